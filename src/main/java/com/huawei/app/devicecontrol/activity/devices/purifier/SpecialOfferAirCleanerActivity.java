/*
 * Drives a device control screen for an air purifier. It builds the view, turns incoming device
 * service entities into widget states, and turns taps into property writes. Service data enters
 * through getService, which creates an empty entity per service name, and putService, which routes
 * each filled entity to an update method; updatePowerState replays cached services when the device
 * turns on. Taps on the four purification tiles go through controlMode, which picks a JSON command
 * list and hands it to ModeCommandHandler to send one property write at a time, while modeChanging
 * holds back indicator updates. Single-property taps go through controlProperty to the base
 * class's sendControlAction. A door fault sets warnAllowed false, which blocks mode taps and
 * blinks a warning instead, and the first-run guide popups are chosen by the parsed firmware
 * version.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppExecutor;
import cafebabe.AppUtils;
import cafebabe.ActivityRegistry;
import cafebabe.BiEventReporter;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceFacade;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.StatusBarHelper;
import cafebabe.StringMaskUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.AutoLayout;
import com.huawei.app.devicecontrol.view.custom.FunctionItem;
import com.huawei.app.devicecontrol.view.custom.PullScrollView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.FilterElementEntity;
import com.huawei.smarthome.common.entity.servicetype.HumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.StandbyMonitorEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirPurifyingNewEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25Entity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * State lives in three places: modeState holds the device values needed to derive the purification
 * mode, the entity fields cache the last reported services, and the view fields hold what is
 * shown. ModeCommandHandler ends its run through runOnUiThread, so its final view updates happen
 * on the UI thread.
 */
public class SpecialOfferAirCleanerActivity extends BaseDeviceActivity {
    /**
     * Off-state icons, one per entry of modeItems. This array, animationResIds and modeTitleResIds
     * are read by the same index in initView. Their order must therefore match the order in which
     * items are added to modeItems: auto, sleep, wind, timer, sterilization, anion, screen, key
     * tone, child lock, smart switch.
     */
    private static final int[] disabledIconResIds = {R.drawable.aircleaner_ic_auto_off,
        R.drawable.aircleaner_ic_sleep_off, R.drawable.aircleaner_ic_wind_quiet_off,
        R.drawable.aircleaner_ic_timing_off, R.drawable.aircleaner_ic_killbacteria_off,
        R.drawable.aircleaner_ic_anion_off, R.drawable.aircleaner_ic_extinguishing_screen_off,
        R.drawable.aircleaner_ic_volume_off, R.drawable.aircleaner_ic_childlock_off,
        R.drawable.aircleaner_ic_smart_switch_off
    };

    /**
     * Animated on-state icons for the same ten items, in the same index order as
     * disabledIconResIds.
     */
    private static final int[] animationResIds = {R.drawable.aircleaner_auto_animation,
        R.drawable.aircleaner_sleep_animation, R.drawable.aircleaner_wind_quiet_animation,
        R.drawable.aircleaner_timing_animation, R.drawable.aircleaner_killbacteria_animation,
        R.drawable.aircleaner_anion_animation, R.drawable.aircleaner_extinguishing_animation,
        R.drawable.aircleaner_volume_animation, R.drawable.aircleaner_childlock_animation,
        R.drawable.aircleaner_smart_switch_animation
    };

    /**
     * Item titles, in the same index order. If a title string is empty, initView leaves that
     * item's name and icons at their layout defaults.
     */
    private static final int[] modeTitleResIds = {R.string.aircleaner_auto, R.string.aircleaner_sleep,
        R.string.mode_hand, R.string.aircleaner_timer, R.string.aircleaner_killbacteria,
        R.string.aircleaner_anion, R.string.aircleaner_xtinguishing_screen, R.string.aircleaner_volume,
        R.string.aircleaner_childlock, R.string.smart_switch_machine
    };

    /**
     * The five items treated as purification controls. updatePowerState disables them when power
     * goes off, and FunctionItemClickListener blocks them while the door fault is reported.
     */
    private static final int[] modeItemIds = {R.id.auto_mode_functionitem, R.id.sleep_mode_functionitem,
        R.id.wind_mode_fuctioniem, R.id.anion_mode_fuctioniem, R.id.sterilization_mode_fuctionitem
    };

    static final String TAG = SpecialOfferAirCleanerActivity.class.getSimpleName();

    // Command sequences per purification mode, used while the device is on and the key tone is enabled
    static final String[] modeCommandsWithKeytone = {new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":4}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":2}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":4}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":3}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString()};

    /**
     * The same four sequences without the key tone writes. Index 0 to 3 gives UV 0 with wind 4, UV
     * 0 with wind 2, UV 1 with wind 4, and UV 1 with wind 3. PurifierState.getMode maps these same
     * pairs back to 0 to 3.
     */
    static final String[] modeCommandsWithoutKeytone = {new StringBuilder(80)
        .append("[{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":4}}]").toString(),
        new StringBuilder(80).append("[{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":2}}]")
        .toString(),
        new StringBuilder(80).append("[{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":4}}]")
        .toString(),
        new StringBuilder(80).append("[{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":3}}]")
        .toString()};

    /**
     * Used when the device is off and the key tone is on. The switch-on write comes right after
     * the key tone is turned off and before the mode writes, so the mode writes reach a device
     * that has just been switched on.
     */
    static final String[] powerOnCommandsWithKeytone = {new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":4}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":2}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":4}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"airPurifying\":{\"keytoneSwitch\":0}},{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":3}},{\"airPurifying\":{\"keytoneSwitch\":1}}]")
        .toString()};

    /**
     * Power-on sequences without the key tone writes. Here the switch-on write is the first step.
     */
    static final String[] powerOnCommandsWithoutKeytone = {new StringBuilder(80)
        .append("[{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":4}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":0}},{\"wind\":{\"windSpeed\":2}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":4}}]")
        .toString(),
        new StringBuilder(80)
        .append("[{\"switch\":{\"on\":1}},{\"airPurifying\":{\"anion\":1,\"UV\":1}},{\"wind\":{\"windSpeed\":3}}]")
        .toString()};

    /**
     * Handler for the sequence in progress. Each controlMode call that sends commands replaces it,
     * and onDestroy clears its pending messages.
     */
    ModeCommandHandler modeHandler;
    /**
     * Parallel lists built by controlMode. Entry i of modeServiceNames names the service for the
     * parameter map at entry i of modeParams.
     */
    List<String> modeServiceNames = new ArrayList<>(10);
    List<Map<String, Object>> modeParams = new ArrayList<>(10);
    String mProdId;
    String mDeviceSn;

    private Context mContext = this;
    private FaultDetectionEntity faultEntity;
    AirPurifyingNewEntity airPurifyingEntity;
    FilterElementEntity filterEntity;
    private boolean isNewFirmware;
    private Toast toast;
    /**
     * Last applied power state. It starts at -1, so the first switch report, whether 0 or 1,
     * differs from it and updatePowerState runs fully.
     */
    private int powerState = -1;
    private PullScrollView scrollView;
    PopupWindow windModePopup;
    private PopupWindow aiGuidePopup;
    private PopupWindow smartSwitchGuidePopup;

    /**
     * Device values read by getMode to find the current tile and by controlMode to choose the
     * command table.
     */
    PurifierState modeState = new PurifierState();
    /**
     * True while a mode sequence runs. updateModeIndicator does nothing until ModeCommandHandler
     * clears it.
     */
    boolean modeChanging;
    /**
     * Blink timer. It is null when idle, so startWarnBlink starts at most one at a time.
     */
    CountDownTimer warnTimer;
    /**
     * False while the door fault is reported. Mode taps then blink the warning instead of sending
     * commands.
     */
    boolean warnAllowed = true;
    private int mPm25Value;
    /**
     * Level 1, 2 or 3 set by updatePm25. updatePm25Background reuses it to restore the image when
     * power comes back on.
     */
    private int mPm25Level;
    /**
     * Lets the standby guide's layout listener act only once, even though the listener stays
     * registered.
     */
    private boolean mIsFirstGuide = true;
    /**
     * Set when the AI guide is shown alone. After that, showGuide(true) does not create a second
     * AI guide.
     */
    private boolean mIsUpgrading = false;
    private HwAppBar mHwAppBar;

    /**
     * Snapshot of the reported power, anion, wind speed, UV and key tone values. The update
     * methods fill it as entities arrive.
     */
    static final class PurifierState {
        int anion;
        int powerOn;
        int windSpeed;
        int ultravioletRays;
        int mKeyToneSwitch;

        private PurifierState() {
        }

        /**
         * Maps UV and wind speed back to the tile index used by the command tables. UV 0 with
         * speed 4 gives 0, UV 0 with 2 gives 1, UV 1 with 4 gives 2, and UV 1 with 3 gives 3; any
         * other pair gives -1. It also returns -1 when neither powerOn nor anion is 1. For
         * example, powerOn 1, UV 1 and speed 3 yield 3.
         */
        final int getMode() {
            if (this.powerOn != 1 && this.anion != 1) {
                return -1;
            }
            if (this.ultravioletRays == 0) {
                if (this.windSpeed == 4) {
                    return 0;
                }
                if (this.windSpeed == 2) {
                    return 1;
                }
            } else if (this.ultravioletRays == 1) {
                if (this.windSpeed == 4) {
                    return 2;
                }
                if (this.windSpeed == 3) {
                    return 3;
                }
            } else {
                String tag = SpecialOfferAirCleanerActivity.TAG;
            }
            return -1;
        }
    }

    /**
     * Sends a mode's command list one write at a time. Each message with what 2 sends the entry at
     * mIndex, and the write's callback either queues the next message or ends the run. Every
     * controlMode call creates a new handler, so mIndex starts from 0 for each sequence.
     */
    static final class ModeCommandHandler extends WeakRefHandler<SpecialOfferAirCleanerActivity> {
        List<String> serviceNames;
        List<Map<String, Object>> modeParams;
        int mMode;

        int mIndex = 0;
        SpecialOfferAirCleanerActivity activity;

        ModeCommandHandler(SpecialOfferAirCleanerActivity activity, List<String> serviceNames, List<Map<String, Object>> modeParams,
            int mode) {
            super(activity);
            this.serviceNames = serviceNames;
            this.modeParams = modeParams;
            this.mMode = mode;
            this.activity = activity;
        }

        @Override
        public final void handleMessage(SpecialOfferAirCleanerActivity deviceActivity, Message message) {
            // Ignores other message codes and any index past the end of either list, so a stray
            // message after the last step sends nothing.
            if (deviceActivity != null && message != null && message.what == 2 && this.mIndex < this.modeParams.size()
                && this.mIndex < this.serviceNames.size()) {
                String serviceTypeName = this.serviceNames.get(this.mIndex);
                Map<String, Object> map = this.modeParams.get(this.mIndex);
                // The write goes through modifyDevicePropertyIfIdle; an error code of 0 counts as
                // success and any other code as failure.
                DeviceFacade.getInstance().modifyDevicePropertyIfIdle(activity.mDeviceInfo, serviceTypeName, map,
                    (errorCode, resultMessage, response) -> onCommandResult(errorCode == 0));
            }
        }

        /**
         * On success it advances the index and sends the next step if one remains. After the last
         * step, or on any failure, it finishes the run. Example: with three steps that all
         * succeed, mIndex goes 1, 2, 3, and the third callback falls through to the finish block
         * with the requested mode.
         */
        private void onCommandResult(boolean isSuccess) {
            if (isSuccess) {
                this.mIndex++;
                if (this.mIndex < this.modeParams.size() && this.mIndex < this.serviceNames.size()) {
                    sendEmptyMessage(2);
                    return;
                }
            } else {
                // A failure drops pending messages so the rest of the sequence is not sent, then
                // shows the control failure toast from any thread.
                removeCallbacksAndMessages(null);
                activity.showToastOnMainThread(activity.getString(R.string.aircleaner_control_fail));
            }
            // On success the requested tile is marked. On failure the tile is whatever the last
            // reported state maps to; this can be -1, and then no tile is marked.
            final int shownMode = isSuccess ? this.mMode : activity.modeState.getMode();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // modeChanging is cleared before updateModeIndicator is called, because that
                    // method returns early while the flag is set.
                    activity.modeChanging = false;
                    if (activity.mLoadDialog != null) {
                        activity.mLoadDialog.dismiss();
                    }
                    activity.updateModeIndicator(shownMode);
                }
            });
        }
    }

    /**
     * Flashes the warning bar between a red look and a white look. It ticks every 500 ms over a
     * 2.1 s run, and blinkOn decides which look the next tick applies.
     */
    class WarnBlinkTimer extends CountDownTimer {
        boolean blinkOn = true;

        WarnBlinkTimer() {
            super(2100L, 500L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (this.blinkOn) {
                SpecialOfferAirCleanerActivity.this.warnLayout.setBackgroundColor(ContextCompat.getColor(SpecialOfferAirCleanerActivity.this, R.color.warn_layout_background_red_color));
                // -1 is the color int 0xFFFFFFFF, which is opaque white.
                SpecialOfferAirCleanerActivity.this.warnText.setTextColor(-1);
                SpecialOfferAirCleanerActivity.this.warnIconView.setBackgroundResource(R.drawable.monitortime_whith);
            } else {
                SpecialOfferAirCleanerActivity.this.warnLayout.setBackgroundColor(ContextCompat.getColor(SpecialOfferAirCleanerActivity.this, R.color.warn_layout_background_white_color));
                SpecialOfferAirCleanerActivity.this.warnText.setTextColor(ContextCompat.getColor(SpecialOfferAirCleanerActivity.this, R.color.warn_tip_text_red_color));
                SpecialOfferAirCleanerActivity.this.warnIconView.setBackgroundResource(R.drawable.monitortime_red);
            }
            this.blinkOn = !this.blinkOn;
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Clamped smart switch times from setAutoTimes. openSmartSwitch passes them to the smart
     * switch page.
     */
    private int autoOnMinutes;
    private int autoOffMinutes;
    /**
     * Raw enable value from the standby monitor service. Its low three bits decide the smart
     * switch item's state, and any positive value keeps the PM2.5 area visible while the device is
     * off.
     */
    private int standbyEnable;
    private AutoLayout autoLayoutMain;
    private AutoLayout autoLayoutGamePlay;
    ImageButton switchButton;

    private TextView cavTextView;
    private TextView cmwTextView;
    private TextView pm25LevelText;
    private TextView pm25ValueText;
    private TextView filterLeftPerText;
    private TextView switchStatusText;
    private LinearLayout filterElementLayout;
    private LinearLayout cmwLayout;
    private LinearLayout cavLayout;
    private ImageView deviceImageView;

    private LinearLayout warnLayout;
    private ImageView warnIconView;
    private TextView warnText;

    private TextView clearMoldySelectedText;
    private TextView strongFormaldehydeSelectedText;
    private TextView scavengingFumesSelectedText;
    private TextView removalSmokeDustSelectedText;

    private LinearLayout pm25Layout;
    private TextView loadingText;
    private ImageView arrowView;
    private ImageView mLogoView;

    private LinearLayout downLayout;
    private List<FunctionItem> modeItems;
    private LinearLayout removalSmokeDustLayout;
    private LinearLayout strongFormaldehydeLayout;
    private LinearLayout scavengingFumesLayout;
    private LinearLayout clearMoldyLayout;
    private TextView tipText;
    private ImageView tipIconView;

    private FunctionItem extinguishingItem;
    private FunctionItem keytoneItem;
    private FunctionItem childLockItem;
    private FunctionItem smartSwitchItem;
    private FunctionItem autoModeItem;
    private FunctionItem sleepModeItem;
    private FunctionItem windItem;
    private FunctionItem anionItem;
    private FunctionItem sterilizationItem;
    private FunctionItem timerItem;

    private View mContentView;

    @Override
    public final void finishPage() {
    }

    @Override
    public final void release() {
    }

    /**
     * Inflates the custom toast layout and cancels any previous toast first, so repeated messages
     * replace one another instead of queueing.
     */
    final void showCustomToast(String str) {
        View inflate = View.inflate(this.mContext, R.layout.toast_layout, null);
        ((TextView) inflate.findViewById(R.id.toast_tv)).setText(str);
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = Toast.makeText(this.mContext, str, Toast.LENGTH_SHORT);
        this.toast.setView(inflate);
        this.toast.show();
    }

    /**
     * Binds the views, wires the click handlers and sets up the ten function items. It has to run
     * before any update method, because those methods write to the fields bound here.
     */
    @Override
    public final void initView() {
        StatusBarHelper.getInstance().setTranslucentWindows(this, true);
        // 8 is View.GONE. The base title, switcher and tip are hidden, and this screen shows its
        // own app bar and switch button instead.
        setSwitcherVisibility(8);
        setTitleVisibility(8);
        setTipVisibility(8);
        this.scrollView = (PullScrollView) findViewById(R.id.scrollview);
        this.switchButton = (ImageButton) findViewById(R.id.switch_ibtn);
        this.extinguishingItem = (FunctionItem) findViewById(R.id.extinguishing_screen_fuctionitem);
        this.keytoneItem = (FunctionItem) findViewById(R.id.keytone_fuctionitem);
        this.childLockItem = (FunctionItem) findViewById(R.id.children_lock_mode_functionitem);
        this.smartSwitchItem = (FunctionItem) findViewById(R.id.smart_switch_fuctionitem);
        this.autoModeItem = (FunctionItem) findViewById(R.id.auto_mode_functionitem);
        this.sleepModeItem = (FunctionItem) findViewById(R.id.sleep_mode_functionitem);
        this.windItem = (FunctionItem) findViewById(R.id.wind_mode_fuctioniem);
        this.anionItem = (FunctionItem) findViewById(R.id.anion_mode_fuctioniem);
        this.sterilizationItem = (FunctionItem) findViewById(R.id.sterilization_mode_fuctionitem);
        this.timerItem = (FunctionItem) findViewById(R.id.timer_functionitem);
        this.cavTextView = (TextView) findViewById(R.id.cav_tv);
        this.cmwTextView = (TextView) findViewById(R.id.cmw_tv);
        this.pm25LevelText = (TextView) findViewById(R.id.pm2p5Level_tv);
        this.pm25ValueText = (TextView) findViewById(R.id.pm2p5Value_tv);
        this.filterLeftPerText = (TextView) findViewById(R.id.filterElement_leftPer_tv);
        this.switchStatusText = (TextView) findViewById(R.id.switch_status_tv);
        this.filterElementLayout = (LinearLayout) findViewById(R.id.filter_element_ll);
        this.cmwLayout = (LinearLayout) findViewById(R.id.cmw_ll);
        this.cavLayout = (LinearLayout) findViewById(R.id.cav_ll);
        this.deviceImageView = (ImageView) findViewById(R.id.deviec_iv);
        // In dark mode the device image is drawn at 0.7 alpha; otherwise it is fully opaque.
        if (DarkModeUtils.isDarkMode()) {
            this.deviceImageView.setAlpha(0.7f);
        } else {
            this.deviceImageView.setAlpha(1.0f);
        }
        this.removalSmokeDustLayout = (LinearLayout) findViewById(R.id.removal_of_smoke_and_dust_ll);
        this.scavengingFumesLayout = (LinearLayout) findViewById(R.id.scavenging_fumes_ll);
        this.strongFormaldehydeLayout = (LinearLayout) findViewById(R.id.strong_formaldehyde_removal_ll);
        this.clearMoldyLayout = (LinearLayout) findViewById(R.id.clear_moldy_ll);
        this.warnLayout = (LinearLayout) findViewById(R.id.warn_ll);
        this.warnIconView = (ImageView) findViewById(R.id.warn_iv);
        this.warnText = (TextView) findViewById(R.id.warn_tv);
        this.clearMoldySelectedText = (TextView) findViewById(R.id.clear_moldy_selected_iv);
        this.strongFormaldehydeSelectedText = (TextView) findViewById(R.id.strong_formaldehyde_removal_selected_iv);
        this.scavengingFumesSelectedText = (TextView) findViewById(R.id.scavenging_fumes_selected_iv);
        this.removalSmokeDustSelectedText = (TextView) findViewById(R.id.removal_of_smoke_and_dust_selected_iv);
        this.pm25Layout = (LinearLayout) findViewById(R.id.pm2p5_ll);
        this.loadingText = (TextView) findViewById(R.id.loading_tv);
        this.arrowView = (ImageView) findViewById(R.id.arrow_iv);
        this.mLogoView = (ImageView) findViewById(R.id.logo_iv);
        this.tipText = (TextView) findViewById(R.id.tip_tv);
        this.tipIconView = (ImageView) findViewById(R.id.tip_iv);
        this.downLayout = (LinearLayout) findViewById(R.id.down_ll);
        this.autoLayoutMain = findViewById(R.id.airclearner_auto_Layout);
        this.autoLayoutMain.setLastChildStretched(true);
        this.autoLayoutGamePlay = findViewById(R.id.air_cleaner_auto_layout_game_play);
        // A spread screen gets three columns in both grids. Otherwise the layout's own count
        // applies until onConfigurationChanged sets 2.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            this.autoLayoutMain.setCount(3);
            this.autoLayoutGamePlay.setCount(3);
        }
        ImageView exintinguishing = findViewById(R.id.clear_moldy_selected_image);
        ImageView smoke = findViewById(R.id.strong_formaldehyde_removal_selected_image);
        ImageView fume = findViewById(R.id.scavenging_fumes_selected_image);
        ImageView dust = findViewById(R.id.removal_of_smoke_and_dust_selected_image);
        if (DarkModeUtils.isDarkMode()) {
            exintinguishing.setAlpha(0.8f);
            smoke.setAlpha(0.8f);
            fume.setAlpha(0.8f);
            dust.setAlpha(0.8f);
        } else {
            exintinguishing.setAlpha(1.0f);
            smoke.setAlpha(1.0f);
            fume.setAlpha(1.0f);
            dust.setAlpha(1.0f);
        }
        this.filterElementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.openFilterElementInfo();
            }
        });
        this.cmwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.openHistoryData(true);
            }
        });
        this.cavLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.openHistoryData(false);
            }
        });
        // The four tiles pass indexes 0 to 3, the same order used by the command tables and by
        // updateModeIndicator.
        this.removalSmokeDustLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.controlMode(0);
            }
        });
        this.scavengingFumesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.controlMode(1);
            }
        });
        this.strongFormaldehydeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.controlMode(2);
            }
        });
        this.clearMoldyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.controlMode(3);
            }
        });
        this.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity airCleanerActivity = SpecialOfferAirCleanerActivity.this;
                // Sends the opposite of the button's selected state. For example, a selected
                // button sends on=0 to the switch service.
                airCleanerActivity.controlProperty("on", toggledValue(airCleanerActivity.switchButton.isSelected()), "switch");
            }
        });
        initAppBar();
        // Only the auto and sleep items are flagged as mode items; the wind item is given type 3.
        this.autoModeItem.modeItem = true;
        this.sleepModeItem.modeItem = true;
        this.windItem.setType(3);
        this.modeItems = new ArrayList<>(modeTitleResIds.length);
        this.modeItems.add(this.autoModeItem);
        this.modeItems.add(this.sleepModeItem);
        this.modeItems.add(this.windItem);
        this.modeItems.add(this.timerItem);
        this.modeItems.add(this.sterilizationItem);
        this.modeItems.add(this.anionItem);
        this.modeItems.add(this.extinguishingItem);
        this.modeItems.add(this.keytoneItem);
        this.modeItems.add(this.childLockItem);
        this.modeItems.add(this.smartSwitchItem);
        // Index i pairs each item with the resource arrays. Every item gets the status listener,
        // including an item whose title is empty.
        int size = this.modeItems.size();
        for (int i = 0; i < size; i++) {
            FunctionItem functionItem = this.modeItems.get(i);
            String string = getString(modeTitleResIds[i]);
            int i2 = animationResIds[i];
            int i3 = disabledIconResIds[i];
            if (!TextUtils.isEmpty(string)) {
                functionItem.nameView.setText(string);
                functionItem.enabledIconRes = i2;
                functionItem.disabledIconRes = i3;
                functionItem.setStatus(0);
            }
            functionItem.setOnStatusListener(new FunctionItemClickListener());
        }
        // The panel starts collapsed. expandPanel and collapsePanel swap this listener on each
        // tap, so the same bar toggles between the two states.
        this.downLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.expandPanel();
            }
        });
        initStatusBar(R.color.aircleaner_mainpage_background_color);
        // Runs after every layout pass and caps both value texts at the card width minus 16 dp and
        // 20 dp. For example, a 400 px card at density 2 gives 400 - 32 - 40 = 328 px. fitText
        // later measures text against this cap.
        this.cavLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                int width = ((SpecialOfferAirCleanerActivity.this.cavLayout.getWidth() - ScreenLayoutUtils.dipToPx(SpecialOfferAirCleanerActivity.this, 16.0f)) - ScreenLayoutUtils.dipToPx(SpecialOfferAirCleanerActivity.this, 20.0f));
                SpecialOfferAirCleanerActivity.this.cavTextView.setMaxWidth(width);
                SpecialOfferAirCleanerActivity.this.cmwTextView.setMaxWidth(width);
            }
        });
    }

    /**
     * Changes only the top margin of the app bar, and only when its layout params are LinearLayout
     * params. fitsSystemWindows is turned off on the root view so that this margin, rather than
     * system padding, sets the offset.
     */
    @Override
    public final void setTitleMarginTop(int margin) {
        if (mRootView != null && mHwAppBar != null) {
            mRootView.setFitsSystemWindows(false);
            ViewGroup.LayoutParams layoutParams = mHwAppBar.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams2.setMargins(layoutParams2.leftMargin, margin, layoutParams2.rightMargin, layoutParams2.bottomMargin);
                mHwAppBar.setLayoutParams(layoutParams2);
            }
        }
    }

    /**
     * Sets the app bar's font, colors and icons: left closes the screen, right opens device
     * settings. The title falls back in order from the device name, to the type name for the
     * device type, to the generic purifier string. onActivityResult calls this again so the name
     * is re-read.
     */
    private void initAppBar() {
        mHwAppBar = findViewById(R.id.air_cleaner_title);
        mHwAppBar.setTitleSize(24);
        Typeface typeface = Typeface.create(getString(R.string.emui_text_font_family_medium), 0);
        mHwAppBar.setTitleTypeface(typeface);
        mHwAppBar.setTitleColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        mHwAppBar.setRightIconImage(R.drawable.aircleaner_ic_more);
        mHwAppBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                SpecialOfferAirCleanerActivity.this.finish();
            }

            @Override
            public final void onRightIconClick() {
                SpecialOfferAirCleanerActivity.this.openDeviceSettings();
            }
        });
        if (this.mDeviceInfo == null) {
            mHwAppBar.setTitle(R.string.aircleaner);
            return;
        }
        String deviceName = this.mDeviceInfo.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            mHwAppBar.setTitle(getTitleName(deviceName));
            return;
        }
        DeviceInfoEntity deviceInfo = this.mDeviceInfo.getDeviceInfo();
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getDeviceType())) {
            String deviceType = deviceInfo.getDeviceType();
            mHwAppBar.setTitle(getTitleName(GetDeviceInfoUtils.getDeviceTypeName(deviceType)));
            return;
        }
        mHwAppBar.setTitle(R.string.aircleaner);
    }

    /**
     * Removes the brand string resource from the name. If nothing is left, the original name is
     * kept, so a name equal to the brand string is shown unchanged. Empty input gives the generic
     * purifier title.
     */
    private String getTitleName(String titleName) {
        if (TextUtils.isEmpty(titleName)) {
            return getString(R.string.aircleaner);
        }
        String deviceTypeName = titleName.replace(getString(R.string.IDS_Airpurifier_Huawei_SmartHome), "");
        if (TextUtils.isEmpty(deviceTypeName)) {
            return titleName;
        }
        return deviceTypeName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initAppBar();
    }

    @Override
    public final void onLoadingStateChanged(boolean z) {
        if (z) {
            this.loadingText.setVisibility(View.VISIBLE);
        } else {
            this.loadingText.setVisibility(View.GONE);
        }
    }

    /**
     * Status 0 reapplies the cached entity of the last sent action through putService. Status -2
     * or 10 shows the timeout toast, and any other value shows the control failure toast.
     */
    @Override
    public final void setStatus(int status) {
        super.setStatus(status);
        if (status == 0) {
            putService(mLastAction, mServiceTypeMap.get(mLastAction));
        } else if (status == -2 || status == 10) {
            ToastUtil.showShortToast(mContext, getString(R.string.aircleaner_control_timeout));
        } else {
            ToastUtil.showShortToast(mContext, getString(R.string.aircleaner_control_fail));
        }
    }

    /**
     * Shows the extra items and switches the tip text and arrow to the collapse form. The smart
     * switch item appears only after onNewFunctionGuide has set isNewFirmware.
     */
    final void expandPanel() {
        this.autoLayoutMain.setVisibility(View.VISIBLE);
        this.extinguishingItem.setVisibility(View.VISIBLE);
        this.keytoneItem.setVisibility(View.VISIBLE);
        this.childLockItem.setVisibility(View.VISIBLE);
        if (this.isNewFirmware) {
            this.smartSwitchItem.setVisibility(View.VISIBLE);
        }
        this.tipText.setText(getString(R.string.IDS_Airpurifier_clicking_up));
        this.tipIconView.setImageResource(R.drawable.aircleaner_arrow_up);
        this.downLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.collapsePanel();
            }
        });
    }

    /**
     * Hides the extra items, including the smart switch item whatever the firmware, and restores
     * the expand tip and down arrow.
     */
    private void collapsePanel() {
        this.autoLayoutMain.setVisibility(View.GONE);
        this.extinguishingItem.setVisibility(View.GONE);
        this.keytoneItem.setVisibility(View.GONE);
        this.childLockItem.setVisibility(View.GONE);
        this.smartSwitchItem.setVisibility(View.GONE);
        this.tipText.setText(getString(R.string.IDS_Airpurifier_expand_more));
        this.tipIconView.setImageResource(R.drawable.aircleaner_arrow_down);
        this.downLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.expandPanel();
            }
        });
    }

    /**
     * The serial number is stored masked and is used only in intent extras and statistics. Both
     * values stay null when the device info is missing.
     */
    @Override
    public final void init() {
        if (!(this.mDeviceInfo == null || this.mDeviceInfo.getDeviceInfo() == null)) {
            this.mDeviceSn = StringMaskUtils.maskSensitive(this.mDeviceInfo.getDeviceInfo().getSn());
            this.mProdId = this.mDeviceInfo.getDeviceInfo().getProductId();
        }
    }

    /**
     * Inflated once and returned again on later calls.
     */
    @Override
    public final View initContentView() {
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(this.mContext).inflate(R.layout.activity_air_cleaner, null);
        }
        return this.mContentView;
    }

    /**
     * Returns a new empty entity for a known service name and null for any other name. The hash
     * switch picks a candidate and equals confirms it, so a different string that shares a hash
     * code still gets null.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        char c = 65535;
        switch (serviceName.hashCode()) {
            case -889473228:
                if (serviceName.equals("switch")) {
                    c = 1;
                    break;
                }
                break;
            case -609829239:
                if (serviceName.equals("airPurifying")) {
                    c = 7;
                    break;
                }
                break;
            case 3649544:
                if (serviceName.equals("wind")) {
                    c = 4;
                    break;
                }
                break;
            case 106733146:
                if (serviceName.equals("pm2p5")) {
                    c = 2;
                    break;
                }
                break;
            case 110364485:
                if (serviceName.equals("timer")) {
                    c = 8;
                    break;
                }
                break;
            case 321701236:
                if (serviceName.equals("temperature")) {
                    c = 5;
                    break;
                }
                break;
            case 479041474:
                if (serviceName.equals("stbyMonitor")) {
                    c = 9;
                    break;
                }
                break;
            case 548027571:
                if (serviceName.equals("humidity")) {
                    c = 3;
                    break;
                }
                break;
            case 1817245315:
                if (serviceName.equals("faultDetection")) {
                    c = 0;
                    break;
                }
                break;
            case 1932891236:
                if (serviceName.equals("filterElement")) {
                    c = 6;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return new FaultDetectionEntity();
            case 1:
                return new BinarySwitchEntity();
            case 2:
                return new Pm25Entity();
            case 3:
                return new HumidityEntity();
            case 4:
                return new WindEntity();
            case 5:
                return new TemperatureEntity();
            case 6:
                return new FilterElementEntity();
            case 7:
                return new AirPurifyingNewEntity();
            case 8:
                return new TimerEntity();
            case 9:
                return new StandbyMonitorEntity();
            default:
                return null;
        }
    }

    /**
     * Routes a filled entity to its update method. An empty action, a null entity or a destroyed
     * activity is ignored. Names without a case here, such as humidity and temperature, fall to
     * the default and are also ignored.
     */
    @Override
    public final void putService(String action, BaseServiceTypeEntity entity) {
        if (!TextUtils.isEmpty(action) && entity != null && !isDestroyed()) {
            char c = 65535;
            switch (action.hashCode()) {
                case -889473228:
                    if (action.equals("switch")) {
                        c = 1;
                        break;
                    }
                    break;
                case -609829239:
                    if (action.equals("airPurifying")) {
                        c = 3;
                        break;
                    }
                    break;
                case 3649544:
                    if (action.equals("wind")) {
                        c = 4;
                        break;
                    }
                    break;
                case 106733146:
                    if (action.equals("pm2p5")) {
                        c = 0;
                        break;
                    }
                    break;
                case 110364485:
                    if (action.equals("timer")) {
                        c = 7;
                        break;
                    }
                    break;
                case 479041474:
                    if (action.equals("stbyMonitor")) {
                        c = 5;
                        break;
                    }
                    break;
                case 1817245315:
                    if (action.equals("faultDetection")) {
                        c = 2;
                        break;
                    }
                    break;
                case 1932891236:
                    if (action.equals("filterElement")) {
                        c = 6;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    updatePm25(entity);
                    return;
                case 1:
                    updateBinarySwitch(entity);
                    // Also reruns updatePm25 with the switch entity. That entity is not a
                    // Pm25Entity, so the cached PM2.5 value is recolored for the new power state.
                    updatePm25(entity);
                    return;
                case 2:
                    if (entity instanceof FaultDetectionEntity) {
                        this.faultEntity = (FaultDetectionEntity) entity;
                        updateFaultWarning();
                    }
                    return;
                case 3:
                    updateAirPurifying(entity);
                    return;
                case 4:
                    updateWind(entity);
                    return;
                case 5:
                    updateSmartSwitch(entity);
                    return;
                case 6:
                    updateFilterElement(entity);
                    return;
                case 7:
                    if (entity instanceof TimerEntity) {
                        addTimer((TimerEntity) entity);
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The item counts as on only when the low three bits of enable are 3, 5 or 7. For example, 5
     * gives on, 1 gives off because it is not above 1, and 6 gives off because it is even.
     */
    private void updateSmartSwitch(BaseServiceTypeEntity entity) {
        if (entity instanceof StandbyMonitorEntity) {
            StandbyMonitorEntity standbyMonitorEntity = (StandbyMonitorEntity) entity;
            this.standbyEnable = standbyMonitorEntity.getEnable();
            boolean z = true;
            if ((this.standbyEnable & 7) <= 1 || (this.standbyEnable & 7) % 2 != 1) {
                z = false;
            }
            boolean z2 = z;
            this.smartSwitchItem.setStatus(z2 ? 1 : 0);
            updatePm25LayoutVisibility();
            // When the item is on, the text depends on which times are positive. Both positive
            // gives the combined format with the on and off minutes. Only on gives the smart-on
            // title and text, and only off gives the smart-off title and text. If neither is
            // positive, the default title stays and the text is empty.
            int geAutoOn = standbyMonitorEntity.geAutoOn();
            int autoOff = standbyMonitorEntity.getAutoOff();
            setAutoTimes(geAutoOn, autoOff);
            String str = "";
            String string = getString(R.string.smart_switch_machine);
            if (z2) {
                if (geAutoOn <= 0 || autoOff <= 0) {
                    if (geAutoOn > 0) {
                        string = getString(R.string.aircleaner_smart_on);
                        str = String.format(Locale.ROOT, getString(R.string.auto_on_on_symbol_device_smart_switch), new Object[]{
                            Integer.valueOf(geAutoOn)
                        });
                    } else if (autoOff > 0) {
                        string = getString(R.string.aircleaner_smart_off);
                        str = String.format(Locale.ROOT, getString(R.string.auto_off_on_symbol_device_smart_switch), new Object[]{
                            Integer.valueOf(autoOff)
                        });
                    }
                } else {
                    str = String.format(Locale.ROOT, getString(R.string.all_on_symbol_device_smart_switch), new Object[]{
                        Integer.valueOf(geAutoOn), Integer.valueOf(autoOff)
                    });
                }
            }
            this.smartSwitchItem.setName(string);
            this.smartSwitchItem.setCustomStatusDisplay(str);
            // If a smart switch page is registered, the same entity is pushed to it so its display
            // matches this one.
            ActivityRegistry.getInstance();
            BaseActivity activity = ActivityRegistry.getActivity(AirCleanerSmartSwitchActivity.class.getName());
            if (activity instanceof AirCleanerSmartSwitchActivity) {
                ((AirCleanerSmartSwitchActivity) activity).updateFromEntity(standbyMonitorEntity);
            }
        }
    }

    /**
     * An on time outside 0 to 115 or an off time outside 0 to 65 is stored as 0. For example,
     * autoOn 120 becomes 0, and autoOff 30 stays 30.
     */
    private void setAutoTimes(int autoOn, int autoOff) {
        if (autoOn < 0 || autoOn > 115) {
            this.autoOnMinutes = 0;
        } else {
            this.autoOnMinutes = autoOn;
        }
        if (autoOff < 0 || autoOff > 65) {
            this.autoOffMinutes = 0;
        } else {
            this.autoOffMinutes = autoOff;
        }
    }

    /**
     * The area is hidden only when power is not on (0, or the initial -1) and standbyEnable is not
     * positive.
     */
    private void updatePm25LayoutVisibility() {
        if (this.powerState <= 0 && this.standbyEnable <= 0) {
            this.pm25Layout.setVisibility(View.GONE);
        } else {
            this.pm25Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cleans up in this order: stops the blink timer; clears the click listener of a registered
     * smart switch page, unregisters it and finishes it; removes this screen from the registry and
     * releases the registry; closes the guide popups; drops pending mode messages so no further
     * steps are sent; and closes the loading dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.warnTimer != null) {
            this.warnTimer.cancel();
            this.warnTimer = null;
        }
        ActivityRegistry.getInstance();
        BaseActivity activity = ActivityRegistry.getActivity(AirCleanerSmartSwitchActivity.class.getName());
        if (activity instanceof AirCleanerSmartSwitchActivity) {
            AirCleanerSmartSwitchActivity airCleanerSmartSwitchActivity = (AirCleanerSmartSwitchActivity) activity;
            airCleanerSmartSwitchActivity.mClickListener = null;
            ActivityRegistry.getInstance();
            ActivityRegistry.removeActivity(airCleanerSmartSwitchActivity.getClass().getName());
            airCleanerSmartSwitchActivity.finish();
        }
        ActivityRegistry.removeDeviceActivity(getClass().getName());
        ActivityRegistry.release();
        dismissGuidePopups();
        if (this.modeHandler != null) {
            this.modeHandler.removeCallbacksAndMessages(null);
        }
        if (this.mLoadDialog != null) {
            this.mLoadDialog.dismiss();
        }
    }

    /**
     * After the base call, reads mTimeString, mEnable and mIsTimerClose. When the timer is enabled
     * and has text, the item shows that text with a timed-off or timed-on title. Otherwise the
     * item resets to the plain timer title.
     */
    @Override
    public final void addTimer(TimerEntity timerEntity) {
        super.addTimer(timerEntity);
        if (!isDestroyed()) {
            if (!TextUtils.isEmpty(this.mTimeString) && this.mEnable != null && this.mEnable.intValue() == 1) {
                this.timerItem.setStatus(1);
                this.timerItem.setValueForTimer(this.mTimeString);
                if (this.mIsTimerClose) {
                    this.timerItem.setName(getString(R.string.aircleaner_timed_off));
                } else {
                    this.timerItem.setName(getString(R.string.aircleaner_timed_on));
                }
            } else {
                this.timerItem.setStatus(0);
                this.timerItem.setName(getString(R.string.aircleaner_timer));
            }
        }
    }

    /**
     * Cached for the warning text and the filter page; the remaining percentage is shown as a
     * plain number.
     */
    private void updateFilterElement(BaseServiceTypeEntity entity) {
        if (entity instanceof FilterElementEntity) {
            this.filterEntity = (FilterElementEntity) entity;
            this.filterLeftPerText.setText(String.valueOf(this.filterEntity.getLeftPercentage()));
        }
    }

    /**
     * Ignored while modeState shows the device as not on. In that case the wind value keeps the 0
     * set by updateBinarySwitch. Otherwise the speed updates both the item and modeState, then the
     * tile mark.
     */
    private void updateWind(BaseServiceTypeEntity entity) {
        if (this.modeState.powerOn == 1 && (entity instanceof WindEntity)) {
            WindEntity windEntity = (WindEntity) entity;
            Integer.valueOf(windEntity.getWindSpeed());
            this.windItem.setValueForWindMode(windEntity.getWindSpeed());
            this.modeState.windSpeed = windEntity.getWindSpeed();
            updateModeIndicator(this.modeState.getMode());
        }
    }

    /**
     * Does nothing while neither power nor standby allows the PM2.5 area. A Pm25Entity refreshes
     * the cached value, and any other entity reuses it. Levels are: up to 35 is excellent (1), up
     * to 75 is good (2), and anything higher is bad (3). For example, 50 gives good.
     */
    private void updatePm25(BaseServiceTypeEntity entity) {
        if (this.powerState <= 0 && this.standbyEnable <= 0) {
            return;
        }
        if (entity instanceof Pm25Entity) {
            this.mPm25Value = ((Pm25Entity) entity).getPm25Value();
        }
        String string;
        if (this.mPm25Value <= 35) {
            string = getString(R.string.aircleaner_excellent);
            this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_excellent);
            this.mPm25Level = 1;
            this.pm25LevelText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_pm25_level_excellent_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_pm25_level_excellent_color));
        } else if (this.mPm25Value <= 75) {
            string = getString(R.string.aircleaner_good);
            this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_good);
            this.mPm25Level = 2;
            this.pm25LevelText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_pm25_level_good_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_pm25_level_good_color));
        } else {
            string = getString(R.string.aircleaner_bad);
            this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_bad);
            this.mPm25Level = 3;
            this.pm25LevelText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_pm25_level_bad_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_pm25_level_bad_color));
        }
        this.pm25LevelText.setText(string);
        // The value is written as a plain integer after the PM2.5 prefix.
        this.pm25ValueText.setText(new StringBuilder("PM2.5: ").append(this.mPm25Value).toString());
        // When power is not on, the image and colors are then replaced with the off look, while
        // the level text and value remain.
        if (this.powerState <= 0) {
            this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_offline);
            this.pm25LevelText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        }
    }

    /**
     * Air volume, particle weight, screen, key tone and child lock update in any power state.
     * Mode, UV and anion update only while the device is on. The key tone value is copied into
     * modeState because controlMode picks its command table from it.
     */
    private void updateAirPurifying(BaseServiceTypeEntity entity) {
        if (entity instanceof AirPurifyingNewEntity) {
            this.airPurifyingEntity = (AirPurifyingNewEntity) entity;
            String airVolume = String.valueOf(this.airPurifyingEntity.getAirVolume());
            fitText(this.cavTextView, airVolume);
            String matterWeight = String.valueOf(this.airPurifyingEntity.getParticulateMatterWeight());
            fitText(this.cmwTextView, matterWeight);
            // Rerun here because the filter replacement alarm flag is carried by this entity.
            updateFaultWarning();
            if (this.airPurifyingEntity.getScreenSwitch() == 1) {
                this.extinguishingItem.setStatus(1);
            } else {
                this.extinguishingItem.setStatus(0);
            }
            this.modeState.mKeyToneSwitch = this.airPurifyingEntity.getKeyToneSwitch();
            this.keytoneItem.setStatus(this.airPurifyingEntity.getKeyToneSwitch());
            if (this.airPurifyingEntity.getChildLock() == 1) {
                this.childLockItem.setStatus(1);
            } else {
                this.childLockItem.setStatus(0);
            }
            if (this.modeState.powerOn != 1) {
                return;
            }
            updateModeItems();
        }
    }

    /**
     * Mode 1 marks auto, mode 2 marks sleep, and any other value marks the wind item. The screen
     * item gets -1 in sleep and -2 otherwise. The tile mark is refreshed after UV is saved and
     * again after anion, because getMode reads both.
     */
    private void updateModeItems() {
        if (this.airPurifyingEntity.getMode() == 1) {
            this.autoModeItem.setStatus(1);
            this.sleepModeItem.setStatus(0);
            this.windItem.setStatus(0);
            this.extinguishingItem.setStatus(-2);
        } else if (this.airPurifyingEntity.getMode() == 2) {
            this.autoModeItem.setStatus(0);
            this.sleepModeItem.setStatus(1);
            this.windItem.setStatus(0);
            this.extinguishingItem.setStatus(-1);
        } else {
            this.autoModeItem.setStatus(0);
            this.sleepModeItem.setStatus(0);
            this.windItem.setStatus(1);
            this.extinguishingItem.setStatus(-2);
        }
        if (this.airPurifyingEntity.getUltravioletRays() == 1) {
            this.sterilizationItem.setStatus(1);
        } else {
            this.sterilizationItem.setStatus(0);
        }
        this.modeState.ultravioletRays = this.airPurifyingEntity.getUltravioletRays();
        updateModeIndicator(this.modeState.getMode());
        if (this.airPurifyingEntity.getAnion() == 1) {
            this.anionItem.setStatus(1);
        } else {
            this.anionItem.setStatus(0);
        }
        this.modeState.anion = this.airPurifyingEntity.getAnion();
        updateModeIndicator(this.modeState.getMode());
    }

    /**
     * A fault code of 1 takes priority: it shows the door text without the arrow, makes the bar
     * unclickable and sets warnAllowed to false. Otherwise warnAllowed is restored and the bar
     * hidden. The bar is shown again for a filter alarm only when both the purifying and filter
     * entities are present.
     */
    private void updateFaultWarning() {
        if (this.faultEntity != null && this.faultEntity.getCode() == 1) {
            this.warnLayout.setVisibility(View.VISIBLE);
            this.arrowView.setVisibility(View.GONE);
            this.warnText.setText(getString(R.string.aircleaner_the_warehouse_door_is_not_closed));
            this.warnLayout.setEnabled(false);
            this.warnAllowed = false;
            return;
        }
        this.warnAllowed = true;
        // 0 is View.VISIBLE.
        if (this.warnLayout.getVisibility() == 0) {
            this.warnLayout.setVisibility(View.GONE);
        }
        if (this.airPurifyingEntity != null && this.filterEntity != null && this.airPurifyingEntity.getFilterReplaceAlarm() == 1) {
            this.warnLayout.setVisibility(View.VISIBLE);
            this.arrowView.setVisibility(View.VISIBLE);
            // The plural form is chosen by the air volume. The arguments are the air volume and
            // the filter's left time integer-divided by 8; for example, 100 gives 12.
            this.warnText.setText(
                getResources().getQuantityString(R.plurals.IDS_Airpurifier_Insufficient_filter, this.airPurifyingEntity.getAirVolume(),
                    new Object[]{
                        Integer.valueOf(this.airPurifyingEntity.getAirVolume()), Integer.valueOf(this.filterEntity.getLeftTime() / 8)
                    }));
            this.warnLayout.setEnabled(true);
            this.warnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SpecialOfferAirCleanerActivity.this.openFilterElementInfo();
                }
            });
        }
    }

    /**
     * Saves the power state into modeState and sets the switch button's selected state, which
     * updateModeIndicator and the switch tap both read. It then applies the power look and resets
     * the wind value to 0 when the device is off.
     */
    private void updateBinarySwitch(BaseServiceTypeEntity entity) {
        if (entity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) entity;
            this.modeState.powerOn = switchEntity.getPowerSwitchOnState();
            updateModeIndicator(this.modeState.getMode());
            Integer.valueOf(switchEntity.getPowerSwitchOnState());
            this.switchButton.setSelected(switchEntity.getPowerSwitchOnState() == 1);
            updatePowerState(switchEntity.getPowerSwitchOnState());
            if (switchEntity.getPowerSwitchOnState() == 0) {
                this.windItem.setValueForWindMode(0);
            }
        }
    }

    /**
     * Clears all four tile marks, then sets the mark for index 0 to 3, but only while the switch
     * button is selected; -1 or any other value leaves no mark. It does nothing while a sequence
     * runs, so device reports that arrive mid-sequence do not move the mark.
     */
    final void updateModeIndicator(int i) {
        if (!this.modeChanging) {
            this.clearMoldySelectedText.setVisibility(View.GONE);
            this.strongFormaldehydeSelectedText.setVisibility(View.GONE);
            this.scavengingFumesSelectedText.setVisibility(View.GONE);
            this.removalSmokeDustSelectedText.setVisibility(View.GONE);
            if (this.switchButton.isSelected()) {
                switch (i) {
                    case 0:
                        this.removalSmokeDustSelectedText.setVisibility(View.VISIBLE);
                        return;
                    case 1:
                        this.scavengingFumesSelectedText.setVisibility(View.VISIBLE);
                        return;
                    case 2:
                        this.strongFormaldehydeSelectedText.setVisibility(View.VISIBLE);
                        return;
                    case 3:
                        this.clearMoldySelectedText.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Acts only when the state changes. When power turns on, every item gets status -2 and is
     * enabled, then each cached service except switch is replayed through putService to refill the
     * items.
     */
    private void updatePowerState(int i) {
        if (this.powerState != i) {
            if (i == 1) {
                this.mLogoView.setImageResource(R.drawable.aircleaner_logo);
                this.switchStatusText.setText(getString(R.string.aircleaner_turned_on));
                this.switchButton.setImageResource(R.drawable.aircleaner_power_on);
                updatePm25Background();
                for (FunctionItem functionItem : this.modeItems) {
                    functionItem.setStatus(-2);
                    functionItem.setEnabled(true);
                }
                // Switch is skipped because replaying it would re-enter this method before
                // powerState is assigned, and the values would still differ.
                for (String str : this.mServiceTypeMap.keySet()) {
                    if (!TextUtils.equals(str, "switch")) {
                        putService(str, this.mServiceTypeMap.get(str));
                    }
                }
            } else {
                this.mLogoView.setImageResource(R.drawable.aircleaner_logo);
                this.switchStatusText.setText(getString(R.string.aircleaner_closed));
                this.switchButton.setImageResource(R.drawable.aircleaner_power_off);
                this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_offline);
                // When power turns off, only items whose id is in modeItemIds are disabled and
                // reset to 0. The timer, key tone, child lock, screen and smart switch items keep
                // their states.
                for (FunctionItem functionItem2 : this.modeItems) {
                    int id = functionItem2.getId();
                    int[] iArr = modeItemIds;
                    int length = iArr.length;
                    int i2 = 0;
                    boolean z = false;
                    while (true) {
                        if (i2 >= length) {
                            break;
                        } else if (iArr[i2] == id) {
                            z = true;
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (z) {
                        functionItem2.setStatus(-1);
                        functionItem2.setEnabled(false);
                        functionItem2.setStatus(0);
                    }
                }
                // A screen item left at -1, which updateModeItems sets in sleep mode, is changed
                // to -2.
                if (this.extinguishingItem.getEnableStatus() == -1) {
                    this.extinguishingItem.setStatus(-2);
                }
            }
            // Assigned before the visibility check so that updatePm25LayoutVisibility reads the
            // new value.
            this.powerState = i;
            updatePm25LayoutVisibility();
        }
    }

    /**
     * Level 2 gives the good image, 3 gives the bad image, and 1 or the initial 0 gives the
     * excellent image.
     */
    private void updatePm25Background() {
        if (this.mPm25Level == 2) {
            this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_good);
        } else if (this.mPm25Level == 3) {
            this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_bad);
        } else {
            this.deviceImageView.setBackgroundResource(R.drawable.aircleaner_excellent);
        }
    }

    /**
     * A running blink is not restarted. onFinish clears the field so a later tap can start a new
     * blink.
     */
    void startWarnBlink() {
        if (this.warnTimer == null) {
            this.warnTimer = new WarnBlinkTimer() {
                @Override
                public void onFinish() {
                    SpecialOfferAirCleanerActivity.this.warnTimer = null;
                }
            };
            this.warnTimer.start();
        }
    }

    /**
     * Wraps one key and value in a map and sends it through the base class. For example,
     * ("windSpeed", 2, "wind") sends {windSpeed=2} to the wind service.
     */
    void controlProperty(String key, int value, String serviceName) {
        Map<String, Object> map = new HashMap<>(1);
        map.put(key, value);
        sendControlAction(serviceName, map);
    }

    /**
     * A door fault blocks the call, and a tap on the current mode sends nothing. When the device
     * is on, the mode tables are used; when it is off, the power-on tables are used, and each has
     * a key tone variant. For example, mode 1 with power on and key tone off yields two steps:
     * airPurifying {anion 1, UV 0}, then wind {windSpeed 2}.
     */
    void controlMode(int mode) {
        if (!this.warnAllowed) {
            startWarnBlink();
            return;
        }
        if (mode != this.modeState.getMode()) {
            this.modeChanging = true;
            // New lists are created on each call because the previous handler still holds
            // references to the old ones.
            this.modeServiceNames = new ArrayList<>(10);
            this.modeParams = new ArrayList<>(10);
            String[] commands;
            if (this.modeState.powerOn == 1) {
                commands = this.modeState.mKeyToneSwitch == 1 ? modeCommandsWithKeytone : modeCommandsWithoutKeytone;
            } else {
                commands = this.modeState.mKeyToneSwitch == 1 ? powerOnCommandsWithKeytone : powerOnCommandsWithoutKeytone;
            }
            JSONArray array = JsonUtil2.parseJsonArray(commands[mode]);
            if (array != null && !array.isEmpty()) {
                // Each element is an object with one service key. The first non-empty key becomes
                // the service name, and the entries of its nested object become the parameter map.
                for (Object item : array) {
                    if (item instanceof JSONObject) {
                        JSONObject object = (JSONObject) item;
                        Iterator<String> iterator = object.keySet().iterator();
                        String serviceName;
                        do {
                            if (!iterator.hasNext()) {
                                serviceName = "";
                                break;
                            }
                            serviceName = iterator.next();
                        } while (TextUtils.isEmpty(serviceName));
                        if (TextUtils.isEmpty(serviceName)) {
                            Logger.printLog(true, TAG, "parseJsonArray() jsonArray cannot get jsonObject");
                        } else {
                            JSONObject jsonObject = object.getJSONObject(serviceName);
                            if (jsonObject != null) {
                                Set<Map.Entry<String, Object>> entries = jsonObject.entrySet();
                                Map<String, Object> params = new HashMap<>(entries.size());
                                for (Map.Entry<String, Object> entry : entries) {
                                    params.put(entry.getKey(), entry.getValue());
                                }
                                this.modeServiceNames.add(serviceName);
                                this.modeParams.add(params);
                            }
                        }
                    }
                }
            } else {
                Logger.printLog(true, TAG, "parseJsonArray() body is not json");
            }
            // The first message is queued before the loading dialog is shown. ModeCommandHandler
            // dismisses the dialog when the sequence ends.
            if (this.modeParams != null && !this.modeParams.isEmpty()) {
                this.modeHandler = new ModeCommandHandler(this, this.modeServiceNames, this.modeParams, mode);
                Message message = this.modeHandler.obtainMessage();
                message.what = 2;
                this.modeHandler.sendMessage(message);
                showLoadingDialog();
            }
        }
    }

    /**
     * Does nothing until a filter entity has arrived; otherwise it passes the remaining
     * percentage, time, device and identifiers to the filter page.
     */
    void openFilterElementInfo() {
        if (this.filterEntity != null) {
            Intent intent = new Intent(this, FilterElementInfoActivity.class);
            intent.putExtra("leftPer", this.filterEntity.getLeftPercentage());
            intent.putExtra("leftTime", this.filterEntity.getLeftTime());
            intent.putExtra("deviceInfo", this.mDeviceInfo);
            intent.putExtra("airCleaner_sn", this.mDeviceSn);
            intent.putExtra("air_cleaner_product_id", this.mProdId);
            startActivity(intent);
        }
    }

    /**
     * scrollToEnd is true from the particle weight card and false from the air volume card. A
     * purifying entity is required, and the device id falls back to an empty string.
     */
    void openHistoryData(boolean scrollToEnd) {
        if (this.airPurifyingEntity != null) {
            Intent intent = new Intent(this, HistoryDataActivity.class);
            intent.putExtra("deviceId", this.mDeviceInfo == null ? "" : this.mDeviceInfo.getDeviceId());
            intent.putExtra("CAV", this.airPurifyingEntity.getAirVolume());
            intent.putExtra("CMW", this.airPurifyingEntity.getParticulateMatterWeight());
            intent.putExtra("scrollToEnd", scrollToEnd);
            intent.putExtra("airCleaner_sn", this.mDeviceSn);
            intent.putExtra("air_cleaner_product_id", this.mProdId);
            startActivity(intent);
        }
    }

    /**
     * Builds a preference key from the prefix, an underscore and the masked device id. The key
     * stores whether a guide was shown, so the same id has to give the same key on every launch.
     */
    static String getGuideKey(String prefix, String deviceId) {
        try {
            StringBuilder builder = new StringBuilder(prefix).append("_");
            String maskedId;
            try {
                // Resolves the masking utility class at runtime and calls its fuzzyHalfData(String)
                Object[] args = {deviceId};
                maskedId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // An exception thrown inside the invoked method arrives wrapped; its cause is
                // rethrown so callers see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return builder.append(maskedId).toString();
        } catch (Throwable undeclared) {
            // Passes any Throwable on unchanged, including checked ones, through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Linear search over the five ids in modeItemIds.
     */
    static boolean isModeItemId(int id) {
        for (int itemId : modeItemIds) {
            if (itemId == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Four options send wind speeds 1 to 4, and each closes the popup first. The popup is as wide
     * as the wind item and is placed by calculatePopupPosition with isUp false. 8388659 is
     * Gravity.TOP | Gravity.START, so the offsets count from the top left of the screen.
     */
    void showWindPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.wind_popupwindow_layout, null);
        view.findViewById(R.id.one_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SpecialOfferAirCleanerActivity.this.windModePopup.dismiss();
                SpecialOfferAirCleanerActivity.this.controlProperty("windSpeed", 1, "wind");
            }
        });
        view.findViewById(R.id.two_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SpecialOfferAirCleanerActivity.this.windModePopup.dismiss();
                SpecialOfferAirCleanerActivity.this.controlProperty("windSpeed", 2, "wind");
            }
        });
        view.findViewById(R.id.three_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SpecialOfferAirCleanerActivity.this.windModePopup.dismiss();
                SpecialOfferAirCleanerActivity.this.controlProperty("windSpeed", 3, "wind");
            }
        });
        view.findViewById(R.id.four_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SpecialOfferAirCleanerActivity.this.windModePopup.dismiss();
                SpecialOfferAirCleanerActivity.this.controlProperty("windSpeed", 4, "wind");
            }
        });
        int[] position = calculatePopupPosition(this.windItem, view, false);
        this.windModePopup = new PopupWindow(view, this.windItem.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.windModePopup.setOutsideTouchable(true);
        this.windModePopup.showAtLocation(view, 8388659, position[0], position[1]);
    }

    /**
     * Works only while this window has focus. It registers this activity under its class name
     * (onDestroy removes the entry) and passes a new entity built from the stored enable value and
     * clamped times.
     */
    void openSmartSwitch() {
        if (isCurrentActivityHasFocus()) {
            ActivityRegistry.getInstance();
            ActivityRegistry.putDeviceActivity(SpecialOfferAirCleanerActivity.class.getName(), this);
            StandbyMonitorEntity standbyMonitorEntity = new StandbyMonitorEntity();
            standbyMonitorEntity.setEnable(this.standbyEnable);
            standbyMonitorEntity.setAutoOn(this.autoOnMinutes);
            standbyMonitorEntity.setAutoOff(this.autoOffMinutes);
            Intent intent = new Intent(getApplicationContext(), AirCleanerSmartSwitchActivity.class);
            intent.putExtra("standby_entity", standbyMonitorEntity);
            intent.putExtra("airCleaner_sn", this.mDeviceSn);
            intent.putExtra("air_cleaner_product_id", this.mProdId);
            startActivity(intent);
        }
    }

    /**
     * Shows the toast directly when already on the main thread; otherwise posts it there.
     * ModeCommandHandler calls this from its write callback.
     */
    void showToastOnMainThread(final String message) {
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            showCustomToast(message);
            return;
        }
        AppExecutor.executeInMainThread(new Runnable() {
            @Override
            public void run() {
                SpecialOfferAirCleanerActivity.this.showCustomToast(message);
            }
        });
    }

    // Returns the value that switches the given state over
    static int toggledValue(boolean isOn) {
        if (isOn) {
            return 0;
        }
        return 1;
    }

    /**
     * Maps each item id to an action. Auto and sleep set mode 1 and 2, wind opens the speed popup,
     * timer opens the timer dialog when focused, and smart switch opens its page. The remaining
     * toggles send the opposite of the item's current state.
     */
    final class FunctionItemClickListener implements FunctionItem.OnStatusListener {
        private FunctionItemClickListener() {
        }

        @Override
        public final void onStatusChanged(FunctionItem functionItem) {
            if (functionItem == null) {
                return;
            }
            // Only the five purification items are blocked by the fault; the other items still
            // work.
            if (!SpecialOfferAirCleanerActivity.this.warnAllowed && isModeItemId(functionItem.getId())) {
                SpecialOfferAirCleanerActivity.this.startWarnBlink();
                return;
            }
            SpecialOfferAirCleanerActivity activity = SpecialOfferAirCleanerActivity.this;
            if (functionItem.getId() == R.id.auto_mode_functionitem) {
                activity.controlProperty("mode", 1, "airPurifying");
                return;
            }
            if (functionItem.getId() == R.id.sleep_mode_functionitem) {
                activity.controlProperty("mode", 2, "airPurifying");
                return;
            }
            if (functionItem.getId() == R.id.wind_mode_fuctioniem) {
                activity.showWindPopup();
                return;
            }
            if (functionItem.getId() == R.id.timer_functionitem) {
                if (!activity.isCurrentActivityHasFocus()) {
                    return;
                }
                activity.showTimerDialog();
                return;
            }
            if (functionItem.getId() == R.id.anion_mode_fuctioniem) {
                // Anion reads isSelected, while the other toggles read getStatus() == 1.
                activity.controlProperty("anion", toggledValue(activity.anionItem.isSelected()), "airPurifying");
                return;
            }
            if (functionItem.getId() == R.id.sterilization_mode_fuctionitem) {
                activity.controlProperty("UV", toggledValue(activity.sterilizationItem.getStatus() == 1), "airPurifying");
                return;
            }
            if (functionItem.getId() == R.id.extinguishing_screen_fuctionitem) {
                activity.controlProperty("screenSwitch", toggledValue(activity.extinguishingItem.getStatus() == 1), "airPurifying");
                return;
            }
            if (functionItem.getId() == R.id.keytone_fuctionitem) {
                activity.controlProperty("keytoneSwitch", toggledValue(activity.keytoneItem.getStatus() == 1), "airPurifying");
                return;
            }
            if (functionItem.getId() == R.id.children_lock_mode_functionitem) {
                activity.controlProperty("childLock", toggledValue(activity.childLockItem.getStatus() == 1), "airPurifying");
                return;
            }
            if (functionItem.getId() == R.id.smart_switch_fuctionitem) {
                activity.openSmartSwitch();
                return;
            }
        }
    }

    /**
     * With isUp set and enough room above, the popup goes above the target. Otherwise it goes
     * above only when the space below is too small, and in the remaining case it goes below with
     * an 8 dp gap. Example: a 2000 px screen with the target at y 1800, height 100 and a 300 px
     * popup leaves 100 px below, so the popup is placed at y 1500.
     */
    private int[] calculatePopupPosition(View target, View popupView, boolean isUp) {
        int[] position = new int[2];
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        int height = target.getHeight();
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // measure(0, 0) passes UNSPECIFIED specs, which gives the popup's natural height before it
        // is shown.
        popupView.measure(0, 0);
        int measuredHeight = popupView.getMeasuredHeight();
        boolean isBelowSpaceShort = heightPixels - location[1] - height < measuredHeight;
        boolean isAboveSpaceShort = location[1] <= ScreenLayoutUtils.dipToPx(this, 0.0f) + measuredHeight;
        if (isUp && !isAboveSpaceShort) {
            position[0] = location[0];
            position[1] = location[1] - measuredHeight - ScreenLayoutUtils.dipToPx(this, 0.0f);
        } else if (isBelowSpaceShort) {
            position[0] = location[0];
            position[1] = location[1] - measuredHeight - ScreenLayoutUtils.dipToPx(this, 0.0f);
        } else {
            position[0] = location[0];
            position[1] = location[1] + height + ScreenLayoutUtils.dipToPx(this, 8.0f);
        }
        return position;
    }

    /**
     * Starts the usage statistics for this device. onStop ends them and reports the result as a
     * device statistic event.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppUtils.startStatistics(this.mDeviceSn, this.mProdId);
        AppUtils.setPageMain();
    }

    @Override
    public void onStop() {
        super.onStop();
        BiEventReporter.getInstance(this).onEventWithParam("key_device_statistic", 0, AppUtils.endStatistics());
    }

    @Override
    public void onResume() {
        // Cleared before super.onResume() is called, so it is already false while the base class's
        // resume runs.
        this.mCommonGuideEnabled = false;
        super.onResume();
    }

    /**
     * Returns true when no guide is pending and false when one is shown or the device info is
     * missing. The firmware version decides which guide is offered, and a per-device preference
     * flag records whether it was already seen.
     */
    @Override
    public final boolean onNewFunctionGuide() {
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            int version = parseFirmwareVersion(this.mDeviceInfo.getDeviceInfo().getFirmwareVersion());
            boolean isFirstStandbyGuide = SharedPrefsHelper.getBoolean(getApplicationContext(),
                getGuideKey("is_first_standby_guide", this.mDeviceInfo.getDeviceId()), true);
            // At 111 or above, isNewFirmware is set so the smart switch item can appear. The
            // standby guide opens the panel and scrolls to a fixed offset first.
            if (version >= 111) {
                this.isNewFirmware = true;
                if (!isFirstStandbyGuide) {
                    return true;
                }
                expandPanel();
                this.scrollView
                    .setScrollY((int) getResources().getDimension(R.dimen.scroll_default_air_cleaner_guide));
                // The guide waits for layout so the smart switch item has its final position and
                // width; mIsFirstGuide limits it to a single show.
                this.smartSwitchItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        if (!SpecialOfferAirCleanerActivity.this.mIsFirstGuide) {
                            return;
                        }
                        SpecialOfferAirCleanerActivity.this.mIsFirstGuide = false;
                        SpecialOfferAirCleanerActivity.this.showGuide(true);
                    }
                });
            } else {
                // Below 111, only the AI guide is offered. If it was already seen, finishGuide is
                // called right away.
                if (!SharedPrefsHelper.getBoolean(getApplicationContext(),
                    getGuideKey("is_first_ai_guide", this.mDeviceInfo.getDeviceId()), true)) {
                    finishGuide();
                    return true;
                }
                showGuide(false);
            }
            return false;
        }
        Logger.printLog(true, TAG, "mDeviceInfo or mDeviceInfo.getDeviceInfo() is null, onNewFunctionGuide return false.");
        return false;
    }

    /**
     * With z true, it shows the smart switch guide and, unless the AI guide was already shown
     * alone, the AI guide as well. With z false, it shows only the AI guide and sets mIsUpgrading.
     */
    private void showGuide(boolean z) {
        if (z) {
            if (!this.mIsUpgrading) {
                this.aiGuidePopup = createGuidePopup(z, LayoutInflater.from(this).inflate(R.layout.layout_aircleaner_ai_guide, null),
                    this.mHwAppBar);
            }
            this.smartSwitchGuidePopup =
                createGuidePopup(z, LayoutInflater.from(this).inflate(
                R.layout.layout_aircleaner_smart_switch_guide, null), this.smartSwitchItem);
            return;
        }
        this.mIsUpgrading = true;
        this.aiGuidePopup = createGuidePopup(z, LayoutInflater.from(this).inflate(R.layout.layout_aircleaner_ai_guide, null),
            this.mHwAppBar);
    }

    /**
     * Shows the popup above the target when there is room, as wide as the target and shifted up a
     * further 16 dp. Closing it marks the matching guide as seen for this device and calls
     * finishGuide.
     */
    private PopupWindow createGuidePopup(final boolean standbyGuide, View view, View target) {
        if (!(view == null || target == null)) {
            final int[] calculatePopupPosition = calculatePopupPosition(target, view, true);
            final PopupWindow popupWindow =
                new PopupWindow(view, target.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(getDrawable(R.drawable.aircleaner_popup_window_background));
            popupWindow.showAtLocation(view, 8388659, calculatePopupPosition[0],
                calculatePopupPosition[1] + ScreenLayoutUtils.dipToPx(this, -16.0f));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    // dismissGuidePopups also closes the other guide. It checks isShowing first,
                    // so that popup's own listener calling it again does not loop.
                    popupWindow.dismiss();
                    SpecialOfferAirCleanerActivity.this.dismissGuidePopups();
                    if (SpecialOfferAirCleanerActivity.this.mDeviceInfo == null) {
                        return;
                    }
                    if (standbyGuide) {
                        SharedPrefsHelper.putBoolean(SpecialOfferAirCleanerActivity.this.getApplicationContext(),
                            getGuideKey("is_first_standby_guide",
                                SpecialOfferAirCleanerActivity.this.mDeviceInfo.getDeviceId()), false);
                    } else {
                        SharedPrefsHelper.putBoolean(SpecialOfferAirCleanerActivity.this.getApplicationContext(),
                            getGuideKey("is_first_ai_guide",
                                SpecialOfferAirCleanerActivity.this.mDeviceInfo.getDeviceId()), false);
                    }
                    SpecialOfferAirCleanerActivity.this.finishGuide();
                }
            });
            return popupWindow;
        }
        // Returns an empty popup that is never shown, so callers always get a non-null object.
        return new PopupWindow();
    }

    /**
     * Drops the first character, removes the dots and parses the rest. For example, V1.1.1 gives
     * 111 and V1.0.9 gives 109. Empty or non-numeric input gives 0.
     */
    private static int parseFirmwareVersion(String firmwareVersion) {
        boolean empty = TextUtils.isEmpty(firmwareVersion);
        int version = 0;
        if (!empty) {
            String digits = firmwareVersion.substring(1, firmwareVersion.length()).replace(".", "");
            try {
                version = Integer.parseInt(digits);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "getFirmwareVersion NumberFormatException");
            }
        }
        return version;
    }

    /**
     * Resets the column count to 3 on a spread screen and to 2 otherwise. It also closes the
     * guides, whose screen positions no longer match the new layout.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            this.autoLayoutMain.setCount(3);
            this.autoLayoutGamePlay.setCount(3);
        } else {
            this.autoLayoutMain.setCount(2);
            this.autoLayoutGamePlay.setCount(2);
        }
        dismissGuidePopups();
    }

    /**
     * Closes only the popups that are showing; either field may still be null.
     */
    private void dismissGuidePopups() {
        if (this.aiGuidePopup != null && this.aiGuidePopup.isShowing()) {
            this.aiGuidePopup.dismiss();
        }
        if (this.smartSwitchGuidePopup != null && this.smartSwitchGuidePopup.isShowing()) {
            this.smartSwitchGuidePopup.dismiss();
        }
    }

    // Shrinks the text size step by step until the text fits the view's max width
    private static void fitText(TextView view, String text) {
        if (view == null) {
            return;
        }
        // Lowers the size by 1 at a time while the text is wider than the cap set by the layout
        // listener. It stops at 10, even if the text still does not fit.
        float size = 24.0f;
        while (size > 10.0f && view.getPaint().measureText(text) > view.getMaxWidth()) {
            size -= 1.0f;
            view.setTextSize(size);
        }
        view.setText(text);
    }

    /**
     * The cast to the type parameter is unchecked, so the Throwable is thrown as is without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
