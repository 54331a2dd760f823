/*
 * Shows the message center list and keeps it in step with the local MessageCenterListInfoTable.
 * Each load asks MessageCenterNavigator for messages. MessageLoadCallback then rebuilds
 * messageList from the whole table, sorts it newest first with types other than "4" moved ahead,
 * and posts an update that shows the list, the empty layout or the network error layout. Reload
 * requests, the no-more notice and delete results all go through MessageHandler. A touch listener
 * records the press point for the per-item delete popup and sets pullUpTriggered, which onLoadMore
 * needs before paging; the app-bar popup offers clear-all and read-all behind confirmation
 * dialogs.
 */
package com.huawei.smarthome.message.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.CommonUtils3;
import cafebabe.DeepLinkHandler;
import cafebabe.DialogListener;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.MessageCenterConverter;
import cafebabe.MessageCenterDialogs;
import cafebabe.MessageCenterHelper;
import cafebabe.MessageCenterManager;
import cafebabe.MessageCenterNavigator;
import cafebabe.MessageListener;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.adapter.MessageCenterListAdapter;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.view.MessageCenterDetailRecyclerView;
import com.huawei.smarthome.message.view.MessageCenterPopupWindow;
import com.huawei.smarthome.message.view.MessageListPopupWindow;
import com.huawei.smarthome.message.view.OperateSwipeRecyclerView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息中心列表页，主要包括：
 *     （1）loadMessages()：获取消息数据。
 *     （2）MessageLoadCallback中的onResult()：消息数据获取后进行页面的刷新工作。
 *     （3）上拉翻页：上划到列表底部时加载下一页。
 *     （4）删除消息列表的某个消息条目。
 *     （5）点击顶部区域更多图标，能够查看下拉列表弹窗。
 *     （6）点击下拉列表中的“一键已读”，消息一键已读。
 *     （7）点击下拉列表中的“一键清空”，清空全部消息。
 */
public class MessageCenterListActivity extends BaseActivity {
    static final String TAG = MessageCenterListActivity.class.getSimpleName();
    /**
     * 图标离屏幕右边的内边距 8dp
     */
    private static final int IMAGE_PADDING_SPACE = 8;
    /**
     * 操作框距离图标的距离12dp
     */
    private static final int IMAGEVIEW_SPACE = 12;
    /**
     * 加载更多延时时间500ms
     */
    private static final int LOAD_MESSAGE_DELAY = 500;
    /**
     * 消息加载无更多
     */
    static final int MESSAGE_LOAD_NO_MORE = 2;
    /**
     * 重新加载消息
     */
    static final int CANCEL_DELETE_MODE = 1001;
    /**
     * 删除失败
     */
    static final int DELETE_OPERATE_FAIL = 5007;
    /**
     * 删除操作
     */
    static final int DELETE_OPERATE_SUCCESS = 5006;

    /**
     * 网络异常界面
     */
    RelativeLayout networkErrorLayout;
    /**
     * 异步等待界面
     */
    private LinearLayout loadingLayout;
    /**
     * 无消息 界面
     */
    private RelativeLayout noMessageLayout;
    /**
     * 标题title
     */
    protected HwAppBar appBar;
    /**
     * 消息列表数据
     */
    List<MessageCenterListInfoBean> messageList = new ArrayList<>(10);
    /**
     * Replaced by showData after each successful non-empty load, and again in the handler. The
     * delete popup reads its infoList by position, and onLoadMore reads its item count to set
     * mPosition.
     */
    MessageCenterListAdapter adapter;
    /**
     * Custom RecyclerView whose isLoadingMore flag and footerView state are reset after every load
     * result and after a no-more result.
     */
    OperateSwipeRecyclerView messageRecyclerView = null;
    /**
     * 根页面
     */
    private RelativeLayout rootLayout;
    /**
     * Set to this in onCreate and handed to DeepLinkHandler when a message with a non-empty target
     * URL is opened.
     */
    Activity mActivity;
    /**
     * 加载失败标记
     */
    boolean loadFailed = false;
    /**
     * 上划刷新记录
     */
    boolean pullUpTriggered = false;
    /**
     * 清空前的消息类型列表，用于上报
     */
    List<String> messageTypes;
    /**
     * Start point of the current gesture in view coordinates. ACTION_DOWN sets it from getX/getY,
     * and ACTION_MOVE measures drag distances against it.
     */
    float mInitialTouchX;
    /**
     * ACTION_UP stores getRawY here, while ACTION_DOWN stores getY. The value compared during a
     * move therefore comes from the preceding ACTION_DOWN.
     */
    float mInitialTouchY;
    /**
     * Screen coordinates of the last ACTION_DOWN, truncated to int. Both showPopWindow methods
     * open the item popup at this point.
     */
    int touchRawX;
    int touchRawY;
    /**
     * Minimum upward drag in pixels that counts as a pull-up, read from R.dimen.activity_pading
     * near the end of onCreate.
     */
    int pagePadding;
    /**
     * Row index scrolled to after each load result. It stays 0 until onLoadMore sets it to the
     * last adapter index, so the list returns to the row where paging began.
     */
    int mPosition;
    /**
     * 一键已读
     */
    CustomDialog readAllDialog;
    /**
     * 一键清空
     */
    CustomDialog clearAllDialog;
    /**
     * 页面消息处理
     */
    MessageHandler messageHandler;

    /**
     * 事件回调
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        // Only refresh_message is handled. A null event or an empty action is logged and ignored,
        // and any other action maps to code -1 and does nothing.
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                Logger.printError(true, TAG, "onEvent event is null");
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                Logger.printLog(true, TAG, "TextUtils.isEmpty(action)");
                return;
            }
            int code;
            switch (action) {
                case "refresh_message":
                    code = 0;
                    break;
                default:
                    code = -1;
                    break;
            }
            // A refresh_message whose payload is the String "4" is skipped. Any other payload,
            // including null or a non-String, posts CANCEL_DELETE_MODE, which reloads without
            // showing the loading layout.
            if (code == 0 && !(event.payload instanceof String
                && TextUtils.equals((String) event.payload, "4"))) {
                messageHandler.sendEmptyMessage(CANCEL_DELETE_MODE);
            }
        }
    };

    /**
     * Builds the views, wires the app-bar popup, the retry click, paging and touch tracking, and
     * registers for refresh_message. It then clears the local message table and starts the
     * first-page load. The clear comes before loadMessages because every successful result reads
     * the whole table.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = TAG;
        Object[] logArgs = {"onCreate enter"};
        Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(tag, logArgs);
        setContentView(R.layout.activity_message_list_operate);
        mActivity = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        rootLayout = findViewById(R.id.activity_message_list_root);
        // 对HwAppBar初始化
        appBar = findViewById(R.id.message_center_list_title);
        appBar.setRightIconImage(R.drawable.message_center_icon_more);
        messageRecyclerView = findViewById(R.id.message_list_content_rv);
        // 关闭边缘回弹
        messageRecyclerView.enableOverScroll(false);
        // 关闭惯性滑动
        messageRecyclerView.enablePhysicalFling(false);

        // 对整体布局初始化
        loadingLayout = findViewById(R.id.message_list_loading);
        noMessageLayout = findViewById(R.id.no_message_record_rl);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        messageRecyclerView = findViewById(R.id.message_list_content_rv);
        loadingLayout = findViewById(R.id.message_list_loading);
        appBar = findViewById(R.id.message_center_list_title);
        appBar.setRightIconImage(R.drawable.message_center_icon_more);
        // 列表视图
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        messageRecyclerView.setLayoutManager(linearLayoutManager);
        // 给RecyclerView设置动画
        messageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        messageRecyclerView.setContentAndSwipeTv(R.id.message_content_layout, R.id.message_delete_tv);
        appBar.setTitle(R.string.settings_my_message);
        updateRootViewMargin(rootLayout, 0, 0);
        // 消息处理
        messageHandler = new MessageHandler(this);
        // 设置视图所在内容区域的边距
        ScreenLayoutUtils.setViewDefaultMargins(rootLayout);
        // Each right-icon click builds a fresh MessageCenterPopupWindow. Both menu rows share one
        // click listener, which tells them apart by view id.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // 此方法中进行左上角返回按钮点击事件
                MessageCenterListActivity.this.finish();
            }

            @Override
            public void onRightIconClick() {
                // 此方法中进行右上角更多按钮点击事件
                final MessageCenterPopupWindow window = new MessageCenterPopupWindow(MessageCenterListActivity.this);
                window.setFocusable(true);
                window.setAnimationStyle(R.style.AddPopupAnimation);
                View child = window.getContentView();
                // When the popup's content view loses focus, the popup is dismissed.
                child.setOnFocusChangeListener((view, hasFocus) -> {
                    if (!hasFocus) {
                        window.dismiss();
                    }
                });

                // A transparent ColorDrawable (color 0) as background, so only the popup's own
                // layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view == null) {
                            Logger.printError(true, TAG, "showPopWindow: onClick view is null");
                            return;
                        }
                        if (view.getId() == R.id.ll_clear_all_data) {
                            Logger.printLog(true, TAG, "clearAll()");
                            // The check uses the in-memory messageList from the last successful
                            // load, not the table. An empty or null list shows a toast instead of
                            // the dialog.
                            List<MessageCenterListInfoBean> dataList = messageList;
                            if (dataList == null || dataList.isEmpty()) {
                                ToastUtil.showToastIfNotEmpty(
                                    getString(R.string.message_center_list_no_message));
                            } else {
                                // The deletion runs from the dialog listener's onCancel callback;
                                // onConfirm does nothing.
                                clearAllDialog = MessageCenterDialogs.getInstance()
                                    .showDeleteAllDialog(MessageCenterListActivity.this, new DialogListener() {
                                        @Override
                                        public void onCancel() {
                                            // Message types are read from the database before the
                                            // delete request. The report sent after success then
                                            // lists the types that existed before clearing.
                                            messageTypes = MineDataBaseApi.getMessageTypeList();
                                            MessageCenterManager.getInstance()
                                                .deleteMessageInfo(null, null, null, new ResultCallback20() {
                                                    @Override
                                                    public void onResult(int code, String message,
                                                        @Nullable Object object) {
                                                        if (code == 0) {
                                                            messageHandler.sendEmptyMessage(CANCEL_DELETE_MODE);
                                                            BiEventReporter2.reportMsgCenterTypeDelete(
                                                                messageTypes.toString());
                                                        }
                                                    }
                                                });
                                        }

                                        @Override
                                        public void onConfirm() {
                                            // 不做任何操作
                                        }
                                    });
                            }
                        } else if (view.getId() == R.id.ll_read_all_data) {
                            Logger.printLog(true, TAG, "readAll()");
                            // The unread count comes from the local table. A count of 0 or less
                            // shows the no-unread toast and sends no request to
                            // MessageCenterManager.
                            int unreadNums = new MessageCenterListInfoTableManager().getUnreadNum();
                            if (unreadNums <= 0) {
                                ToastUtil.showToastIfNotEmpty(
                                    getString(R.string.message_center_no_unread_message));
                            } else {
                                // As with clear-all, the request goes out from the listener's
                                // onCancel callback, and onConfirm is empty.
                                readAllDialog = MessageCenterDialogs.getInstance()
                                    .showReadAllDialog(MessageCenterListActivity.this, new DialogListener() {
                                        @Override
                                        public void onCancel() {
                                            // An empty list of MessageReadEntity is sent. On code
                                            // 0 the list reloads through CANCEL_DELETE_MODE; other
                                            // codes are ignored.
                                            ArrayList<MessageReadEntity> readEntities = new ArrayList<>(10);
                                            MessageCenterManager.getInstance()
                                                .putMessageStatus(readEntities, new ResultCallback20() {
                                                    @Override
                                                    public void onResult(int code, String message,
                                                        @Nullable Object object) {
                                                        if (code == 0) {
                                                            messageHandler.sendEmptyMessage(CANCEL_DELETE_MODE);
                                                        }
                                                    }
                                                });
                                        }

                                        @Override
                                        public void onConfirm() {
                                        }
                                    });
                            }
                        } else {
                            Logger.printError(true, TAG, "showPopWindow: onClick, unExpect branch");
                        }
                        // The popup closes after either action and after an unexpected id. Only a
                        // null view returns early and leaves it open.
                        window.dismiss();
                    }
                };
                window.clearAllLayout.setOnClickListener(clickListener);
                window.readAllLayout.setOnClickListener(clickListener);
                View imageView = appBar.getRightImageView();
                // When the right image view is null, the click listeners are already attached but
                // the popup is never shown.
                if (imageView == null) {
                    Logger.printLog(true, TAG, "showPopWindow: right image null");
                    return;
                }
                // 内容区宽度与操作框间距
                int contentSpace = ScreenLayoutUtils.getContentWidth(getBaseContext())
                    + ScreenLayoutUtils.dipToPxAppContext(IMAGEVIEW_SPACE);
                // 获取操作框位置
                int xOffset = imageView.getWidth() - contentSpace
                    - ScreenLayoutUtils.dipToPxAppContext(IMAGE_PADDING_SPACE);
                // xOffset is measured from the icon's left edge: the icon width minus the content
                // width, a 12dp gap and 8dp of padding. Example: icon 48px, content 600px and
                // density 3 give 48 - (600 + 36) - 24 = -612. The popup then drops below the icon
                // with its left edge 612px further left.
                window.showAsDropDown(imageView, xOffset, 0);
            }
        });
        // The network error layout doubles as a retry button.
        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network, only a toast shows; the error layout stays visible and
                // loadFailed keeps its value.
                boolean isNetworkConnect = NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext());
                if (!isNetworkConnect) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    return;
                }
                // loadFailed is set by a failed MessageLoadCallback and cleared by a successful
                // one; it is also reset here before retrying.
                loadFailed = false;
                networkErrorLayout.setVisibility(View.GONE);
                // The retry goes through the first-page path, which clears msg_list_index and
                // shows the loading layout.
                loadMessages(true, "firstPage");
            }
        });

        // 设置页面的上拉加载监听
        messageRecyclerView.setLoadingListener(new MessageCenterDetailRecyclerView.LoadingListener() {
            // Pages only while pullUpTriggered is set. The touch listener sets it on an upward
            // drag longer than pagePadding; any other call returns at once.
            @Override
            public void onLoadMore() {
                if (!pullUpTriggered) {
                    return;
                }
                // The last index becomes mPosition, so the next load result scrolls back to where
                // paging started. For example, 25 rows give mPosition 24.
                mPosition = adapter.getItemCount() - 1;
                String annotation = DataBaseApi.getInternalStorage("msg_list_index");
                // Every first-page load sets msg_list_index to "". While it is still empty, the
                // no-more message is posted after 500 ms instead of running a query.
                if (TextUtils.isEmpty(annotation)) {
                    final int timeDelay = LOAD_MESSAGE_DELAY;
                    Message loadMsg = Message.obtain();
                    loadMsg.what = MESSAGE_LOAD_NO_MORE;
                    messageHandler.sendMessageDelayed(loadMsg, timeDelay);
                } else {
                    // A non-empty index goes in as requestParams. loadMessages only compares it
                    // with "firstPage", and the query itself gets the same fixed arguments either
                    // way.
                    loadMessages(true, annotation);
                }
            }
        });
        // Only observes touches. It tracks the press point for the item popup and detects the
        // upward drag that enables paging.
        messageRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    // 抬起，重置上划标记并记录位置
                    messageRecyclerView.setIsOtherClick(false);
                    pullUpTriggered = false;
                    mInitialTouchX = motionEvent.getX();
                    mInitialTouchY = motionEvent.getRawY();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Both distances are measured from the point stored at ACTION_DOWN.
                    float distanceX = Math.abs(mInitialTouchX - motionEvent.getX());
                    float distanceY = Math.abs(mInitialTouchY - motionEvent.getY());
                    // A move counts as upward when Y is above the start and vertical travel
                    // exceeds horizontal. Example: start (100, 800), now (110, 740) gives
                    // distanceX 10 and distanceY 60; if pagePadding were 40, this would trigger
                    // once.
                    if (motionEvent.getY() < mInitialTouchY && distanceY > distanceX) {
                        if (pagePadding < distanceY && !pullUpTriggered) {
                            // 上划的处理逻辑
                            messageRecyclerView.setIsMoveUp(true);
                            // The flag is set before getMoreDataByPullUp, so later moves in the
                            // same gesture skip this block and onLoadMore is allowed to page.
                            pullUpTriggered = true;
                            messageRecyclerView.getMoreDataByPullUp();
                        }
                    } else {
                        // Any move that is not upward-dominant clears the move-up mark but leaves
                        // pullUpTriggered unchanged.
                        messageRecyclerView.setIsMoveUp(false);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // Raw screen coordinates are kept so the item popup can open at the press
                    // point.
                    touchRawX = (int) motionEvent.getRawX();
                    touchRawY = (int) motionEvent.getRawY();
                    pullUpTriggered = false;
                    mInitialTouchX = motionEvent.getX();
                    mInitialTouchY = motionEvent.getY();
                    messageRecyclerView.setIsMoveUp(false);
                } else {
                    Logger.printLog(true, TAG, " action doesnot match");
                }
                // Returning false never claims the gesture, so scrolling and row clicks still
                // reach the RecyclerView and its children.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        String eventSyncMessage = "refresh_message";
        // Registers for refresh_message; onDestroy unregisters the same listener.
        EventBus.register(eventListener, 2, eventSyncMessage);
        // 上划触发翻页的最小距离
        pagePadding = BaseUtil2.getAppContext().getResources().getDimensionPixelSize(R.dimen.activity_pading);
        // 页面初始化，先清空数据库
        new MessageCenterListInfoTableManager().delete();
        // 开始获取数据
        loadMessages(true, "firstPage");
    }

    /**
     * 适配横竖屏
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The fields hold the last dialog built for each action and are passed whether or not that
        // dialog is showing.
        updateDialog(clearAllDialog);
        updateDialog(readAllDialog);
        // 更新视图内 view 的边距
        ScreenLayoutUtils.setViewDefaultMargins(rootLayout);
        if (adapter != null && messageRecyclerView != null) {
            // Setting the view's current adapter again makes the RecyclerView drop and rebind its
            // rows under the new configuration. This is skipped until a load has created an
            // adapter.
            messageRecyclerView.setAdapter(messageRecyclerView.getAdapter());
        }
    }

    /**
     * Result of one message query. On success it clears loadFailed and rebuilds messageList from
     * the entire local table; on failure it marks loadFailed. Both paths then post the same UI
     * update.
     */
    final class MessageLoadCallback implements ResultCallback20 {
        /**
         * Only loadMessages creates instances, one per request, so each request posts its own UI
         * update.
         */
        private MessageLoadCallback() {
        }

        @Override
        public void onResult(int code, String message, @Nullable Object object) {
            if (code == 0) {
                loadFailed = false;
                String tag = TAG;
                Object[] logArgs = {"Get the message successfully"};
                Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(tag, logArgs);
                // 这里要获取的都是所有消息列表，所以查询条件设定为空，不做限定
                List<MessageCenterListInfoTable> tables =
                    new MessageCenterListInfoTableManager().get(null);
                // The converted list replaces the messageList field outright, including whatever a
                // previous load stored there.
                messageList = MessageCenterConverter.toListBeans(tables);
                // 基于时间降序排列 messageList
                if (messageList == null) {
                    // A null conversion returns here before the UI update is posted, so the
                    // loading layout and the footer state stay as they were.
                    return;
                }
                // Every null entry is removed first, so the comparator below receives non-null
                // beans.
                messageList.removeAll(Collections.singleton(null));
                // Newer timestamps sort first. For stamps 100 and 200, comparing the 100 bean with
                // the 200 bean returns 1, which puts the 200 bean ahead. Equal stamps return 0,
                // and Collections.sort is stable, so their order is kept.
                Collections.sort(messageList, new Comparator() {
                    @Override
                    public int compare(Object obj1, Object obj2) {
                        MessageCenterListInfoBean bean1 = (MessageCenterListInfoBean) obj1;
                        MessageCenterListInfoBean bean2 = (MessageCenterListInfoBean) obj2;
                        if (bean1 != null && bean2 != null) {
                            if (bean1.getTimeStamp() < bean2.getTimeStamp()) {
                                // 时间较早的排在后面
                                return 1;
                            }
                            if (bean1.getTimeStamp() == bean2.getTimeStamp()) {
                                return 0;
                            }
                            return -1;
                        } else {
                            return -1;
                        }
                    }
                });
                // 将类型不为"4"的消息移到列表前部
                int number = 0;
                if (messageList != null && messageList.size() > 0) {
                    // Walks from the end, moving each non-"4" bean to index 0. i is bumped so the
                    // next check lands on the bean that shifted into slot i, and number stops the
                    // walk before the moved block. Example: [A4, B, C4, D] becomes [D, A4, B, C4],
                    // then [B, D, A4, C4], ending with number 2. B stays before D, as sorted.
                    for (int i = messageList.size() - 1; i >= number; i--) {
                        MessageCenterListInfoBean bean = CommonUtils3.getItem(messageList, i);
                        if (bean == null) {
                            continue;
                        }
                        if (!TextUtils.equals("4", bean.getType())) {
                            messageList.remove(i);
                            messageList.add(0, bean);
                            number++;
                            i++;
                        }
                    }
                }
            } else {
                String tag = TAG;
                Object[] logArgs = {"Failed to get message"};
                Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(tag, logArgs);
                // On failure, messageList keeps its previous contents and only the flag is set;
                // the posted update then shows the network error layout.
                loadFailed = true;
            }
            // post queues the update on the RecyclerView's UI thread, so views change there
            // whichever thread delivers the result.
            messageRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Scrolls to mPosition, which is 0 until paging sets it to the last row index.
                    messageRecyclerView.scrollToPosition(mPosition);
                    // 结束加载更多状态
                    messageRecyclerView.isLoadingMore = false;
                    if (messageRecyclerView.footerView != null) {
                        // Footer state 1 is the same value the no-more handler sets when paging
                        // ends.
                        messageRecyclerView.footerView.setFooterViewState(1);
                    }
                    loadingLayout.setVisibility(View.GONE);
                    // loadFailed is read when this runnable runs, not when the result arrived. A
                    // later result that lands first decides which layout appears.
                    if (loadFailed) {
                        messageRecyclerView.setVisibility(View.GONE);
                        noMessageLayout.setVisibility(View.GONE);
                        networkErrorLayout.setVisibility(View.VISIBLE);
                    } else {
                        showData();
                    }
                }

                // A null or empty messageList shows the no-message layout. Otherwise a new adapter
                // over messageList is built, given item callbacks and installed.
                private void showData() {
                    if (messageList == null || messageList.isEmpty()) {
                        messageRecyclerView.setVisibility(View.GONE);
                        noMessageLayout.setVisibility(View.VISIBLE);
                        networkErrorLayout.setVisibility(View.GONE);
                    } else {
                        // Each successful non-empty result replaces the adapter field, so the
                        // delete popup, onLoadMore and the delete handler all read the newest one.
                        adapter = new MessageCenterListAdapter(messageList, MessageCenterListActivity.this);
                        adapter.itemListener = new MessageListener() {
                            @Override
                            public void onMessageReceived(String targetUrl, MessageCenterListInfoBean information) {
                                openDetail(information, targetUrl);
                            }

                            // Opens a MessageListPopupWindow whose delete action removes the
                            // message at this position.
                            @Override
                            public void onItemViewClick(int position, final View view) {
                                // 标记为其他点击，不触发itemClick
                                messageRecyclerView.setIsOtherClick(true);
                                final MessageListPopupWindow window =
                                    new MessageListPopupWindow(MessageCenterListActivity.this);
                                window.setAnimationStyle(R.style.AddPopupAnimation);
                                window.setFocusable(true);
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                View child = window.getContentView();
                                child.setOnFocusChangeListener((view1, hasFocus) -> {
                                    if (!hasFocus) {
                                        window.dismiss();
                                    }
                                });
                                // The position is captured when the popup opens, but the bean is
                                // read from adapter.infoList at that index only when delete is
                                // clicked. A null result is logged and nothing is deleted.
                                final int posi = position;
                                View.OnClickListener clickListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (view == null) {
                                            Logger.printError(true, TAG, "onClick view is null");
                                            return;
                                        }
                                        MessageCenterListInfoBean data = CommonUtils3
                                            .getItem(adapter.infoList, posi);
                                        if (data == null) {
                                            Logger.printError(true, TAG, "deleteOperateItem infoBean is null");
                                        } else {
                                            List<String> identifyNum = new ArrayList<>(10);
                                            identifyNum.add(String.valueOf(data.getMsgId()));
                                            // Deletes one message id, as a string, together with
                                            // the bean's type and subId. Success sends
                                            // DELETE_OPERATE_SUCCESS carrying the bean and
                                            // position; failure sends DELETE_OPERATE_FAIL, which
                                            // only shows a toast.
                                            MessageCenterHelper.deleteMessageInfo(data.getType(),
                                                data.getSubId(), identifyNum, new ResultCallback20() {
                                                    @Override
                                                    public void onResult(int code, String message,
                                                        @Nullable Object object) {
                                                        if (code == 0) {
                                                            String tag = TAG;
                                                            Object[] logArgs = {"delete success"};
                                                            Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
                                                            Logger.printInfo(tag, logArgs);
                                                            Message deleteMessage = messageHandler.obtainMessage();
                                                            deleteMessage.what = DELETE_OPERATE_SUCCESS;
                                                            deleteMessage.obj = data;
                                                            deleteMessage.arg1 = posi;
                                                            messageHandler.sendMessage(deleteMessage);
                                                        } else {
                                                            String tag = TAG;
                                                            Object[] logArgs = {"delete fail"};
                                                            Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
                                                            Logger.printInfo(tag, logArgs);
                                                            Message deleteMessage = messageHandler.obtainMessage();
                                                            deleteMessage.what = DELETE_OPERATE_FAIL;
                                                            deleteMessage.arg1 = posi;
                                                            messageHandler.sendMessage(deleteMessage);
                                                        }
                                                    }
                                                }, 3);
                                        }
                                        // Closes the popup whether or not a bean was found.
                                        window.dismiss();
                                    }
                                };
                                window.deleteView.setOnClickListener(clickListener);
                                // With a null anchor view, the delete listener is attached but the
                                // popup is not shown.
                                if (view == null) {
                                    return;
                                }
                                window.setFocusable(true);
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                showPopWindow(view, window);
                            }

                            // Opens the popup at the press point, flipped left or up when the
                            // press lies in the right or lower half of the row. Example: a row at
                            // x 0 with width 1000 and a window width of 300. A press at x 200
                            // gives xOffset 200; a press at x 800 gives 500, so the popup ends at
                            // the finger.
                            private void showPopWindow(View view, MessageListPopupWindow window) {
                                try {
                                    // 展现弹窗
                                    int[] location = new int[2];
                                    view.getLocationInWindow(location);
                                    // 获取操作框位置
                                    int xOffset = (touchRawX < (location[0] + (view.getWidth() / 2))
                                        ? touchRawX
                                        : touchRawX - window.getWidth());
                                    int yOffset = (touchRawY < (location[1] + (view.getHeight() / 2))
                                        ? touchRawY
                                        : touchRawY - window.getHeight());
                                    window.showAtLocation(view, Gravity.TOP | Gravity.START, xOffset, yOffset);
                                } catch (WindowManager.BadTokenException exception) {
                                    Logger.printError(true, TAG, "Unable to add window");
                                }
                            }
                        };
                        messageRecyclerView.setCustomerAdapter(adapter);
                        messageRecyclerView.setVisibility(View.VISIBLE);
                        noMessageLayout.setVisibility(View.GONE);
                        networkErrorLayout.setVisibility(View.GONE);
                    }
                }

                // Ignores the tap unless the activity has focus, the bean is non-null and
                // targetUrl is non-empty. It then hands the URL and the bean's subId to
                // DeepLinkHandler with mActivity.
                private void openDetail(MessageCenterListInfoBean information, String targetUrl) {
                    if (!isCurrentActivityHasFocus()) {
                        String tag = TAG;
                        Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                        Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
                        Logger.printInfo(tag, logArgs);
                        return;
                    }
                    if (information == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(targetUrl)) {
                        DeepLinkHandler.getInstance()
                            .handleDeepLink(mActivity, targetUrl, information.getSubId());
                    }
                }
            });
        }
    }

    /**
     * Starts one query with a fresh MessageLoadCallback. Only a requestParams of "firstPage"
     * resets msg_list_index to "" and shows the loading layout. Any other value, such as "" from
     * CANCEL_DELETE_MODE or a stored index from onLoadMore, reloads quietly. isToast is passed on
     * to queryMessageList.
     */
    public final void loadMessages(boolean isToast, String requestParams) {
        if (TextUtils.equals("firstPage", requestParams)) {
            DataBaseApi.setInternalStorage("msg_list_index", "");
            // The visibility change is posted to the layout's thread rather than applied inline.
            loadingLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        // The query always passes null and "1"; on success the callback reads the whole local
        // table, not a single page.
        MessageCenterNavigator.queryMessageList(
            null, "1", isToast,
            new MessageLoadCallback());
    }

    /**
     * Dismisses both confirmation dialogs and unregisters the event listener before the base
     * teardown runs.
     */
    @Override
    public void onDestroy() {
        dismissCustomDialog(clearAllDialog);
        dismissCustomDialog(readAllDialog);
        EventBus.unregisterAll(eventListener);
        super.onDestroy();
    }

    /**
     * Static handler that gets the activity only through the reference given to WeakRefHandler.
     * handleMessage receives it back as object and reaches every field through self. Unknown
     * message codes fall to default and are ignored.
     */
    static final class MessageHandler extends WeakRefHandler {
        MessageHandler(MessageCenterListActivity object) {
            super(object);
        }

        @Override
        public void handleMessage(Object object, Message inputMessage) {
            MessageCenterListActivity self = (MessageCenterListActivity) object;
            // A null activity or null message is logged and dropped.
            if (self == null || inputMessage == null) {
                Logger.printError(false, TAG, Boolean.TRUE, "object is null or msg is null, so return");
                return;
            }
            switch (inputMessage.what) {
                case CANCEL_DELETE_MODE:
                    // Reloads with isToast false and an empty requestParams, so neither the
                    // loading layout nor msg_list_index changes.
                    self.loadMessages(false, "");
                    break;
                // Ends the loading-more state, resets the footer and shows the no-more toast
                // without running a query.
                case MESSAGE_LOAD_NO_MORE:
                    // 结束加载更多状态
                    self.messageRecyclerView.isLoadingMore = false;
                    if (self.messageRecyclerView.footerView != null) {
                        self.messageRecyclerView.footerView.setFooterViewState(1);
                    }
                    ToastUtil.showBottomToastById(R.string.message_center_load_no_more);
                    break;
                case DELETE_OPERATE_SUCCESS:
                    MessageCenterListAdapter listAdapter = self.adapter;
                    int removePosition = inputMessage.arg1;
                    // The removal is bounds-checked. With 5 rows, arg1 4 removes the last row;
                    // arg1 5 removes nothing, but the adapter still refreshes.
                    if (listAdapter.infoList != null && !listAdapter.infoList.isEmpty() && removePosition >= 0
                        && removePosition < listAdapter.infoList.size()) {
                        listAdapter.infoList.remove(removePosition);
                    }
                    self.adapter.notifyDataSetChanged();
                    // The deleted bean, carried in obj, is reported as JSON with its timestamp as
                    // createTime, plus its body, title and type.
                    Object obj = inputMessage.obj;
                    if (obj instanceof MessageCenterListInfoBean) {
                        MessageCenterListInfoBean bean = (MessageCenterListInfoBean) obj;
                        if (bean != null) {
                            MessageCenterDetailInfoBiEntity messageCenterDetailInfoBiEntity =
                                new MessageCenterDetailInfoBiEntity();
                            messageCenterDetailInfoBiEntity.setCreateTime(String.valueOf(bean.getTimeStamp()));
                            messageCenterDetailInfoBiEntity.setDescription(bean.getBody());
                            messageCenterDetailInfoBiEntity.setTitle(bean.getTitle());
                            messageCenterDetailInfoBiEntity.setType(bean.getType());
                            BiEventReporter2.reportMsgInfoDelete(true, JSON.toJSONString(messageCenterDetailInfoBiEntity),
                                "", "");
                        }
                    }
                    // Only when messageList is empty after the removal does the handler repeat the
                    // load-result update, replacing the list with the empty or error layout.
                    if (self.messageList.isEmpty()) {
                        self.messageRecyclerView.scrollToPosition(self.mPosition);
                        // 结束加载更多状态
                        self.messageRecyclerView.isLoadingMore = false;
                        if (self.messageRecyclerView.footerView != null) {
                            self.messageRecyclerView.footerView.setFooterViewState(1);
                        }
                        self.loadingLayout.setVisibility(View.GONE);
                        // A failed earlier load still shows the network error layout here, even
                        // after a successful delete.
                        if (self.loadFailed) {
                            self.messageRecyclerView.setVisibility(View.GONE);
                            self.noMessageLayout.setVisibility(View.GONE);
                            self.networkErrorLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (self.messageList == null || self.messageList.isEmpty()) {
                                self.messageRecyclerView.setVisibility(View.GONE);
                                self.noMessageLayout.setVisibility(View.VISIBLE);
                                self.networkErrorLayout.setVisibility(View.GONE);
                            } else {
                                // Builds the adapter and its listeners the same way as showData in
                                // MessageLoadCallback, going through self because this handler is
                                // static.
                                self.adapter = new MessageCenterListAdapter(self.messageList, self);
                                self.adapter.itemListener = new MessageListener() {
                                    @Override
                                    public void onMessageReceived(String targetUrl,
                                        MessageCenterListInfoBean information) {
                                        openDetail(self, information, targetUrl);
                                    }

                                    @Override
                                    public void onItemViewClick(int pos, final View view) {
                                        // 标记为其他点击，不触发itemClick
                                        self.messageRecyclerView.setIsOtherClick(true);
                                        final MessageListPopupWindow window = new MessageListPopupWindow(self);
                                        window.setAnimationStyle(R.style.AddPopupAnimation);
                                        window.setFocusable(true);
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                        View child = window.getContentView();
                                        child.setOnFocusChangeListener((view1, hasFocus) -> {
                                            if (!hasFocus) {
                                                window.dismiss();
                                            }
                                        });
                                        final int posi = pos;
                                        View.OnClickListener clickListener = new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (view == null) {
                                                    Logger.printError(true, TAG, "onClick view is null");
                                                    return;
                                                }
                                                MessageCenterListInfoBean data = CommonUtils3
                                                    .getItem(self.adapter.infoList, posi);
                                                if (data == null) {
                                                    Logger.printError(true, TAG, "deleteOperateItem infoBean is null");
                                                } else {
                                                    List<String> identifyNum = new ArrayList<>(10);
                                                    identifyNum.add(String.valueOf(data.getMsgId()));
                                                    MessageCenterHelper.deleteMessageInfo(data.getType(),
                                                        data.getSubId(), identifyNum, new ResultCallback20() {
                                                            @Override
                                                            public void onResult(int code, String message,
                                                                @Nullable Object object) {
                                                                if (code == 0) {
                                                                    String tag = TAG;
                                                                    Object[] logArgs = {"delete success"};
                                                                    Logger.writeLog(tag,
                                                                        Logger.joinArgs(logArgs, "|"));
                                                                    Logger.printInfo(tag, logArgs);
                                                                    Message deleteMessage =
                                                                        self.messageHandler.obtainMessage();
                                                                    deleteMessage.what = DELETE_OPERATE_SUCCESS;
                                                                    deleteMessage.obj = data;
                                                                    deleteMessage.arg1 = posi;
                                                                    self.messageHandler.sendMessage(deleteMessage);
                                                                } else {
                                                                    String tag = TAG;
                                                                    Object[] logArgs = {"delete fail"};
                                                                    Logger.writeLog(tag,
                                                                        Logger.joinArgs(logArgs, "|"));
                                                                    Logger.printInfo(tag, logArgs);
                                                                    Message deleteMessage =
                                                                        self.messageHandler.obtainMessage();
                                                                    deleteMessage.what = DELETE_OPERATE_FAIL;
                                                                    deleteMessage.arg1 = posi;
                                                                    self.messageHandler.sendMessage(deleteMessage);
                                                                }
                                                            }
                                                        }, 3);
                                                }
                                                window.dismiss();
                                            }
                                        };
                                        window.deleteView.setOnClickListener(clickListener);
                                        if (view == null) {
                                            return;
                                        }
                                        window.setFocusable(true);
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                        showPopWindow(view, window);
                                    }

                                    // Same placement rule as the callback's showPopWindow, using
                                    // the press point stored on self.
                                    private void showPopWindow(View view, MessageListPopupWindow window) {
                                        try {
                                            // 展现弹窗
                                            int[] location = new int[2];
                                            view.getLocationInWindow(location);
                                            // 获取操作框位置
                                            int xOffset = (self.touchRawX < (location[0]
                                                + (view.getWidth() / 2)) ? self.touchRawX
                                                : self.touchRawX - window.getWidth());
                                            int yOffset = (self.touchRawY < (location[1]
                                                + (view.getHeight() / 2)) ? self.touchRawY
                                                : self.touchRawY - window.getHeight());
                                            window.showAtLocation(view, Gravity.TOP | Gravity.START, xOffset, yOffset);
                                        } catch (WindowManager.BadTokenException exception) {
                                            Logger.printError(true, TAG, "Unable to add window");
                                        }
                                    }
                                };
                                self.messageRecyclerView.setCustomerAdapter(self.adapter);
                                self.messageRecyclerView.setVisibility(View.VISIBLE);
                                self.noMessageLayout.setVisibility(View.GONE);
                                self.networkErrorLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                // A failed delete only shows a toast; the row and messageList stay as they are.
                case DELETE_OPERATE_FAIL:
                    ToastUtil.showBottomToastById(R.string.message_center_list_delete_fail);
                    break;
                default:
                    break;
            }
        }

        /**
         * Same checks as the callback's openDetail: the activity must have focus, the bean must be
         * non-null and targetUrl must be non-empty.
         */
        private void openDetail(MessageCenterListActivity self, MessageCenterListInfoBean information,
            String targetUrl) {
            if (!self.isCurrentActivityHasFocus()) {
                String tag = TAG;
                Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(tag, logArgs);
                return;
            }
            if (information == null) {
                return;
            }
            if (!TextUtils.isEmpty(targetUrl)) {
                DeepLinkHandler.getInstance().handleDeepLink(self.mActivity, targetUrl, information.getSubId());
            }
        }
    }
}
