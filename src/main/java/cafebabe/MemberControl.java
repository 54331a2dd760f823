package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The API class shall be invoked via static to delete members in batches.
 */
public class MemberControl {
    /**
     * class log tag
     */
    private static final String TAG = MemberControl.class.getSimpleName();

    /**
     * object lock
     */
    private static final Object LOCK = new Object();

    /**
     * The volatile field makes the double-checked locking in getInstance hand out a fully
     * constructed instance to other threads.
     */
    private static volatile MemberControl sInstance = null;

    private MemberControl() {
        Logger.info(TAG, "MemberControl Construction");
    }

    /**
     * Gets the singleton instance.
     *
     * @return Singleton instance.
     */
    public static MemberControl getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                // This is checked again under the lock, so two threads that both saw null still
                // create only one instance.
                if (sInstance == null) {
                    sInstance = new MemberControl();
                }
            }
        }
        return sInstance;
    }

    /**
     * Batch delete members.
     *
     * @param homeId         Family ID.
     * @param members        Members to be deleted in a family.
     * @param resultCallback callback.
     */
    public static void deleteMembers(String homeId, ArrayList<MemberInfoEntity> members,
            ResultCallback resultCallback) {
        // An empty homeId is reported to resultCallback as a parameter error.
        if (TextUtils.isEmpty(homeId)) {
            Logger.printLog(false, TAG, "homeId is null, param error");
            resultCallback.onResult(201803, "Error", "");
            return;
        }

        // resultCallback is called here, so it must not be null. Code 201803 is reported with an
        // empty ID string.
        if (members == null || members.isEmpty()) {
            resultCallback.onResult(201803, "Error", "");
            return;
        }

        // Collects the results of all single deletions and reports them once.
        BatchDeleteCallback batchDeleteCallback =
                new BatchDeleteCallback(homeId, members, resultCallback);
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"deleteMember handleCallback()"}, "|"));

        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"deleteMember getMemberWorker()"}, "|"));
        // One deletion task per member; null members are not counted.
        List<DeleteMemberTask> getters = new ArrayList<>(10);
        // This is the same list passed in, and mCount already equals its size, null entries
        // included.
        ArrayList<MemberInfoEntity> toDeleteMember = batchDeleteCallback.mMembers;
        if (toDeleteMember == null) {
            Logger.printLog(true, TAG, "mMembers is null");
        } else {
            for (MemberInfoEntity member : toDeleteMember) {
                if (member == null) {
                    // Null entries produce no task, so their share is taken off the count.
                    // Example: 3 members with one null leave the count at 2, matching the 2 tasks.
                    batchDeleteCallback.mCount.getAndDecrement();
                    continue;
                }
                Logger.info(TAG, "deleteMember Generate a delete member task queue");
                getters.add(new DeleteMemberTask(
                        batchDeleteCallback.mHomeId, member.getMemberId(), batchDeleteCallback));
            }
        }
        // Tasks are submitted only after every null has been subtracted. Otherwise a fast result
        // could see the count hit 0 while entries remain.
        for (DeleteMemberTask getter : getters) {
            if (getter != null) {
                AppExecutor.getInstance().execute(getter);
            }
        }
    }

    /**
     * Delete worker.
     */
    static final class DeleteMemberTask implements Runnable {
        /**
         * Family ID
         */
        private String mHomeId;

        /**
         * member id
         */
        String mMemberId;

        /**
         * result Callback
         */
        ResultCallback mCallback;

        /**
         * The constructor.
         *
         * @param homeId   Family ID.
         * @param memberId Member ID.
         * @param callback Result callback.
         */
        private DeleteMemberTask(String homeId, String memberId, ResultCallback callback) {
            mHomeId = homeId;
            mMemberId = memberId;
            mCallback = callback;
        }

        /**
         * Deletes a family member.
         */
        @Override
        public final void run() {
            if (TextUtils.isEmpty(mHomeId)) {
                Logger.printLog(true, TAG, "mHomeId is empty");
                return;
            }

            if (TextUtils.isEmpty(mMemberId)) {
                Logger.printLog(true, TAG, "mMemberId is empty");
                if (mCallback != null) {
                    mCallback.onResult(-1, mMemberId, null);
                }
                return;
            }

            if (mCallback == null) {
                Logger.printLog(true, TAG, "mCallback is null");
                return;
            }
            CloudManager.getInstance().deleteMember(mHomeId, mMemberId,
                    new ResultCallback20() {
                        @Override
                        public void onResult(int errorCode, String errorMessage, Object object) {
                            // The member ID replaces the cloud error message, so
                            // BatchDeleteCallback can record which member failed.
                            mCallback.onResult(errorCode, mMemberId, object);
                        }
                    });
        }
    }

    /**
     * BatchDeleteCallback worker.
     */
    static final class BatchDeleteCallback implements ResultCallback20 {
        /**
         * Family ID
         */
        private String mHomeId;

        /**
         * result callback.
         */
        private ResultCallback mCallback;

        /**
         * member information.
         */
        private ArrayList<MemberInfoEntity> mMembers;

        /**
         * IDs of the members whose deletion failed.
         */
        private List<String> mMemberIds;

        /**
         * quantity of delete members.
         */
        private final AtomicInteger mCount = new AtomicInteger();

        /**
         * The constructor.
         *
         * @param mHomeId        Family ID.
         * @param members        Members to be deleted.
         * @param resultCallback Callback.
         */
        private BatchDeleteCallback(String mHomeId, @NonNull ArrayList<MemberInfoEntity> members,
                ResultCallback resultCallback) {
            this.mHomeId = mHomeId;
            mMembers = members;
            mCallback = resultCallback;
            // Results can arrive on different threads, so the failure list is synchronized.
            mMemberIds = Collections.synchronizedList(new ArrayList<String>(10));
            // The count starts at the full list size. deleteMembers lowers it for null entries
            // before any task runs.
            mCount.set(members.size());
        }

        /**
         * Processes the result of a single member deletion.
         *
         * @param errorCode       result code, 0 on success
         * @param errorMessage    ID of the member concerned
         * @param object          info
         */
        @Override
        public final void onResult(int errorCode, String errorMessage,
                @Nullable Object object) {
            if (errorCode != 0 && mMemberIds != null) {
                // In this callback errorMessage carries the member ID, not a message.
                mMemberIds.add(errorMessage);
            }
            // Each single-deletion result uses up one slot. The summary is sent when the last slot
            // is used.
            int left = mCount.decrementAndGet();
            if (mCallback == null) {
                Logger.printLog(true, TAG, "mCallback is null");
                return;
            }
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{
                "deleteMember onResult() Batch member deletion is left: ", left}, "|"));
            // The batch result is reported when the count reaches 0. On success it carries the
            // object from the last result that arrived.
            if (left == 0) {
                if (mMemberIds == null || mMemberIds.isEmpty()) {
                    // No failure was recorded. The batch deletion is successful.
                    mCallback.onResult(0, "OK", object);
                } else {
                    // Some deletions failed; report the IDs of the members not deleted.
                    mCallback.onResult(-1, "Error", mMemberIds);
                }
            }
        }
    }
}
