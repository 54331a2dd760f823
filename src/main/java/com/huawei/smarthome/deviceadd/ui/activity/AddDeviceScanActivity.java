/*
 * Runs the screen that scans for nearby devices to add. It checks the location service and
 * location permission, has DeviceScanPresenter scan, and turns each batch the presenter reports
 * through updateDeviceList into rows of a ListView. Each batch is merged into mAddDeviceInfos and
 * the whole list is filtered by a fixed chain of DeviceFilterUtil and region rules. The row list
 * mScanResultListItems and its parallel list mNewAddDeviceInfos are then rebuilt from scratch, so
 * a clicked row position indexes straight into the device list. mResultStatus is a small state
 * machine changed only through changeResultStatus, which switches the radar, the status text and
 * the list. When a product id is passed in, the first matching device, or else a matching local
 * guide entry, is opened instead of a list.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cafebabe.AddDeviceNavigator;
import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.ChinaTelecomHelper;
import cafebabe.CommonUtils3;
import cafebabe.DeviceAddManager3;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceImageLoader;
import cafebabe.DeviceInfoFactory2;
import cafebabe.DeviceListAdapter;
import cafebabe.DeviceScanPresenter;
import cafebabe.ScanWifiInfoListener;
import cafebabe.ScanHilinkWifiInfoCallback;
import cafebabe.DisplayUtils2;
import cafebabe.EventCenter;
import cafebabe.HilinkApi;
import cafebabe.HmsAccountManager;
import cafebabe.IoUtils3;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.Logger3;
import cafebabe.NormalListItem;
import cafebabe.PermissionUtils;
import cafebabe.AppInitializer;
import cafebabe.QrCodeUtils;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.WifiHelper;
import cafebabe.WifiInfoFetcher;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.device.MpsAddRouterInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.RadarImageView;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves as click listener for its own buttons and as item listener for the result list.
 * updateDeviceList and deviceDiscoveryFinished post their work with runOnUiThread, so they may be
 * called from any thread.
 */
public class AddDeviceScanActivity extends AddDeviceBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final int AVAILABLE_DEVICE_TITLE_INDEX = 0;
    private static final int DP_MARGIN_MIN = 0;
    private static final int DP_PARAMS_MARGIN = 16;
    /**
     * Values of mResultStatus. changeResultStatus maps FINDING, SUCCEED, NOT_FOUND, START_FIND,
     * LOCATION_SERVICE_TURN_OFF and LOCATION_PERMISSION_REJECTED to a screen state; any other
     * value is stored with no change to the screen.
     */
    private static final int FINDING = 100;
    private static final float HALF = 0.5f;
    private static final int INIT_SIZE = 3;
    private static final int LOCATION_PERMISSION_REJECTED = 106;
    private static final int LOCATION_SERVICE_TURN_OFF = 105;
    /**
     * updateRadarSize uses the literals 640, 230, 115, 270 and 135, which match MIN_HEIGHT and the
     * RADAR_ constants.
     */
    private static final int MIN_HEIGHT = 640;
    private static final int NOT_FOUND = 102;
    private static final int PADDING_WIDTH_PAD_LAND = 96;
    private static final String Q2V2_CHINA = "q2v2_china";
    private static final String Q2V2_OVERSEA = "q2v2_oversea";
    private static final int RADAR_MIN_RADIUS = 115;
    private static final int RADAR_MIN_SIZE = 230;
    private static final int RADAR_NORMAL_RADIUS = 135;
    private static final int RADAR_NORMAL_SIZE = 270;
    /**
     * resetDeviceShowName keeps a repeater row's summary only when the summary does not start with
     * this prefix.
     */
    private static final String REPETER_HEAD = "Hi000017";
    private static final String SPECIAL_ROUTER = "isQ2V2";
    private static final int START_FIND = 104;
    private static final int START_POSITION = 0;
    private static final int SUCCEED = 101;
    private static final String TAG = AddDeviceScanActivity.class.getSimpleName();
    /**
     * Merged and filtered devices of the current scan. startScanDevice clears it, updateInUiThread
     * grows it batch by batch, and whether it is empty decides between NOT_FOUND and SUCCEED.
     */
    private List<AddDeviceInfo> mAddDeviceInfos;
    private DeviceListAdapter.BindViewClickListener mBindViewClickListener;
    /**
     * Devices that DeviceUtils.getReportedBondedBluetoothDevice picks out of the merged list; they
     * are listed in their own section after the normal rows.
     */
    private List<AddDeviceInfo> mBondedInterconnectDeviceList;
    /**
     * Product id whitelists from the intent, read only when mIsSpecialRouter is set;
     * isFilterSpecialRouter picks one of them by region.
     */
    private List<String> mChinaRouterList;
    private Context mContext;
    private HwButton mHandAddScanBtn;
    private CustomDialog mHealthDevicePrivacyStatement;
    private HwAppBar mHwAppBar;
    private boolean mIsSpecialRouter;
    private LocationManager mLocationManager;
    /**
     * Parallel to mScanResultListItems: entry i is the device behind row i. Header and separator
     * rows get a placeholder from getFakeDeviceInfo, which deviceClickProcess refuses to open.
     */
    private List<AddDeviceInfo> mNewAddDeviceInfos;
    private List<String> mOverseaRouterList;
    private DeviceScanPresenter mPresenter;
    private View mRetryScanWhenFindDeviceView;
    private HwTextView mRetryScanWhenNoFindText;
    private LinearLayout mScanButtonLayout;
    private HwButton mScanCodeAddBtn;
    private LinearLayout mScanRadarLayout;
    private RadarImageView mScanRadarView;
    private RelativeLayout mScanResultLayout;
    private DeviceListAdapter mScanResultListAdapter;
    private List<NormalListItem> mScanResultListItems;
    private ListView mScanResultListView;
    private RelativeLayout mScanStatusLayout;
    private TextView mScanStatusText;
    private TextView mScanTipsText;
    /**
     * When set, addDevice opens the first device with this product id instead of listing devices,
     * and jumpToGuideActivity may open a guide for it.
     */
    private String mSpecificProductId;
    private String mStartType;
    private CustomDialog mUltraShortDistanceBusy;
    private LinearLayout mWiFiAwareTipLayout;
    private WifiManager mWifiManager;
    private boolean mIsFromDeviceSettingGuideActivity = false;
    /**
     * Radius passed to startScan; updateRadarSize sets it to 115 or 135.
     */
    private int mRadarRadius = 135;
    private int mResultStatus = NOT_FOUND;
    /**
     * Product ids of routers that mathListSelect groups into one row; addDevice skips their single
     * rows.
     */
    private ArrayList<String> mProductIdList = new ArrayList<>();
    /**
     * Set by jumpToNextActivity once the requested product is opened. From then on addDevice adds
     * no more rows and jumpToGuideActivity returns false.
     */
    private boolean mIsFindSpecificDevice = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent every flag keeps its default, and no whitelist, product id or start
        // type is set.
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent scanIntent = new SafeIntent(intent);
            this.mIsSpecialRouter = scanIntent.getBooleanExtra("isQ2V2", false);
            // Must follow the mIsSpecialRouter read, because getWhiteListRouter reads the lists
            // only when that flag is set.
            getWhiteListRouter(scanIntent);
            this.mIsFromDeviceSettingGuideActivity = scanIntent.getBooleanExtra("from_guide_setting_activity", false);
            this.mSpecificProductId = scanIntent.getStringExtra("productId");
            this.mStartType = scanIntent.getStringExtra("startType");
        }
        Object[] objArr = {"onCreate mIsSpecialRouter = ", Boolean.valueOf(this.mIsSpecialRouter)};
        LogUtil.writeLog(TAG, LogUtil.joinLogParts(objArr, "|"));
        LogUtil.writeLogFile(TAG, objArr);
        // Marks the shared BaseUtil2 state for the length of this screen; onDestroy clears it.
        BaseUtil2.getInstance().mIsInDeviceAddFlow = true;
        // Order matters. initView comes first because initData ends in initScanDevices, which
        // drives views through changeResultStatus. initListener needs those views, and
        // updateGridView reads mContext, which initData sets.
        initView();
        initData();
        initListener();
        updateGridView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Scanning stops whenever the screen is hidden; onResume starts it again only if the
        // presenter's discovery had finished.
        this.mPresenter.stopScanning();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mPresenter.stopScanning();
        IoUtils3.flush();
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceListAdapter deviceListAdapter = this.mScanResultListAdapter;
        if (deviceListAdapter != null) {
            deviceListAdapter.notifyDataSetChanged();
        }
        // Location service and permission are checked again on return, since the user may have
        // changed them in settings. The scan restarts only when both allow it; otherwise the
        // matching unavailable state is shown.
        if (this.mPresenter.discoveryFinished) {
            if (this.mResultStatus == START_FIND) {
                this.mPresenter.stopScanning();
            }
            if (!DeviceFilterUtil.isLocationSwitchOn(this.mContext, this.mLocationManager)) {
                changeResultStatus(LOCATION_SERVICE_TURN_OFF);
                return;
            }
            PermissionUtils.getInstance();
            if (PermissionUtils.hasLocationPermission()) {
                changeResultStatus(START_FIND);
                startScanDevice();
            } else {
                changeResultStatus(LOCATION_PERMISSION_REJECTED);
            }
        }
        IoUtils3.flush();
    }

    @Override
    protected void dismissAllDialog() {
        super.dismissAllDialog();
        CustomDialog customDialog = this.mHealthDevicePrivacyStatement;
        if (customDialog != null) {
            customDialog.dismiss();
            this.mHealthDevicePrivacyStatement = null;
        }
        dismissUltraShortDistanceBusyDialog();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before super: its event listener is unregistered and pending
        // handler messages are dropped, so none reach a destroyed screen. Then the scan stops.
        DeviceScanPresenter presenter = this.mPresenter;
        EventCenter.unregisterAll(presenter.mEventCall);
        presenter.scanHandler.removeCallbacksAndMessages(null);
        presenter.stopScanning();
        dismissAllDialog();
        BaseUtil2.getInstance().mIsInDeviceAddFlow = false;
        AppExecutor.getInstance();
        // The storage update is handed to AppExecutor.execute instead of running inline during
        // destroy.
        AppExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                AddDeviceScanActivity.this.markChinaTelecomClicked();
            }
        });
        super.onDestroy();
    }

    private void markChinaTelecomClicked() {
        // Moves the stored marker from "china_telecom" to "china_telecom_onclick"; an empty or any
        // other value is left as it is.
        String internalStorage = DataBaseApi.getInternalStorage("china_telecom_key");
        if (!TextUtils.isEmpty(internalStorage)) {
            if (!"china_telecom_onclick".equals(internalStorage) && internalStorage.equals("china_telecom")) {
                DataBaseApi.setInternalStorage("china_telecom_key", "china_telecom_onclick");
            }
        }
    }

    private void getWhiteListRouter(SafeIntent scanIntent) {
        // If ArrayIndexOutOfBoundsException is thrown, either list may stay null. A null or empty
        // list makes isFilterSpecialRouter drop every device.
        if (this.mIsSpecialRouter) {
            try {
                this.mOverseaRouterList = scanIntent.getStringArrayListExtra(Q2V2_OVERSEA);
                this.mChinaRouterList = scanIntent.getStringArrayListExtra(Q2V2_CHINA);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtil.printError(true, TAG, "get ArrayList error");
            }
        }
    }

    private void initData() {
        this.mContext = this;
        // The presenter is built before initScanDevices below, which reaches startScanDevice and
        // uses it.
        this.mPresenter = new DeviceScanPresenter(this);
        DeviceAddManager3.getInstance().mContext = BaseUtil2.getAppContext();
        this.mAddDeviceInfos = CommonUtils3.newArrayList();
        this.mNewAddDeviceInfos = CommonUtils3.newArrayList();
        this.mBondedInterconnectDeviceList = CommonUtils3.newArrayList();
        this.mWifiManager = (WifiManager) this.mContext.getApplicationContext().getSystemService("wifi");
        this.mLocationManager = (LocationManager) this.mContext.getSystemService("location");
        DeviceScanPresenter presenter = this.mPresenter;
        // The presenter's Wi-Fi info list is made non-null before the fetches below start.
        if (presenter.wifiInfoList == null) {
            presenter.wifiInfoList = new ArrayList<>();
        }
        // Only with a HiLink login is the connected device asked for its Wi-Fi settings. Home and
        // MBB device types use different APIs, and any other type only logs.
        if (DataBaseApi.getHilinkLoginState()) {
            if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
                LogUtil.printInfo(true, DeviceScanPresenter.TAG, "getHiLinkWifiSettings home device");
                WifiInfoFetcher.getAllWifiInfo(new ScanWifiInfoListener(presenter));
            } else if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.MBB) {
                LogUtil.printInfo(true, DeviceScanPresenter.TAG, "getHiLinkWifiSettings mbb device");
                HilinkApi.getWifiInfo(new ScanHilinkWifiInfoCallback(presenter));
            } else {
                LogUtil.printLog(true, DeviceScanPresenter.TAG, "None HiLink home or mbb device");
            }
        }
        initScanDevices();
    }

    @Override
    public String getSupportRegion() {
        // Yields "ZH|OVERSEA|FOREIGNCLOUD".
        return new StringBuilder("ZH").append("|").append("OVERSEA").append("|").append("FOREIGNCLOUD").toString();
    }

    /**
     * The retry button lives in the list footer inflated by initScanResultListView, so it is found
     * through that view.
     */
    private void initListener() {
        this.mScanCodeAddBtn.setOnClickListener(this);
        this.mRetryScanWhenNoFindText.setOnClickListener(this);
        this.mRetryScanWhenFindDeviceView.findViewById(R.id.tv_retry_scan_devices).setOnClickListener(this);
        this.mScanResultListView.setOnItemClickListener(this);
        this.mHandAddScanBtn.setOnClickListener(this);
        this.mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // The back arrow logs out through ChinaTelecomHelper when that is enabled and
                // always finishes. The back key in onKeyDown does not finish in that case.
                AddDeviceScanActivity.this.finshScanDeviceView();
            }

            @Override
            public void onRightIconClick() {
                AddDeviceNavigator.startScanDeviceHelp(AddDeviceScanActivity.this.mContext);
            }
        });
    }

    private void initAppBarTitleView() {
        this.mHwAppBar = (HwAppBar) findViewById(R.id.add_device_title);
        this.mHwAppBar.setTitle(R.string.add_device_choice_title_name);
        // The help icon is set only outside the global region.
        if (!CustCommUtil.isGlobalRegion()) {
            this.mHwAppBar.setRightIconImage(R.drawable.ic_help);
        }
    }

    private void initScanRadarView() {
        this.mScanRadarLayout = (LinearLayout) findViewById(R.id.scan_radar_layout);
        this.mScanRadarView = findViewById(R.id.scan_radar);
        this.mScanTipsText = (TextView) findViewById(R.id.scan_tips);
        // Tapping the tips opens location settings or the permission page, depending on
        // mResultStatus (see gotoLocationServiceSettings).
        this.mScanTipsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddDeviceScanActivity.this.onScanTipsClick(view);
            }
        });
        this.mScanStatusText = (TextView) findViewById(R.id.scan_status);
        this.mRetryScanWhenNoFindText = findViewById(R.id.retry_scan_when_no_find);
        updateRadarSize();
    }

    private void onScanTipsClick(View view) {
        gotoLocationServiceSettings();
    }

    private void updateRadarSize() {
        // Skipped in the wide-landscape layout, where fitContainersForPad sizes the radar
        // container. Otherwise the usable height (display height minus status bar) is compared
        // with 640 dp. For example, 600 dp usable gives a 230 dp radar with radius 115, and 700 dp
        // gives 270 dp with radius 135.
        if (!ScreenLayoutUtils.isMateXLandscape(this)) {
            ViewGroup.LayoutParams lp = this.mScanRadarView.getLayoutParams();
            if (lp != null) {
                if (DisplayUtils2.getDisplayHeight() - DisplayUtils2.getStatusBarHeight() < ScreenLayoutUtils.dipToPx(this, 640.0f)) {
                    lp.height = ScreenLayoutUtils.dipToPx(this, 230.0f);
                    lp.width = ScreenLayoutUtils.dipToPx(this, 230.0f);
                    this.mRadarRadius = 115;
                } else {
                    lp.height = ScreenLayoutUtils.dipToPx(this, 270.0f);
                    lp.width = ScreenLayoutUtils.dipToPx(this, 270.0f);
                    this.mRadarRadius = 135;
                }
                this.mScanRadarView.setLayoutParams(lp);
            }
        }
    }

    private void initScanResultListView() {
        this.mScanResultListView = (ListView) findViewById(R.id.scan_result_list);
        HwScrollbarHelper.bindListView(this.mScanResultListView, (HwScrollbarView) findViewById(R.id.scrollbar));
        // This is the list handed to the adapter. The code only changes it in place and calls
        // notifyDataSetChanged; it never replaces it.
        this.mScanResultListItems = new ArrayList<>(3);
        this.mScanResultListAdapter = new DeviceListAdapter(this, this.mScanResultListItems);
        this.mBindViewClickListener = new DeviceListAdapter.BindViewClickListener() {
            @Override
            public final void onBindClick(int i) {
                AddDeviceScanActivity.this.onBindViewClick(i);
            }
        };
        // Taps on a row's bind control go through the same deviceClickProcess as row clicks.
        this.mScanResultListAdapter.mBindViewClickListener = this.mBindViewClickListener;
        this.mScanResultListView.setAdapter(this.mScanResultListAdapter);
        this.mRetryScanWhenFindDeviceView = LayoutInflater.from(this).inflate(R.layout.layout_retry_scan_when_find_device, (ViewGroup) null);
        // Added as a non-selectable footer after the last row; it stays hidden until
        // succeedFindDevices shows it.
        this.mScanResultListView.addFooterView(this.mRetryScanWhenFindDeviceView, null, false);
        this.mRetryScanWhenFindDeviceView.setVisibility(View.GONE);
    }

    private void onBindViewClick(int position) {
        deviceClickProcess(position);
    }

    private boolean isGlobal() {
        return CustCommUtil.isGlobalRegion();
    }

    private void initNavButtonView() {
        this.mScanCodeAddBtn = (HwButton) findViewById(R.id.scan_code_add);
        this.mHandAddScanBtn = (HwButton) findViewById(R.id.hand_add_scan);
        this.mScanButtonLayout = (LinearLayout) findViewById(R.id.scan_button_layout);
        this.mScanResultLayout = (RelativeLayout) findViewById(R.id.scan_result_layout);
        this.mScanStatusLayout = (RelativeLayout) findViewById(R.id.scan_status_layout);
        this.mWiFiAwareTipLayout = (LinearLayout) findViewById(R.id.wifi_aware_tip_layout);
        IoUtils3.flush();
        this.mWiFiAwareTipLayout.setVisibility(View.GONE);
        this.mScanStatusText.setVisibility(View.GONE);
        // The scan-code and manual-add buttons are hidden for the whitelist router flow and when
        // the screen is opened from the guide screen. The scan-code button is also hidden below
        // Android N.
        if (this.mIsSpecialRouter || this.mIsFromDeviceSettingGuideActivity) {
            setMultiButtonLayoutVisable(8);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            this.mScanCodeAddBtn.setVisibility(View.GONE);
        }
    }

    /**
     * initNavButtonView hides mScanStatusText, which initScanRadarView creates. The wide-landscape
     * fit needs the buttons and containers from all three earlier steps.
     */
    private void initView() {
        setContentView(R.layout.add_device_scan_layout);
        initAppBarTitleView();
        initScanRadarView();
        initScanResultListView();
        initNavButtonView();
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            fitViewForPad();
        }
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    private void fitViewForPad() {
        fitContainersForPad();
        fitButtonLayoutForPad();
    }

    private void fitContainersForPad() {
        // Places the radar container below the title bar, full height at the left edge. The result
        // container goes to its right, reaching the right edge (RelativeLayout rules BELOW,
        // ALIGN_PARENT_BOTTOM, ALIGN_PARENT_LEFT, RIGHT_OF, ALIGN_PARENT_RIGHT).
        RelativeLayout.LayoutParams scanRadarLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scanRadarLayoutParams.addRule(3, R.id.add_device_title);
        scanRadarLayoutParams.addRule(12);
        scanRadarLayoutParams.addRule(9);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int radarLayoutMargin = ScreenLayoutUtils.dipToPx(this, 48.0f);
        if (displayMetrics != null) {
            // Half of the width left after 96 dp of padding, minus a 48 dp margin on each side. At
            // density 1 and 2200 px width: (2200 - 96) * 0.5 - 48 - 48 = 956 px.
            scanRadarLayoutParams.width = (int) ((((float) (displayMetrics.widthPixels - ScreenLayoutUtils.dipToPx(this, 96.0f))) * HALF) - ((float) radarLayoutMargin) - ((float) radarLayoutMargin));
        }
        // The start margin is both 48 dp margins, the same amount taken off the width above.
        scanRadarLayoutParams.setMarginStart(radarLayoutMargin + radarLayoutMargin);
        this.mScanRadarLayout.setLayoutParams(scanRadarLayoutParams);
        RelativeLayout.LayoutParams scanResultLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scanResultLayoutParams.addRule(3, R.id.add_device_title);
        scanResultLayoutParams.addRule(1, R.id.scan_radar_layout);
        scanResultLayoutParams.addRule(12);
        scanResultLayoutParams.addRule(11);
        this.mScanResultLayout.setLayoutParams(scanResultLayoutParams);
    }

    private void fitButtonLayoutForPad() {
        ViewGroup.LayoutParams handAddScanBtnLayoutParams = this.mHandAddScanBtn.getLayoutParams();
        ViewGroup.LayoutParams scanCodeAddBtnLayoutParams = this.mScanCodeAddBtn.getLayoutParams();
        // Stacks the buttons vertically (orientation 1) with a 16 dp gap above the scan-code
        // button; nothing changes unless both buttons have LinearLayout params.
        if ((handAddScanBtnLayoutParams instanceof LinearLayout.LayoutParams) && (scanCodeAddBtnLayoutParams instanceof LinearLayout.LayoutParams)) {
            LinearLayout.LayoutParams handParams = (LinearLayout.LayoutParams) handAddScanBtnLayoutParams;
            LinearLayout.LayoutParams codeParams = (LinearLayout.LayoutParams) scanCodeAddBtnLayoutParams;
            this.mScanButtonLayout.setOrientation(1);
            handParams.setMarginStart(0);
            this.mHandAddScanBtn.setLayoutParams(handParams);
            codeParams.topMargin = ScreenLayoutUtils.dipToPx(this, 16.0f);
            codeParams.setMarginStart(handParams.getMarginStart());
            this.mScanCodeAddBtn.setLayoutParams(codeParams);
        }
    }

    /**
     * Entry point for every scan attempt: creation, rescan and normalScanProcess. With location
     * off, the radar is started, then halted by the LOCATION_SERVICE_TURN_OFF state, and a dialog
     * offers the switch. Without permission the same happens with LOCATION_PERMISSION_REJECTED,
     * followed by a runtime request or, when BaseUtil2.canRequestPermission is false, a dialog
     * that explains why.
     */
    private void initScanDevices() {
        if (!isLocationSwitchOn()) {
            LogUtil.printLog(true, TAG, "initScanDevices location service turn off");
            startRadar();
            changeResultStatus(LOCATION_SERVICE_TURN_OFF);
            showLocationSwitchDialog(getResources().getString(R.string.add_device_location_setting_dialog_msg));
            return;
        }
        PermissionUtils.getInstance();
        if (PermissionUtils.hasLocationPermission()) {
            changeResultStatus(START_FIND);
            startScanDevice();
        } else {
            startRadar();
            changeResultStatus(LOCATION_PERMISSION_REJECTED);
            if (BaseUtil2.canRequestPermission()) {
                requestLocationPermission();
            } else {
                showLocationPermissionReasonDialog();
            }
        }
    }

    private void startScanDevice() {
        // The previous scan's devices are dropped first, so the discovery result reflects only
        // this scan.
        List<AddDeviceInfo> list = this.mAddDeviceInfos;
        if (list != null) {
            list.clear();
        } else {
            this.mAddDeviceInfos = new ArrayList<>(3);
        }
        DeviceScanPresenter presenter = this.mPresenter;
        PermissionUtils.getInstance();
        // The presenter repeats both checks, so nothing starts if either fails. Its receiver is
        // created once and reused on later scans, then Wi-Fi scanning starts and a message is
        // posted to its scanHandler.
        if (PermissionUtils.hasLocationPermission() && presenter.scanActivity.isLocationSwitchOn()) {
            if (presenter.mScanReceiver == null) {
                presenter.mScanReceiver = presenter.new ScanReceiver();
            }
            if (presenter.mWifiManager != null) {
                presenter.mWifiManager.startScan();
            }
            presenter.scanHandler.sendEmptyMessage(21);
        }
    }

    private void gotoLocationServiceSettings() {
        // Only the two unavailable states lead to a settings page; in any other state a tap only
        // logs.
        int i = this.mResultStatus;
        if (i == LOCATION_SERVICE_TURN_OFF) {
            moveToLocationSwitchActivity();
        } else if (i == LOCATION_PERMISSION_REJECTED) {
            moveToSettingPermission();
        } else {
            LogUtil.printLog(true, TAG, "other unavailable type");
        }
    }

    /**
     * Only GONE (8) is passed in by this class.
     */
    private void setMultiButtonLayoutVisable(int visable) {
        this.mScanButtonLayout.setVisibility(visable);
        this.mScanCodeAddBtn.setVisibility(visable);
        this.mHandAddScanBtn.setVisibility(visable);
    }

    /**
     * Also hides both retry controls, whatever value is passed; callers that want them show them
     * afterwards.
     */
    private void setScanRadarViewVisable(int visable) {
        this.mScanRadarLayout.setVisibility(visable);
        this.mScanRadarView.setVisibility(visable);
        this.mScanTipsText.setVisibility(visable);
        this.mScanStatusText.setVisibility(visable);
        this.mScanStatusLayout.setVisibility(visable);
        this.mRetryScanWhenNoFindText.setVisibility(View.GONE);
        this.mRetryScanWhenFindDeviceView.setVisibility(View.GONE);
    }

    private void setScanResultViewVisable(int visable) {
        this.mScanResultListView.setVisibility(visable);
    }

    private void setScanStatus(int statusTextId, int statusTipsId) {
        this.mScanStatusText.setText(statusTextId);
        IoUtils3.flush();
        this.mScanTipsText.setVisibility(View.VISIBLE);
        this.mScanTipsText.setText(statusTipsId);
    }

    /**
     * Builds the tip from a format string holding either the location-service or the
     * location-permission phrase. It then colours that phrase blue by finding it in the formatted
     * text; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private void setScanUnavailableStatus(int resultType) {
        this.mScanStatusText.setVisibility(View.VISIBLE);
        this.mScanStatusText.setText(R.string.scaning_status_tip_not_start);
        String locationStatus;
        if (resultType == LOCATION_SERVICE_TURN_OFF) {
            locationStatus = getResources().getString(R.string.location_service);
        } else {
            locationStatus = getResources().getString(R.string.location_permission);
        }
        SpannableString statusTips = new SpannableString(getString(R.string.make_sure_location_service_turn_on, new Object[]{locationStatus}));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.emui_functional_blue));
        int locationStatusIndex = StringUtils3.indexOfSafe(statusTips.toString(), locationStatus);
        statusTips.setSpan(foregroundColorSpan, locationStatusIndex, locationStatusIndex + locationStatus.length(), 33);
        this.mScanTipsText.setText(statusTips);
        this.mScanTipsText.setVisibility(View.VISIBLE);
    }

    private void setScanFailStatus() {
        this.mScanStatusText.setVisibility(View.VISIBLE);
        this.mScanStatusText.setText(R.string.find_nodevices_status);
        this.mScanTipsText.setVisibility(View.GONE);
        this.mRetryScanWhenNoFindText.setVisibility(View.VISIBLE);
    }

    private void setScaningStatus() {
        setScanStatus(R.string.add_device_scaning, R.string.scaning_tip_all);
    }

    /**
     * The field is written before dispatch, so later callbacks such as the radar stop listeners
     * read the new state. FINDING shows the radar and list and empties the rows. START_FIND starts
     * the radar, hides the list and closes the privacy dialog. SUCCEED and NOT_FOUND first let
     * jumpToGuideActivity leave the screen. The location states stop the radar and show the
     * highlighted tip.
     */
    public void changeResultStatus(int resultStatus) {
        this.mResultStatus = resultStatus;
        int i = this.mResultStatus;
        if (i == FINDING) {
            setScanRadarViewVisable(0);
            setScanResultViewVisable(0);
            // Empties the rows so the first batch rebuilds them.
            showDeviceListView();
            setScaningStatus();
            setScanStatusLayout(this.mResultStatus);
        } else if (i == SUCCEED) {
            // A guide screen opened for the requested product finishes this activity, so no view
            // is updated.
            if (jumpToGuideActivity()) {
                return;
            }
            succeedFindDevices();
        } else if (i == NOT_FOUND) {
            if (jumpToGuideActivity()) {
                return;
            }
            setScanRadarViewVisable(0);
            // The radar winds down with a listener that shows the not-found state once it stops.
            stopRadarWithCallback();
        } else if (i == START_FIND) {
            setScanRadarViewVisable(0);
            startRadar();
            setScanResultViewVisable(8);
            setScaningStatus();
            setScanStatusLayout(this.mResultStatus);
            dismissDialog();
        } else if (i == LOCATION_SERVICE_TURN_OFF || i == LOCATION_PERMISSION_REJECTED) {
            setScanRadarViewVisable(0);
            stopRadar();
            setScanUnavailableStatus(i);
            showDeviceListView();
            setScanStatusLayout(this.mResultStatus);
        }
    }

    /**
     * Closes the privacy dialog when a new scan starts but keeps the reference.
     */
    private void dismissDialog() {
        CustomDialog customDialog = this.mHealthDevicePrivacyStatement;
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    /**
     * Only the wide-landscape layout needs this; elsewhere succeedFindDevices has already hidden
     * the whole radar area.
     */
    private void hideScanStatusText() {
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            this.mScanStatusText.setVisibility(View.GONE);
            this.mScanTipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Wide landscape only. SUCCEED pins the status block to the top. FINDING centres it while both
     * device lists are empty and pins it once either has an entry. Every other state centres it.
     */
    private void setScanStatusLayout(int resultStatus) {
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            if (resultStatus != FINDING) {
                if (resultStatus != SUCCEED) {
                    moveScanStatusTextToCenter(true);
                } else {
                    moveScanStatusTextToCenter(false);
                }
            } else if (this.mAddDeviceInfos.isEmpty() && this.mNewAddDeviceInfos.isEmpty()) {
                moveScanStatusTextToCenter(true);
            } else {
                moveScanStatusTextToCenter(false);
            }
        }
    }

    /**
     * Swaps ALIGN_PARENT_TOP (10) and CENTER_IN_PARENT (13), removing one before adding the other
     * so both are never set.
     */
    private void moveScanStatusTextToCenter(boolean ifToCenter) {
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            ViewGroup.LayoutParams scanStatusLayoutParams = this.mScanStatusLayout.getLayoutParams();
            if (scanStatusLayoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scanStatusLayoutParams;
                if (ifToCenter) {
                    lp.removeRule(10);
                    lp.addRule(13);
                } else {
                    lp.removeRule(13);
                    lp.addRule(10);
                }
                this.mScanStatusLayout.setLayoutParams(lp);
            }
        }
    }

    /**
     * In wide landscape the radar stays beside the list. Scanning is switched off, and the final
     * layout steps run from the radar's stop listener, posted to the UI thread. Elsewhere the
     * radar area is hidden and those steps run at once.
     */
    private void succeedFindDevices() {
        setScanResultViewVisable(0);
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            RadarImageView radarImageView = this.mScanRadarView;
            RadarImageView.ScanStopListener stopListener = new RadarImageView.ScanStopListener() {
                @Override
                public void onStop() {
                    AddDeviceScanActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AddDeviceScanActivity.this.setScanStatusLayout(AddDeviceScanActivity.this.mResultStatus);
                            AddDeviceScanActivity.this.hideScanStatusText();
                            AddDeviceScanActivity.this.setRetryScanViewVisible();
                            AddDeviceScanActivity.this.setAvailableDeviceViewVisible();
                        }
                    });
                }
            };
            radarImageView.scanning = false;
            radarImageView.stopListener = stopListener;
            return;
        }
        setScanRadarViewVisable(8);
        stopRadar();
        setRetryScanViewVisible();
        setAvailableDeviceViewVisible();
    }

    private void setRetryScanViewVisible() {
        View view = this.mRetryScanWhenFindDeviceView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A placeholder from getFakeDeviceInfo counts as neither kind and is only logged. Only when
     * bonded-interconnect devices and normal devices are both present is a header row of view type
     * 5 inserted at index 0, with a placeholder at index 0 of mNewAddDeviceInfos so rows and
     * devices stay aligned.
     */
    private void setAvailableDeviceViewVisible() {
        boolean hasNormalDevice = false;
        boolean hasBondedDevice = false;
        for (AddDeviceInfo deviceInfo : this.mNewAddDeviceInfos) {
            if (deviceInfo == null) {
                continue;
            }
            if (!(deviceInfo instanceof AddBleDeviceInfo) || !TextUtils.equals("bluetooth_bonded", ((AddBleDeviceInfo) deviceInfo).getInterconnectDiscoverType())) {
                if (!TextUtils.equals("bluetooth_bonded", deviceInfo.getDeviceTypeId())) {
                    hasNormalDevice = true;
                } else {
                    LogUtil.printLog(true, TAG, "invalid type: bluetooth bonded type");
                }
            } else {
                hasBondedDevice = true;
            }
        }
        if (hasNormalDevice && hasBondedDevice) {
            NormalListItem scanResult = new NormalListItem();
            scanResult.mViewType = 5;
            this.mScanResultListItems.add(0, scanResult);
            this.mNewAddDeviceInfos.add(0, getFakeDeviceInfo());
            setDeviceCount();
        }
    }

    private void startRadar() {
        this.mScanRadarView.startScan(this.mRadarRadius);
    }

    /**
     * Stops at once: with stopListener cleared no stop callback runs, and any posted scanRunnable
     * is removed.
     */
    public void stopRadar() {
        this.mScanRadarView.scanning = false;
        this.mScanRadarView.stopListener = null;
        this.mScanRadarView.removeCallbacks(this.mScanRadarView.scanRunnable);
    }

    /**
     * Only switches scanning off and registers the listener. The not-found views are set up when
     * the radar view calls it, not here.
     */
    private void stopRadarWithCallback() {
        RadarImageView radarImageView = this.mScanRadarView;
        RadarImageView.ScanStopListener stopListener = new RadarImageView.ScanStopListener() {
            @Override
            public void onStop() {
                AddDeviceScanActivity.this.setScanResultViewVisable(8);
                AddDeviceScanActivity.this.setScanFailStatus();
                AddDeviceScanActivity.this.showDeviceListView();
                AddDeviceScanActivity addDeviceScanActivity = AddDeviceScanActivity.this;
                addDeviceScanActivity.setScanStatusLayout(addDeviceScanActivity.mResultStatus);
            }
        };
        radarImageView.scanning = false;
        radarImageView.stopListener = stopListener;
    }

    /**
     * Posts showDiscoveryResult with runOnUiThread, so it is safe to call from any thread.
     */
    public void deviceDiscoveryFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AddDeviceScanActivity.this.showDiscoveryResult();
            }
        });
    }

    /**
     * NOT_FOUND when nothing was merged, or when opened from the guide screen and no row qualified
     * (addData lists only repeaters there); otherwise SUCCEED.
     */
    private void showDiscoveryResult() {
        if (this.mAddDeviceInfos.isEmpty() || (this.mIsFromDeviceSettingGuideActivity && this.mNewAddDeviceInfos.isEmpty())) {
            changeResultStatus(NOT_FOUND);
        } else {
            changeResultStatus(SUCCEED);
        }
    }

    /**
     * Ignored while finishing, so a late failure does not touch a closing screen.
     */
    public void onDeviceDiscoveryFailure() {
        if (!isFinishing()) {
            changeResultStatus(NOT_FOUND);
        }
    }

    private void finshScanDeviceView() {
        if (ChinaTelecomHelper.isChinaTelecomEnabled(this)) {
            ChinaTelecomHelper.logoutAndKillProcesses();
        }
        finish();
    }

    @Override
    protected void onUserCancelRequest() {
        LogUtil.printLog(true, TAG, "onUserCancelRequest");
    }

    @Override
    protected void onGetPermissionFailed() {
        LogUtil.printLog(true, TAG, "onGetPermissionFailed");
        showLocationPermissionPrompt(getResources().getString(R.string.app_permission_location_title), getResources().getString(R.string.app_permission_location_reason));
    }

    @Override
    protected void onGetPermissionError() {
        LogUtil.printLog(true, TAG, "onGetPermissionError");
    }

    @Override
    protected void onGetPermissionSuccess() {
        Object[] objArr = {"permission granted"};
        LogUtil.writeLog(TAG, LogUtil.joinLogParts(objArr, "|"));
        LogUtil.writeLogFile(TAG, objArr);
    }

    /**
     * Restart hook that acts only in START_FIND. It stops the current scan, refreshes the list and
     * runs initScanDevices again, which checks location and permission anew.
     */
    public void normalScanProcess() {
        if (this.mResultStatus == START_FIND) {
            this.mPresenter.stopScanning();
            DeviceListAdapter deviceListAdapter = this.mScanResultListAdapter;
            if (deviceListAdapter != null) {
                deviceListAdapter.notifyDataSetChanged();
            }
            initScanDevices();
        }
    }

    /**
     * Rows, their devices and the bonded list are cleared together whenever any row exists, which
     * keeps the parallel lists aligned.
     */
    private void showDeviceListView() {
        if (!this.mScanResultListItems.isEmpty()) {
            this.mScanResultListItems.clear();
            this.mNewAddDeviceInfos.clear();
            this.mBondedInterconnectDeviceList.clear();
        }
        setDeviceCount();
    }

    private void setDeviceCount() {
        this.mScanResultListAdapter.notifyDataSetChanged();
    }

    /**
     * Receives each found batch; a null or empty batch is ignored. Each device's ssid, serial and
     * mac are logged only after passing through invokeFuzzyMethod. The batch then goes through
     * DeviceUtils.filterPluginDevice before the merge is posted to the UI thread.
     */
    public void updateDeviceList(final List<AddDeviceInfo> list) {
        if (list != null && !list.isEmpty()) {
            for (AddDeviceInfo device : list) {
                if (device != null) {
                    Object[] objArr = new Object[7];
                    objArr[0] = "updateDeviceList,";
                    objArr[1] = "ssid:";
                    objArr[2] = invokeFuzzyMethod("fuzzyData", device.getSsid());
                    objArr[3] = "sn:";
                    objArr[4] = invokeFuzzyMethod("fuzzyHalfData", device.getDeviceSn());
                    objArr[5] = " mac ";
                    objArr[6] = invokeFuzzyMethod("fuzzyHalfData", device.getMac());
                    LogUtil.writeLog(TAG, LogUtil.joinLogParts(objArr, "|"));
                    LogUtil.writeLogFile(TAG, objArr);
                }
            }
            DeviceUtils.filterPluginDevice(list);
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AddDeviceScanActivity.this.updateInUiThread(list);
                }
            });
        }
    }

    /**
     * A batch that arrives after SUCCEED or NOT_FOUND is dropped, since the result is already on
     * screen, and the first accepted batch switches to FINDING. The batch is merged, the whole
     * accumulated list is filtered again in this fixed order, and the rows are rebuilt, followed
     * by the bonded section, the name pass and an adapter refresh.
     */
    private void updateInUiThread(List<AddDeviceInfo> list) {
        int i = this.mResultStatus;
        if (i == SUCCEED || i == NOT_FOUND) {
            LogUtil.printLog(true, TAG, "updateDeviceList radar stopped, return");
            return;
        }
        if (this.mAddDeviceInfos.isEmpty()) {
            changeResultStatus(FINDING);
        }
        removeRepeatDevice(list);
        DeviceFilterUtil.removeRepeatHiLinkCascadeApDevices(this.mAddDeviceInfos);
        DeviceFilterUtil.removeRepeatCoapApDevices(this.mAddDeviceInfos);
        DeviceFilterUtil.removeRepeatHiLinkDevices(this.mAddDeviceInfos);
        DeviceFilterUtil.removeSameSnWifiApDevices(this.mAddDeviceInfos);
        // Takes the raw batch as well as the merged list.
        DeviceFilterUtil.addReportedBtDevices(this.mAddDeviceInfos, list);
        DeviceFilterUtil.removeFilteredProducts(this.mAddDeviceInfos);
        if (isGlobal() || CustCommUtil.isChinaRegion()) {
            // Its result replaces the merged list.
            this.mAddDeviceInfos = DeviceFilterUtil.removeSameSsidDevice(this.mAddDeviceInfos, this.mContext);
        }
        // With no HmsAccountManager login and domestic local management on, only HiLink routers
        // are kept.
        if (!HmsAccountManager.isHmsLoggedIn() && HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
            DeviceUtils.keepHiLinkRouterOnly(this.mAddDeviceInfos);
        }
        if (this.mIsSpecialRouter) {
            keepQ2RouterOnly(this.mAddDeviceInfos);
        }
        DeviceImageLoader.setImages(this.mAddDeviceInfos);
        // addDevice rebuilds every row from scratch, so repeated batches never duplicate rows.
        addDevice(this.mAddDeviceInfos);
        addInterconnectBondedDevice();
        resetDeviceShowName();
        setDeviceCount();
        setScanStatusLayout(this.mResultStatus);
    }

    /**
     * Merges a batch into mAddDeviceInfos. Null devices, speaker-add devices and devices with no
     * ssid, type name or source type are skipped. The rest are added unless an entry with the same
     * ssid and source type exists, in which case isSameDevice may fold the new mac into that
     * entry.
     */
    private void removeRepeatDevice(List<AddDeviceInfo> addDeviceInfos) {
        for (AddDeviceInfo addDeviceInfo : addDeviceInfos) {
            if (addDeviceInfo == null) {
                continue;
            }
            String ssid = addDeviceInfo.getSsid();
            String typeName = addDeviceInfo.getDeviceTypeName();
            String sourceType = addDeviceInfo.getSourceType();
            if (!DeviceFilterUtil.isSpeakerAddDevice(addDeviceInfo) && !TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(typeName) && !TextUtils.isEmpty(sourceType)) {
                if (this.mAddDeviceInfos.isEmpty()) {
                    this.mAddDeviceInfos.add(addDeviceInfo);
                    continue;
                }
                boolean isSameType = false;
                for (AddDeviceInfo item : this.mAddDeviceInfos) {
                    if (item == null) {
                        continue;
                    }
                    isSameType = isSameDevice(item, addDeviceInfo);
                    if (isSameType) {
                        break;
                    }
                }
                if (!isSameType) {
                    this.mAddDeviceInfos.add(addDeviceInfo);
                }
            }
        }
    }

    /**
     * Same ssid and same source type mean the same device. For two routers it also records both
     * macs on the existing entry: an existing router with mac A and a new one with the same ssid
     * and mac B leave the entry with macs [A, B], and the new one is dropped. Empty macs and macs
     * already present are not added.
     */
    private boolean isSameDevice(AddDeviceInfo item, AddDeviceInfo deviceInfo) {
        String ssid = deviceInfo.getSsid();
        String sourceType = deviceInfo.getSourceType();
        String mac = deviceInfo.getMac();
        boolean isSameType = false;
        if (item != null && TextUtils.equals(ssid, item.getSsid()) && TextUtils.equals(sourceType, item.getSourceType())) {
            isSameType = true;
            if ((deviceInfo instanceof AddRouterDeviceInfo) && (item instanceof AddRouterDeviceInfo)) {
                AddRouterDeviceInfo addRouterDeviceInfo = (AddRouterDeviceInfo) item;
                List<String> macs = new ArrayList<>(3);
                if (addRouterDeviceInfo.getMacs() != null) {
                    macs = addRouterDeviceInfo.getMacs();
                }
                String tempMac = item.getMac();
                if (!TextUtils.isEmpty(tempMac) && !macs.contains(tempMac)) {
                    macs.add(tempMac);
                }
                if (!TextUtils.isEmpty(mac) && !macs.contains(mac)) {
                    macs.add(mac);
                }
                addRouterDeviceInfo.setMacs(macs);
            }
        }
        return isSameType;
    }

    /**
     * Removes nulls and every device whose product id is not on the region's whitelist; the
     * iterator makes removal during the walk allowed.
     */
    private void keepQ2RouterOnly(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos != null && !addDeviceInfos.isEmpty()) {
            Iterator<AddDeviceInfo> it = addDeviceInfos.iterator();
            while (it.hasNext()) {
                AddDeviceInfo info = it.next();
                if (info == null || isFilterSpecialRouter(info.getProductId())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Returns true (remove) when the chosen list is null, empty or lacks productId, and false only
     * on an exact match. The two region checks below pick the list.
     */
    private boolean isFilterSpecialRouter(String productId) {
        List<String> routerList;
        if (!CustCommUtil.isGlobalRegion() && !CustCommUtil.isChinaRegion()) {
            routerList = this.mChinaRouterList;
        } else {
            routerList = this.mOverseaRouterList;
        }
        if (routerList == null || routerList.isEmpty()) {
            return true;
        }
        for (String id : routerList) {
            if (TextUtils.equals(productId, id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Groups routers that isRouterWithSuffix accepts by product id. Distinct ids go into
     * mProductIdList in first-seen order, each id maps to all merged devices with that id, and
     * each group becomes one row through addDeviceInfoToList. addDevice then skips these ids, so
     * the routers do not also get single rows.
     */
    private void mathListSelect() {
        this.mProductIdList.clear();
        for (AddDeviceInfo info : this.mAddDeviceInfos) {
            if (info != null && DeviceFilterUtil.isRouterWithSuffix(info) && !this.mProductIdList.contains(info.getProductId())) {
                this.mProductIdList.add(info.getProductId());
            }
        }
        Map<String, ArrayList<AddDeviceInfo>> findRouters = new HashMap<>(5);
        Iterator<String> it = this.mProductIdList.iterator();
        while (it.hasNext()) {
            String productId = it.next();
            if (!TextUtils.isEmpty(productId)) {
                ArrayList<AddDeviceInfo> addDeviceInfo = new ArrayList<>(3);
                Iterator<AddDeviceInfo> it2 = this.mAddDeviceInfos.iterator();
                while (it2.hasNext()) {
                    AddDeviceInfo info2 = it2.next();
                    if (info2 != null && TextUtils.equals(productId, info2.getProductId())) {
                        addDeviceInfo.add(info2);
                    }
                }
                findRouters.put(productId, addDeviceInfo);
            }
        }
        Iterator<String> it3 = this.mProductIdList.iterator();
        while (it3.hasNext()) {
            String productId2 = it3.next();
            if (!TextUtils.isEmpty(productId2)) {
                addDeviceInfoToList(findRouters.get(productId2), productId2);
            }
        }
    }

    /**
     * Builds one MpsAddRouterInfo per non-null router. The first keeps its name and later ones are
     * numbered from 1: three routers named R give R, R (1), R (2), and a null is skipped without
     * using up a number. Status comes from the source type, and WAN state and ssid come from
     * DeviceFilterUtil.
     */
    private void addDeviceInfoToList(ArrayList<AddDeviceInfo> addDeviceInfoList, String productId) {
        if (addDeviceInfoList == null) {
            LogUtil.printLog(true, TAG, "addDeviceInfoList is null");
            return;
        }
        ArrayList<MpsAddRouterInfo> mpsAddRouters = new ArrayList<>(5);
        int index = 0;
        Iterator<AddDeviceInfo> it = addDeviceInfoList.iterator();
        while (it.hasNext()) {
            AddDeviceInfo item = it.next();
            if (item != null) {
                int index2 = index + 1;
                MpsAddRouterInfo routerinfo = new MpsAddRouterInfo();
                if (index == 0) {
                    routerinfo.setRouterName(item.getDeviceNameSpreading());
                } else {
                    routerinfo.setRouterName(new StringBuilder(item.getDeviceNameSpreading()).append(" (").append(index2 - 1).append(")").toString());
                }
                routerinfo.setRouterStatus(item.getSourceType());
                routerinfo.setIsConnectWan(DeviceFilterUtil.isInsertWan(item));
                routerinfo.setRouterSsid(DeviceFilterUtil.getDeviceSsid(item, this.mWifiManager));
                mpsAddRouters.add(routerinfo);
                index = index2;
            }
        }
        addMpsLayout(mpsAddRouters, addDeviceInfoList, productId);
    }

    /**
     * Adds one grouped row (view type 3) and exactly one device for it, keeping rows and devices
     * aligned. When DeviceUtils.isInsertUpWan holds, the row has no description, unless a HiLink
     * login exists without slave router support; then it asks to pick one device and shows the
     * down arrow. Otherwise a group with an unregistered router gets an empty description and the
     * plain arrow, and any other group gets the pick-one text and the down arrow.
     */
    private void addMpsLayout(ArrayList<MpsAddRouterInfo> mpsAddRouters, ArrayList<AddDeviceInfo> addDeviceInfoList, String productId) {
        if (mpsAddRouters != null && !mpsAddRouters.isEmpty() && addDeviceInfoList != null && !addDeviceInfoList.isEmpty()) {
            boolean isUnRegisteredRouter;
            NormalListItem scanResult = new NormalListItem();
            scanResult.mResourceIdRight = R.drawable.icon_back_big;
            if (DeviceUtils.isInsertUpWan(addDeviceInfoList, productId)) {
                scanResult.mDescription = null;
                if (!DataBaseApi.getHilinkLoginState() || DeviceUtils.isSupportSlaveRouter()) {
                    isUnRegisteredRouter = false;
                } else {
                    isUnRegisteredRouter = false;
                    scanResult.mDescription = getString(R.string.IDS_plugin_scaning_select_one_device);
                    scanResult.mResourceIdRight = R.drawable.icon_arrow_down_mps;
                }
            } else {
                isUnRegisteredRouter = isUnregisteredRouter(mpsAddRouters);
                if (isUnRegisteredRouter) {
                    scanResult.mDescription = "";
                } else {
                    scanResult.mDescription = getString(R.string.IDS_plugin_scaning_select_one_device);
                    scanResult.mResourceIdRight = R.drawable.icon_arrow_down_mps;
                }
            }
            scanResult.isMpsRouter = true;
            scanResult.mpsAddRouters = mpsAddRouters;
            scanResult.addDeviceInfos = addDeviceInfoList;
            scanResult.mResourceIdLeft = getDeviceIcon(productId, "iconB.png");
            scanResult.mViewType = 3;
            if (addDeviceInfoList.get(0) != null) {
                scanResult.mContent = addDeviceInfoList.get(0).getDeviceNameSpreading();
            }
            this.mScanResultListItems.add(scanResult);
            // The device behind the row is the first unregistered router, or else the first entry
            // of the group.
            if (isUnRegisteredRouter) {
                for (AddDeviceInfo addDeviceInfo : addDeviceInfoList) {
                    if (addDeviceInfo != null && TextUtils.equals(addDeviceInfo.getSourceType(), "unregister_router")) {
                        this.mNewAddDeviceInfos.add(addDeviceInfo);
                        break;
                    }
                }
                return;
            }
            this.mNewAddDeviceInfos.add(CommonUtils3.first(addDeviceInfoList));
        }
    }

    /**
     * True once any router status equals "unregister_router"; null entries are skipped.
     */
    private boolean isUnregisteredRouter(ArrayList<MpsAddRouterInfo> mpsAddRouters) {
        for (MpsAddRouterInfo mpsAddRouterInfo : mpsAddRouters) {
            if (mpsAddRouterInfo != null && TextUtils.equals(mpsAddRouterInfo.getRouterStatus(), "unregister_router")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The global region always uses the bundled asset. China uses it only when the asset file
     * exists and otherwise uses the id-based URL strategy, as every other region does. A null
     * result becomes "".
     */
    private String getDeviceIcon(String productId, String icon) {
        String iconUrl;
        if (CustCommUtil.isGlobalRegion()) {
            iconUrl = AppInitializer.getLocalIconAssetUri(productId, icon);
        } else if (CustCommUtil.isChinaRegion()) {
            String iconUrlPath = AppInitializer.getLocalIconRelativePath(productId, icon);
            if (AppInitializer.isAssetExists(iconUrlPath)) {
                iconUrl = AppInitializer.getLocalIconAssetUri(productId, icon);
            } else {
                iconUrl = AppInitializer.getDeviceIconUrlByIdStrategy(productId);
            }
        } else {
            iconUrl = AppInitializer.getDeviceIconUrlByIdStrategy(productId);
        }
        if (iconUrl == null) {
            return "";
        }
        return iconUrl;
    }

    /**
     * Rebuilds every row from the merged list. If all devices are bonded interconnect devices, it
     * returns early: no normal row is built, they are left to addInterconnectBondedDevice, and the
     * cache call at the end is skipped. Otherwise router groups come first, then single rows in
     * list order.
     */
    private void addDevice(List<AddDeviceInfo> addDeviceInfos) {
        clearData();
        if (addDeviceInfos == null) {
            return;
        }
        this.mBondedInterconnectDeviceList = DeviceUtils.getReportedBondedBluetoothDevice(addDeviceInfos);
        if (!addDeviceInfos.isEmpty() && this.mBondedInterconnectDeviceList.size() == addDeviceInfos.size()) {
            Object[] objArr = {"addDevice: all devices are interconnect bonded device"};
            LogUtil.writeLog(TAG, LogUtil.joinLogParts(objArr, "|"));
            LogUtil.writeLogFile(TAG, objArr);
            return;
        }
        mathListSelect();
        for (AddDeviceInfo addDeviceInfo : addDeviceInfos) {
            // Bonded interconnect devices are listed later, in their own section.
            if (addDeviceInfo == null || (addDeviceInfo instanceof AddBleDeviceInfo && TextUtils.equals(((AddBleDeviceInfo) addDeviceInfo).getInterconnectDiscoverType(), "bluetooth_bonded"))) {
                continue;
            }
            NormalListItem result = getNormalListItem(addDeviceInfo);
            // null means a row with this ssid already exists.
            if (result == null) {
                continue;
            }
            // Once the requested product was opened, no further rows are built.
            if (this.mIsFindSpecificDevice) {
                break;
            }
            // In normal listing, grouped routers are skipped. A repeater found over coap is hidden
            // unless the region is neither global nor China and DataBaseApi.getConnectType()
            // returns 1.
            if (this.mSpecificProductId == null) {
                if (!this.mProductIdList.contains(addDeviceInfo.getProductId())) {
                    boolean isFilterCoapRepeter = true;
                    if (!CustCommUtil.isGlobalRegion() && !CustCommUtil.isChinaRegion() && DataBaseApi.getConnectType() == 1) {
                        isFilterCoapRepeter = false;
                    }
                    if (isHuaweiRepeter(addDeviceInfo) && TextUtils.equals(addDeviceInfo.getSourceType(), "coap") && isFilterCoapRepeter) {
                        continue;
                    }
                    addData(addDeviceInfo, result);
                }
                continue;
            }
            // With a requested product id nothing is listed; the first device with that id is
            // opened and the loop ends.
            if (TextUtils.equals(this.mSpecificProductId, addDeviceInfo.getProductId())) {
                jumpToNextActivity(addDeviceInfo);
                break;
            }
        }
        // Caches the devices behind the rows.
        IoUtils3.cacheDeviceInfos(this.mNewAddDeviceInfos);
    }

    /**
     * From the guide screen only repeaters are listed; otherwise every device is. The row and its
     * device are appended together.
     */
    private void addData(AddDeviceInfo addDeviceInfo, NormalListItem result) {
        if (!this.mIsFromDeviceSettingGuideActivity || (this.mIsFromDeviceSettingGuideActivity && isHuaweiRepeter(addDeviceInfo))) {
            this.mScanResultListItems.add(result);
            this.mNewAddDeviceInfos.add(addDeviceInfo);
        }
    }

    private void clearData() {
        this.mScanResultListItems.clear();
        this.mNewAddDeviceInfos.clear();
        if (!this.mBondedInterconnectDeviceList.isEmpty()) {
            this.mBondedInterconnectDeviceList.clear();
        }
    }

    /**
     * Passes the caller's start type along and opens the device through the presenter. It sets
     * mIsFindSpecificDevice before stopping the scan, so later batches and the end of the scan do
     * not open it again.
     */
    private void jumpToNextActivity(AddDeviceInfo addDeviceInfo) {
        if (!TextUtils.isEmpty(this.mStartType)) {
            addDeviceInfo.setStartType(this.mStartType);
        }
        this.mPresenter.onDeviceClicked(addDeviceInfo);
        this.mIsFindSpecificDevice = true;
        this.mPresenter.stopScanning();
    }

    /**
     * Runs at SUCCEED or NOT_FOUND when a product was requested but not yet opened. If a locally
     * stored help entry (routers excluded) has that device id, the guide screen opens single-top
     * with the start type and entity, and this activity finishes. true tells changeResultStatus to
     * skip the views.
     */
    private boolean jumpToGuideActivity() {
        if (this.mSpecificProductId == null || this.mIsFindSpecificDevice) {
            return false;
        }
        for (MainHelpEntity baseEntityModel : HomeDataBaseApi.getDeviceListExceptRouter()) {
            if (baseEntityModel != null && this.mSpecificProductId.equals(baseEntityModel.getDeviceId())) {
                StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(this);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (!TextUtils.isEmpty(this.mStartType)) {
                    intent.putExtra("startType", this.mStartType);
                }
                intent.putDeviceEntity(baseEntityModel);
                startActivity(intent);
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when a row already has this ssid and a non-empty summary. The summary is the
     * ssid with quotes removed, or the router ssid for routers.
     */
    private NormalListItem getNormalListItem(AddDeviceInfo addDeviceInfo) {
        String wifiSsid = addDeviceInfo.getSsid();
        for (NormalListItem item : this.mScanResultListItems) {
            if (item != null && !TextUtils.isEmpty(item.mWifiSsid) && !TextUtils.isEmpty(item.mSummary)
                    && TextUtils.equals(item.mWifiSsid, wifiSsid)) {
                return null;
            }
        }
        String longSn = DeviceFilterUtil.replaceSsidQuotes(wifiSsid, "");
        if (addDeviceInfo instanceof AddRouterDeviceInfo) {
            longSn = ((AddRouterDeviceInfo) addDeviceInfo).getRouterSsid();
            invokeFuzzyMethod("fuzzyData", longSn);
        }
        String productId = addDeviceInfo.getProductId();
        // A missing product id is taken from the ssid so an icon can still be looked up.
        if (TextUtils.isEmpty(productId)) {
            productId = DeviceInfoFactory2.getProductIdFromSsid(wifiSsid);
        }
        NormalListItem content = new NormalListItem();
        // Devices accepted by DeviceUtils.isBleSpeakerDevice, and BLE devices whose getBleType()
        // is 3, show the last four characters of their serial. For example "AB12345678" gives
        // "5678"; a null serial, or one of four characters or fewer, is used whole.
        if (isNeedShowSnSuffix(addDeviceInfo)) {
            String deviceSn = addDeviceInfo.getDeviceSn();
            if (deviceSn == null || deviceSn.length() <= 4) {
                content.mDeviceName = deviceSn;
            } else {
                content.mDeviceName = deviceSn.substring(deviceSn.length() - 4);
            }
        }
        content.mViewType = 2;
        content.mResourceIdLeft = getDeviceIcon(productId, "iconB.png");
        content.mSummary = longSn;
        content.mContent = addDeviceInfo.getDeviceNameSpreading();
        content.mResourceIdRight = R.drawable.icon_back_big;
        content.mWifiSsid = wifiSsid;
        content.mDeviceTypeId = addDeviceInfo.getDeviceTypeId();
        content.mManufacturerId = addDeviceInfo.getFactoryId();
        return content;
    }

    private boolean isNeedShowSnSuffix(AddDeviceInfo addDeviceInfo) {
        if (DeviceUtils.isBleSpeakerDevice(addDeviceInfo.getProductId())) {
            return true;
        }
        return (addDeviceInfo instanceof AddBleDeviceInfo) && ((AddBleDeviceInfo) addDeviceInfo).getBleType() == 3;
    }

    /**
     * Runs after each rebuild, so numbering starts fresh every time. Rows with type id "001" and
     * rows without a name are left alone. A repeater row whose summary exists and does not start
     * with REPETER_HEAD keeps both name and summary. Every other row loses its summary: rows with
     * a serial suffix go to resetUniformBleDeviceName, and the rest are numbered by repeat, so
     * three Lamp rows become Lamp, Lamp (1), Lamp (2).
     */
    private void resetDeviceShowName() {
        List<NormalListItem> list = this.mScanResultListItems;
        if (list != null && !list.isEmpty()) {
            Map<String, Integer> contentMap = new HashMap<>();
            Map<String, NormalListItem> uniformBleContentMap = new HashMap<>();
            for (NormalListItem item : this.mScanResultListItems) {
                if (item != null) {
                    String itemContent = item.mContent;
                    if (!TextUtils.isEmpty(itemContent)) {
                        if (TextUtils.equals(item.mDeviceTypeId, "001")) {
                            item.mContent = itemContent;
                        } else if (!DeviceUtils.isHuaweiRepeter(item.mDeviceTypeId, item.mManufacturerId) || item.mSummary == null || item.mSummary.startsWith(REPETER_HEAD)) {
                            if (!TextUtils.isEmpty(item.mDeviceName)) {
                                item.mSummary = null;
                                resetUniformBleDeviceName(uniformBleContentMap, item, itemContent);
                            } else {
                                item.mSummary = null;
                                if (contentMap.containsKey(itemContent)) {
                                    int index = contentMap.get(itemContent).intValue();
                                    item.mContent = new StringBuilder(itemContent).append(" (").append(index).append(")").toString();
                                    contentMap.put(itemContent, Integer.valueOf(index + 1));
                                } else {
                                    contentMap.put(itemContent, 1);
                                }
                            }
                        } else {
                            item.mContent = itemContent;
                        }
                    }
                }
            }
        }
    }

    /**
     * The first row with a given name is remembered and left plain. When another row with that
     * name appears, both get their serial suffix: two Speaker rows with suffixes 1A2B and 3C4D
     * become Speaker (1A2B) and Speaker (3C4D). The remembered row is rebuilt from the base name,
     * so later matches do not stack suffixes.
     */
    private void resetUniformBleDeviceName(Map<String, NormalListItem> uniformBleContentMap, NormalListItem item, String itemContent) {
        if (uniformBleContentMap.containsKey(itemContent)) {
            item.mContent = new StringBuilder(itemContent).append(" (").append(item.mDeviceName).append(")").toString();
            NormalListItem tempItem = uniformBleContentMap.get(itemContent);
            if (tempItem != null) {
                tempItem.mContent = new StringBuilder(itemContent).append(" (").append(tempItem.mDeviceName).append(")").toString();
                return;
            }
            return;
        }
        uniformBleContentMap.put(itemContent, item);
    }

    /**
     * Appends the bonded section after the normal rows: a view type 4 row only when normal rows
     * exist, a view type 6 row, then one row per device. Each row that is not a device gets a
     * placeholder, so row positions keep matching mNewAddDeviceInfos.
     */
    private void addInterconnectBondedDevice() {
        if (this.mBondedInterconnectDeviceList.isEmpty()) {
            Object[] objArr = {"addInterconnectBondedDevice no bonded device"};
            LogUtil.writeLog(TAG, LogUtil.joinLogParts(objArr, "|"));
            LogUtil.writeLogFile(TAG, objArr);
            return;
        }
        if (!this.mScanResultListItems.isEmpty()) {
            NormalListItem genuineItem = new NormalListItem();
            genuineItem.mViewType = 4;
            this.mScanResultListItems.add(genuineItem);
            this.mNewAddDeviceInfos.add(getFakeDeviceInfo());
        }
        NormalListItem normalListItem = new NormalListItem();
        normalListItem.mViewType = 6;
        this.mScanResultListItems.add(normalListItem);
        this.mNewAddDeviceInfos.add(getFakeDeviceInfo());
        for (AddDeviceInfo info : this.mBondedInterconnectDeviceList) {
            if (info != null) {
                NormalListItem item = new NormalListItem();
                String productId = info.getProductId();
                String localIconAssetUri;
                // Same region rule as getDeviceIcon, with a null or empty result stored as "".
                if (CustCommUtil.isGlobalRegion()) {
                    localIconAssetUri = AppInitializer.getLocalIconAssetUri(productId, "iconB.png");
                } else if (CustCommUtil.isChinaRegion()) {
                    String iconUrlPath = AppInitializer.getLocalIconRelativePath(productId, "iconB.png");
                    if (AppInitializer.isAssetExists(iconUrlPath)) {
                        localIconAssetUri = AppInitializer.getLocalIconAssetUri(productId, "iconB.png");
                    } else {
                        localIconAssetUri = AppInitializer.getDeviceIconUrlByIdStrategy(productId);
                    }
                } else {
                    localIconAssetUri = AppInitializer.getDeviceIconUrlByIdStrategy(productId);
                }
                if (TextUtils.isEmpty(localIconAssetUri)) {
                    item.mResourceIdLeft = "";
                } else {
                    item.mResourceIdLeft = localIconAssetUri;
                }
                item.mContent = info.getDeviceNameSpreading();
                item.mResourceIdRight = R.drawable.icon_back_big;
                item.mDeviceTypeId = info.getDeviceTypeId();
                item.mManufacturerId = info.getFactoryId();
                item.mViewType = 2;
                this.mScanResultListItems.add(item);
                this.mNewAddDeviceInfos.add(info);
            }
        }
    }

    /**
     * Placeholder for rows that are not devices; its "bluetooth_bonded" type id is how
     * deviceClickProcess and setAvailableDeviceViewVisible recognise it.
     */
    private AddDeviceInfo getFakeDeviceInfo() {
        AddDeviceInfo fakeDeviceInfo = new AddDeviceInfo();
        fakeDeviceInfo.setDeviceTypeId("bluetooth_bonded");
        return fakeDeviceInfo;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        deviceClickProcess(position);
    }

    /**
     * The position indexes mNewAddDeviceInfos directly, which relies on that list staying parallel
     * to the rows. Out-of-range positions and placeholders are logged and ignored.
     */
    private void deviceClickProcess(int position) {
        Object[] objArr = {"deviceClickProcess position ", Integer.valueOf(position), ", mNewAddDeviceInfos ", Integer.valueOf(this.mNewAddDeviceInfos.size())};
        LogUtil.writeLog(TAG, LogUtil.joinLogParts(objArr, "|"));
        LogUtil.writeLogFile(TAG, objArr);
        if (position < 0 || position >= this.mNewAddDeviceInfos.size()) {
            LogUtil.printLog(true, TAG, "invalid list position : ", Integer.valueOf(position));
            return;
        }
        Logger3.log(TAG, "---ScanAddDevice---");
        AddDeviceInfo addDeviceInfo = this.mNewAddDeviceInfos.get(position);
        if (addDeviceInfo == null || TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "bluetooth_bonded")) {
            LogUtil.printLog(true, TAG, "invalid device info");
        } else {
            this.mPresenter.onDeviceClicked(addDeviceInfo);
        }
    }

    private boolean isHuaweiRepeter(AddDeviceInfo addDeviceInfo) {
        return addDeviceInfo != null && DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId());
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Dispatches by view id; any other id does nothing.
        int id = view.getId();
        if (isRescanClicked(id)) {
            restartScan();
        } else if (isManualAddClicked(id)) {
            Logger3.log(TAG, "---HandAddDevice---");
            this.mPresenter.stopScanning();
            // Scanning stops first. In the global and China regions manual add opens at once;
            // elsewhere it needs an HmsAccountManager login, and without one a toast is shown.
            if (CustCommUtil.isGlobalRegion() || CustCommUtil.isChinaRegion()) {
                AddDeviceNavigator.startHandDeviceListActivity(this.mContext);
            } else if (!HmsAccountManager.isHmsLoggedIn()) {
                ToastUtil.showShortToastById(R.string.no_login);
            } else {
                AddDeviceNavigator.startHandDeviceListActivity(this.mContext);
            }
        } else if (isScanCodeAddClicked(id)) {
            onClickScanCodeAdd();
        }
    }

    private boolean isRescanClicked(int id) {
        return id == R.id.tv_retry_scan_devices || id == R.id.retry_scan_when_no_find;
    }

    private boolean isManualAddClicked(int id) {
        return id == R.id.hand_add_scan;
    }

    private boolean isScanCodeAddClicked(int id) {
        return id == R.id.scan_code_add;
    }

    private void onClickScanCodeAdd() {
        Logger3.log(TAG, "---onClickScanCodeAdd---");
        // With Wi-Fi off, the user is sent to turn it on and this screen closes; otherwise the QR
        // scanner opens.
        if (!WifiHelper.isWifiEnabled(getApplicationContext())) {
            AddDeviceNavigator.startOpenWifiActivity(this.mContext);
            finish();
            return;
        }
        QrCodeUtils.startQrCodeScan(this);
    }

    public void restartScan() {
        // Only when there is no Wi-Fi connection and Wi-Fi is disabled does the screen close.
        // Connected or merely enabled, it rescans through initScanDevices.
        if (!DeviceFilterUtil.isWifiConnected(this.mContext)) {
            if (!WifiHelper.isWifiEnabled(getApplicationContext())) {
                AddDeviceNavigator.startOpenWifiActivity(this.mContext);
                finish();
                return;
            }
            initScanDevices();
            return;
        }
        initScanDevices();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When ChinaTelecomHelper is enabled, back logs out and is consumed without finishing;
        // otherwise default back handling applies.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (ChinaTelecomHelper.isChinaTelecomEnabled(this)) {
            ChinaTelecomHelper.logoutAndKillProcesses();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the size-dependent margins and the wide-landscape arrangement for the new
        // screen, and refreshes the privacy dialog.
        super.onConfigurationChanged(newConfig);
        updateGridView();
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            fitViewForPad();
        }
        updateDialog(this.mHealthDevicePrivacyStatement);
    }

    /**
     * The big_phone layout mode gets larger button-row margins. The adjacent-button margins apply
     * only when ScreenLayoutUtils.getScreenWidth returns at least 600 and less than 840.
     */
    private void updateGridView() {
        updateButtonWidth(R.id.hand_add_scan);
        updateButtonWidth(R.id.scan_code_add);
        if (TextUtils.equals(ScreenLayoutUtils.getScreenLayoutMode(this.mContext), "big_phone")) {
            updateViewMargin(this.mScanButtonLayout, 16, 16, 48, 48);
        }
        updateViewMargin(this.mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(this.mRetryScanWhenFindDeviceView);
        float width = (float) ScreenLayoutUtils.getScreenWidth(this);
        if (width >= 600.0f && width < 840.0f) {
            ScreenLayoutUtils.setAdjacentMargins(this, findViewById(R.id.hand_add_scan), findViewById(R.id.scan_code_add));
        }
        updateViewHorizontalMargins(this.mScanStatusLayout);
    }

    public void doUnknownDevice() {
        Toast.makeText(this, getText(R.string.add_device_unknown), Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets other code hand over the privacy dialog. This class closes it when a scan starts and on
     * destroy, and updates it on configuration change.
     */
    public CustomDialog getHealthDevicePrivacyStatement() {
        return this.mHealthDevicePrivacyStatement;
    }

    public void setHealthDevicePrivacyStatement(CustomDialog healthDevicePrivacyStatement) {
        this.mHealthDevicePrivacyStatement = healthDevicePrivacyStatement;
    }

    /**
     * Shows a cancelable tip naming the device, formatted with LocaleUtil's locale. An empty name,
     * or a previous dialog still showing, means nothing new is shown. The dialog is kept so its
     * button or dismissAllDialog can close it.
     */
    public void showUltraShortDistanceBusyDialog(String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            LogUtil.printLog(true, TAG, "deviceName is empty");
            return;
        }
        CustomDialog customDialog = this.mUltraShortDistanceBusy;
        if (customDialog == null || !customDialog.isShowing()) {
            String tip = String.format(LocaleUtil.getLocale(), getResources().getString(R.string.add_device_wifi_aware_busy_tip), deviceName);
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mIsCancelable = true;
            builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
            builder.mMessage = tip;
            CustomDialog.Builder buttonBuilder = builder.setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_i_know, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    AddDeviceScanActivity.this.onBusyDialogButtonClick(dialog, which);
                }
            });
            CustomDialog dialog;
            if (TextUtils.equals("", "choose")) {
                dialog = buttonBuilder.create();
            } else {
                dialog = buttonBuilder.create();
            }
            this.mUltraShortDistanceBusy = dialog;
            dialog.show();
        }
    }

    private void onBusyDialogButtonClick(DialogInterface dialogInterface, int which) {
        dismissUltraShortDistanceBusyDialog();
    }

    /**
     * Clearing the reference makes the next showUltraShortDistanceBusyDialog build a new dialog.
     */
    public void dismissUltraShortDistanceBusyDialog() {
        CustomDialog customDialog = this.mUltraShortDistanceBusy;
        if (customDialog != null) {
            customDialog.dismiss();
            this.mUltraShortDistanceBusy = null;
        }
    }

    /**
     * Masks a value for logging through a static String method of a reflectively loaded class.
     */
    private static Object invokeFuzzyMethod(String methodName, String data) {
        try {
            // Finds a public static method taking one String on the class that
            // ClassResolver.resolve returns, and calls it with data; the receiver is null because
            // the method is static.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class).invoke(null, data);
        } catch (Throwable e) {
            // Reflection wraps the called method's own failure in InvocationTargetException, so
            // its cause, when present, is rethrown instead. Other failures, such as a missing
            // method, are rethrown as they are, unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable unchanged. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...), which ends the method.
        throw (T) thrown;
    }
}
