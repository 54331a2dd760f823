/*
 * Provides the base screen for a message-center list, which loads, sorts and shows the messages
 * for mType. refreshData shows the loading view and runs the query. MessageListCallback stores the
 * result in messageList newest first, or sets networkError, and then switches between the list,
 * empty and network-error views on the UI thread. Later reloads arrive as message 1001 on
 * RefreshHandler, which is sent after a successful clear-all or read-all from the top-right popup
 * and on each refresh_message event. onDestroy dismisses open dialogs and unregisters the event
 * listener.
 */
package com.huawei.smarthome.message.activity;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.DialogListener;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.MessageCenterDialogs;
import cafebabe.MessageCenterManager;
import cafebabe.MessageCenterNavigator;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringMaskUtils;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.adapter.MessageCenterListAdapter;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.view.MessageCenterPopupWindow;
import com.huawei.smarthome.message.view.OperateSwipeRecyclerView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息中心 设备消息/账户消息 列表Base Activity
 */
public abstract class MessageCenterBaseListActivity extends BaseActivity {
    /**
     * 日志TAG
     */
    static final String TAG = MessageCenterBaseListActivity.class.getSimpleName();

    /**
     * The title bar's right icon opens the clear-all and read-all popup, and its left icon
     * finishes the activity.
     */
    protected HwAppBar appBar;

    /**
     * 根节点
     */
    private RelativeLayout rootLayout;

    /**
     * loading界面
     */
    private LinearLayout loadingLayout;

    /**
     * 无消息显示界面
     */
    private RelativeLayout emptyLayout;

    /**
     * 列表适配器
     */
    private MessageCenterListAdapter listAdapter;

    /**
     * 消息列表
     */
    protected List<MessageCenterListInfoBean> messageList = new ArrayList<>(10);

    /**
     * 消息列表展示view
     */
    protected OperateSwipeRecyclerView recyclerView = null;

    /**
     * 网络异常显示界面
     */
    RelativeLayout networkErrorLayout;

    /**
     * 是否网络异常
     */
    boolean networkError = false;
    /**
     * Message 1001 sent to this handler makes it call refreshData(false).
     */
    RefreshHandler refreshHandler;

    /**
     * 全部已读确认框
     */
    CustomDialog readAllDialog;

    /**
     * 清空记录确认框
     */
    CustomDialog clearDialog;

    /**
     * 消息类型
     */
    protected String mType;

    /**
     * 清空记录时上报的消息类型集合
     */
    List<String> messageTypes;

    /**
     * 清空记录时上报的设备消息小类识别码集合
     */
    List<String> deviceSubIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same parts go both to the written log, joined with a vertical bar, and to the info
        // log.
        Object[] logParts = {"onCreate enter"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        setContentView(R.layout.activity_message_list);
        // initData runs before the first refreshData at the end of onCreate, so whatever it sets,
        // including mType, is in place when that query reads it.
        initData();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        rootLayout = findViewById(R.id.activity_message_list_root);
        appBar = findViewById(R.id.message_center_list_title);
        appBar.setRightIconImage(R.drawable.message_center_icon_more);
        recyclerView = findViewById(R.id.message_list_content_rv);
        // 滑到边界时不再有弹性效果
        recyclerView.enableOverScroll(false);
        // 禁止物理手指惯性滑动
        recyclerView.enablePhysicalFling(false);
        loadingLayout = findViewById(R.id.message_list_loading);
        emptyLayout = findViewById(R.id.no_message_record_rl);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passes the swipe list the ids of the row content layout and of the delete text view.
        recyclerView.setContentAndSwipeTv(R.id.message_content_layout, R.id.message_delete_tv);
        initTitleView();
        updateRootViewMargin(rootLayout, 0, 0);
        // The handler must exist before the listeners and the event registration below, because
        // all of them send refresh messages to it.
        refreshHandler = new RefreshHandler(this);
        ScreenLayoutUtils.setViewPaddingDefault(recyclerView);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onRightIconClick() {
                final MessageCenterPopupWindow messageCenterPopupWindow =
                    new MessageCenterPopupWindow(MessageCenterBaseListActivity.this);
                // 设置动画
                messageCenterPopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
                // 设置PopupWindow可获得焦点
                messageCenterPopupWindow.setFocusable(true);
                messageCenterPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                // setFocusable(true) above lets the popup gain focus, and losing focus here
                // dismisses it.
                messageCenterPopupWindow.getContentView().setOnFocusChangeListener((contentView, hasFocus) -> {
                    if (!hasFocus) {
                        messageCenterPopupWindow.dismiss();
                    }
                });
                // One listener serves both popup rows and tells them apart by view id. Every path
                // except a null view ends with the popup dismissed.
                View.OnClickListener onClickListener = view -> {
                    if (view == null) {
                        Logger.printError(true, TAG, "onClick view is null");
                        return;
                    }
                    if (view.getId() == R.id.ll_clear_all_data) {
                        Logger.printLog(true, TAG, "clearAll()");
                        // With no loaded messages there is nothing to clear, so the handler shows
                        // a toast and opens no dialog.
                        if (messageList == null || messageList.isEmpty()) {
                            ToastUtil.showToastIfNotEmpty(getString(R.string.message_center_list_no_message));
                            messageCenterPopupWindow.dismiss();
                            return;
                        }
                        // The delete request is sent from the dialog's onCancel callback, and
                        // onConfirm does nothing.
                        clearDialog = MessageCenterDialogs.getInstance()
                            .showDeleteAllDialog(MessageCenterBaseListActivity.this,
                                new DialogListener() {
                                    @Override
                                    public final void onConfirm() {
                                    }

                                    @Override
                                    public final void onCancel() {
                                        // An empty mType captures the message type list for
                                        // reporting, and any other mType captures the device sub
                                        // id list. The list is read before the delete request and
                                        // used in its callback.
                                        if (TextUtils.isEmpty(mType)) {
                                            messageTypes = MineDataBaseApi.getMessageTypeList();
                                        } else {
                                            deviceSubIds = MineDataBaseApi.getDeviceMessageSubIdList();
                                        }
                                        // On errorCode 0 the list reloads through message 1001 and
                                        // the deletion is reported. Any other code leaves the list
                                        // and reports untouched.
                                        MessageCenterManager.getInstance().deleteMessageInfo(mType, null, null,
                                            (errorCode, errorMsg, data) -> {
                                                if (errorCode == 0) {
                                                    refreshHandler.sendEmptyMessage(1001);
                                                    if (TextUtils.isEmpty(mType)) {
                                                        BiEventReporter2.reportMsgCenterTypeDelete(messageTypes.toString());
                                                    } else {
                                                        // Each sub id is masked with
                                                        // StringMaskUtils.maskSensitive before the list is
                                                        // turned into the report string.
                                                        List<String> subIds = new ArrayList<>(10);
                                                        for (String subId : deviceSubIds) {
                                                            subIds.add(StringMaskUtils.maskSensitive(subId));
                                                        }
                                                        BiEventReporter2.reportMsgDeviceDelete(subIds.toString());
                                                    }
                                                }
                                            });
                                    }
                                });
                    } else if (view.getId() == R.id.ll_read_all_data) {
                        Logger.printLog(true, TAG, "readAll()");
                        MessageCenterListInfoTableManager messageCenterListInfoTableManager =
                            new MessageCenterListInfoTableManager();
                        // The unread count comes from the local table: all messages when mType is
                        // empty, otherwise only messages of that type.
                        int unreadNum;
                        if (TextUtils.isEmpty(mType)) {
                            unreadNum = messageCenterListInfoTableManager.getUnreadNum();
                        } else {
                            unreadNum = messageCenterListInfoTableManager.getUnreadNumByType(mType);
                        }
                        // A count of zero or less shows a toast instead of the confirmation
                        // dialog.
                        if (unreadNum <= 0) {
                            ToastUtil.showToastIfNotEmpty(getString(R.string.message_center_no_unread_message));
                            messageCenterPopupWindow.dismiss();
                            return;
                        }
                        readAllDialog = MessageCenterDialogs.getInstance()
                            .showReadAllDialog(MessageCenterBaseListActivity.this,
                                new DialogListener() {
                                    @Override
                                    public final void onConfirm() {
                                    }

                                    @Override
                                    public final void onCancel() {
                                        // When mType is empty the request sends an empty list, and
                                        // otherwise it sends a single entry carrying mType.
                                        ArrayList<MessageReadEntity> lastReadList = new ArrayList<>(10);
                                        if (!TextUtils.isEmpty(mType)) {
                                            MessageReadEntity messageReadEntity = new MessageReadEntity();
                                            messageReadEntity.setType(mType);
                                            lastReadList.add(messageReadEntity);
                                        }
                                        MessageCenterManager.getInstance().putMessageStatus(lastReadList,
                                            (errorCode, errorMsg, data) -> {
                                                if (errorCode == 0) {
                                                    // 刷新消息列表
                                                    refreshHandler.sendEmptyMessage(1001);
                                                }
                                            });
                                    }
                                });
                    } else {
                        Logger.printError(true, TAG, "onClick, unExpect branch");
                    }
                    messageCenterPopupWindow.dismiss();
                };
                messageCenterPopupWindow.clearAllLayout.setOnClickListener(onClickListener);
                messageCenterPopupWindow.readAllLayout.setOnClickListener(onClickListener);
                // 在右上角图标下方显示弹窗
                if (appBar.getRightImageView() != null) {
                    int contentWidth = ScreenLayoutUtils.getContentWidth(MessageCenterBaseListActivity.this.getBaseContext());
                    // Example: if the icon is 48 px wide, getContentWidth returns 300 and one dip
                    // equals one pixel, xOffset is 48 - (300 + 12) - 8 = -272, which shifts the
                    // popup 272 px left of the icon's left edge.
                    int xOffset =
                        appBar.getRightImageView().getWidth()
                            - (contentWidth + ScreenLayoutUtils.dipToPxAppContext(12.0F))
                            - ScreenLayoutUtils.dipToPxAppContext(8.0F);
                    messageCenterPopupWindow.showAsDropDown(appBar.getRightImageView(), xOffset, 0);
                }
            }

            @Override // 实现左上角图标事件
            public final void onLeftIconClick() {
                finish();
            }
        });
        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Tapping retry with no network keeps the error view and only shows a toast.
                if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    return;
                }
                networkErrorLayout.setVisibility(View.GONE);
                // The flag is cleared before the reload, and the callback sets it again if the
                // query fails.
                networkError = false;
                refreshData(true);
            }
        });
        // 监听消息更新通知
        EventBus.register(eventListener, 2, "refresh_message");
        // The initial query passes true as isFirstLoad, while reloads through RefreshHandler pass
        // false.
        refreshData(true);
    }

    /**
     * 消息通知监听器
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public final void onEvent(EventBus.Event2 event) {
            if (event == null) {
                Logger.printError(true, TAG, "onEvent event is null");
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                Logger.printLog(true, TAG, "TextUtils.isEmpty(action)");
                return;
            }
            // The switch compares the action's hash code with the case constant, and the equals
            // check confirms the match. Only a refresh_message action sends message 1001.
            switch (action.hashCode()) {
                case 302395043:
                    if (action.equals("refresh_message")) {
                        refreshHandler.sendEmptyMessage(1001);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 初始化标题栏
    protected abstract void initTitleView();

    /**
     * Runs in onCreate right after setContentView, before any view is looked up and before the
     * first query.
     */
    protected abstract void initData();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Open dialogs are updated for the new configuration before the list and paddings are
        // refreshed.
        updateDialog(clearDialog);
        updateDialog(readAllDialog);
        // 刷新recyclerView
        if (listAdapter != null && recyclerView != null) {
            // Setting the current adapter again makes the list drop and rebind its rows for the
            // new layout.
            recyclerView.setAdapter(recyclerView.getAdapter());
        }
        ScreenLayoutUtils.setViewPaddingDefault(recyclerView);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
    }

    /**
     * 刷新数据
     *
     * @param isFirstLoad 是否第一次加载
     */
    public final void refreshData(boolean isFirstLoad) {
        // Posting to the view's queue makes the loading view appear on the UI thread.
        loadingLayout.post(new Runnable() {
            @Override
            public final void run() {
                loadingLayout.setVisibility(View.VISIBLE);
            }
        });
        // Each call gets a fresh MessageListCallback, which applies only that query's result.
        MessageCenterNavigator.queryMessageList(mType, "1", isFirstLoad, new MessageListCallback());
    }

    /**
     * 查询列表数据后响应回调
     */
    final class MessageListCallback implements ResultCallback {
        @Override
        public final void onResult(int resultCode, String message, @androidx.annotation.Nullable Object data) {
            // Only result code 0 with a List payload counts as success, and any other result is
            // shown as a network error whatever its cause.
            if (resultCode == 0 && data instanceof List) {
                networkError = false;
                messageList =
                    ObjectConverter.convertToList(data, MessageCenterListInfoBean.class);
                // Null entries are removed before sorting, so the comparator's null branch is not
                // reached for this list.
                messageList.removeAll(Collections.singleton(null));
                // 对消息列表进行排序
                Collections.sort(messageList, new Comparator() {
                    @Override
                    public final int compare(Object o, Object t1) {
                        MessageCenterListInfoBean messageCenterListInfoBean1 = (MessageCenterListInfoBean) o;
                        MessageCenterListInfoBean messageCenterListInfoBean2 = (MessageCenterListInfoBean) t1;
                        if (messageCenterListInfoBean1 == null ||
                            messageCenterListInfoBean2 == null) {
                            return -1;
                        }
                        // The order is newest timestamp first. Example: timestamps 5, 9, 7 sort to
                        // 9, 7, 5. Equal timestamps compare as 0 and keep their loaded order
                        // because Collections.sort is stable.
                        if (messageCenterListInfoBean1.getTimeStamp() < messageCenterListInfoBean2.getTimeStamp()) {
                            return 1;
                        } else {
                            if (messageCenterListInfoBean1.getTimeStamp() == messageCenterListInfoBean2.getTimeStamp()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    }
                });
            } else {
                // networkError is set here; a successful result or the retry tap clears it.
                networkError = true;
            }

            // Posting runs the view switch on the UI thread, and networkError and messageList are
            // read when the task runs, not when it is posted.
            recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    loadingLayout.setVisibility(View.GONE);
                    // Exactly one of the list, the empty view and the network error view is left
                    // visible, and a network error takes priority over an empty list.
                    if (MessageCenterBaseListActivity.this.networkError) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        networkErrorLayout.setVisibility(View.VISIBLE);
                    } else if (messageList == null || messageList.size() <= 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        networkErrorLayout.setVisibility(View.GONE);
                    } else {
                        // Each successful load builds a new adapter over the new list instead of
                        // updating the old one.
                        listAdapter = new MessageCenterListAdapter(messageList, MessageCenterBaseListActivity.this);
                        recyclerView.setAdapter(listAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        networkErrorLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 弱引用Handler
     */
    static final class RefreshHandler extends WeakRefHandler {
        @Override // 处理消息
        public final void handleMessage(Object base, Message msg) {
            // The base object is the activity given to the constructor. A null activity or message
            // is logged and ignored.
            MessageCenterBaseListActivity baseListActivity = (MessageCenterBaseListActivity) base;
            if (baseListActivity == null || msg == null) {
                Logger.printError(false, TAG, true, "object is null or msg is null, so return");
                return;
            }
            switch (msg.what) {
                case 1001: // 刷新数据
                    // Message 1001 reloads with isFirstLoad set to false.
                    baseListActivity.refreshData(false);
                    break;
                default:
                    break;
            }
        }

        RefreshHandler(MessageCenterBaseListActivity mineHomeFragment) {
            super(mineHomeFragment);
        }
    }

    @Override // 在onDestroy中关闭对话框和取消注册
    public void onDestroy() {
        // Open dialogs are dismissed before the activity is destroyed so that their windows do not
        // outlive it.
        if (readAllDialog != null && readAllDialog.isShowing()) {
            readAllDialog.dismiss();
        }
        if (clearDialog != null && clearDialog.isShowing()) {
            clearDialog.dismiss();
        }
        // 取消事件监听
        EventBus.unregisterAll(eventListener);
        super.onDestroy();
    }
}
