/*
 * Drives the router status card of an MbbRouterFragmentView: Bluetooth wake-up of the router, the
 * battery gauge, network-type labels, the traffic icon animation, the device picture and the
 * statistics entry. The presenter writes straight into the view's widgets and steers it by posting
 * message codes 1, 2 and 3 to its mMsgHandler. connectBluetooth starts a one-minute Timer that
 * posts 3 unless stopTimeout cancels it first, and the authorization dialog and Bluetooth
 * lifecycle callbacks end in either 1 or 3. Several fields are static and so shared by every
 * instance: deviceMac, the battery and hint switches, the icon toggle and index, and the
 * stateIndex/stateCounter pair.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.moduleview.MbbBatteryView;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mbb.bluetooth.HuaweiWearableDeviceImpl;
import com.huawei.mbb.bluetooth.main.HuaweiWearableDeviceManager;
import com.huawei.mw.plugin.statistics.activity.StatisticsActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.DisconnectActivity;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;
import com.huawei.smarthome.hilink.activity.MbbAmazonLoginActivity;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class RouterStatusPresenter {
    /**
     * Address that deviceCallback compares against; set only through setDeviceMac, and while it
     * differs from the reported address, connection events are ignored.
     */
    private static String deviceMac = "";
    /**
     * Alternates on each animation tick between a random frame and the dataIconIndex frame;
     * static, so all presenters share one phase.
     */
    private static boolean iconToggle = true;
    public Context mContext;
    public BluetoothDevice bluetoothDevice;
    /**
     * Bound to the thread that builds the presenter; trafficRunnable always runs there.
     */
    Handler handler = new Handler();
    /**
     * Non-null only between startTimeout and stopTimeout.
     */
    private Timer timer = null;
    /**
     * Must be assigned before connectBluetooth, since enableWifiIfNeeded dereferences it without a
     * check.
     */
    public WifiAdmin mWifiAdmin;
    /**
     * Numeric text parsed by startTrafficAnimation; while null that method stops early.
     */
    public String trafficNumText;
    /**
     * Must be assigned before the Bluetooth flow reaches checkBluetoothEnabled, which reads its
     * deviceImpl without a check.
     */
    public HuaweiWearableDeviceManager wearableManager;
    private static int seedValue = 77;
    /**
     * Byte table read by decodeString; its entries at index 5 and 36 also serve as seeds for the
     * calls in loadDeviceIcon and getStoredSmartDevProdId.
     */
    static final byte[] encodedKey = {21, 58, -56, 11, 22, 1, -15, 13, 5, 7, 1, 9, 1, -8, 14, 9, -4, 13, -57, 4, 4, 4, 76, -1, -76, 72, 15, 12, -5, -61, 4, 4, 4, 4, 7, -8, 2, 15, -36, 37, 21, -9, -2, 6, -24, 30, 16, 3, -59};
    /**
     * Within this class these two counters are only updated from each other, modulo 128, along the
     * branches of loadDeviceIcon.
     */
    private static int stateIndex = 1;
    private static int stateCounter = 0;
    /**
     * Frame shown on every second animation tick; 0 to 3 select a drawable in setTrafficIcon.
     */
    private static int dataIconIndex = 0;
    /**
     * Private and never reset here, so the animation runs at most ten ticks per presenter; a later
     * post of trafficRunnable shows one frame and stops.
     */
    private int tickCount = 0;
    long lastRxBytes = 0L;
    long lastTxBytes = 0L;
    /**
     * trafficValue holds the parsed traffic number, trafficScale that number divided by the
     * caller's divisor, and trafficRatio is reset to zero per animation start.
     */
    public double trafficValue = 0.0D;
    public double trafficRatio = 0.0D;
    public double trafficScale = 0.0D;
    public MbbRouterFragmentView routerFragmentView;
    /**
     * Each run shows one frame and reposts itself after 1000 ms. Frames alternate: random,
     * dataIconIndex, random and so on, giving about ten seconds of animation.
     */
    Runnable trafficRunnable = new Runnable() {
        public final void run() {
            if (RouterStatusPresenter.iconToggle) {
                // nextInt(5) yields 0 to 4; a 4 has no drawable in setTrafficIcon, so the previous
                // frame stays on screen for that tick.
                int random = new SecureRandom().nextInt(5);
                RouterStatusPresenter.setTrafficIcon(RouterStatusPresenter.this, random >= 5 || random < 0 ? 0 : random);
                RouterStatusPresenter.iconToggle = false;
            } else {
                RouterStatusPresenter.setTrafficIcon(RouterStatusPresenter.this, RouterStatusPresenter.dataIconIndex);
                RouterStatusPresenter.iconToggle = true;
            }
            RouterStatusPresenter.this.tickCount++;
            // After the tenth run, pending posts are removed instead of scheduling another one.
            if (RouterStatusPresenter.this.tickCount >= 10) {
                RouterStatusPresenter.this.handler.removeCallbacks(RouterStatusPresenter.this.trafficRunnable);
            } else {
                RouterStatusPresenter.this.handler.postDelayed(RouterStatusPresenter.this.trafficRunnable, 1000);
            }
        }
    };
    /**
     * Only dismisses; serves as the cancel button of the clear-statistics confirmation in
     * onStatisticsClick.
     */
    public DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    private static boolean batteryDisplayEnabled = true;
    private static boolean networkHintEnabled = true;
    /**
     * Positive button of that confirmation: dismisses, then asks the function presenter's entity
     * to clear traffic with clear flag 1 and type 99; the reply goes to a
     * TrafficNotificationClearListener bound to the same presenter.
     */
    private DialogInterface.OnClickListener clearTrafficListener = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            RouterFragmentAid presenter = RouterStatusPresenter.this.routerFragmentView.functionPresenter;
            MonitoringClearTrafficEntityModel monitoringClearTrafficEntityModel = new MonitoringClearTrafficEntityModel();
            monitoringClearTrafficEntityModel.setClearTraffic(1);
            monitoringClearTrafficEntityModel.setClearType(99);
            presenter.mEntity.clearTraffic(monitoringClearTrafficEntityModel, new TrafficNotificationClearListener(presenter));
        }
    };
    /**
     * Dismisses and opens MbbAmazonLoginActivity from the fragment.
     */
    DialogInterface.OnClickListener amazonLoginListener = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            RouterStatusPresenter.this.routerFragmentView.startActivity(new Intent(RouterStatusPresenter.this.mContext, MbbAmazonLoginActivity.class));
        }
    };
    /**
     * Opens the system location settings with request code 3, so the fragment's result handler
     * sees the return under that code.
     */
    public DialogInterface.OnClickListener locationSettingsListener = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            RouterStatusPresenter.this.routerFragmentView.startActivityForResult(intent, 3);
        }
    };
    /**
     * Registered with wearableManager only when Bluetooth was off. onPause cancels the timeout and
     * posts 3, the same end as the deny button and the timer; onResume posts 1, the same message
     * sent when the adapter is already on.
     */
    private LifecycleListener bluetoothCallback = new LifecycleListener() {
        @Override
        public final void onStart() {
        }

        @Override
        public final void onStop() {
        }

        @Override
        public final void onPause() {
            RouterStatusPresenter.this.stopTimeout();
            RouterStatusPresenter.this.routerFragmentView.mMsgHandler.sendEmptyMessage(3);
        }

        @Override
        public final void onResume() {
            RouterStatusPresenter.this.routerFragmentView.mMsgHandler.sendEmptyMessage(1);
        }
    };
    /**
     * Reacts only to a non-null event whose address equals deviceMac: keeps the device and posts
     * message 2 at once, after 4 s and after 8 s, so the view retries three times.
     */
    public DeviceListener2 deviceCallback = new DeviceListener2() {
        @Override
        public final void onConnected(BluetoothDeviceInfo deviceInfo) {
            if (deviceInfo != null && TextUtils.equals(RouterStatusPresenter.deviceMac, deviceInfo.address)) {
                RouterStatusPresenter.this.bluetoothDevice = deviceInfo.device;
                RouterStatusPresenter.this.routerFragmentView.mMsgHandler.sendEmptyMessage(2);
                RouterStatusPresenter.this.routerFragmentView.mMsgHandler.sendEmptyMessageDelayed(2, 4000);
                RouterStatusPresenter.this.routerFragmentView.mMsgHandler.sendEmptyMessageDelayed(2, 8000);
            }
        }

        @Override
        public final void onDisconnected(BluetoothDeviceInfo deviceInfo) {
        }

        @Override
        public final void onTimeout() {
        }
    };
    public ProgressCallback dataCallback = new ProgressCallback() {
        @Override
        public final void onProgress(int i) {
        }
    };

    /**
     * A null context falls back to the application context; a null view throws, because nearly
     * every method dereferences routerFragmentView.
     */
    public RouterStatusPresenter(Context context, MbbRouterFragmentView mbbRouterFragmentView) {
        this.mContext = context;
        if (context == null) {
            this.mContext = App.getAppContext();
        }
        this.routerFragmentView = mbbRouterFragmentView;
        if (mbbRouterFragmentView == null) {
            throw new IllegalArgumentException("mRouterFragmentView is null");
        }
    }

    /**
     * Steps run in this order: set the reconnect flag, check BLE support, show the waking-up text,
     * start the 60-second timeout, turn Wi-Fi on if it is disabled, then run the authorization and
     * Bluetooth checks. The timeout starts before any dialog, so an unanswered dialog still ends
     * with message 3 after one minute.
     */
    public final void connectBluetooth() {
        HiLinkBaseActivity.setReconnectForBluetoothRemote(true);
        // The bt_type preference is stored as a long; value 1 needs the BLE hardware feature.
        // Without it a toast is shown and the method returns before the timer starts, so no
        // timeout message follows.
        if (((int) SharedPreferencesUtil.getLongSharedPre((Context) this.routerFragmentView.getActivity(), "bt_type")) == 1 && !this.mContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            ToastUtil.cancelToast();
            ToastUtil.showShortToast(this.routerFragmentView.getActivity(), R.string.IDS_main_bluetooth_not_support);
            return;
        }
        MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
        mbbRouterFragmentView.bluetoothWakeTip.setText(this.mContext.getString(R.string.IDS_main_bluetooth_waking_up));
        startTimeout();
        enableWifiIfNeeded();
        checkBluetoothAuthorization();
        // The Wi-Fi reconnect is requested only when Wi-Fi is connected and the host is a
        // HiLinkMainActivity; otherwise nothing happens here.
        if (FeatureSupport.isWifiConnected(this.routerFragmentView.getActivity())) {
            HiLinkBaseActivity hiLinkBaseActivity = null;
            if (mbbRouterFragmentView.getActivity() instanceof HiLinkMainActivity) {
                hiLinkBaseActivity = (HiLinkMainActivity) mbbRouterFragmentView.getActivity();
            }
            if (hiLinkBaseActivity != null) {
                ((HiLinkMainActivity) hiLinkBaseActivity).reconnectWifiForBluetoothRemote();
            }
        }
    }

    /**
     * The preference defaults to false, so the first run always shows the authorization dialog;
     * once accepted, later runs go straight to the Bluetooth check.
     */
    private void checkBluetoothAuthorization() {
        boolean booleanSharedPre = SharedPreferencesUtil.getBooleanSharedPre((Context) this.routerFragmentView.getActivity(), "key_is_blue_tooth_authorized", false);
        if (!booleanSharedPre) {
            showAuthorizeDialog();
        } else {
            checkBluetoothEnabled();
        }
    }

    /**
     * A null adapter counts as disabled. When disabled, the presenter registers bluetoothCallback
     * and waits for its lifecycle events; when enabled, it posts message 1 at once.
     */
    private void checkBluetoothEnabled() {
        HuaweiWearableDeviceImpl deviceImpl = this.wearableManager.bluetoothImpl;
        Boolean.valueOf(deviceImpl.bluetoothAdapter != null && deviceImpl.bluetoothAdapter.isEnabled());
        HuaweiWearableDeviceImpl currentImpl = this.wearableManager.bluetoothImpl;
        if (!(currentImpl.bluetoothAdapter != null && currentImpl.bluetoothAdapter.isEnabled())) {
            this.wearableManager.registerStateListener(this.bluetoothCallback);
        } else {
            this.routerFragmentView.mMsgHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Shows nothing unless the host is a HiLinkMainActivity; in that case the flow waits for the
     * timeout. Deny cancels the timeout and posts 3; accept stores the authorization and continues
     * with checkBluetoothEnabled.
     */
    private void showAuthorizeDialog() {
        HiLinkMainActivity hiLinkMainActivity;
        MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
        if (mbbRouterFragmentView.getActivity() instanceof HiLinkMainActivity) {
            hiLinkMainActivity = (HiLinkMainActivity) mbbRouterFragmentView.getActivity();
        } else {
            hiLinkMainActivity = null;
        }
        if (hiLinkMainActivity != null) {
            hiLinkMainActivity.createConfirmDialogBase(this.mContext.getString(R.string.IDS_plugin_update_prompt_title), this.mContext.getString(R.string.IDS_mbb_main_bluetooth_authorize), new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    RouterStatusPresenter.this.stopTimeout();
                    RouterStatusPresenter.this.routerFragmentView.mMsgHandler.sendEmptyMessage(3);
                }
            }, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtil.setBooleanSharedPre((Context) RouterStatusPresenter.this.routerFragmentView.getActivity(), "key_is_blue_tooth_authorized", true);
                    RouterStatusPresenter.this.checkBluetoothEnabled();
                }
            });
            // Shown only if creating it produced a dialog; the long message is aligned to the
            // start edge.
            if (hiLinkMainActivity.getConfirmDialogBase() != null) {
                hiLinkMainActivity.getConfirmDialogBase().setMessageGravity(Gravity.START);
                hiLinkMainActivity.showConfirmDialogBase();
            }
        }
    }

    /**
     * State 1 is WifiManager.WIFI_STATE_DISABLED; only then is Wi-Fi switched on. Enabling,
     * enabled and unknown states are left alone, and the result of the enable call is not used.
     */
    private void enableWifiIfNeeded() {
        int wifiState = this.mWifiAdmin.getWifiState();
        if (wifiState == 1) {
            Boolean.valueOf(this.mWifiAdmin.setWifiEnabled(true));
        }
    }

    /**
     * Calls the non-public BluetoothAdapter.getConnectionState by reflection, invoking it once to
     * check the result type and again to read it. Returns true only for 2,
     * BluetoothAdapter.STATE_CONNECTED; any listed reflection failure is logged and gives false.
     */
    public static boolean isBluetoothConnectedByReflection() {
        FileLogger.writeLog(4, "MbbRouterFragmentViewBluetoothAndBattery", FileLogger.joinArgs("enter isBluetoothConnected!"));
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            Method declaredMethod = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", new Class[0]);
            declaredMethod.setAccessible(true);
            if (declaredMethod.invoke(defaultAdapter, new Object[0]) instanceof Integer) {
                int state = ((Integer) declaredMethod.invoke(defaultAdapter, new Object[0])).intValue();
                FileLogger.logInfo("MbbRouterFragmentViewBluetoothAndBattery", "--state---", Integer.valueOf(state));
                if (state == 2) {
                    return true;
                }
            }
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ExceptionInInitializerError e) {
            FileLogger.writeLog(5, "MbbRouterFragmentViewBluetoothAndBattery", FileLogger.joinArgs("isBluetoothConnected() Exception ", e.getMessage()));
        }
        return false;
    }

    /**
     * Returns -1 when there is no LocationManager, 1 when the GPS provider is enabled and 0
     * otherwise.
     */
    public final int getGpsState() {
        LocationManager locationManager = (LocationManager) this.mContext.getSystemService("location");
        if (locationManager == null) {
            FileLogger.writeLog(6, "MbbRouterFragmentViewBluetoothAndBattery", FileLogger.joinArgs("mLocationManager = null"));
            return -1;
        }
        int gpsState = locationManager.isProviderEnabled("gps") ? 1 : 0;
        return gpsState;
    }

    /**
     * Skipped when the static switch is off or the model is null. batteryDisplay 1 selects the
     * five-step level view; any other value selects the percentage view. A battery status of -2
     * skips updateBatteryView, but the gauge is still redrawn.
     */
    public final void updateBatteryStatus(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        if (batteryDisplayEnabled && monitoringStatusEntityModel != null) {
            Integer.valueOf(monitoringStatusEntityModel.getBatteryDisplay());
            if (monitoringStatusEntityModel.getBatteryDisplay() == 1) {
                showBatteryLevel(monitoringStatusEntityModel);
            } else {
                showBatteryPercent(monitoringStatusEntityModel);
            }
            if (monitoringStatusEntityModel.getBatteryStatus() != -2) {
                this.routerFragmentView.updateBatteryView(monitoringStatusEntityModel);
            }
            this.routerFragmentView.batteryView.invalidate();
        }
    }

    /**
     * A percent of -1 means the router sent only a level. Levels above 4 are capped at 4 and
     * mapped to the middle of their band: (level + 1) * 20 - 10, so level 2 gives 50% and level 4
     * gives 90%. A level of -1 leaves the text and gauge unchanged.
     */
    private void showBatteryPercent(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        MbbBatteryView mbbBatteryView = this.routerFragmentView.batteryView;
        int percent = 0;
        mbbBatteryView.setBatteryDisplay(false);
        int batteryPercent = monitoringStatusEntityModel.getBatteryPercent();
        if (batteryPercent == -1) {
            int batteryLevel = monitoringStatusEntityModel.getBatteryLevel();
            if (batteryLevel != -1) {
                if (batteryLevel > 4) {
                    batteryLevel = 4;
                }
                if (batteryLevel < 0) {
                    batteryLevel = 0;
                    monitoringStatusEntityModel.setBatteryLevel(0);
                }
                int levelStep = batteryLevel + 1;
                int levelPercent = (levelStep * 20) - 10;
                this.routerFragmentView.batteryPercentText.setText(levelPercent + "%");
                this.routerFragmentView.batteryView.setBatteryPercent(levelPercent);
                return;
            }
            return;
        }
        if (batteryPercent > 100) {
            batteryPercent = 100;
            monitoringStatusEntityModel.setBatteryPercent(100);
            this.routerFragmentView.batteryPercentText.setText("100%");
        }
        // A negative percent leaves percent at 0, so both the text and the gauge show 0%.
        if (batteryPercent < 0) {
            this.routerFragmentView.batteryPercentText.setText("0%");
        } else {
            percent = batteryPercent;
        }
        MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
        mbbRouterFragmentView.batteryPercentText.setText(percent + "%");
        this.routerFragmentView.batteryView.setBatteryPercent(percent);
    }

    /**
     * Fixed table in level mode: 0 gives 5%, 1 gives 20%, 2 gives 50%, 3 gives 70%, 4 gives 100%,
     * and any other value gives 0%.
     */
    private void showBatteryLevel(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        int batteryLevel = monitoringStatusEntityModel.getBatteryLevel();
        MbbBatteryView mbbBatteryView = this.routerFragmentView.batteryView;
        mbbBatteryView.setBatteryDisplay(true);
        if (batteryLevel == 0) {
            this.routerFragmentView.batteryPercentText.setText("5%");
            this.routerFragmentView.batteryView.setBatteryPercent(5);
        } else if (batteryLevel == 1) {
            this.routerFragmentView.batteryPercentText.setText("20%");
            this.routerFragmentView.batteryView.setBatteryPercent(20);
        } else if (batteryLevel == 2) {
            this.routerFragmentView.batteryPercentText.setText("50%");
            this.routerFragmentView.batteryView.setBatteryPercent(50);
        } else if (batteryLevel == 3) {
            this.routerFragmentView.batteryPercentText.setText("70%");
            this.routerFragmentView.batteryView.setBatteryPercent(70);
        } else if (batteryLevel == 4) {
            this.routerFragmentView.batteryPercentText.setText("100%");
            this.routerFragmentView.batteryView.setBatteryPercent(100);
        } else {
            this.routerFragmentView.batteryPercentText.setText("0%");
            this.routerFragmentView.batteryView.setBatteryPercent(0);
        }
    }

    /**
     * One-shot task after 60,000 ms on the Timer thread; the message is then handled on the
     * handler's own thread. Each call cancels any pending Timer before creating a new one.
     */
    private void startTimeout() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            public final void run() {
                RouterStatusPresenter.this.routerFragmentView.mMsgHandler.sendEmptyMessage(3);
            }
        }, 60000);
    }

    /**
     * Also clears the reconnect flag set by connectBluetooth, even when no timer is pending.
     */
    public final void stopTimeout() {
        HiLinkBaseActivity.setReconnectForBluetoothRemote(false);
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * On null text, the method logs, calls setTrafficHidden(false) and clearNeedRefresh, and
     * returns without updating the view. A parse failure keeps the previous trafficValue. Example:
     * text "30" with i = 60 gives trafficScale 0.5 before updateMonthlyTraffic runs.
     */
    public final void startTrafficAnimation(GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel, MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel, int i) {
        String str = this.trafficNumText;
        if (str == null) {
            FileLogger.writeLog(6, "MbbRouterFragmentViewBluetoothAndBattery", FileLogger.joinArgs("startMainTrafficAnimation mTrafficNumText is null"));
            MbbRouterFragmentView.setTrafficHidden(false);
            MbbRouterFragmentView.clearNeedRefresh();
            return;
        }
        try {
            this.trafficValue = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            FileLogger.writeLog(5, "mTrafficNumText is not number", FileLogger.joinArgs(new Object[0]));
        }
        // i is an int, so this is a test for i != 0, which avoids dividing by zero; with zero the
        // previous scale is kept.
        if (((double) Math.abs(i)) > 1.0E-6d) {
            this.trafficScale = this.trafficValue / ((double) i);
        }
        this.trafficRatio = 0.0D;
        this.routerFragmentView.updateMonthlyTraffic(monitoringStartDateResponseEntityModel, globalModuleSwitchIoEntityModel);
    }

    /**
     * Returns false for an empty id or an IOException and true once the bitmap is set. The path is
     * prefix + upper-cased id + "/iconD.webp" in China or "/iconD.png" elsewhere; the non-China
     * prefix comes from decodeString. Throwables other than IOException propagate after the stream
     * is closed.
     */
    public final boolean loadDeviceIcon(String str) {
        boolean z;
        if (!TextUtils.isEmpty(str)) {
            String prefix;
            if (!App.isChinaCountry()) {
                byte seed = (byte) (encodedKey[5] - 1);
                prefix = decodeString(seed, seed, encodedKey[36]);
            } else {
                stateIndex = (stateCounter + 49) % 128;
                prefix = "InternalDeviceIcon/";
            }
            StringBuilder sb = new StringBuilder();
            stateCounter = (stateIndex + 27) % 128;
            // Locale.ROOT keeps upper-casing the same on every device locale, for example where a
            // Turkish locale would map i to a dotted capital.
            String upperCase = str.toUpperCase(Locale.ROOT);
            sb.append(upperCase);
            String iconName;
            if (App.isChinaCountry()) {
                stateIndex = (stateCounter + 35) % 128;
                iconName = "/iconD.webp";
            } else {
                iconName = "/iconD.png";
            }
            String iconPath = sb.append(iconName).toString();
            if (App.isOverseaCountry()) {
                stateIndex = (stateCounter + 49) % 128;
                DeviceListTable deviceListTable = Utils.getDeviceListTable(str);
                String openIcon;
                if (deviceListTable == null) {
                    openIcon = null;
                } else {
                    stateIndex = (stateCounter + 121) % 128;
                    openIcon = deviceListTable.getDeviceOpenIcon();
                }
                // A non-empty open icon from the device table replaces the id-based part, while
                // the prefix is still prepended below.
                if (!TextUtils.isEmpty(openIcon)) {
                    iconPath = openIcon;
                }
            }
            String iconUrl = new StringBuilder().append(prefix).append(iconPath).toString();
            // For ids containing "XXXM" with a cached old type name, this path replaces everything
            // built above, including the prefix.
            if (str.contains("XXXM")) {
                String string = EntityCache.getString("mbb_old_device_type_name");
                if (!TextUtils.isEmpty(string)) {
                    FileLogger.logInfo("MbbRouterFragmentViewBluetoothAndBattery", "deviceTypeName:", CommonLibUtils.formatStringByStar(string));
                    iconUrl = "localDeviceIcon/XXXM/" + string + "/iconD.webp";
                }
            }
            FileLogger.logInfo("MbbRouterFragmentViewBluetoothAndBattery", "iconUrl:", CommonLibUtils.formatStringByStar(iconUrl));
            InputStream inputStream = null;
            try {
                // NFKC folds compatibility characters before the path reaches the asset lookup.
                String normalize = Normalizer.normalize(iconUrl, Normalizer.Form.NFKC);
                AssetManager assets = App.getAppContext().getAssets();
                try {
                    Object[] args = new Object[2];
                    args[1] = normalize;
                    args[0] = assets;
                    // The resolved static method receives the AssetManager and the normalized
                    // path, in that order, and must return an InputStream.
                    inputStream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11)).getMethod("\u01c3", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable th) {
                    // Surface the exception thrown by the reflectively called method itself
                    Throwable cause = th.getCause();
                    // After unwrapping, an IOException raised while opening reaches the
                    // IOException branch below and yields false.
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
                mbbRouterFragmentView.deviceImage.setImageBitmap(decodeStream);
                MeshRouterUtils.setDarkModeAlpha(mbbRouterFragmentView.getActivity() instanceof HiLinkMainActivity ? (HiLinkMainActivity) mbbRouterFragmentView.getActivity() : null, mbbRouterFragmentView.deviceImage);
                if (inputStream != null) {
                    stateIndex = (stateCounter + 97) % 128;
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        FileLogger.logWarn("MbbRouterFragmentViewBluetoothAndBattery", "PicassoUtil--doRun finally--IOException");
                    }
                }
                z = true;
            } catch (IOException e) {
                FileLogger.logWarn("MbbRouterFragmentViewBluetoothAndBattery", "PicassoUtil--doRun--IOException");
                if (inputStream != null) {
                    try {
                        inputStream.close();
                        stateIndex = (stateCounter + 57) % 128;
                    } catch (IOException closeException) {
                        FileLogger.logWarn("MbbRouterFragmentViewBluetoothAndBattery", "PicassoUtil--doRun finally--IOException");
                    }
                }
                z = false;
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException closeException) {
                        FileLogger.logWarn("MbbRouterFragmentViewBluetoothAndBattery", "PicassoUtil--doRun finally--IOException");
                    }
                }
                throw rethrow(th);
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Reads an internal-storage entry under a key built by decodeString and parses it as device
     * info. Returns the smart-device product id, or "" when the entry is empty, is not a
     * DeviceInfoEntityModel or lacks smart-device info.
     */
    public static String getStoredSmartDevProdId() {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        byte[] table = encodedKey;
        String internalStorage = DataBaseApi.getInternalStorage(decodeString((byte) (table[5] - 1), table[5], (byte) (table[5] - 1)));
        if (!TextUtils.isEmpty(internalStorage)) {
            BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(internalStorage);
            if (makeResponseEntity instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) makeResponseEntity;
            }
            if (deviceInfoEntityModel != null && deviceInfoEntityModel.getSmartDevInfo() != null) {
                return deviceInfoEntityModel.getSmartDevInfo().getProdId();
            }
        }
        return "";
    }

    /**
     * A click on the disconnected label with the device unavailable opens DisconnectActivity. With
     * the device available and the user logged in ("0"), an enabled monthly volume opens
     * StatisticsActivity; otherwise a confirmation to clear the statistics is shown. A missing
     * switch model is only logged.
     */
    public final void onStatisticsClick(String str) {
        if (this.routerFragmentView.getString(R.string.IDS_main_device_disconnected).equals(str) && !"TRUE".equals(EntityCache.getString("is_device_available")) && this.routerFragmentView.getActivity() != null) {
            this.routerFragmentView.startActivity(new Intent(this.routerFragmentView.getActivity(), DisconnectActivity.class));
        } else if ("TRUE".equals(EntityCache.getString("is_device_available"))) {
            GlobalModuleSwitchIoEntityModel model = this.routerFragmentView.getModuleSwitchModel();
            if (model == null) {
                FileLogger.logError("MbbRouterFragmentViewBluetoothAndBattery", "model is null!");
            } else if ("0".equals(EntityCache.getString("login-status"))) {
                if (model.getMonthlyVolumeEnabled() == 1) {
                    if (this.routerFragmentView.getActivity() != null) {
                        Integer.valueOf(model.getDayStatisticEnable());
                        Intent intent = new Intent(this.mContext, StatisticsActivity.class);
                        MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
                        mbbRouterFragmentView.startActivity(intent);
                        return;
                    }
                    return;
                }
                MbbRouterFragmentView mbbRouterFragmentView2 = this.routerFragmentView;
                HiLinkMainActivity hiLinkMainActivity2 = null;
                if (mbbRouterFragmentView2.getActivity() instanceof HiLinkMainActivity) {
                    hiLinkMainActivity2 = (HiLinkMainActivity) mbbRouterFragmentView2.getActivity();
                }
                if (hiLinkMainActivity2 != null) {
                    hiLinkMainActivity2.createConfirmDialogBase(this.routerFragmentView.getString(R.string.IDS_plugin_update_prompt_title), this.routerFragmentView.getString(R.string.IDS_plugin_statistics_cleardata_content), this.mNegativeButtonClick, this.clearTrafficListener);
                    hiLinkMainActivity2.showConfirmDialogBase();
                }
            }
        }
    }

    /**
     * Tries, in order: the label for the current network string, the extended type when it is not
     * -1, then the legacy type groups. Example: legacy type 19 gives the 4G string unless the
     * host's config maps "019" to other text. Unmatched types return the label, which is empty at
     * that point.
     */
    public final String getNetworkTypeText(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        if (monitoringStatusEntityModel == null) {
            return "";
        }
        String networkModeLabel = MeshRouterUtils.getNetworkModeLabel(this.routerFragmentView.getActivity(), monitoringStatusEntityModel.getCurrentNetworkString());
        if (!TextUtils.isEmpty(networkModeLabel)) {
            return networkModeLabel;
        }
        int currentNetworkType = monitoringStatusEntityModel.getCurrentNetworkType();
        int currentNetworkTypeEx = monitoringStatusEntityModel.getCurrentNetworkTypeEx();
        if (currentNetworkTypeEx != -1) {
            return getNetworkTypeName(currentNetworkTypeEx);
        }
        if (currentNetworkType == 1 || currentNetworkType == 2 || currentNetworkType == 3 || currentNetworkType == 13 || currentNetworkType == 15) {
            return resolveNetworkType(currentNetworkType, this.mContext.getString(R.string.IDS_main_network_2G));
        }
        if ((currentNetworkType >= 4 && currentNetworkType <= 12) || currentNetworkType == 17 || currentNetworkType == 18) {
            return resolveNetworkType(currentNetworkType, this.mContext.getString(R.string.IDS_main_network_3G));
        }
        if (currentNetworkType == 19) {
            return resolveNetworkType(currentNetworkType, this.mContext.getString(R.string.IDS_main_network_4G));
        }
        return currentNetworkType == 20 ? resolveNetworkType(currentNetworkType, this.mContext.getString(R.string.IDS_main_network_5G)) : networkModeLabel;
    }

    /**
     * Codes outside the listed groups return "", which getNetworkTypeText passes on as is.
     */
    private String getNetworkTypeName(int i) {
        if (i == 1 || i == 2 || i == 3 || i == 21 || i == 22 || i == 23 || i == 27) {
            return resolveNetworkType(i, this.mContext.getString(R.string.IDS_main_network_2G));
        }
        if ((i >= 24 && i <= 26) || i == 41 || i == 42 || i == 43 || i == 44 || i == 45 || i == 46 || i == 28 || i == 29 || i == 30 || i == 61 || i == 62 || i == 63 || i == 64 || i == 65) {
            return resolveNetworkType(i, this.mContext.getString(R.string.IDS_main_network_3G));
        }
        if (i == 111 || i == 200) {
            return resolveNetworkType(i, this.mContext.getString(R.string.IDS_main_network_5G));
        }
        if (i == 101 || i == 1011) {
            return resolveNetworkType(i, this.mContext.getString(R.string.IDS_main_network_4G));
        }
        return "";
    }

    /**
     * The config map, when present, overrides the generic label: 7 is looked up as "007", 45 as
     * "045" and 1011 as "1011". Empty values and the literal "null" fall back to str.
     */
    private String resolveNetworkType(int i, String str) {
        HiLinkMainActivity hiLinkMainActivity;
        MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
        if (mbbRouterFragmentView.getActivity() instanceof HiLinkMainActivity) {
            hiLinkMainActivity = (HiLinkMainActivity) mbbRouterFragmentView.getActivity();
        } else {
            hiLinkMainActivity = null;
        }
        if (!(hiLinkMainActivity == null || hiLinkMainActivity.getNetTypeConfig() == null || hiLinkMainActivity.getNetTypeConfig().getNetTypeMap() == null)) {
            // Net type map keys are zero-padded to three digits
            String valueOf = i < 10 ? "00".concat(String.valueOf(i)) : i < 100 ? "0".concat(String.valueOf(i)) : String.valueOf(i);
            String str2 = hiLinkMainActivity.getNetTypeConfig().getNetTypeMap().get(valueOf);
            if (!TextUtils.isEmpty(str2) && !"null".equals(str2)) {
                return str2;
            }
        }
        return str;
    }

    /**
     * Returns null when the cache holds nothing under that key or holds another model type.
     */
    public static MbbWifiChannelDiagnosisModel getWifiDiagnosisModel() {
        BaseEntityModel entity = EntityCache.getEntity("wifi-diagnosisinfo");
        if (!(entity instanceof MbbWifiChannelDiagnosisModel)) {
            return null;
        }
        return (MbbWifiChannelDiagnosisModel) entity;
    }

    /**
     * Static switch checked by updateBatteryStatus; it applies to every presenter at once.
     */
    public static boolean isBatteryDisplayEnabled() {
        return batteryDisplayEnabled;
    }

    public static void setBatteryDisplayEnabled(boolean z) {
        batteryDisplayEnabled = z;
    }

    public static boolean isNetworkHintEnabled() {
        return networkHintEnabled;
    }

    public static void setNetworkHintEnabled(boolean z) {
        networkHintEnabled = z;
    }

    /**
     * False only for 4, 12 and 17; every other value, including negatives, counts as cellular.
     */
    public static boolean isCellularNetwork(int i) {
        return !(i == 12) && !(i == 17) && !(i == 4);
    }

    /**
     * Static, so it changes the filter used by every presenter's deviceCallback.
     */
    public static void setDeviceMac(String str) {
        deviceMac = str;
    }

    /**
     * Same test onStatisticsClick applies: "0" in the cached login status means logged in.
     */
    public static boolean isLoggedIn() {
        return "0".equals(EntityCache.getString("login-status"));
    }

    /**
     * Takes effect on the next even tick of trafficRunnable.
     */
    static void setDataIconIndex(int i) {
        dataIconIndex = i;
    }

    /**
     * 0 shows connected, 1 upload and download, 2 upload and 3 download; any other value leaves
     * the current image unchanged.
     */
    static void setTrafficIcon(RouterStatusPresenter routerStatusPresenter, int i) {
        if (i == 0) {
            routerStatusPresenter.routerFragmentView.trafficImage.setImageResource(R.drawable.data_connect);
        } else if (i == 1) {
            routerStatusPresenter.routerFragmentView.trafficImage.setImageResource(R.drawable.data_up_download);
        } else if (i == 2) {
            routerStatusPresenter.routerFragmentView.trafficImage.setImageResource(R.drawable.data_upload);
        } else if (i != 3) {
            Integer.valueOf(i);
        } else {
            routerStatusPresenter.routerFragmentView.trafficImage.setImageResource(R.drawable.data_download);
        }
    }

    // Rebuilds a string from the encoded byte table
    static String decodeString(byte lengthSeed, int index, short offsetSeed) {
        // The output has lengthSeed * 3 + 16 bytes. The first byte is 108 - index * 9, and each
        // following byte adds encodedKey[start + k] - 4 to the previous one, with start =
        // offsetSeed * 15 + 4.
        int start = (offsetSeed * 15) + 4;
        int sum = 108 - (index * 9);
        byte[] source = encodedKey;
        int capacity = (lengthSeed * 3) + 16;
        byte[] buffer = new byte[capacity];
        int writeIndex = -1;
        int limit = capacity - 1;
        int currentOffset = sum;
        int currentIndex = start;
        if (source == null) {
            currentOffset = sum + currentIndex++ - 4;
        }
        while (true) {
            writeIndex++;
            buffer[writeIndex] = (byte) currentOffset;
            if (writeIndex == limit) {
                // The hibyte constructor with 0 turns each byte into one char from 0 to 255, with
                // no charset decoding.
                return new String(buffer, 0);
            }
            currentOffset = (source[currentIndex] + currentOffset) - 4;
            currentIndex++;
        }
    }

    /**
     * The unchecked cast lets a checked throwable leave without a throws clause; the return type
     * only allows callers to write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serves MbbRouterFragmentView (tool item click): the tool items offered only on a local router connection
     * (extra tool 32, best signal 19, APN 21) need a local login.
     */
    public static boolean needLocalLogin(int featureId) {
        return featureId == 32 || featureId == 19 || featureId == 21;
    }

    /**
     * Serves MbbRouterFragmentView (PROCESS_DEVICE_CONNECT_VIEW broadcast): redraws the device and connection views
     * from the cached status.
     */
    public final void processDeviceConnectView() {
        routerFragmentView.updateView();
    }
}
