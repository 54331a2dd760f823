/*
 * Collects the indexes of local SMS messages to delete and then deletes them in batches.
 * prepareMessageList pages through the outbox, draft and deleted boxes with list requests and
 * keeps only messages whose state is not unread. Each box reports its indexes to a main-looper
 * Handler, which merges them into one priority queue; the inbox indexes come from
 * setInBoxMessageIndexList instead of a request. mIsPreparing stays true until all three boxes
 * have reported and an inbox list is set, and until then deleteAllMessage posts itself again every
 * 200 ms. Deletion then polls up to 50 indexes per request, sends the next batch from each
 * successful response, and reports progress and results through ClearAllMessageCallback.
 */
package com.huawei.mw.plugin.message.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsDeleteSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * clear all message manager
 *
 */
public class ClearLocalMessageManager
{
    private static final String TAG = "ClearLocalMessageManager";

    /**
     * Number of boxes fetched by prepareMessageList; the Handler must receive this many completion
     * messages before preparation can end.
     */
    private static final int LOCAL_BOXES_COUNT = 3;

    private static final int LOCAL_IN_BOX_TYPE = 1;

    private static final int LOCAL_OUT_BOX_TYPE = 2;

    private static final int LOCAL_DRAFT_BOX_TYPE = 3;

    private static final int LOCAL_DUMP_BOX_TYPE = 4;

    /**
     * Delay in milliseconds before deleteAllMessage checks again whether preparation has finished.
     */
    private static final long CHECK_PREPARE_STATE_DURATION = 200;

    /**
     * Page size for each list request. The next page index is derived from how many messages have
     * already been collected or skipped.
     */
    private static final int PAGE_SMS_NUM = 20;

    private static final int SMS_ASCEND_TYPE = 0;

    /**
     * Maximum number of indexes polled from the queue into one delete request.
     */
    private static final int MAX_DELETE_NUM = 50;

    private static final int DATE_SORT_TYPE = 0;

    private static final int SMS_UNREAD_PREFER = 0;

    /**
     * smStat value treated as unread; such messages are counted as skipped and never queued.
     */
    private static final int SMS_STATE_UNREAD = 0;

    /**
     * Handler what codes: one box finished loading, and a retry of deleteAllMessage.
     */
    private static final int PREPARE_BOX_MESSAGE_COMPLETED = 1;

    private static final int COMMAND_DELETE = 2;

    private final EntityService mEntity = Entity.getCurrentImpl();

    private final SmsCountEntityModel mSmsCountModel;

    /**
     * Ordered by natural Integer order, so each batch takes the smallest remaining indexes;
     * duplicate indexes are kept.
     */
    private final Queue<Integer> mAllMessageQueue;

    private final ClearAllMessageCallback mCallback;

    private boolean mIsPreparing = false;

    /**
     * Number of boxes that have reported, reset by prepareMessageList and compared with
     * LOCAL_BOXES_COUNT.
     */
    private int mLoadCompletedCount = 0;

    /**
     * Null until setInBoxMessageIndexList is called; while it is null, preparation is not
     * considered finished.
     */
    private ArrayList<Integer> mInBoxMessageIndexList;

    // Unread messages skipped so far, per box type
    private final int[] mSkippedCounts = new int[LOCAL_DUMP_BOX_TYPE + 1];

    // Already deleting message count
    private int mDeletingCount = 0;

    // Total messages that need to delete;
    private int mTotalCount;

    /**
     * When set, pending page downloads stop and report their box with no indexes, and doDelete
     * sends no further batch.
     */
    private boolean mIsCanceled = false;

    /**
     * Runs on the main looper, so box results posted from response callbacks are counted and
     * merged on one thread, in the order they were posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            switch (msg.what) {
                case PREPARE_BOX_MESSAGE_COMPLETED:
                    if (msg.obj instanceof List<?>) {
                        try {
                            List<Integer> list = (List<Integer>) msg.obj;
                            addToDeleteQueue(list);
                        } catch (ClassCastException e) {
                            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("message object type wrong."));
                        }
                    }
                    // Counted even when the list is null or could not be used, so an empty, failed
                    // or canceled box still lets preparation finish.
                    mLoadCompletedCount++;
                    setIsPreparing();
                    break;
                case COMMAND_DELETE:
                    deleteAllMessage();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Constructor of ClearLocalMessageManager
     *
     * @param model    sms count model(must not be null)
     * @param callback clear all message called back
     */
    public ClearLocalMessageManager(SmsCountEntityModel model, ClearAllMessageCallback callback) {
        if (model == null || callback == null) {
            throw new IllegalArgumentException("SmsCountModel or callback must not be null.");
        }
        mSmsCountModel = model;
        mCallback = callback;
        // The capacity is localMax plus one, so a localMax of zero still gives PriorityQueue the
        // capacity of at least 1 that it requires.
        mAllMessageQueue = new PriorityQueue<>(model.getLocalMax() + 1);
    }

    /**
     * Prepare all local messages to be deleted.
     */
    @MainThread
    public void prepareMessageList() {
        // A second call while boxes are still loading is ignored, so the same box is never fetched
        // twice at once.
        if (mIsPreparing) {
            // is preparing
            return;
        }
        mIsPreparing = true;
        mLoadCompletedCount = 0;

        // Drops indexes left from an earlier run before the new box lists arrive.
        mAllMessageQueue.clear();

        // Out box message
        prepareBoxMessageList(LOCAL_OUT_BOX_TYPE, mSmsCountModel.getLocalOutbox());

        // Draft box message
        prepareBoxMessageList(LOCAL_DRAFT_BOX_TYPE, mSmsCountModel.getLocalDraft());

        // dump box message
        prepareBoxMessageList(LOCAL_DUMP_BOX_TYPE, mSmsCountModel.getLocalDeleted());
    }

    /**
     * Starts loading one box; a box with no messages reports at once with a null list, which the
     * Handler counts without queueing anything.
     */
    private void prepareBoxMessageList(@LocalMessageType int type, int totalCount) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("prepareBoxMessageList-----type:",
                type, ", totalCount:", totalCount));
        // Paging for this box starts again from the first page.
        mSkippedCounts[type] = 0;
        if (totalCount <= 0) {
            handleBoxMessagePrepared(null);
        } else {
            ArrayList<Integer> smsList = new ArrayList<>(totalCount);
            downloadBoxMessage(type, smsList, totalCount);
        }
    }

    /**
     * Fetches pages one at a time: each response adds indexes to list and calls this method again
     * with the count still to reach. The box ends when the list reaches that count, the run is
     * canceled, or a response ends it early.
     */
    private void downloadBoxMessage(@LocalMessageType int type, @NonNull ArrayList<Integer> list, int totalCount) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("downloadBoxMessage-----type:",
                type, ",totalCount:", totalCount));
        if (mIsCanceled) {
            // is canceled
            handleBoxMessagePrepared(null);
            return;
        }
        // totalCount shrinks by one for every unread message skipped, so the box ends once every
        // message that can be deleted has been collected.
        if (list.size() >= totalCount) {
            // has already download message
            handleBoxMessagePrepared(list);
            return;
        }

        // make request and response callback
        SmsListRequestEntityModel model = makeSmsListRequestModel(type, list);
        ResponseCallback3 callback = makeResponseCallback(type, list, totalCount);

        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("downloadBoxMessage-----type:",
                type, ",totalCount:", totalCount, ",page:", model.getPageIndex()));
        // request the next page of the box
        mEntity.updateSmsListRequest(model, callback);
    }

    /**
     * Posts the box result to mHandler, so the merge into mAllMessageQueue and the count of
     * finished boxes happen on the main looper.
     */
    private void handleBoxMessagePrepared(@Nullable ArrayList<Integer> list) {
        Message msg = mHandler.obtainMessage();
        msg.what = PREPARE_BOX_MESSAGE_COMPLETED;
        msg.obj = list;
        msg.sendToTarget();
    }

    /**
     * Example for one box with totalCount 25: page 1 returns 20 messages with 3 unread, so list
     * holds 17, 3 are skipped and the new total is 22. Page (17 + 3) / 20 + 1 = 2 is requested
     * next, returns 5 more, and list reaches 22, which ends the box.
     */
    private ResponseCallback3 makeResponseCallback(
            final @LocalMessageType int type, @NonNull final ArrayList<Integer> list, final int totalCount) {
        return new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A failed or missing response ends the box with what was collected so far,
                // without retrying.
                if (model == null || model.errorCode != 0) {
                    handleBoxMessagePrepared(list);
                    return;
                }

                if (!(model instanceof SmsListResponseEntityModel)) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("response type error."));
                    handleBoxMessagePrepared(list);
                    return;
                }

                List<SmsListResponseEntityModel.Message> messageList = ((SmsListResponseEntityModel) model).getMessages();
                // Load messages complete
                if (messageList == null || messageList.isEmpty()) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("response message list is empty."));
                    handleBoxMessagePrepared(list);
                    return;
                }

                Integer.valueOf(messageList.size());
                // Starts from the count passed in for this page, so skips from earlier pages are
                // already subtracted.
                int newTotoalCount = totalCount;
                // Null entries are neither collected nor subtracted from the count.
                for (SmsListResponseEntityModel.Message message : messageList) {
                    if (message == null) {
                        continue;
                    }
                    if (message.getSmStat() != SMS_STATE_UNREAD) {
                        list.add(message.getIndex());
                    } else {
                        // status is unread, do not delete
                        newTotoalCount--;
                        mSkippedCounts[type]++;
                    }
                }
                downloadBoxMessage(type, list, newTotoalCount);
            }
        };
    }

    /**
     * Builds the request for the next page of one box: 20 messages per page in date order, with
     * the ascending and unread-preference values set here.
     */
    private SmsListRequestEntityModel makeSmsListRequestModel(@LocalMessageType int type, @NonNull ArrayList<Integer> list) {
        SmsListRequestEntityModel model = new SmsListRequestEntityModel();
        model.setBoxType(type);
        // One-based page index: 40 collected or skipped messages request page 40 / 20 + 1 = 3.
        model.setPageIndex((list.size() + mSkippedCounts[type]) / PAGE_SMS_NUM + 1);
        model.setReadCount(PAGE_SMS_NUM);
        model.setSortType(DATE_SORT_TYPE);
        model.setAscending(SMS_ASCEND_TYPE);
        model.setUnreadPreferred(SMS_UNREAD_PREFER);
        return model;
    }

    /**
     * Starts deletion once preparation has finished; while boxes are still loading or the inbox
     * list is unset, it posts COMMAND_DELETE and tries again after CHECK_PREPARE_STATE_DURATION.
     */
    @MainThread
    public void deleteAllMessage() {
        if (mIsPreparing) {
            // prepare not complete, waited for completing
            mHandler.sendEmptyMessageDelayed(COMMAND_DELETE, CHECK_PREPARE_STATE_DURATION);
            return;
        }
        // The inbox list is merged last, so it is the list dropped if adding it would pass
        // localMax.
        if (mInBoxMessageIndexList != null) {
            // Add inbox message to delete queue
            addToDeleteQueue(mInBoxMessageIndexList);
        }
        // The total is fixed here and used as the denominator of every onProgress call in this
        // run.
        mTotalCount = mAllMessageQueue.size();
        mDeletingCount = 0;
        doDelete();
    }

    /**
     * Adds a whole list or nothing: with localMax 100, 90 queued indexes and a list of 20, the sum
     * 110 is over the limit and the list is dropped with a warning.
     */
    private void addToDeleteQueue(List<Integer> list) {
        if (mAllMessageQueue.size() + list.size() <= mSmsCountModel.getLocalMax()) {
            mAllMessageQueue.addAll(list);
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("message list count is more than localMax"));
        }
    }

    /**
     * Do deleting sms and delete sms for MAX_DELETE_NUM count at once.
     */
    private void doDelete() {
        // When canceled, no further batch is sent and no callback method is called.
        if (mIsCanceled) {
            // is canceled
            return;
        }
        final SmsDeleteSmsEntityModel smsDeleteModel = new SmsDeleteSmsEntityModel();
        // Set list capacity to MAX_DELETE_NUM
        smsDeleteModel.setSmsIndexes(new ArrayList<>(MAX_DELETE_NUM));
        // Stops early when the queue runs out, so the last batch may hold fewer than 50 indexes.
        for (int i = 0; i < MAX_DELETE_NUM; i++) {
            Integer index = mAllMessageQueue.poll();
            if (index != null) {
                smsDeleteModel.getSmsIndexes().add(index);
            } else {
                // break out for null object
                break;
            }
        }

        // An empty queue at the start of a run reports success without sending any request.
        if (smsDeleteModel.getSmsIndexes().isEmpty()) {
            mCallback.onSuccess();
            return;
        }

        // Captured before the increment, so onFailed receives only the messages of earlier,
        // successful batches.
        final int deletedCount = mDeletingCount;
        mDeletingCount += smsDeleteModel.getSmsIndexes().size();
        // Progress is reported when a batch is sent, not when it is confirmed. With 120 indexes
        // the calls are 50/120, 100/120 and 120/120, and if the second batch fails the callback
        // gets onFailed(50).
        mCallback.onProgress(mDeletingCount, mTotalCount);

        // Set response callback
        ResponseCallback3 callback3 = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A failed batch ends the run; the indexes still in the queue are not retried.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    mCallback.onFailed(deletedCount);
                    return;
                }
                mCallback.onDeleteSuccess(smsDeleteModel.getSmsIndexes());
                // Each successful response sends the next batch, so only one delete request is in
                // flight at a time.
                if (mAllMessageQueue.size() > 0) {
                    doDelete();
                } else {
                    mCallback.onSuccess();
                }
            }
        };
        mEntity.deleteSms(smsDeleteModel, callback3);
    }

    /**
     * Checked before each page request and each delete batch; a request that was already sent
     * still completes.
     */
    public void setIsCanceled(boolean canceled) {
        mIsCanceled = canceled;
    }

    /**
     * Setting the inbox list checks the state again, so if all three boxes have already reported,
     * preparation ends here.
     */
    public void setInBoxMessageIndexList(ArrayList<Integer> inBoxMessageIndexList) {
        mInBoxMessageIndexList = inBoxMessageIndexList;
        setIsPreparing();
    }

    private void setIsPreparing() {
        // Preparation stays on until all three boxes have reported and an inbox list has been set.
        mIsPreparing = mLoadCompletedCount < LOCAL_BOXES_COUNT || mInBoxMessageIndexList == null;
    }

    /**
     * Source-only marker that limits box type parameters to the four box constants.
     */
    @IntDef({LOCAL_IN_BOX_TYPE, LOCAL_OUT_BOX_TYPE, LOCAL_DRAFT_BOX_TYPE, LOCAL_DUMP_BOX_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocalMessageType {}

    /**
     * ClearAllMessage callback.
     *
     */
    public interface ClearAllMessageCallback {
        /**
         * Delete failed.
         *
         * @param finishedCount count deleted before the failed batch
         */
        void onFailed(int finishedCount);

        /**
         * Delete success.
         *
         * @param indexList index list that was deleted
         */
        void onDeleteSuccess(List<Integer> indexList);

        /**
         * Call when delete finished.
         */
        void onSuccess();

        /**
         * Call delete success progress
         *
         * @param finishedCount finished count
         * @param totalCount total delete count
         */
        void onProgress(int finishedCount, int totalCount);
    }
}
