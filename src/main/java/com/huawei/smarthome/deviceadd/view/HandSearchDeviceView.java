/*
 * Provides the search bar of the manual device-add screen. It filters the device list as the user
 * types and shows matches in a result panel and list that the host supplies. Typing or tapping the
 * search icon runs searchDevices. That method queries the HandDevicesManager, fills the adapter,
 * shows or hides the panel and tells the SearchStateListener. The first touch on the text field
 * records where the bar sits, enters search mode and animates the bar up and sideways;
 * toggleSearchMode reverses the animation and clears results. The animations read mActivity, and
 * searching and resetting use searchDeviceAdapter, which exists only once setSearchResultView gets
 * two non-null views.
 */
package com.huawei.smarthome.deviceadd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.HealthEcoHelper;
import cafebabe.ImageSizeInfo;
import cafebabe.InterconnectDeviceManager;
import cafebabe.DeviceFeature;
import cafebabe.LanguageUtils;
import cafebabe.IntentLauncher;
import cafebabe.Logger;
import cafebabe.MainHelpHolder;
import cafebabe.ObjectConverter;
import cafebabe.ScanMetrics;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.adapter.SearchDeviceItemAdapter;
import com.huawei.smarthome.deviceadd.fragment.HandItemFragment;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.util.List;

/**
 * 手动添加设备页面的搜索view
 */
public class HandSearchDeviceView extends FrameLayout implements View.OnClickListener {
    static final String TAG = HandSearchDeviceView.class.getSimpleName();

    /**
     * 搜索动画是否执行状态
     */
    boolean searchMode = false;

    private EditText searchEditText;
    private ImageView cancelIcon;
    private SearchStateListener callback;
    private InputMethodManager inputManager;

    // 搜索结果
    private LinearLayout searchResultView;

    /**
     * Original coordinates of the search bar. They are captured once on the first touch, so the
     * move-out and restore animations share the same anchor.
     */
    private int searchViewLeft;
    private int searchViewTop;
    int searchViewRight;
    /**
     * Guards that one-time capture. Later touches, made while the bar is already displaced, then
     * cannot overwrite the original position.
     */
    private boolean searchPositionSaved;
    public RelativeLayout searchView;
    public Activity mActivity;
    RecyclerView mRecyclerView;

    private HandDevicesManager devicesManager;

    // 搜索设备列表适配器
    public SearchDeviceItemAdapter searchDeviceAdapter;
    private ImageView searchIcon;

    /**
     * Shared by the result panel and the result list: any touch closes the keyboard. Returning
     * false lets the list still scroll and take item clicks.
     */
    private OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideSoftInput();
            return false;
        }
    };
    /**
     * Assigned near the end of the constructor. The text-field touch listener reads it only when a
     * touch arrives, which is after construction has finished.
     */
    private HwAppBar mHwAppBar;

    public HandSearchDeviceView(@NonNull Context context) {
        this(context, null);
    }

    public HandSearchDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandSearchDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.hand_search_device, this);
        searchEditText = findViewById(R.id.et_search);
        searchIcon = findViewById(R.id.iv_search);
        cancelIcon = findViewById(R.id.iv_search_cancel);
        searchIcon.setOnClickListener(this);
        // The cancel icon starts hidden because the field starts empty; afterTextChanged controls
        // it from then on.
        cancelIcon.setVisibility(View.GONE);
        cancelIcon.setOnClickListener(this);
        // 通过edittext监听文本改变、实现搜索功能
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 筛选
                if (charSequence != null) {
                    String name = charSequence.toString();
                    // Every edit reruns the filter with the untrimmed text, whereas the search
                    // icon trims the text first.
                    searchDevices(name);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cancel icon shows only while there is text to clear.
                if (TextUtils.isEmpty(editable)) {
                    cancelIcon.setVisibility(View.GONE);
                } else {
                    cancelIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        searchView = findViewById(R.id.search_view);
        // 搜索触摸响应逻辑
        searchEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent == null) {
                    return false;
                }
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                if (!searchPositionSaved) {
                    searchViewLeft = ObjectConverter.floatToInt(searchView.getX());
                    searchViewTop = ObjectConverter.floatToInt(searchView.getY());
                    searchViewRight = ObjectConverter.floatToInt(searchView.getRight());
                    searchPositionSaved = true;
                }

                // 当前是非搜索模式，点击搜索居中
                if (!searchMode) {
                    // Only the first touch outside search mode starts the animation. Later touches
                    // skip this block until toggleSearchMode clears the flag.
                    searchMode = true;
                    if (callback != null) {
                        callback.onSearchStart();
                    }
                    // Hides the app bar title over 100 ms so the bar can move into the freed
                    // space.
                    mHwAppBar.setTitleContainerVisibility(View.GONE, 100);
                    // Right-to-left layouts animate the bar's rectangle through ScanMetrics
                    // instead of its position. They use the same 40 dp and vertical offsets as the
                    // other branch.
                    if (LanguageUtils.isRtlLanguage()) {
                        ScanMetrics metrics = new ScanMetrics();
                        metrics.top = searchViewLeft;
                        metrics.left = searchViewLeft;
                        metrics.height = searchViewTop;
                        metrics.bottom = searchViewTop - ScreenLayoutUtils.dipToPx(mActivity,
                                getVerticalMoveDistance());
                        metrics.right = searchViewRight - searchViewLeft;
                        metrics.width = metrics.right - ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
                        CustomAnimationUtils.animateViewRect(searchView, metrics);
                    } else {
                        // Example on a density-1 phone with the bar at left 16 and top 200: it
                        // moves to x 56 and y 144, because getVerticalMoveDistance gives 56
                        // outside pad_land.
                        ImageSizeInfo sizeInfo = new ImageSizeInfo();
                        sizeInfo.startX = searchViewLeft;
                        // 向左平移四十个单位
                        sizeInfo.endX = searchViewLeft + ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
                        sizeInfo.startY = searchViewTop;
                        sizeInfo.endY = searchViewTop - ScreenLayoutUtils.dipToPx(mActivity,
                                getVerticalMoveDistance());
                        sizeInfo.right = searchViewRight;
                        CustomAnimationUtils.animateViewPosition(searchView, sizeInfo);
                    }
                }
                // Returning false leaves the event to the EditText, so focus, cursor placement and
                // the keyboard still work.
                return false;
            }
        });
        // 搜索状态的返回
        mHwAppBar = findViewById(R.id.appbar);
        mHwAppBar.setTitle(R.string.homecommon_sdk_add_device_type_select);
        // The back icon always goes through toggleSearchMode. That either leaves search mode or
        // hands the back press to the host.
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                toggleSearchMode();
            }
        });
    }

    /**
     * 设置搜索状态回调
     *
     * @param callback SearchStateListener
     */
    public void setCallback(SearchStateListener callback) {
        this.callback = callback;
    }

    /**
     * 搜索
     *
     * @param view          view
     * @param recyclerView  recyclerView
     */
    public void setSearchResultView(LinearLayout view, RecyclerView recyclerView) {
        // Both references are stored before the null check. With either argument null, the method
        // returns before searchDeviceAdapter is created.
        this.searchResultView = view;
        this.mRecyclerView = recyclerView;
        if (view == null || mRecyclerView == null) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        searchDeviceAdapter = new SearchDeviceItemAdapter(getContext());
        mRecyclerView.setAdapter(searchDeviceAdapter);
        searchDeviceAdapter.itemClickListener = new SearchDeviceItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, MainHelpEntity deviceListTable) {
                // A null item is logged and ignored.
                if (deviceListTable == null) {
                    Logger.printLog(true, TAG, "deviceListTable is null");
                    return;
                }
                // Resets the tapped row's background to the list selector. This happens only when
                // the position is inside the adapter and the row's view is currently laid out.
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null
                    && mRecyclerView.getAdapter() != null && position >= 0
                    && position < mRecyclerView.getAdapter().getItemCount()) {
                    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        View childAt = layoutManager.findViewByPosition(position);
                        if (childAt != null) {
                            childAt.setBackground(AppContextHolder.getDrawable(R.drawable.selector_list_item_bg));
                        }
                    }
                }
                DeviceFeature manager = HandThirdDeviceAddPresenter.getDeviceManager();
                Context context = getContext();
                // Stops when a device manager exists and reports the item's platform as
                // unsupported; with no manager, the flow continues.
                if (manager != null && !manager.isSupported(context, deviceListTable.getPlatform())) {
                    return;
                }

                InterconnectDeviceManager.getInstance();
                InterconnectDeviceManager.isInterconnectDevice(deviceListTable.getDeviceId());
                // 健康eco设备添加，需弹窗提示
                if (HealthEcoHelper.isHealthEcoAllowed(deviceListTable)) {
                    HealthEcoHelper.addHealthEcoDevice(deviceListTable);
                } else if (TextUtils.equals(deviceListTable.getDeviceTypeId(), "061")) {
                    CommonLibUtil.setHiLinkIsAlive("true");
                    Bundle bundle = new Bundle();
                    // 因为两个界面跳转的都是同一个activity所以需要做显示跳转
                    bundle.putString("from_hand_activity", "true");
                    IntentLauncher.startSingleTaskActivity(context,
                        "com.huawei.smarthome.hilink.activity.QrCodeConnectWifiActivity", bundle);
                } else if (HandItemFragment.isSpecialDeviceType(deviceListTable)
                    || DeviceUtils.isHuaweiRepeter(deviceListTable.getDeviceTypeId(),
                    deviceListTable.getManufacturerId())) {
                    CommonLibUtil.setHiLinkIsAlive("true");
                    Bundle bundle = new Bundle();
                    // 因为两个界面跳转的都是同一个activity所以需要做显示跳转
                    bundle.putString("from_hand_activity", "true");
                    bundle.putString("prodId", deviceListTable.getDeviceId());
                    IntentBuilder intent = new IntentBuilder(context,
                        IntentBuilder.ActivityEnum.ROUTER_CONNECT_WIFI_ACTIVITY);
                    // Extras are added only when IntentBuilder produced an intent; the launch is
                    // attempted either way.
                    if (intent.intent != null) {
                        intent.intent.putExtras(bundle);
                    }
                    IntentLauncher.startActivityNewTask(context, intent);
                } else {
                    int connectedType = NetworkUtil.getConnectedType();
                    // 判断网络是否连接
                    if (connectedType == -1) {
                        ToastUtil.showShortToast(context, getContext().getString(R.string.vmall_net_not_connect));
                        return;
                    }
                    // 启动设备设置引导页选择界面
                    StartDeviceSettingGuideActivityIntent guideActivityIntent = new
                        StartDeviceSettingGuideActivityIntent(getContext());
                    // SINGLE_TOP keeps repeated taps from stacking another guide screen when one
                    // is already on top.
                    guideActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    guideActivityIntent.putDeviceEntity(deviceListTable);
                    getContext().startActivity(guideActivityIntent);
                }
            }
        };
        // Registered only after a successful setup, since the early return above skips this for
        // null views.
        searchResultView.setOnTouchListener(mTouchListener);
        mRecyclerView.setOnTouchListener(mTouchListener);
    }

    /**
     * 获取水平方向的总边距
     *
     * @return 边距总和
     */
    public int getHorizontalAllMargin() {
        // Doubles a side margin chosen by screen layout mode and adds 40 while in search mode.
        // Example: big_phone gives 24 * 2 = 48, or 88 while searching. Unknown modes fall back to
        // 16 and log that.
        String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(mActivity);
        int horizontalAllMargin;
        if (TextUtils.equals(screenLayoutMode, "pad_land")) {
            horizontalAllMargin = 48;
        } else if (TextUtils.equals(screenLayoutMode, "pad_port")) {
            horizontalAllMargin = 32;
        } else if (TextUtils.equals(screenLayoutMode, "big_phone")) {
            horizontalAllMargin = 24;
        } else {
            horizontalAllMargin = 16;
            Object[] logArgs = {"use default margin"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
        }
        int height = horizontalAllMargin * 2;
        if (searchMode) {
            return height + 40;
        }
        return height;
    }

    /**
     * In search mode, this closes the keyboard, clears the query and results, shows the title
     * again and animates the bar back, then calls onSearchEnd. searchMode is cleared last, so the
     * empty-text search fired by resetSearch still sends onResultsVisibilityChanged(true). Outside
     * search mode, the back press goes to the host through onBackOutsideSearchMode.
     */
    public final void toggleSearchMode() {
        if (searchMode) {
            hideSoftInput();
            resetSearch();
            mHwAppBar.setTitleContainerVisibility(View.VISIBLE, 100);
            if (LanguageUtils.isRtlLanguage()) {
                animateRestoreResized();
            } else {
                animateRestore();
            }
            if (callback != null) {
                callback.onSearchEnd();
            }
            searchMode = false;
        } else if (callback != null) {
            callback.onBackOutsideSearchMode();
        }
    }

    /**
     * Vertical shift in dp: 52 for pad_land and 56 otherwise. Both the move-out and restore
     * animations use it, so they mirror each other.
     */
    private int getVerticalMoveDistance() {
        String layoutMode = ScreenLayoutUtils.getScreenLayoutMode(getContext());
        if (TextUtils.equals(layoutMode, "pad_land")) {
            return 52;
        }
        return 56;
    }

    /**
     * Mirror of the left-to-right move-out: it starts at the displaced point and ends at the saved
     * coordinates.
     */
    private void animateRestore() {
        ImageSizeInfo sizeInfo = new ImageSizeInfo();
        sizeInfo.startX = searchViewLeft + ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
        sizeInfo.endX = searchViewLeft;
        sizeInfo.startY = searchViewTop - ScreenLayoutUtils.dipToPx(mActivity, getVerticalMoveDistance());
        sizeInfo.endY = searchViewTop;
        sizeInfo.right = searchViewRight;
        CustomAnimationUtils.animateViewPosition(searchView, sizeInfo);
    }

    /**
     * Mirror of the right-to-left move-out, swapping the vertical start and end.
     */
    private void animateRestoreResized() {
        ScanMetrics metrics = new ScanMetrics();
        metrics.top = searchViewLeft;
        metrics.left = searchViewLeft;
        metrics.height = searchViewTop - ScreenLayoutUtils.dipToPx(mActivity, getVerticalMoveDistance());
        metrics.bottom = searchViewTop;
        metrics.width = searchViewRight - searchViewLeft;
        metrics.right = metrics.width - ScreenLayoutUtils.dipToPx(mActivity, 40.0F);
        CustomAnimationUtils.animateViewRect(searchView, metrics);
    }

    /**
     * 关闭输入框
     */
    private void hideSoftInput() {
        // Only asks to hide the keyboard while the input method is active; any exception is logged
        // and swallowed.
        try {
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.printError(true, TAG, "closeInput exception");
        }
    }

    /**
     * 设置handDevice
     *
     * @param handDevicesManager HandDevicesManager
     */
    public void setHandDevicesManager(HandDevicesManager handDevicesManager) {
        this.devicesManager = handDevicesManager;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Clears the previous query each time this view itself becomes visible. Visibility changes
        // reported for an ancestor arrive with a different changedView and are ignored.
        if (changedView instanceof HandSearchDeviceView && visibility == View.VISIBLE) {
            resetSearch();
        }
    }

    private void resetSearch() {
        // Setting empty text also fires the text watcher, which runs searchDevices with an empty
        // string.
        searchEditText.setText("");
        // The adapter is cleared and refreshed only when it holds items.
        if (searchDeviceAdapter.getItemCount() > 0) {
            searchDeviceAdapter.items = null;
            searchDeviceAdapter.notifyDataSetChanged();
        }
        if (searchResultView != null && searchResultView.getVisibility() == View.VISIBLE) {
            searchResultView.setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件监听
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        // The search icon runs the trimmed query, and the cancel icon clears everything.
        if (view == searchIcon) {
            Editable editText = searchEditText.getText();
            if (editText != null) {
                String text = editText.toString().trim();
                searchDevices(text);
            }
        } else if (view == cancelIcon) {
            resetSearch();
        }
    }

    /**
     * A non-empty query replaces the adapter items with the manager's matches and shows the panel.
     * An empty query hides the panel and clears the items. The listener hears false when results
     * appear and true when they go away, but only while in search mode. With no manager set, a
     * non-empty query changes nothing.
     */
    private void searchDevices(String name) {
        // 筛选
        if (!TextUtils.isEmpty(name)) {
            if (devicesManager == null) {
                return;
            }
            List<MainHelpHolder> entityList = devicesManager.searchDevices(name);
            if (searchResultView != null && searchResultView.getVisibility() == View.GONE) {
                searchResultView.setVisibility(View.VISIBLE);
            }
            if (callback != null && searchMode) {
                callback.onResultsVisibilityChanged(false);
            }
            searchDeviceAdapter.items = entityList;
            searchDeviceAdapter.notifyDataSetChanged();
        } else {
            if (searchResultView != null && searchResultView.getVisibility() != View.GONE) {
                searchResultView.setVisibility(View.GONE);
            }
            if (callback != null && searchMode) {
                callback.onResultsVisibilityChanged(true);
            }
            searchDeviceAdapter.items = null;
            searchDeviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.inputManager = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While no results are shown, this view consumes every touch that reaches it, so the touch
        // does not pass to views behind it.
        if (searchResultView != null && searchResultView.getVisibility() == View.GONE) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 设置父activity
     *
     * @param activity activity
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 搜索listener
     */
    public interface SearchStateListener {
        /**
         * 搜索结果显示状态变化
         *
         * @param visible 是否可见
         */
        void onResultsVisibilityChanged(boolean visible);

        /**
         * 开始搜索
         */
        void onSearchStart();

        /**
         * 结束搜索
         */
        void onSearchEnd();

        /**
         * 后退
         */
        void onBackOutsideSearchMode();
    }
}
