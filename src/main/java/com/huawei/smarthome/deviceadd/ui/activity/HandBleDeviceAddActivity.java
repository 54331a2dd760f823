/*
 * Scans for Bluetooth Low Energy (BLE) devices of a single product chosen on the previous screen,
 * then lists the matches or shows numbered "no devices found" tips, and sends the chosen device to
 * the next setup screen. onCreate reads the intent extras, wires the views and calls startScan.
 * startScan clears the shared lists, adds any device passed in under addScanDeviceInfoKey, starts
 * HandDeviceFindPresenter and posts a 15-second timeout as message 2. When that message arrives,
 * ActivityHandler calls buildDeviceList, which filters mAddDeviceInfos into the adapter rows in
 * mItemList and the device list mAvailableDeviceInfos, kept at the same indexes. It then shows
 * either the results or the failure tips. A row tap or the Next button routes the device to Wi-Fi
 * setup, the BLE guide or the interconnect flow. onResume and onActivityResult start a new scan
 * round, and onPause and onDestroy clear the lists and stop a running scan.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.BleHiLinkDeviceManager;
import cafebabe.DeviceAddManager;
import cafebabe.DeviceListAdapter;
import cafebabe.ImageLoader2;
import cafebabe.InterconnectDeviceManager;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.NormalListItem;
import cafebabe.AppInitializer;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.HandDeviceFindPresenter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.oversea.AddOverseaSpeakerWifiSettingActivity;
import com.huawei.smarthome.deviceadd.view.RadarImageView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 手动添加蓝牙设备首页。
 */
public class HandBleDeviceAddActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    static final String TAG = HandBleDeviceAddActivity.class.getSimpleName();
    /**
     * Pad landscape spacing in dp: 16 is the outer margin of each pane, 96 is the total width
     * subtracted before splitting, and 0.5 gives the left pane half of what remains.
     */
    private static final float SPLIT_WIDTH_ON_PAD = 16.0f;
    private static final float TOTAL_SPLIT_WIDTH_ON_PAD = 96.0f;
    private static final float SIMPLE_RATIO = 0.5f;
    LinearLayout mSearchingResultLayout;
    DeviceListAdapter mAdapter;
    private ListView mDeviceListView;
    ImageView mIconImage;
    /**
     * Raw scan results for the current round. startScan clears this list and adds the device
     * passed in by the previous screen. buildDeviceList and addIfNotScanned read it.
     */
    public List<AddDeviceInfo> mAddDeviceInfos;
    /**
     * Kept at the same indexes as mItemList: entry i is the device behind row i. Header and
     * divider rows get placeholder entries whose device type id is bluetooth_bonded, so
     * handleItemClick ignores taps on them.
     */
    private List<AddDeviceInfo> mAvailableDeviceInfos;

    private ScrollView mScrollView;
    /**
     * Rows shown by mAdapter. The adapter is built on this same list instance, so the list is
     * always cleared and refilled in place and never replaced.
     */
    List<NormalListItem> mItemList;
    RelativeLayout mSuccessLayout;
    RelativeLayout mFailedLayout;
    TextView mHandDeviceText;
    TextView mScanTipsText;
    HwButton mNextButton;
    RelativeLayout mScanLayout;
    /**
     * True while a presenter scan runs. startScan, the Next button, onPause and onDestroy test it
     * so that a running scan is stopped before another starts or the screen is left.
     */
    boolean mScanning;
    LinearLayout mErrorLayout;
    private HwButton mCancelButton;
    private HwButton mRestartButton;
    LinearLayout mNoDevicesLayout;
    private TextView mLastTipText;
    private TextView mRestDevicesText;
    private TextView mNoDevicesTitleText;
    private TextView mTipOneText;
    private TextView mTipTwoText;
    private TextView mTipThreeText;
    private TextView mTipFourText;
    /**
     * The last device in mAddDeviceInfos whose product matches mProductId, set by buildDeviceList.
     * The Next button routes this device and does nothing while it is null.
     */
    AddDeviceInfo mAddDeviceInfo;
    /**
     * Bonded devices of the chosen product. They are gathered only for interconnect products and
     * listed after the available devices by addBondedDevices.
     */
    private List<AddDeviceInfo> mBondedInterconnectDeviceList;

    public ActivityHandler mActivityHandler;
    Context mContext;
    private String mDeviceIconPath;
    RelativeLayout mScanResultLayout;
    RadarImageView mScanRadarView;
    private HwAppBar mHwAppBar;
    private FrameLayout mLoadingAnimLayout;
    private RelativeLayout mScanStatusLayout;
    /**
     * Runs the scan. It receives a back-reference to this activity in onCreate. startScan clears
     * its isStopped flag, and the timeout message sets it.
     */
    HandDeviceFindPresenter mFindPresenter;
    private String mProductId;
    private String mName;
    /**
     * Scan type from the bleScanType extra, 0 when absent. It is passed to the presenter, and only
     * the value 5 shows the loading animation while scanning and the error layout on failure.
     */
    int mScanType;
    /**
     * Buttons inside a row go through the same handleItemClick as taps on the whole row.
     */
    private DeviceListAdapter.BindViewClickListener mBindViewClickListener = (position -> handleItemClick(position));

    /**
     * Looks up each view once and binds the two scrollbars to their scrolling views. The first
     * three tips are numbered by formatting 1, 2 and 3 into their strings with the current locale.
     * The fourth tip stays hidden until setInterconnectTextView shows it. The pad adjustments run
     * last because they need the buttons and containers found above.
     */
    private void findViews() {
        mLoadingAnimLayout = findViewById(R.id.add_device_loading_anim);
        mSearchingResultLayout = findViewById(R.id.ll_hand_device_searching_result);
        mDeviceListView = findViewById(R.id.add_ble_device_listview);
        HwScrollbarView scrollBar = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindListView(mDeviceListView, scrollBar);
        mScanRadarView = findViewById(R.id.scan_radar);
        mScanTipsText = findViewById(R.id.scan_tips);
        mHandDeviceText = findViewById(R.id.hand_device_text);
        mScanLayout = findViewById(R.id.add_device_scan_Fl);
        mScanResultLayout = findViewById(R.id.hand_device_result_layout);
        mNextButton = findViewById(R.id.hand_device_btn_next);
        mErrorLayout = findViewById(R.id.hand_device_error);
        mCancelButton = findViewById(R.id.hand_device_btn_cancel);
        mRestartButton = findViewById(R.id.hand_device_btn_restart);
        mIconImage = findViewById(R.id.add_device_hand_icon);
        mSuccessLayout = findViewById(R.id.hand_add_success_rl);
        mFailedLayout = findViewById(R.id.hand_device_failed_rl);
        mNoDevicesLayout = findViewById(R.id.find_nodevices_message);
        mNoDevicesTitleText = findViewById(R.id.find_no_devices_tip_check_title);
        mTipOneText = findViewById(R.id.tv_find_nodevices_tip_one_for_power);
        mTipOneText.setText(String.format(LocaleUtil.getLocale(),
            getString(R.string.bluetooth_scan_fail_check_1), 1));
        mTipTwoText = findViewById(R.id.tv_find_nodevice_tip_two_for_connect);
        mTipTwoText.setText(String.format(LocaleUtil.getLocale(),
            getString(R.string.scan_fail_please_check_2), 2));
        mTipThreeText = findViewById(R.id.find_nodevices_check3);
        mTipThreeText.setText(String.format(LocaleUtil.getLocale(),
            getString(R.string.scan_fail_please_check_3), 3));
        mTipFourText = findViewById(R.id.find_no_devices_tip_check_fourth);
        mTipFourText.setVisibility(View.GONE);
        mLastTipText = findViewById(R.id.find_nodevices_last);
        mRestDevicesText = findViewById(R.id.rest_devices);
        mHwAppBar = findViewById(R.id.hand_device_title);
        mScanStatusLayout = findViewById(R.id.hand_device_add_status_layout);
        mScrollView = findViewById(R.id.hand_device_scrollView);
        HwScrollbarView jumperSilkScreenScrollView = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(mScrollView, jumperSilkScreenScrollView);
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            fitContainersForPad();
            fitButtonLayoutForPad();
        }
        updateLayoutMargins();
    }

    /**
     * Stacks the two error buttons vertically in pad landscape. Nothing changes unless both
     * buttons have LinearLayout params, which the casts below need. Both buttons get the width of
     * a 4-column span converted to pixels. Cancel loses its start margin, and restart gets a 16dp
     * top gap and the same start margin so the two line up.
     */
    private void fitButtonLayoutForPad() {
        ViewGroup.LayoutParams restartParam = mRestartButton.getLayoutParams();
        ViewGroup.LayoutParams cancelParam = mCancelButton.getLayoutParams();
        if (!(restartParam instanceof LinearLayout.LayoutParams) || !(cancelParam instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams restartParams = (LinearLayout.LayoutParams) restartParam;
        LinearLayout.LayoutParams cancelButtonParams = (LinearLayout.LayoutParams) cancelParam;
        float buttonWidth = ScreenLayoutUtils.getSpanWidth(this, 4, 1);
        mErrorLayout.setOrientation(LinearLayout.VERTICAL);
        cancelButtonParams.width = ScreenLayoutUtils.dipToPx(this, buttonWidth);
        cancelButtonParams.setMarginStart(0);
        updateButtonWidth(R.id.hand_device_btn_next);
        mCancelButton.setLayoutParams(cancelButtonParams);
        restartParams.width = ScreenLayoutUtils.dipToPx(this, buttonWidth);
        restartParams.topMargin = ScreenLayoutUtils.dipToPx(this, 16.0f);
        restartParams.setMarginStart(cancelButtonParams.getMarginStart());
        mRestartButton.setLayoutParams(restartParams);
    }

    /**
     * Splits the area below the app bar into two side-by-side panes: the scan pane on the left and
     * the result pane to its right. In RelativeLayout, rule 3 is BELOW, 12 is ALIGN_PARENT_BOTTOM,
     * 9 is ALIGN_PARENT_LEFT, 1 is RIGHT_OF and 11 is ALIGN_PARENT_RIGHT. Fresh params are built
     * on every call, so rules from earlier calls do not pile up.
     */
    private void fitContainersForPad() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(3, R.id.hand_device_title);
        layoutParams.addRule(12);
        layoutParams.addRule(9);
        // Left pane width is half of the screen width minus 96dp. For a 2200 px screen at density
        // 2.5, 96dp is 240 px, so the width is (2200 - 240) * 0.5 = 980 px. The right pane takes
        // the remaining space through RIGHT_OF.
        layoutParams.width = (int) ((getResources().getDisplayMetrics().widthPixels -
            ScreenLayoutUtils.dipToPx(this, TOTAL_SPLIT_WIDTH_ON_PAD)) * SIMPLE_RATIO);
        layoutParams.setMarginStart(ScreenLayoutUtils.dipToPx(this, SPLIT_WIDTH_ON_PAD));
        mScanLayout.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams scanLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scanLayoutParams.addRule(3, R.id.hand_device_title);
        scanLayoutParams.addRule(1, R.id.add_device_scan_Fl);
        scanLayoutParams.addRule(12);
        scanLayoutParams.addRule(11);
        scanLayoutParams.setMarginEnd(ScreenLayoutUtils.dipToPx(this, SPLIT_WIDTH_ON_PAD));
        mScanResultLayout.setLayoutParams(scanLayoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_device_add);
        // Views must be found first because the app bar, buttons and list are used below.
        findViews();
        mContext = this;
        Intent intent = getIntent();
        if (intent == null) {
            // Without an intent the product id is empty, so buildDeviceList returns false and the
            // timeout shows the failure view. An intent without these extras leaves the strings
            // null and mScanType at 0.
            mProductId = "";
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProductId = safeIntent.getStringExtra("proId");
            mName = safeIntent.getStringExtra("name");
            mDeviceIconPath = safeIntent.getStringExtra("deviceIcon");
            mScanType = safeIntent.getIntExtra("bleScanType", 0);
        }
        Object[] productLog = {"choose productId is ", mProductId};
        Logger.printLog(TAG, Logger.joinArgs(productLog, "|"));
        Logger.saveLog(TAG, productLog);
        mHwAppBar.setTitle(getString(R.string.add_device_choice_title_name));
        mHwAppBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
        // The handler, presenter and lists must exist before startScan below, which posts to the
        // handler and clears and fills the lists.
        mActivityHandler = new ActivityHandler(this);
        mFindPresenter = new HandDeviceFindPresenter(mContext);
        mFindPresenter.activity = this;
        mAddDeviceInfos = new ArrayList<>();
        mItemList = new ArrayList<>();
        mAvailableDeviceInfos = new ArrayList<>();
        mBondedInterconnectDeviceList = new ArrayList<>();
        mItemList.clear();
        mAvailableDeviceInfos.clear();
        // The adapter shares mItemList, so buildDeviceList changes exactly the rows it shows.
        mAdapter = new DeviceListAdapter(this, mItemList);
        mAdapter.mBindViewClickListener = mBindViewClickListener;
        mDeviceListView.setAdapter(mAdapter);
        // Reports the manual-add entry for this product once per creation.
        BiEventReporter2.reportAddDeviceManual(mProductId);
        startScan();
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddDeviceInfo == null) {
                    Logger.error(true, TAG, "onClick mAddDeviceInfo null");
                    return;
                }
                // 扫描动画未结束，点击结束扫描进度, 并停止扫描
                if (mScanning == true && mFindPresenter != null) {
                    mScanning = false;
                    DeviceAddManager.getInstance().stopDeviceScan(mFindPresenter.scanSessionId);
                }
                String deviceSourceType = mAddDeviceInfo.getSourceType();
                Object[] sourceTypeLog = {"onClick deviceSourceType ", deviceSourceType};
                Logger.printLog(TAG, Logger.joinArgs(sourceTypeLog, "|"));
                Logger.saveLog(TAG, sourceTypeLog);
                // Speakers go to Wi-Fi setup whatever their source type. Other devices continue
                // only when their source type is ble_device, otherwise the tap is only logged.
                if (DeviceUtils.isBleSpeakerDevice(mAddDeviceInfo.getProductId())) {
                    moveToWifiSettingActivity(mContext, mAddDeviceInfo);
                } else if ("ble_device".equals(deviceSourceType)) {
                    Object[] bleLog = {"onClick next()---ble device in"};
                    Logger.printLog(TAG, Logger.joinArgs(bleLog, "|"));
                    Logger.saveLog(TAG, bleLog);
                    moveToBleGuideActivity(mContext, mAddDeviceInfo);
                } else {
                    Logger.error(true, TAG, "onClick next()---none ble device in");
                }
            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP brings back an existing main screen and closes the
                // activities above it, this one included. The region decides which main activity
                // class is named.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (CustCommUtil.isGlobalRegion()) {
                    intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                } else {
                    intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                }
                startActivity(intent);
            }
        });
        mRestartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        mRestDevicesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDeviceListView.setOnItemClickListener(this);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        updateRootViewMarginDefault(findViewById(R.id.hand_device_margin_view));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the 16dp side margins that HandBleShowScanResultTask sets to zero when results
        // are shown.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            ViewGroup.LayoutParams scanResultParam = mScanResultLayout.getLayoutParams();
            if (scanResultParam instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams scanResultLayoutParams = (RelativeLayout.LayoutParams) scanResultParam;
                scanResultLayoutParams.setMarginEnd(ScreenLayoutUtils.dipToPxAppContext(16.0f));
                mScanResultLayout.setLayoutParams(scanResultLayoutParams);
            }
            ViewGroup.LayoutParams scanLayoutParam = mScanLayout.getLayoutParams();
            if (scanLayoutParam instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams scanLayoutParams = (RelativeLayout.LayoutParams) scanLayoutParam;
                scanLayoutParams.setMarginStart(ScreenLayoutUtils.dipToPxAppContext(16.0f));
                mScanLayout.setLayoutParams(scanLayoutParams);
            }
        }
        // onCreate has already started a scan, so the first resume starts it again. startScan
        // stops the running scan first, using mScanning.
        startScan();
    }

    /**
     * Reapplies button widths, app bar padding and default margins. It runs after the pad
     * adjustments both at creation and on each configuration change.
     */
    private void updateLayoutMargins() {
        updateButtonWidth(R.id.hand_device_btn_next);
        updateButtonWidth(R.id.hand_device_btn_cancel);
        updateButtonWidth(R.id.hand_device_btn_restart);
        mHwAppBar.setPadding(0, 0, ScreenLayoutUtils.dipToPxAppContext(12.0f), 0);
        ScreenLayoutUtils.setViewDefaultMargins(mHwAppBar);
        ScreenLayoutUtils.setViewDefaultMargins(mScanLayout);
        ScreenLayoutUtils.setViewDefaultMargins(mSuccessLayout);
        updateViewHorizontalMargins(mScanStatusLayout);
        ScreenLayoutUtils.setViewDefaultMargins(mScrollView);
        updateViewMargin(mErrorLayout, 16, 16, 48, 48);
    }

    /**
     * Resets the screen and lists for a new scan round and starts the presenter. The steps are
     * ordered: the pending timeout is removed before a new one is posted, so a restart never
     * leaves two timeouts queued. The lists are emptied before the intent's device is added back,
     * so a new round starts with only that device. A running scan is stopped before the new one
     * starts.
     */
    final void startScan() {
        if (mFindPresenter != null) {
            mFindPresenter.isStopped = false;
        }
        // Centres the status text in pad landscape. Outside landscape, moveScanStatusTextToCenter
        // returns without changing anything.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            moveScanStatusTextToCenter(true);
        } else {
            moveScanStatusTextToCenter(false);
        }
        if (mScanType == 5) {
            showScanningState(true);
        } else {
            showScanningState(false);
        }
        // 计算时间 ，如果超过超时时间强制结束流程
        mActivityHandler.removeCallbacksAndMessages(null);
        InterconnectDeviceManager.getInstance().isEyeWear(mProductId);
        // Message 2 is the scan timeout, handled by ActivityHandler after 15000 ms, that is 15
        // seconds.
        mActivityHandler.sendEmptyMessageDelayed(2, 15000L);
        if (mAddDeviceInfos != null) {
            mAddDeviceInfos.clear();
            mItemList.clear();
            mAvailableDeviceInfos.clear();
            mBondedInterconnectDeviceList.clear();
        } else {
            mAddDeviceInfos = new ArrayList<>();
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A device handed in by the previous screen is put into the results first, so it can
            // still be listed when the scan reports nothing else.
            Serializable serializable = new SafeIntent(intent).getSerializableExtra("addScanDeviceInfoKey");
            AddDeviceInfo addDeviceInfo = serializable instanceof AddDeviceInfo ? (AddDeviceInfo) serializable : null;
            if (addDeviceInfo != null) {
                addDeviceInfo.toString();
                mAddDeviceInfos.add(addDeviceInfo);
            }
        }
        if (mScanning == true && mFindPresenter != null) {
            mScanning = false;
            mFindPresenter.stopScan();
        }
        if (mFindPresenter != null) {
            mScanning = true;
            InterconnectDeviceManager.getInstance().isEyeWear(mProductId);
            mFindPresenter.startScan(mScanType);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handleItemClick(position);
    }

    /**
     * Routes the device behind a tapped row. The bounds check matters because
     * mAvailableDeviceInfos has the same indexes as the adapter rows. A null entry, or a
     * bluetooth_bonded placeholder behind a title or divider row, ends the tap without action.
     * Speakers go to Wi-Fi setup and every other device to moveToBleGuideActivity, without the
     * source-type check the Next button applies.
     */
    final void handleItemClick(int position) {
        if (mAvailableDeviceInfos == null || mAvailableDeviceInfos.isEmpty()) {
            Logger.error(true, TAG, "list is empty");
            return;
        }

        if (position < 0 || position >= mAvailableDeviceInfos.size()) {
            Logger.error(true, TAG, "position is invalid");
            return;
        }
        AddDeviceInfo addDeviceInfo = mAvailableDeviceInfos.get(position);
        if (addDeviceInfo == null) {
            return;
        }
        if (TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "bluetooth_bonded")) {
            return;
        }
        if (DeviceUtils.isBleSpeakerDevice(addDeviceInfo.getProductId())) {
            moveToWifiSettingActivity(mContext, addDeviceInfo);
        } else {
            moveToBleGuideActivity(mContext, addDeviceInfo);
        }
    }

    /**
     * Only AddBleDeviceInfo can be guided; any other type is logged and dropped. Interconnect
     * products take their own path. All other devices open DeviceBleGuideActivity with the device
     * under addScanDeviceInfoKey. NEW_TASK lets the start succeed even when the given context is
     * not an activity.
     */
    final void moveToBleGuideActivity(Context context, AddDeviceInfo mAddScanDeviceInfo) {
        if (!(mAddScanDeviceInfo instanceof AddBleDeviceInfo)) {
            Logger.error(true, TAG, "moveToDeviceBleGuideActivity none ble device");
            return;
        }
        AddBleDeviceInfo addBleDeviceInfo = (AddBleDeviceInfo) mAddScanDeviceInfo;
        if (InterconnectDeviceManager.getInstance().isInterconnectDevice(addBleDeviceInfo.getProductId())) {
            moveToInterconnectDeviceActivity(addBleDeviceInfo);
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addBleDeviceInfo);
        intent.putExtras(bundle);
        intent.setClassName(context.getPackageName(), DeviceBleGuideActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the interconnect detail screen directly, and closes this one, only when the device is
     * registered or stored locally and was discovered as bluetooth_bonded. That check is skipped
     * when there is no presenter or no BleHiLinkDeviceManager instance. Every other case opens
     * HandDeviceAddActivity with addType set to scanAdd. The MAC passes through fuzzyData before
     * it is logged.
     */
    private void moveToInterconnectDeviceActivity(AddBleDeviceInfo addBleDeviceInfo) {
        Object[] macLog = {"moveToInterConnectDeviceActivity mac ", fuzzyData(addBleDeviceInfo.getMac())};
        Logger.printLog(TAG, Logger.joinArgs(macLog, "|"));
        Logger.saveLog(TAG, macLog);
        if (mFindPresenter != null) {
            BleHiLinkDeviceManager deviceManager = BleHiLinkDeviceManager.getInstance();
            if (deviceManager != null) {
                boolean isRegistered = deviceManager.isRegistered(addBleDeviceInfo.getMac());
                boolean isLocalExisted = InterconnectDeviceManager.getInstance().isExistedLocalDevice(addBleDeviceInfo.getMac());
                Object[] stateLog = {"moveToInterconnectDeviceActivity current device is Registered: ", isRegistered,
                    ", isLocalExisted ", isLocalExisted};
                Logger.printLog(TAG, Logger.joinArgs(stateLog, "|"));
                Logger.saveLog(TAG, stateLog);
                if ((isRegistered || isLocalExisted)
                    && TextUtils.equals(addBleDeviceInfo.getInterconnectDiscoverType(), "bluetooth_bonded")) {
                    InterconnectDeviceManager.getInstance().moveToInterconnectDetailActivity(addBleDeviceInfo);
                    finish();
                    return;
                }
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addBleDeviceInfo);
        bundle.putSerializable("addType", "scanAdd");
        intent.putExtras(bundle);
        intent.setClassName(mContext.getPackageName(), HandDeviceAddActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Static, so it relies only on the context passed in. The device goes under
     * addScanDeviceInfoKey, and the overseas-speaker check picks which of the two Wi-Fi setting
     * screens opens.
     */
    static void moveToWifiSettingActivity(Context context, AddDeviceInfo addScanDeviceInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addScanDeviceInfo);
        intent.putExtras(bundle);
        if (DeviceUtils.isOverseaSpeaker(addScanDeviceInfo.getProductId())) {
            intent.setClassName(context.getPackageName(), AddOverseaSpeakerWifiSettingActivity.class.getName());
        } else {
            intent.setClassName(context.getPackageName(), AddDeviceWifiSettingActivity.class.getName());
        }
        context.startActivity(intent);
    }

    /**
     * Puts every view into the scanning state. The success, failure, result, error and no-device
     * views are hidden, Next is disabled and gone, and the scan text and radar are shown.
     * showLoadingLayout only chooses between VISIBLE and INVISIBLE for the loading animation, so
     * its space is kept either way.
     */
    private void showScanningState(boolean showLoadingLayout) {
        mSuccessLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.GONE);
        mHandDeviceText.setVisibility(View.VISIBLE);
        mScanRadarView.startScan(135);
        if (showLoadingLayout) {
            mLoadingAnimLayout.setVisibility(View.VISIBLE);
        } else {
            mLoadingAnimLayout.setVisibility(View.INVISIBLE);
        }
        mSearchingResultLayout.setVisibility(View.INVISIBLE);
        mHandDeviceText.setText(getResources().getText(R.string.add_device_scaning));
        mScanTipsText.setText(getResources().getText(R.string.scaning_ble_device_tip));
        mScanTipsText.setVisibility(View.VISIBLE);
        mScanLayout.setVisibility(View.VISIBLE);
        mIconImage.setVisibility(View.GONE);
        mNextButton.setEnabled(false);
        mNextButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mNoDevicesLayout.setVisibility(View.GONE);
    }

    /**
     * Turns mAddDeviceInfos into rows and returns true when at least one available or bonded
     * device matches mProductId. An entry is skipped when it is null, when its source type is not
     * ble_device, or when its product differs. For interconnect products the three lists are
     * rebuilt here, bonded devices are set aside and later listed under headers. Otherwise rows
     * are appended to the lists as startScan left them.
     */
    public final boolean buildDeviceList() {
        Object[] enterLog = {"isContainDevice in"};
        Logger.printLog(TAG, Logger.joinArgs(enterLog, "|"));
        Logger.saveLog(TAG, enterLog);
        // An empty or null product id, or no scan results, means nothing can match.
        if (TextUtils.isEmpty(mProductId)
            || mAddDeviceInfos == null
            || mAddDeviceInfos.isEmpty()) {
            return false;
        }
        Object[] sizeLog = {"device.size=", mAddDeviceInfos.size()};
        Logger.printLog(TAG, Logger.joinArgs(sizeLog, "|"));
        Logger.saveLog(TAG, sizeLog);
        boolean hasInterconnectDevices = false;
        if (ProductUtils.isInterconnectDevice(mProductId) || ProductUtils.isDingDingPaiSmartCarMount(mProductId)) {
            hasInterconnectDevices = true;
        }
        if (hasInterconnectDevices) {
            mBondedInterconnectDeviceList.clear();
            mItemList.clear();
            mAvailableDeviceInfos.clear();
        }
        for (int i = 0; i < mAddDeviceInfos.size(); i++) {
            AddDeviceInfo addDeviceInfo = mAddDeviceInfos.get(i);
            if (addDeviceInfo == null) {
                Logger.error(true, TAG, "isContainDevice mAddDeviceInfo is null");
                continue;
            }
            String deviceSourceType = addDeviceInfo.getSourceType();
            if (deviceSourceType == null || !deviceSourceType.equals("ble_device")) {
                Logger.error(true, TAG, "isContainDevice ssid is not bleDevice");
                continue;
            }
            String bondedType = "";
            if (addDeviceInfo instanceof AddBleDeviceInfo) {
                bondedType = ((AddBleDeviceInfo) addDeviceInfo).getInterconnectDiscoverType();
            }
            if (hasInterconnectDevices && TextUtils.equals(bondedType, "bluetooth_bonded")
                && TextUtils.equals(addDeviceInfo.getProductId(), mProductId)) {
                mBondedInterconnectDeviceList.add(addDeviceInfo);
                Object[] discoverLog = {"discover mac: ", fuzzyData(addDeviceInfo.getMac()),
                    ", productId ", addDeviceInfo.getProductId()};
                Logger.printLog(TAG, Logger.joinArgs(discoverLog, "|"));
                Logger.saveLog(TAG, discoverLog);
                continue;
            }
            if (TextUtils.equals(addDeviceInfo.getProductId(), mProductId)) {
                // Set before the uniqueness check, so a repeated MAC still becomes the Next
                // button's target even though it gets no second row.
                mAddDeviceInfo = addDeviceInfo;
                // 添加到控件并增加到数组中
                NormalListItem normalListItem = new NormalListItem();
                // 左边的图标
                normalListItem.mResourceIdLeft = getIconUrl("iconB.png");
                // A MAC already in mAvailableDeviceInfos is skipped, so a device reported twice
                // gets a single row.
                if (isMacUnique(mAddDeviceInfo.getMac())) {
                    String macStr = "";
                    if (DeviceUtils.isBleSpeakerDevice(mAddDeviceInfo.getProductId())) {
                        macStr = mAddDeviceInfo.getDeviceSn();
                    } else if (mAddDeviceInfo.getMac() != null) {
                        macStr = mAddDeviceInfo.getMac().replace(":", "");
                    }
                    if (!TextUtils.isEmpty(macStr)) {
                        // The label ends with the last four characters. The MAC AA:BB:CC:DD:EE:FF
                        // becomes AABBCCDDEEFF, then EEFF, giving "Name (EEFF)". Speakers use the
                        // serial number instead, and values of four characters or fewer are kept
                        // whole. An empty value leaves the row without content text.
                        if (macStr.length() > 4) {
                            macStr = macStr.substring(macStr.length() - 4);
                        }
                        StringBuilder stringBuilder = new StringBuilder(mAddDeviceInfo.getDeviceNameSpreading());
                        stringBuilder.append(" (").append(macStr).append(")");
                        normalListItem.mContent = stringBuilder.toString();
                    }
                    if (addDeviceInfo instanceof AddBleDeviceInfo) {
                        AddBleDeviceInfo addBleDeviceInfo = (AddBleDeviceInfo) addDeviceInfo;
                        String deviceSn = addBleDeviceInfo.getDeviceSn();
                        // BLE type 3 replaces that label with the full serial number when one is
                        // present.
                        if (addBleDeviceInfo.getBleType() == 3) {
                            if (!TextUtils.isEmpty(deviceSn)) {
                                normalListItem.mContent = new StringBuilder()
                                    .append(mAddDeviceInfo.getDeviceNameSpreading())
                                    .append(" (").append(addBleDeviceInfo.getDeviceSn()).append(")").toString();
                            } else {
                                Logger.error(true, TAG, "deviceSn is empty");
                            }
                        }
                    }
                    normalListItem.mResourceIdRight = R.drawable.icon_back_big;
                    normalListItem.mViewType = 2;
                    mItemList.add(normalListItem);
                    // The row and its device are added together so the two lists keep the same
                    // indexes.
                    mAvailableDeviceInfos.add(mAddDeviceInfo);
                }
            }
        }
        // Headers are added only for interconnect products, and addAvailableAndPairedDeviceTitle
        // does nothing when no bonded device was found.
        if (!mItemList.isEmpty() || !mBondedInterconnectDeviceList.isEmpty()) {
            if (hasInterconnectDevices) {
                addAvailableAndPairedDeviceTitle();
            }
            return true;
        }
        return false;
    }

    /**
     * Adds header rows around the two groups, each with a placeholder device so the indexes stay
     * matched. With both groups the order is: a type 5 title at index 0, the available rows, a
     * type 4 divider, a type 6 title, then the bonded rows. For example, 2 available devices and 1
     * bonded device give 1 + 2 + 1 + 1 + 1 = 6 rows and 6 device entries. With no available rows,
     * only the type 6 title and the bonded rows are added.
     */
    private void addAvailableAndPairedDeviceTitle() {
        if (mBondedInterconnectDeviceList.isEmpty()) {
            Logger.info(true, TAG, "addAvailableAndPairedDeviceTitle no bonded device");
            return;
        }
        if (!mItemList.isEmpty()) {
            Logger.info(true, TAG, "addAvailableAndPairedDeviceTitle");
            NormalListItem availableTitleItem = new NormalListItem();
            availableTitleItem.mViewType = 5;
            mItemList.add(0, availableTitleItem);
            List<AddDeviceInfo> deviceInfo = mAvailableDeviceInfos;
            AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
            addDeviceInfo.setDeviceTypeId("bluetooth_bonded");
            deviceInfo.add(0, addDeviceInfo);
            NormalListItem dividerItem = new NormalListItem();
            dividerItem.mViewType = 4;
            mItemList.add(dividerItem);
            List<AddDeviceInfo> dividerDeviceInfo = mAvailableDeviceInfos;
            AddDeviceInfo dividerAddDevice = new AddDeviceInfo();
            dividerAddDevice.setDeviceTypeId("bluetooth_bonded");
            dividerDeviceInfo.add(dividerAddDevice);
        }
        Logger.info(true, TAG, "addAvailableAndPairedDeviceTitle: add TYPE_INTERCONNECT_BONDED_TITLE");
        NormalListItem bondNormalItem = new NormalListItem();
        bondNormalItem.mViewType = 6;
        mItemList.add(bondNormalItem);
        List<AddDeviceInfo> bondDeviceInfos = mAvailableDeviceInfos;
        AddDeviceInfo bondAddDeviceInfo = new AddDeviceInfo();
        bondAddDeviceInfo.setDeviceTypeId("bluetooth_bonded");
        bondDeviceInfos.add(bondAddDeviceInfo);
        addBondedDevices();
    }

    /**
     * Appends one row per bonded device of the chosen product, labelled "Name (last four)" like
     * the available rows. A device is skipped when it is not an AddBleDeviceInfo, has no MAC,
     * repeats a MAC already listed, or has fewer than four characters once colons are removed.
     */
    private void addBondedDevices() {
        for (AddDeviceInfo addDeviceInfo : mBondedInterconnectDeviceList) {
            if (addDeviceInfo == null || !(addDeviceInfo instanceof AddBleDeviceInfo)) {
                continue;
            }
            if (!TextUtils.equals(mProductId, addDeviceInfo.getProductId())) {
                continue;
            }
            String mac = addDeviceInfo.getMac();
            if (TextUtils.isEmpty(mac)) {
                Logger.error(true, TAG, "addBondedDevice mac is empty");
                continue;
            }
            if (!isMacUnique(mac)) {
                Logger.error(true, TAG, "addBondedDevice mac is not unique");
                continue;
            }
            String macStr = mac.replace(":", "");
            if (!TextUtils.isEmpty(macStr) && macStr.length() >= 4) {
                String items = macStr.substring(macStr.length() - 4);
                // 添加到控件并增加到数组中
                NormalListItem normalListItem = new NormalListItem();
                // 左边的图标
                normalListItem.mResourceIdLeft = getIconUrl("iconB.png");
                normalListItem.mContent = new StringBuilder()
                    .append(addDeviceInfo.getDeviceNameSpreading())
                    .append(" (").append(items).append(")").toString();
                normalListItem.mResourceIdRight = R.drawable.icon_back_big;
                normalListItem.mViewType = 2;
                Logger.info(true, TAG, "addBondedDevice: add bonded ", fuzzyData(items));
                mItemList.add(normalListItem);
                mAvailableDeviceInfos.add(addDeviceInfo);
            } else {
                Logger.error(true, TAG, "addBondedDevice mac is invalid");
            }
        }
    }

    /**
     * Picks where the row icon comes from. The global region always uses the local asset URI. The
     * local-icon region uses that URI only when the asset exists. Otherwise, and in every other
     * region, the cloud root path is joined with the deviceIcon extra.
     */
    final String getIconUrl(String imageNameType) {
        String iconUrl = "";
        if (CustCommUtil.isGlobalRegion()) {
            iconUrl = AppInitializer.getLocalIconAssetUri(mProductId, imageNameType);
        } else if (CustCommUtil.isLocalIconRegion()) {
            if (AppInitializer.isAssetExists(AppInitializer.getLocalIconRelativePath(mProductId, imageNameType))) {
                iconUrl = AppInitializer.getLocalIconAssetUri(mProductId, imageNameType);
            } else {
                iconUrl = IotHostManager.getInstance().getCloudUrlRootPath() + mDeviceIconPath;
            }
        } else {
            iconUrl = IotHostManager.getInstance().getCloudUrlRootPath() + mDeviceIconPath;
        }
        return iconUrl;
    }

    /**
     * Returns false when the list is null, so no row is added in that case. The comparison ignores
     * case, so aa:bb and AA:BB count as the same MAC. A null MAC never matches and counts as
     * unique.
     */
    private boolean isMacUnique(String mac) {
        if (mAvailableDeviceInfos == null) {
            return false;
        }
        if (mAvailableDeviceInfos.size() > 0) {
            for (AddDeviceInfo data : mAvailableDeviceInfos) {
                if (data != null && mac != null && mac.equalsIgnoreCase(data.getMac())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends addDeviceInfo to resultList unless a device with the same MAC is already in
     * mAddDeviceInfos; mAddDeviceInfos itself is left unchanged. TextUtils.equals treats two null
     * MACs as equal, so a device with a null MAC is dropped when another one is already present.
     * addDeviceInfo must not be null, because its MAC is read first.
     */
    public final void addIfNotScanned(AddDeviceInfo addDeviceInfo, List<AddDeviceInfo> resultList) {
        boolean result = true;
        String mac = addDeviceInfo.getMac();
        if (!mAddDeviceInfos.isEmpty()) {
            for (AddDeviceInfo device : mAddDeviceInfos) {
                if (device != null) {
                    if (TextUtils.equals(device.getMac(), mac)) {
                        result = false;
                        break;
                    }
                }
            }
        }
        if (result) {
            resultList.add(addDeviceInfo);
            addDeviceInfo.toString();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Empties the row lists and stops a running scan by its session id. onResume then starts a
        // new round with empty lists.
        mItemList.clear();
        mAvailableDeviceInfos.clear();
        mBondedInterconnectDeviceList.clear();
        if (mScanning == true && mFindPresenter != null) {
            mScanning = false;
            DeviceAddManager.getInstance().stopDeviceScan(mFindPresenter.scanSessionId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the onPause cleanup, so a scan still marked as running is stopped.
        mItemList.clear();
        mAvailableDeviceInfos.clear();
        mBondedInterconnectDeviceList.clear();
        if (mScanning == true && mFindPresenter != null) {
            mScanning = false;
            DeviceAddManager.getInstance().stopDeviceScan(mFindPresenter.scanSessionId);
        }
        // Stops the radar the same way HandBleStopRadarTask does, so no scan runnable is
        // left on the view.
        RadarImageView scanRadarView = mScanRadarView;
        scanRadarView.scanning = false;
        scanRadarView.stopListener = null;
        scanRadarView.removeCallbacks(scanRadarView.scanRunnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning result, whatever its request and result codes, starts a new scan round.
        startScan();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The pad pane sizes depend on the current screen width, so they are recomputed here. The
        // margins are reapplied in every case.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            fitContainersForPad();
            fitButtonLayoutForPad();
        }
        updateLayoutMargins();
    }

    /**
     * 反射调用 fuzzyData 对日志中的数据做模糊处理。
     */
    private static Object fuzzyData(String data) {
        // The class comes from ClassResolver, and its static fuzzyData method is called by
        // reflection. A failure inside the call arrives wrapped, so its cause is rethrown. A
        // throwable with no cause is rethrown as it is, unchecked through sneakyThrow.
        try {
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows any Throwable without declaring it: the cast to T is erased, so checked
        // exceptions pass through. The RuntimeException return type only lets callers write throw
        // in front of the call; the method never returns.
        throw (T) thrown;
    }

    /**
     * Holds the activity through a weak reference, so a slow image load does not keep a closed
     * screen alive. The activity is read again inside the runnable because it may be gone by the
     * time the UI thread runs it.
     */
    static final class BitmapLoadCallback implements ImageLoader2.BitmapCallback {
        WeakReference<HandBleDeviceAddActivity> mReference;

        BitmapLoadCallback(HandBleDeviceAddActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            HandBleDeviceAddActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HandBleDeviceAddActivity activity = mReference.get();
                    if (activity == null) {
                        return;
                    }
                    if (activity.mIconImage == null) {
                        return;
                    }
                    if (bitmap == null) {
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = activity.mIconImage.getLayoutParams();
                    if (layoutParams == null) {
                        // Without layout params there is nothing to resize, so the bitmap is only
                        // set.
                        activity.mIconImage.setImageBitmap(bitmap);
                        return;
                    }
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Images whose height is at least their width minus 5dp become square at the
                    // current height, and wider images get a fixed 126dp height. At density 3, 5dp
                    // is 15 px: a 300 by 290 bitmap gives 290 >= 285, so it becomes square. A 400
                    // by 200 bitmap gives 200 < 385, so its height becomes 378 px.
                    if (height >= width - ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 5.0f)) {
                        layoutParams.width = layoutParams.height;
                    } else {
                        layoutParams.height = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 126.0f);
                    }
                    activity.mIconImage.setLayoutParams(layoutParams);
                    activity.mIconImage.setImageBitmap(bitmap);
                }
            });
        }

        @Override
        public void onBitmapFailed() {

        }
    }

    /**
     * WeakRefHandler passes the referenced activity in as object. A null value means the activity
     * is gone and the message is dropped. Only message 2, the scan timeout, is handled.
     */
    public static final class ActivityHandler extends WeakRefHandler {

        ActivityHandler(HandBleDeviceAddActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            HandBleDeviceAddActivity activity = (HandBleDeviceAddActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            Object[] endLog = {"endScanAnimation"};
            Logger.printLog(HandBleDeviceAddActivity.TAG, Logger.joinArgs(endLog, "|"));
            Logger.saveLog(HandBleDeviceAddActivity.TAG, endLog);
            switch (msg.what) {
                case 2:
                    if (activity.mFindPresenter != null) {
                        // The presenter is marked stopped before the list is built from whatever
                        // results have arrived.
                        activity.mFindPresenter.isStopped = true;
                    }
                    // On success any further queued timeout is removed before the results are
                    // shown. On failure showScanFailed removes it. The tasks run through
                    // runOnUiThread because they change views.
                    if (activity.buildDeviceList()) {
                        activity.runOnUiThread(new HandBleStopRadarTask(activity));
                        if (activity.mActivityHandler != null) {
                            activity.mActivityHandler.removeMessages(2);
                        }
                        activity.runOnUiThread(new HandBleShowScanResultTask(activity));
                    } else {
                        activity.runOnUiThread(new HandBleStopRadarTask(activity));
                        activity.showScanFailed();
                    }
                    break;
            }
        }
    }


    /**
     * Removes the timeout so the failure path cannot run twice. Only scan type 5 gets the error
     * layout and tips; other types keep just the no-devices texts from HandBleStopRadarTask.
     */
    public final void showScanFailed() {
        if (mActivityHandler != null) {
            mActivityHandler.removeMessages(2);
        }
        // In pad landscape the status text goes back to the top of its pane.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            moveScanStatusTextToCenter(false);
        }
        if (mScanType == 5) {
            showErrorLayout();
            // Products flagged for a customized prompt get the four-step tips. Other products get
            // a Bluetooth-specific second tip, the third tip is hidden, and the last tip takes the
            // number 3 so the numbering stays continuous.
            if (ProductUtils.isInterconnectShowCustomizedPrompt(mProductId)) {
                setInterconnectTextView();
            } else {
                // 没有搜索到设备
                mTipTwoText.setText(String.format(LocaleUtil.getLocale(),
                    getString(R.string.bluetooth_scan_fail_check_2), 2));
                mTipThreeText.setVisibility(View.GONE);
                mLastTipText.setText(String.format(LocaleUtil.getLocale(),
                    getString(R.string.bluetooth_scan_fail_check_3), 3));
            }
        }
    }

    private void showErrorLayout() {
        // Next is removed because a failed scan leaves nothing to continue with, and the failure
        // containers are shown.
        mNextButton.setEnabled(false);
        mNextButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        mNoDevicesLayout.setVisibility(View.VISIBLE);
        mFailedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the no-device title and tips with a four-step prompt: the last generic tip is
     * hidden and the fourth tip is shown. Tip two depends on whether the product is an accessory
     * or eyewear. For any other type it keeps the text set in findViews.
     */
    private void setInterconnectTextView() {
        Object[] interconnectLog = {"setInterconnectTextView"};
        Logger.printLog(TAG, Logger.joinArgs(interconnectLog, "|"));
        Logger.saveLog(TAG, interconnectLog);
        mLastTipText.setVisibility(View.GONE);
        mNoDevicesTitleText.setText(getString(R.string.deviceadd_ui_sdk_headset_tips_title));
        mTipOneText.setText(String.format(LocaleUtil.getLocale(),
            getString(R.string.deviceadd_ui_sdk_headset_tips_one), 1));
        if (InterconnectDeviceManager.getInstance().isAccessory(mProductId)) {
            mTipTwoText.setText(String.format(LocaleUtil.getLocale(),
                getString(R.string.deviceadd_ui_sdk_headset_tips_two), 2));
        } else if (InterconnectDeviceManager.getInstance().isEyeWear(mProductId)) {
            mTipTwoText.setText(String.format(LocaleUtil.getLocale(),
                getString(R.string.deviceadd_ui_sdk_eye_wear_tips_two), 2));
        } else {
            Logger.error(false, TAG, "other device type");
        }
        mTipThreeText.setText(String.format(LocaleUtil.getLocale(),
            getString(R.string.deviceadd_ui_sdk_headset_tips_three), 3));
        mTipFourText.setVisibility(View.VISIBLE);
        mTipFourText.setText(String.format(LocaleUtil.getLocale(),
            getString(R.string.deviceadd_ui_sdk_headset_tips_four), 4));
    }

    /**
     * Moves the status block between centred and top-aligned in pad landscape. Each branch removes
     * the opposite rule, so the two rules are never set together. Outside landscape it returns and
     * leaves the layout's own rules in place.
     */
    private void moveScanStatusTextToCenter(boolean isCenter) {
        if (!ScreenLayoutUtils.isMateXLandscape(this)) {
            return;
        }
        // 在pad横排下将扫描文案移到中间， 其他情况保持原样
        ViewGroup.LayoutParams layoutParams = mScanStatusLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams scanStatusLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            if (isCenter) {
                scanStatusLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                scanStatusLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else {
                scanStatusLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                scanStatusLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            mScanStatusLayout.setLayoutParams(scanStatusLayoutParams);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
