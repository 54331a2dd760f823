/*
 * Shows a paged list of gateway HLC report records from HlcReportManager in a RecyclerView, with
 * loading, empty and network-error views. onCreate wires the views and asks for the first page
 * with an empty cursor. Later pages are requested by a footer tap, a pull-up drag or the
 * recycler's loading listener. Each response callback changes the shared fields dataList,
 * hasMoreData, isFirstLoad and canUpdateView, then posts message codes to ReportHandler, which
 * makes the view changes when it dispatches them. isFirstLoad decides whether a failure shows the
 * full-screen error layout or only resets the footer.
 */
package com.huawei.smarthome.mine.securityguard;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.HlcReportManager;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.securityguard.adapter.HlcReportDetailAdapter;
import com.huawei.smarthome.mine.securityguard.model.HlcReportDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 网关HLC上报详情页
 *
 */
public class SecurityHomeGatewayHlcReportActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = SecurityHomeGatewayHlcReportActivity.class.getSimpleName();

    /**
     * Message codes posted to ReportHandler; each value picks one branch of handleMessage, so they
     * must stay distinct.
     */
    private static final int LOAD_DATA_COMPLETE = 0;
    private static final int LOAD_DATA_GO_BACK = 1;
    private static final int LOAD_DATA_NO_MORE = 2;
    private static final int LOAD_DATA_SHOW_LOADING = 3;
    private static final int LOAD_DATA_EMPTY = 4;
    private static final int LOAD_DATA_FINISHED = 5;
    private static final int LOAD_DATA_NETWORK_ERROR = 6;

    /**
     * Starts true so no pull-up load can fire before the first ACTION_DOWN.
     */
    boolean pullUpTriggered = true;
    /**
     * Gates LOAD_DATA_SHOW_LOADING in the handler. It is cleared when a first load starts and set
     * again by showErrorTip, by a later-page failure, or by a callback that arrives within 1000 ms
     * of the request.
     */
    boolean canUpdateView = true;
    /**
     * Cleared by an empty page, a page of fewer than 8 items, or error code 200. Once false, the
     * loading listener posts LOAD_DATA_NO_MORE instead of requesting.
     */
    boolean hasMoreData = true;
    /**
     * Set in onCreate and cleared only by a successful (error code 0) response, so a failed first
     * load keeps later retries in first-load mode.
     */
    boolean isFirstLoad;
    /**
     * Pixel threshold that a vertical upward drag must exceed before it triggers a pull-up load.
     */
    int paddingPx;
    /**
     * Appended to in place by the response callback and replaced by the handler; the adapter's
     * reportDetails is pointed at it on each refresh.
     */
    List<HlcReportDetailInfoBean> dataList = new ArrayList<>(16);
    ReportHandler handler;

    private HwAppBar appBar;
    private RelativeLayout rootLayout;

    private LinearLayout loadingLayout;
    private RelativeLayout networkErrorLayout;
    private TextView msgNoneTip;
    private RelativeLayout msgClearLayout;

    HlcReportDetailRecyclerView recyclerView;
    private HlcReportDetailAdapter adapter;
    /**
     * Touch-down position, used as the baseline for drag distances in onInterceptTouchEvent.
     */
    float mInitialTouchX;
    float mInitialTouchY;
    /**
     * Static, so all instances of this screen share one monitor for the list-refresh blocks in the
     * handler.
     */
    private static final Object LOCK = new Object();
    /**
     * Makes the list jump to position 0 only on the first refresh that reaches the adapter.
     */
    private boolean needScrollToTop = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_home_gateway_hlc_report);

        // Created once per instance, before any load posts to it.
        if (handler == null) {
            handler = new ReportHandler(this);
        }
        paddingPx = BaseUtil2.getAppContext().getResources().getDimensionPixelSize(
            R.dimen.activity_pading);
        isFirstLoad = true;

        rootLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_root);
        appBar = findViewById(R.id.activity_security_home_gateway_hlc_report_app_bar);
        appBar.setTitle(R.string.security_home_gateway_hlc_report_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {

            }
        });

        loadingLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_loading_layout);
        msgClearLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_msg_clear_layout);
        networkErrorLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_network_error_layout);
        msgNoneTip = findViewById(R.id.activity_security_home_gateway_hlc_report_msg_none_tip);
        recyclerView = findViewById(R.id.activity_security_home_gateway_hlc_report_detail_recycler_view);
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HlcReportDetailAdapter(this, dataList);
        recyclerView.setCustomerAdapter(adapter);

        updateRootViewMargin(rootLayout, 0, 0);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });

        // A tap on the footer asks the recycler view itself for more data instead of calling
        // loadNextPage directly.
        recyclerView.getFootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.getMoreData();
            }
        });
        // Retry path. It is refused with a toast while offline. Otherwise it starts over from an
        // empty cursor with a fresh list, while the adapter keeps its old list until the next
        // LOAD_DATA_COMPLETE.
        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    return;
                }
                dataList = new ArrayList<>(10);
                loadNextPage("");
            }
        });

        // Requests the next page only while hasMoreData is true and a non-empty cursor is stored
        // under "cursor_msg_center". Otherwise, after 500 ms, it posts LOAD_DATA_NO_MORE, which
        // resets the footer and shows the no-more toast.
        recyclerView.setLoadingListener(() -> {
            if (hasMoreData) {
                String cursor = DataBaseApi.getInternalStorage("cursor_msg_center");
                if (!TextUtils.isEmpty(cursor)) {
                    loadNextPage(cursor);
                    return;
                }
            }
            Message message = Message.obtain();
            message.what = LOAD_DATA_NO_MORE;
            handler.sendMessageDelayed(message, 500L);
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    // ACTION_UP falls through to the ACTION_DOWN handling, so finishing a gesture
                    // also re-arms the pull-up trigger.
                    case MotionEvent.ACTION_UP:
                        pullUpTriggered = false;
                        // The baseline for MOVE distances is the start of the current gesture.
                        mInitialTouchX = e.getX();
                        mInitialTouchY = e.getY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // Example: starting at (100, 500) and moving to (110, 380) gives distances
                        // of 10 and 120. That counts as an upward drag, and it triggers a load if
                        // paddingPx is below 120.
                        float moveDistanceX = Math.abs(mInitialTouchX - e.getX());
                        float moveDistanceY= Math.abs(mInitialTouchY - e.getY());
                        // This branch needs e.getY() less than the baseline, so the finger has
                        // moved up the screen, and the drag must be more vertical than
                        // horizontal.
                        if (e.getY() < mInitialTouchY && moveDistanceY > moveDistanceX) {
                            // Lets the recycler view know the current drag direction; downward or
                            // mostly horizontal moves reset it to false.
                            recyclerView.setIsMoveUp(true);
                            // A pull-up load fires once per gesture: the vertical drag must exceed
                            // paddingPx and no load may have fired yet. pullUpTriggered is reset
                            // only on ACTION_DOWN and ACTION_UP.
                            if (moveDistanceY > paddingPx && !pullUpTriggered) {
                                pullUpTriggered = true;
                                recyclerView.getMoreDataByPullUp();
                            }
                        } else {
                            recyclerView.setIsMoveUp(false);
                        }
                        // Every branch returns false, so the listener only watches gestures and
                        // never takes them from the RecyclerView.
                        return false;
                    default:
                        Logger.printLog(true, TAG, "action does not match");
                        break;
                }
                return false;
            }
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        updateViewMargin(R.id.activity_security_home_gateway_hlc_report_app_bar);
        loadNextPage("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null && recyclerView.footView != null) {
            recyclerView.footView = null;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sets canUpdateView so the handler will act on the message. The message carries only a string
     * resource in arg1 and no obj, so handling it hides the loading layout and shows that string
     * as a toast. Removing pending LOAD_DATA_SHOW_LOADING messages first means only the latest tip
     * is shown.
     */
    private void showErrorTip(int resId) {
        canUpdateView = true;
        Message message = handler.obtainMessage(LOAD_DATA_SHOW_LOADING);
        message.what = LOAD_DATA_SHOW_LOADING;
        message.arg1 = resId;
        handler.removeMessages(LOAD_DATA_SHOW_LOADING);
        handler.sendMessage(message);
    }

    /**
     * pageIndex is the cursor for the page to fetch; an empty string asks for the first page. The
     * callback's error code picks the path: 0 means data, 200 means no more data, and any other
     * code is a failure.
     */
    final void loadNextPage(String pageIndex) {
        Logger.printLog(true, TAG, "getNextPageMessageDetailFromRemote pageIndex = ", pageIndex);
        final long startTime = System.currentTimeMillis();
        // On a first load, only the loading layout is shown. The LOAD_DATA_SHOW_LOADING posted
        // here is acted on only if canUpdateView is true again by the time the handler dispatches
        // it.
        if (isFirstLoad) {
            loadingLayout.setVisibility(View.VISIBLE);
            msgClearLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.GONE);
            canUpdateView = false;
            handler.removeMessages(LOAD_DATA_SHOW_LOADING);
            handler.sendEmptyMessage(LOAD_DATA_SHOW_LOADING);
        }
        HlcReportManager.getInstance().requestMessagePage(pageIndex, (errorCode, extra, respData) -> {
            if (errorCode == 0) {
                Logger.printLog(true, TAG, "getNextPageMessageDetailFromRemote success");
                List<HlcReportDetailInfoBean> list = ObjectConverter.convertToList(respData, HlcReportDetailInfoBean.class);
                // An empty page ends paging and posts LOAD_DATA_NO_MORE, which also shows the
                // no-more toast. This holds even on the first load, which then also clears
                // isFirstLoad.
                if (StringUtils3.isListEmpty(list)) {
                    hasMoreData = false;
                    Message message = Message.obtain();
                    message.what = LOAD_DATA_NO_MORE;
                    handler.removeMessages(LOAD_DATA_SHOW_LOADING);
                    handler.sendMessage(message);
                } else {
                    // 判断是否还需要再请求资源
                    if (list.size() < 8) {
                        hasMoreData = false;
                    }
                    // Same list object as dataList, so new items are appended to the list the
                    // activity already holds.
                    List<HlcReportDetailInfoBean> tempMsgDetailList = dataList;
                    for (HlcReportDetailInfoBean item : list) {
                        tempMsgDetailList.add(item);
                    }
                    Logger.printLog(true, TAG, "getNextPageMessageDetailFromRemote success:tempMsgDetailList.size = ", tempMsgDetailList.size());
                    // Pads the display to at least one second after the request. Example: a 300 ms
                    // response delays LOAD_DATA_COMPLETE by 700 ms, and a 1500 ms response posts
                    // it at once.
                    int processTime = (int) (System.currentTimeMillis() - startTime);
                    int delayTime = processTime < 1000 ? (1000 - processTime) : 0;
                    Message message = Message.obtain();
                    message.what = LOAD_DATA_COMPLETE;
                    message.obj = tempMsgDetailList;
                    // Drops any pending loading-view message so it cannot act after the list
                    // update is queued.
                    handler.removeMessages(LOAD_DATA_SHOW_LOADING);
                    handler.sendMessageDelayed(message, delayTime);
                }
                if (isFirstLoad) {
                    isFirstLoad = false;
                }
            } else if (errorCode == 200) {
                Logger.printLog(true, TAG, "getNextPageMessageDetailFromRemote no more");
                hasMoreData = false;
                if (isFirstLoad) {
                    handler.sendEmptyMessage(LOAD_DATA_EMPTY);
                }
            } else {
                Logger.printLog(true, TAG, "getNextPageMessageDetailFromRemote failed", errorCode);
                // A first-load failure shows the error layout, whose tap retries, and then a toast
                // that depends on the code: -3 and -2 have their own strings, and every other code
                // shares a generic one.
                if (isFirstLoad) {
                    handler.sendEmptyMessage(LOAD_DATA_NETWORK_ERROR);
                    Logger.printLog(true, TAG, " showErrorToast(): Error code is ", errorCode);
                    if (errorCode == -3) {
                        showErrorTip(R.string.update_network_error);
                    } else if (errorCode == -2) {
                        showErrorTip(R.string.ifttt_timeout_check_network);
                    } else {
                        showErrorTip(R.string.IDS_plugin_smarthome_safe_Info_network_error);
                    }
                } else {
                    Logger.printLog(true, TAG, " showErrorToast(): Error code is ", errorCode);
                    canUpdateView = true;
                    Message message = Message.obtain();
                    message.what = LOAD_DATA_FINISHED;
                    handler.sendMessage(message);
                }
            }
            // Runs for every error code. A fast callback re-enables the loading-view handler even
            // on the success path, where showErrorTip is not called.
            long processTime = System.currentTimeMillis() - startTime;
            if (processTime < 1000) {
                canUpdateView = true;
            }
            // Resets the recycler's loading flag and the footer after success or no-more. On
            // success this is sent at once, while LOAD_DATA_COMPLETE may still be delayed by up to
            // a second.
            if (errorCode == 0 || errorCode == 200) {
                handler.sendEmptyMessage(LOAD_DATA_GO_BACK);
            }
        });
    }

    /**
     * 加载状态消息处理
     *
     */
    static final class ReportHandler extends WeakRefHandler<SecurityHomeGatewayHlcReportActivity> {
        private ReportHandler(SecurityHomeGatewayHlcReportActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(SecurityHomeGatewayHlcReportActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case LOAD_DATA_COMPLETE:
                    // Hides the loading view and, holding LOCK, rebuilds the adapter data from the
                    // list carried in msg.obj.
                    synchronized (LOCK) {
                        activity.loadingLayout.setVisibility(View.GONE);
                        if (msg == null || (!(msg.obj instanceof List))) {
                            return;
                        }
                        List<HlcReportDetailInfoBean> data = ObjectConverter.convertToList(
                            msg.obj, HlcReportDetailInfoBean.class);
                        // An empty result shows the no-report tip and resets dataList to a new
                        // empty list.
                        if (data == null || data.size() <= 0) {
                            Logger.printLog(true, TAG, "updateDataAndRefreshView null");
                            activity.msgNoneTip.setText(R.string.security_home_gateway_no_hlc_report);
                            activity.msgClearLayout.setVisibility(View.VISIBLE);
                            activity.networkErrorLayout.setVisibility(View.GONE);
                            activity.dataList = new ArrayList<>(16);
                        } else {
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            Logger.printLog(true, TAG, "updateDataAndRefreshView not null");
                            activity.dataList = data;
                        }
                        Logger.printLog(true, TAG, "updateDataAndRefreshView num:", activity.dataList.size());
                        // Points the adapter at the current dataList before notifying it, so a
                        // list replaced by the retry path or by this handler is picked up.
                        activity.adapter.reportDetails = activity.dataList;
                        activity.adapter.notifyDataSetChanged();
                        if (activity.needScrollToTop) {
                            activity.needScrollToTop = false;
                            activity.recyclerView.scrollToPosition(0);
                        }
                    }
                    break;
                case LOAD_DATA_GO_BACK:
                    activity.recyclerView.isLoading = false;
                    if (activity.recyclerView.footView != null) {
                        activity.recyclerView.footView.setFooterViewState(1);
                    }
                    break;
                case LOAD_DATA_SHOW_LOADING:
                    // Ignored entirely while canUpdateView is false, which is the state during the
                    // first-load request.
                    if (activity.canUpdateView) {
                        synchronized (LOCK) {
                            activity.loadingLayout.setVisibility(View.GONE);
                            // The senders in this class post this code without obj, so for them
                            // only the loading layout is hidden and the toast below shown.
                            if (msg != null && msg.obj instanceof List) {
                                List<HlcReportDetailInfoBean> data = ObjectConverter.convertToList(
                                    msg.obj, HlcReportDetailInfoBean.class);
                                if (data == null || data.size() <= 0) {
                                    Logger.printLog(true, TAG, "updateDataAndRefreshView null");
                                    activity.msgNoneTip.setText(R.string.security_home_gateway_no_hlc_report);
                                    activity.msgClearLayout.setVisibility(View.VISIBLE);
                                    activity.networkErrorLayout.setVisibility(View.GONE);
                                    activity.dataList = new ArrayList<>(16);
                                } else {
                                    activity.recyclerView.setVisibility(View.VISIBLE);
                                    Logger.printLog(true, TAG, "updateDataAndRefreshView not null");
                                    activity.dataList = data;
                                }
                                Logger.printLog(true, TAG, "updateDataAndRefreshView num:", activity.dataList.size());
                                activity.adapter.reportDetails = activity.dataList;
                                activity.adapter.notifyDataSetChanged();
                                if (activity.needScrollToTop) {
                                    activity.needScrollToTop = false;
                                    activity.recyclerView.scrollToPosition(0);
                                }
                            }
                        }
                        // arg1 is 0 for empty messages, so only messages from showErrorTip produce
                        // a toast.
                        if (msg.arg1 != 0) {
                            ToastUtil.showBottomToastById(msg.arg1);
                        }
                    }
                    break;
                // Ends the current load like LOAD_DATA_GO_BACK, then shows the no-more string
                // through showErrorTip, which posts a further LOAD_DATA_SHOW_LOADING.
                case LOAD_DATA_NO_MORE:
                    activity.recyclerView.isLoading = false;
                    if (activity.recyclerView.footView != null) {
                        activity.recyclerView.footView.setFooterViewState(1);
                    }
                    activity.showErrorTip(R.string.message_center_load_no_more);
                    break;
                // Empty first page: swaps the loading layout for the no-report tip.
                case LOAD_DATA_EMPTY:
                    activity.loadingLayout.setVisibility(View.GONE);
                    activity.msgNoneTip.setText(R.string.security_home_gateway_no_hlc_report);
                    activity.msgClearLayout.setVisibility(View.VISIBLE);
                    activity.networkErrorLayout.setVisibility(View.GONE);
                    break;
                // Only reveals the error layout; the loading layout is hidden by the showErrorTip
                // message sent right after this code.
                case LOAD_DATA_NETWORK_ERROR:
                    activity.networkErrorLayout.setVisibility(View.VISIBLE);
                    break;
                // Later-page failure: clears the recycler's loading flag and sets the footer to
                // state -1, unlike the state 1 used after success or no-more.
                case LOAD_DATA_FINISHED:
                    activity.recyclerView.isLoading = false;
                    if (activity.recyclerView.footView != null) {
                        activity.recyclerView.footView.setFooterViewState(-1);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
