/*
 * Shows a paged list of message details for one message type and sub id, fetched by cursor through
 * MessageCenterManager, and lets the user select several messages and delete them. Network
 * callbacks do not touch views; they post numbered messages to ActivityHandler, which swaps in the
 * new list, refreshes the adapter and switches the loading, empty, error and footer views.
 * messageList is the shared state: callbacks build a copy with the new rows and the handler
 * assigns it to both the activity and the adapter. More pages are requested by the recycler view's
 * loading listener, by tapping the footer, or by an upward drag seen in the touch listener.
 * firstLoad decides whether full-screen loading and error views appear, and allowUpdate decides
 * whether queued message 3 is handled or dropped.
 */
package com.huawei.smarthome.message.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AbilityTracker;
import cafebabe.AppContextHolder;
import cafebabe.BiEventReporter;
import cafebabe.DialogListener;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.MessageCenterDialogs;
import cafebabe.MessageCenterManager;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback;
import cafebabe.SafeHandler;
import cafebabe.ScreenLayoutUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.adapter.MessageCenterDetailAdapter;
import com.huawei.smarthome.message.adapter.MessageCenterListAdapter;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.message.view.MessageCenterDetailRecyclerView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterDetailActivity extends BaseActivity implements View.OnClickListener
{
    static final String TAG = MessageCenterDetailActivity.class.getSimpleName();
    private static final Object LOCK = new Object();
    private RelativeLayout marginView;
    MessageCenterDetailRecyclerView recyclerView;
    /**
     * Pixel threshold for the upward drag that triggers a pull-up load; it is set in onCreate only
     * when the activity has an intent.
     */
    int padding;
    MessageCenterDetailAdapter adapter;
    HwAppBar appBar;
    RelativeLayout deleteMultiButton;
    private RelativeLayout clearLayout;
    private LinearLayout loadingLayout;
    private RelativeLayout networkErrorLayout;
    private TextView noMessageTip;

    private CustomDialog customDialog;
    /**
     * Created in onCreate before the first load, because every load result and toast is delivered
     * through it.
     */
    ActivityHandler handler;
    // 首次加载标记
    private boolean firstLoad;
    // 是否允许自动刷新
    private boolean allowUpdate = true;
    // 是否还有更多数据
    boolean hasMoreData = true;
    // 是否上拉刷新
    boolean pullUpTriggered = true;
    // 是否滚动到最顶部
    private boolean needScrollToTop = true;
    // 本次拖动开始时手指按下的位置
    float mInitialTouchX;
    float mInitialTouchY;

    /**
     * Sub id and type are passed unchanged to every fetch and delete request, so they select which
     * messages this screen shows and deletes.
     */
    String mSubId;
    String mType;
    // 存储单个消息详情的数组
    List<MessageCenterDetailInfoBean> messageList = new ArrayList<>(16);

    /**
     * Reads type and sub id from the intent, wires views and listeners, and then requests the
     * first page with an empty cursor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = TAG;
        Object[] logArgs = {"onCreate enter"};
        Logger.saveLog(tag, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(tag, logArgs);
        setContentView(R.layout.activity_message_center_detail);
        // The handler must exist before loadNextPage runs at the end of this method, since that
        // method posts to it.
        if (handler == null) {
            handler = new ActivityHandler(this);
        }
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mType = safeIntent.getStringExtra("type");
            mSubId = safeIntent.getStringExtra("subId");
            // An empty or missing type falls back to "1", which setupAppBarTitle maps to the
            // system notification title.
            if (TextUtils.isEmpty(mType)) {
                Logger.debug(true, TAG, "TextUtils.isEmpty(mType) set default");
                mType = "1";
            }
            // If the intent is null this line is skipped and padding stays 0, so any upward move
            // that is larger than the sideways move counts as a pull-up.
            padding = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.activity_pading);
            Logger.debug(true, TAG, "initData() mType = ", mType);
        }
        // firstLoad makes the first loadNextPage show the full-screen loading layout and, on
        // failure, the network-error layout instead of the footer error state.
        firstLoad = true;

        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        marginView = findViewById(R.id.margin_view);
        loadingLayout = findViewById(R.id.msg_center_detail_loading_layout);
        appBar = findViewById(R.id.message_center_rl);
        deleteMultiButton = findViewById(R.id.msg_delete_multi);
        clearLayout = findViewById(R.id.msg_clear_layout);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        noMessageTip = findViewById(R.id.msg_none_tip);

        recyclerView = findViewById(R.id.msg_center_detail_recycler_view);
        // Items are laid out top to bottom without reversing, so index 0 is the top row and
        // scrollToPosition(0) shows the start of the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with the same list object; later the handler points
        // adapter.messageList at each new list.
        adapter = new MessageCenterDetailAdapter(this, messageList);
        recyclerView.setCustomerAdapter(adapter);

        setupAppBarTitle();
        // Sets the margins to 0 and 0 on the margin view once, after the title has been set.
        updateRootViewMargin(marginView, 0, 0);

        appBar.setAppBarListener(new HwAppBar.AppBarListener()
        {
            @Override
            public void onLeftIconClick() {
                // A hidden delete button means the screen is not in selection mode, so the back
                // icon closes the activity; otherwise it only leaves selection mode.
                if (deleteMultiButton.getVisibility() == View.GONE) {
                    finish();
                } else {
                    exitSelectionMode();
                }
            }
        });

        deleteMultiButton.setOnClickListener(this);
        // Tapping the footer asks the recycler view for more data, which in turn runs the loading
        // listener below.
        recyclerView.getFootView().setOnClickListener((view) -> recyclerView.getMoreData());
        networkErrorLayout.setOnClickListener((view) -> {
            // The retry tap checks connectivity first and shows a toast without requesting
            // anything when offline.
            if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                return;
            }
            // Retrying starts from an empty list and an empty cursor, so the loaded page replaces
            // rather than extends what was shown.
            messageList = new ArrayList<>(10);
            loadNextPage("");
        });

        recyclerView.setLoadingListener(() -> {
            // A page is requested only while hasMoreData is set and a stored cursor is not empty;
            // otherwise message 2 is posted after 500 ms, which ends the loading state and queues
            // the no-more-data toast.
            if (hasMoreData) {
                String cursor = DataBaseApi.getInternalStorage("cursor_msg_center");
                if (!TextUtils.isEmpty(cursor)) {
                    loadNextPage(cursor);
                    return;
                }
            }
            Message msg = Message.obtain();
            msg.what = 2;
            handler.sendMessageDelayed(msg, 500L);
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener()
        {
            // Only watches touches and always returns false, so the recycler view still scrolls
            // normally while this decides whether the drag points up.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                // The start point is updated on ACTION_DOWN, so dx and dy are measured from
                // where the current drag started.
                final int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    pullUpTriggered = false;
                    mInitialTouchX = event.getX();
                    mInitialTouchY = event.getY();
                } else if (action == MotionEvent.ACTION_DOWN) {
                    pullUpTriggered = false;
                    mInitialTouchX = event.getX();
                    mInitialTouchY = event.getY();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Example: a finger pressed at y 700 that moves to y 760 gives a larger y than
                    // the start, so setIsMoveUp(false) runs and no load is triggered.
                    final float x = event.getX();
                    final float y = event.getY();
                    final float dx = Math.abs(mInitialTouchX - x);
                    final float dy = Math.abs(mInitialTouchY - y);
                    // 判断是上滑还是下滑
                    if (event.getY() < mInitialTouchY && dy > dx) {
                        recyclerView.setIsMoveUp(true);
                        // pullUpTriggered is cleared on ACTION_DOWN and ACTION_UP, so one drag triggers
                        // at most one load. Example: with padding 48 px, an upward drag of 60 px
                        // with 10 px sideways triggers one load.
                        if (dy > padding && !pullUpTriggered) {
                            pullUpTriggered = true;
                            MessageCenterDetailActivity.this.recyclerView.getMoreDataByPullUp();
                        }
                    } else {
                        recyclerView.setIsMoveUp(false);
                    }
                } else {
                    Logger.debug(true, TAG, "action does not match");
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // Runs only when the delete button is not yet visible, so entering edit mode twice does
        // not redraw the bar; selectionListener below does the same work on every selection
        // change.
        adapter.editModeListener = () -> {
            if (deleteMultiButton.getVisibility() != View.VISIBLE) {
                deleteMultiButton.setVisibility(View.VISIBLE);
                appBar.setLeftIconImage(R.drawable.ic_message_cancel);
                int selectCount = adapter.selectedMsgIds.size();
                // With nothing selected the title shows the unselected text and the delete button
                // is disabled and dimmed to alpha 0.3; with, say, 3 selected the plural title is
                // built with count 3 and the button is enabled.
                if (selectCount == 0) {
                    appBar.setTitle(getResources().getString(R.string.add_assistant_unselecte));
                    deleteMultiButton.setClickable(false);
                    deleteMultiButton.setEnabled(false);
                    deleteMultiButton.setAlpha(0.3f);
                } else {
                    String title = getResources()
                        .getQuantityString(R.plurals.shared_select_device_items, selectCount, selectCount);
                    appBar.setTitle(title);
                    deleteMultiButton.setClickable(true);
                    deleteMultiButton.setEnabled(true);
                    deleteMultiButton.setAlpha(1.0f);
                }
            }
        };

        // Called on each selection change, so the title count and the delete button state always
        // match selectedMsgIds.
        adapter.selectionListener = () -> {
            deleteMultiButton.setVisibility(View.VISIBLE);
            appBar.setLeftIconImage(R.drawable.ic_message_cancel);
            int selectCount = adapter.selectedMsgIds.size();
            if (selectCount == 0) {
                appBar.setTitle(getResources().getString(R.string.add_assistant_unselecte));
                deleteMultiButton.setClickable(false);
                deleteMultiButton.setEnabled(false);
                deleteMultiButton.setAlpha(0.3f);
            } else {
                String title = getResources()
                    .getQuantityString(R.plurals.shared_select_device_items, selectCount, selectCount);
                appBar.setTitle(title);
                deleteMultiButton.setClickable(true);
                deleteMultiButton.setEnabled(true);
                deleteMultiButton.setAlpha(1.0f);
            }
        };

        // The first page always uses an empty cursor; later pages use the cursor read from
        // internal storage in the loading listener.
        loadNextPage("");
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
    }

    /**
     * Lays out the open dialog again and reapplies the app bar padding; setting the same adapter
     * again makes the recycler view rebind every row for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateDialog(customDialog);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        // Guards against a configuration change arriving before onCreate has built the adapter and
        // recycler view.
        if (adapter == null || recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(recyclerView.getAdapter());
    }

    /**
     * Puts the bar back in its normal state: delete button hidden, back icon, and a title picked
     * by type; any type other than "1", "2" or "3" keeps the current title.
     */
    private void setupAppBarTitle() {
        deleteMultiButton.setVisibility(View.GONE);
        appBar.setLeftIconImage(R.drawable.common_appbar_back);

        switch (mType) {
            case "1":
                appBar.setTitle(R.string.message_system_notification);
                break;

            case "2":
                appBar.setTitle(R.string.message_device_message);
                break;

            case "3":
                appBar.setTitle(R.string.message_data_assistant);
                break;

            default:
                break;
        }
    }

    /**
     * Click Event
     * 
     * @param view view
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.warn(true, TAG, "onClick view is null");
            return;
        }
        // The delete button opens a confirmation dialog; the listener below does the deletion work
        // in onCancel, while onConfirm does nothing.
        if (view.getId() == R.id.msg_delete_multi) {
            MessageCenterDialogs clearMsgOrDeviceDataDialog = MessageCenterDialogs.getInstance();
            DialogListener listener = new DialogListener()
            {
                @Override
                public void onConfirm() {
                    return;
                }

                @Override
                public void onCancel() {
                    // Splits the shown messages into kept and deleted by matching each msg id, as
                    // a string, against selectedMsgIds. Example: ids 11, 12 and 13 with "12"
                    // selected give kept [11, 13] and deleted [12].
                    List<String> msgList = adapter.selectedMsgIds;
                    if (msgList != null) {
                        List<MessageCenterDetailInfoBean> tempMsgDetailList = new ArrayList<>(16);
                        List<MessageCenterDetailInfoBean> tempMsgDetailDeleteList = new ArrayList<>(16);
                        for (MessageCenterDetailInfoBean bean : messageList) {
                            String str = Long.toString(bean.getMsgId());
                            if (str == null || (msgList.contains(str))) {
                                tempMsgDetailDeleteList.add(bean);
                            } else {
                                tempMsgDetailList.add(bean);
                            }
                        }
                        // The server is called only when at least one id is selected;
                        // exitSelectionMode below runs right away, without waiting for the result.
                        if (msgList != null && msgList.size() > 0) {
                            MessageCenterManager.getInstance()
                                .deleteMessageInfo(mType, mSubId, msgList, new ResultCallback()
                                {
                                    @Override
                                    public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                                        // On success the kept list is sent as message 0, so the
                                        // list shrinks only after the server accepts the delete; a
                                        // pending message 3 is removed first.
                                        if (resultCode == 0) {
                                            Logger.debug(true, TAG, "clearMultipleMessage success");
                                            Message msg = Message.obtain();
                                            msg.what = 0;
                                            msg.obj = tempMsgDetailList;
                                            handler.removeMessages(3);
                                            handler.sendMessage(msg);
                                            if (tempMsgDetailDeleteList != null && !tempMsgDetailDeleteList.isEmpty()) {
                                                // Up to five deleted messages are reported one by
                                                // one with type, time, title and description; more
                                                // are reported only as type and count, for example
                                                // "7" for seven messages.
                                                if (tempMsgDetailDeleteList.size() <= 5) {
                                                    List<MessageCenterDetailInfoBiEntity> biEntityList = new ArrayList<>(5);
                                                    for (MessageCenterDetailInfoBean bean : tempMsgDetailDeleteList) {
                                                        if (bean != null) {
                                                            MessageCenterDetailInfoBiEntity biEntity = new MessageCenterDetailInfoBiEntity();
                                                            biEntity.setType(mType);
                                                            biEntity.setCreateTime(Long.toString(bean.getTimestamp()));
                                                            biEntity.setTitle(bean.getTitle());
                                                            JSONObject format;
                                                            String body = bean.getBody();
                                                            try {
                                                                // The description comes from the body JSON at
                                                                // format.richText.description; a parse failure at
                                                                // either level leaves it as the empty string.
                                                                JSONObject bodyJson = JsonUtil.parseObject(body);
                                                                format = bodyJson == null ? null : bodyJson.getJSONObject("format");
                                                            } catch (JSONException exception) {
                                                                Logger.error(TAG, Boolean.TRUE, "parser format json exception");
                                                                format = null;
                                                            }
                                                            JSONObject richText = null;
                                                            if (format != null) {
                                                                try {
                                                                    richText = format.getJSONObject("richText");
                                                                } catch (JSONException jsonException) {
                                                                    Logger.error(TAG, Boolean.TRUE, "parser richText json exception");
                                                                }
                                                            }
                                                            String description = "";
                                                            if (richText != null) {
                                                                description = getJsonString(richText, "description");
                                                            }
                                                            biEntity.setDescription(description);
                                                            biEntityList.add(biEntity);
                                                        }
                                                    }
                                                    AbilityTracker.reportMsgInfoDelete(true,
                                                        JSON.toJSONString(biEntityList), "", "");
                                                } else {
                                                    AbilityTracker.reportMsgInfoDelete(false, "", mType,
                                                        Integer.toString(tempMsgDetailDeleteList.size()));
                                                }
                                            }
                                        } else {
                                            // On failure the list is left as it is and an error
                                            // toast is queued through message 3.
                                            postErrorToastMessage(R.string.app_upgrade_alert);
                                        }
                                    }
                                });
                        }

                        exitSelectionMode();
                    }
                }
            };
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            // The dialog can be cancelled, has no title, and shows its message centered, with a
            // red delete button and a blue cancel button.
            builder.mMessage = AppContextHolder.getString(R.string.message_center_delete_selected_msg_notice);
            builder.mIsCancelable = true;
            builder = builder.setNegativeButton(R.string.cancel,
                new MessageCenterListAdapter.DialogButtonListener(listener, false));
            builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
            builder.mGravity = 1;
            builder = builder.setPositiveButton(R.string.tv_delete,
                new MessageCenterListAdapter.DialogButtonListener(listener, true));
            builder.positiveTextColor = R.color.dialog_red_text;
            builder.negativeTextColor = R.color.dialog_blue_text;
            CustomDialog dialog;
            if (TextUtils.equals("", "choose")) {
                dialog = builder.create();
            } else {
                dialog = builder.create();
            }
            // The dialog is stored in customDialog so a configuration change can lay it out again
            // and onDestroy can dismiss it.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            customDialog = dialog;
            return;
        }
        Logger.debug(true, TAG, "id does not match");
    }

    /**
     * Resets the selection before notifying the adapter, so every row is redrawn unselected and
     * out of edit mode, and restores the normal title bar.
     */
    void exitSelectionMode() {
        adapter.selectedMsgIds = new ArrayList<>(10);
        deleteMultiButton.setVisibility(View.GONE);
        setupAppBarTitle();
        adapter.inEditMode = false;
        adapter.notifyDataSetChanged();
    }

    // 从服务器获取更多数据
    final void loadNextPage(final String cursor) {
        // Requests one page after the given cursor and posts the outcome to the handler; an empty
        // cursor is used for the first page and for reloads.
        Logger.debug(true, TAG, "getNextPageMessageDetailFromRemote pageIndex = ", cursor);
        final long startTime = System.currentTimeMillis();
        // On a first load the full-screen loading view replaces the empty and error views, and
        // allowUpdate is cleared so that message 3 is dropped by the handler while it stays false.
        if (firstLoad) {
            loadingLayout.setVisibility(View.VISIBLE);
            clearLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.GONE);
            allowUpdate = false;
            // 首次加载时需要发送loading信息
            handler.removeMessages(3);
            handler.sendEmptyMessage(3);
        }
        MessageCenterManager.getInstance()
            .getMessageDetailInfo(mType, mSubId, cursor, new ResultCallback()
            {
                @Override
                public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                    if (resultCode == 0) {
                        Logger.debug(true, TAG, "getNextPageMessageDetailFromRemote success");
                        if (object instanceof List<?>) {
                            List<?> result = ((List<?>) object);
                            // An empty successful page ends paging and posts message 2, which
                            // resets the footer and queues the no-more-data toast.
                            if (result.isEmpty()) {
                                hasMoreData = false;
                                Message msg = Message.obtain();
                                msg.what = 2;
                                handler.removeMessages(3);
                                handler.sendMessage(msg);
                            } else {
                                // 如果当前请求数据的条数小于默认请求条数，则将更多数据置为false
                                if (((List<?>) object).size() < 8) {
                                    hasMoreData = false;
                                }
                                // ObjectConverter turns the raw result into beans before they are
                                // appended to the copy of messageList.
                                List<MessageCenterDetailInfoBean> tempMsgDetailList = ObjectConverter.convertToList(
                                    object, MessageCenterDetailInfoBean.class);
                                // New items are appended to a copy of messageList, and that copy
                                // is sent to the handler, which assigns it back.
                                List<MessageCenterDetailInfoBean> targeList = new ArrayList<>(messageList);
                                for (MessageCenterDetailInfoBean msgDetailInfoBean : tempMsgDetailList) {
                                    targeList.add(msgDetailInfoBean);
                                }
                                Logger.debug(true, TAG,
                                    "getNextPageMessageDetailFromRemote success:tempMsgDetailList.size = ",
                                    targeList.size());
                                // 保证loading不会太快消失
                                int delayTime = 0;
                                // Keeps the loading view up for at least one second. Example: a
                                // 300 ms request gives a 700 ms delay, and a 1200 ms request gives
                                // no delay.
                                long requestTime = System.currentTimeMillis() - startTime;
                                if (requestTime < 1000L) {
                                    delayTime = (int) (1000L - requestTime);
                                }
                                Message updateMessage = Message.obtain();
                                updateMessage.what = 0;
                                updateMessage.obj = targeList;
                                // 刷新界面，更换数据
                                handler.removeMessages(3);
                                handler.sendMessageDelayed(updateMessage, delayTime);
                            }
                        }
                        // firstLoad is cleared only on result 0, so after result 200 or a failure
                        // the next request still counts as a first load.
                        if (firstLoad) {
                            firstLoad = false;
                        }
                    } else if (resultCode == 200) {
                        Logger.debug(true, TAG, "getNextPageMessageDetailFromRemote no more");
                        hasMoreData = false;
                        if (firstLoad) {
                            handler.sendEmptyMessage(4);
                        }
                    } else {
                        Logger.debug(true, TAG, "getNextPageMessageDetailFromRemote failed", resultCode);
                        // 首次加载失败时显示网络错误并提示
                        if (firstLoad) {
                            handler.sendEmptyMessage(6);
                            Logger.debug(true, TAG, " showErrorToast(): Error code is ", resultCode);
                            // On a first load the toast text depends on the code: -3 and -2 each
                            // have their own string, and every other code uses a general network
                            // error string.
                            if (resultCode == -3) {
                                postErrorToastMessage(R.string.update_network_error);
                            } else if (resultCode == -2) {
                                postErrorToastMessage(R.string.ifttt_timeout_check_network);
                            } else {
                                postErrorToastMessage(R.string.IDS_plugin_smarthome_safe_Info_network_error);
                            }
                        } else {
                            // 非首次加载则更新加载更多失败状态
                            Logger.debug(true, TAG, " showErrorToast(): Error code is ", resultCode);
                            // A later page that fails sets the footer to its failed state through
                            // message 5 and leaves the shown list unchanged.
                            allowUpdate = true;
                            Message msg = Message.obtain();
                            msg.what = 5;
                            handler.sendMessage(msg);
                        }
                    }
                    // A reply within one second sets allowUpdate again, so queued toasts are not
                    // dropped after fast responses.
                    if (System.currentTimeMillis() - startTime < 1000L) {
                        allowUpdate = true;
                    }
                    // Results 0 and 200 also post message 1 at once to end load-more; the data
                    // message 0 may still arrive up to one second later.
                    if (resultCode == 0 || resultCode == 200) {
                        handler.sendEmptyMessage(1);
                    }
                }
            });
    }

    /**
     * Queues a toast as message 3 with the string id in arg1. allowUpdate is set first so the
     * handler does not drop it, and any pending message 3 is removed so only the latest one is
     * shown.
     */
    final void postErrorToastMessage(int resId) {
        allowUpdate = true;
        final Message message = handler.obtainMessage(3);
        message.arg1 = resId;
        message.what = 3;
        handler.removeMessages(3);
        handler.sendMessage(message);
    }

    /**
     * Dismisses the stored dialog before the activity is destroyed, then drops the footer and
     * bitmap references.
     */
    @Override
    public void onDestroy() {
        dismissCustomDialog(customDialog);
        super.onDestroy();
        if (recyclerView != null && recyclerView.footerView != null) {
            recyclerView.footerView = null;
        }
        if (adapter != null && adapter.mBitmap != null) {
            adapter.mBitmap.isRecycled();
            adapter.mBitmap = null;
        }
    }

    /**
     * Reads one string field and returns null when fastjson throws JSONException; callers treat
     * null like a missing value.
     */
    static String getJsonString(JSONObject jsonObject, String key) {
        String value = null;
        try {
            value = jsonObject.getString(key);
        } catch (JSONException exp) {
            Logger.warn(false, TAG, Boolean.TRUE, "parser key exception");
        }
        return value;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1000 returning RESULT_OK resets paging and reloads from an empty cursor, with
        // firstLoad set so the full-screen loading view shows again.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String tag = TAG;
            Object[] logArgs = {"refresh after closing the last activity."};
            Logger.saveLog(tag, Logger.joinArgs(logArgs, "|"));
            Logger.printLog(tag, logArgs);
            firstLoad = true;
            hasMoreData = true;
            messageList = new ArrayList<>(10);
            loadNextPage("");
        }
    }

    /**
     * A static nested handler that receives the activity as a parameter in handleMessage; each
     * numbered case below changes one part of the screen.
     */
    static final class ActivityHandler extends SafeHandler<MessageCenterDetailActivity>
    {
        private ActivityHandler(MessageCenterDetailActivity look) {
            super(look);
        }

        @Override
        public final void handleMessage(MessageCenterDetailActivity look, Message msg) {
            // Returns without action when the activity or the message is null.
            if (look == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                case 3:
                    // Message 0 is always handled; message 3 is dropped while allowUpdate is
                    // false.
                    if (!look.allowUpdate && msg.what == 3) {
                        return;
                    }
                    // LOCK is static, so list swaps are serialized across every instance of this
                    // activity.
                    synchronized (LOCK) {
                        look.loadingLayout.setVisibility(View.GONE);
                        // Only messages that carry a list replace the data; a message 3 from
                        // postErrorToastMessage has no object, so it only hides the loading view
                        // and may show a toast.
                        if (msg.obj instanceof List<?>) {
                            List<MessageCenterDetailInfoBean> localList = ObjectConverter.convertToList(msg.obj,
                                MessageCenterDetailInfoBean.class);
                            // A non-empty list is shown; an empty one, such as after deleting
                            // every message, shows the empty tip and hides the error view.
                            if (localList != null && localList.size() > 0) {
                                look.recyclerView.setVisibility(View.VISIBLE);
                                Logger.debug(true, TAG, "updateDataAndRefreshView not null");
                                look.messageList = localList;
                            } else {
                                Logger.debug(true, TAG, "updateDataAndRefreshView null");
                                look.noMessageTip.setText(R.string.message_center_list_no_message);
                                look.clearLayout.setVisibility(View.VISIBLE);
                                look.networkErrorLayout.setVisibility(View.GONE);
                                look.messageList = new ArrayList<>(16);
                            }
                            Logger.debug(true, TAG, "updateDataAndRefreshView num:", look.messageList.size());
                            // The adapter and the activity share the same list object after this
                            // line, so later copies start from what is on screen.
                            look.adapter.messageList = look.messageList;
                            look.adapter.notifyDataSetChanged();
                            if (look.needScrollToTop) {
                                // 首次加载时跳到recyclerView的最顶部
                                look.needScrollToTop = false;
                                // needScrollToTop is never set back to true, so this scroll
                                // happens at most once for each activity instance.
                                look.recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                    // Only messages built by postErrorToastMessage carry a string id in arg1;
                    // Message.obtain leaves arg1 at 0 for the others.
                    if (msg.arg1 != 0) {
                        ToastUtil.showBottomToastById(msg.arg1);
                    }
                    break;

                case 1:
                    // 加载更多完成
                    look.recyclerView.isLoadingMore = false;
                    // Footer state 1 is the state set after a load finishes and after paging runs
                    // out; the footer may be null after onDestroy.
                    if (look.recyclerView.footerView != null) {
                        look.recyclerView.footerView.setFooterViewState(1);
                    }
                    break;

                case 2:
                    // 没有更多数据
                    look.recyclerView.isLoadingMore = false;
                    if (look.recyclerView.footerView != null) {
                        look.recyclerView.footerView.setFooterViewState(1);
                    }
                    // The no-more toast is shown through message 3 posted by postErrorToastMessage.
                    look.postErrorToastMessage(R.string.message_center_load_no_more);
                    break;

                // Used when the first request reports result 200, so the screen shows the empty
                // tip in place of the loading view.
                case 4:
                    look.loadingLayout.setVisibility(View.GONE);
                    look.noMessageTip.setText(R.string.message_center_list_no_message);
                    look.clearLayout.setVisibility(View.VISIBLE);
                    look.networkErrorLayout.setVisibility(View.GONE);
                    break;

                case 5:
                    // 加载更多失败
                    look.recyclerView.isLoadingMore = false;
                    // Footer state -1 is set only when a later page fails, so the footer can be
                    // tapped to load again.
                    if (look.recyclerView.footerView != null) {
                        look.recyclerView.footerView.setFooterViewState(-1);
                    }
                    break;

                case 6:
                    // Shown only when the first load fails; tapping it retries through the
                    // listener set in onCreate.
                    look.networkErrorLayout.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }
}
