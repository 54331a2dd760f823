/*
 * Drives a native control screen for a reading lamp: it builds the views, reads value ranges from
 * the device profile, shows the reported service states and turns user taps into control commands.
 * Incoming state arrives as service-id and JSON pairs through updateState, which parses them with
 * an empty entity from getService and passes the result to putService; putService caches each
 * entity in mServiceTypeMap and repaints the views for that service. Outgoing changes go through
 * sendControlAction or sendServiceCommand, and the latter first powers the lamp on when it is off.
 * Failures reach ReadingLampHandler, which re-applies the cached entity and shows a toast. The
 * selected state of lightSwitch is the on/off flag that most update methods read, and init writes
 * into views that initView looks up, so initView has to run first.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.DateUtils4;
import cafebabe.LampModeEntity;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.ReadingLampModeAdapter;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.AnimationImageView;
import com.huawei.smarthome.common.ui.view.ColorTempRegulateView;
import com.huawei.smarthome.common.ui.view.SmartSizeTextView;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.VoiceProgress;
import com.huawei.smarthome.homecommon.ui.view.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receives mode taps from ReadingLampModeAdapter through LampModeListener and brightness slider
 * commits from VoiceProgress through ProgressCommandListener; both listeners are registered in
 * initView.
 */
public class DeviceReadingLampNativeActivity extends BaseDeviceActivity
        implements ReadingLampModeAdapter.LampModeListener, VoiceProgress.ProgressCommandListener {
    static final String TAG = DeviceReadingLampNativeActivity.class.getSimpleName();

    private ImageView lightBgImage;
    private RelativeLayout lampBackground;
    private View mContentView;
    private TextView lightStatusText;
    private ImageView lightLogo;
    /**
     * Its selected state follows the reported "switch" service and is read throughout the class as
     * the lamp's on/off state; clicking it only sends a command and never flips it directly.
     */
    ImageView lightSwitch;
    private SmartSizeTextView delaySwitchTimer;
    private TextView lightNameText;
    private TextView switchDelayText;
    private RecyclerView modeRecyclerView;
    private ReadingLampModeAdapter modeAdapter;
    private ArrayList<LampModeEntity> modeList;
    /**
     * Its visibility is toggled by taps on foldSwitch, whose selected state means the layout is
     * currently hidden.
     */
    LinearLayout foldLayout;
    ImageView foldSwitch;
    private VoiceProgress brightnessProgress;
    private TextView brightnessValueText;
    private TextView brightnessText;
    ImageView backLightSwitch;
    private TextView backLightStatusText;
    private TextView backLightText;
    private LinearLayout sunshineLayout;
    private View sunshineLine;
    private TextView sunshineText;
    private TextView sunshineValue;
    private ImageView sunshineSwitch;
    private LinearLayout lightTimerLayout;
    private TextView timerText;
    private TextView lightTimerText;
    private ImageView lightTimerIcon;
    private LinearLayout delayTimerLayout;
    private TextView delayText;
    private TextView delayTimerText;
    private ImageView delayTimerIcon;
    private AnimationImageView delayTimerGif;
    private View backLightHideView;
    private ImageView backLightDescription;
    /**
     * Full-screen transparent overlay that is shown while a command is pending and removed by
     * finishPage or dismissLoadingDialog.
     */
    private Dialog loadingDialog;
    /**
     * Created at the end of init; sendFailureMessage and the final-second callback in
     * onCountDownTick both post through it.
     */
    private ReadingLampHandler handler;

    /**
     * Raw device brightness in the minBrightness..maxBrightness range, not a percentage; the
     * slider works in percent and the conversions are done in putService and onProgressCommitted.
     */
    private int mBrightness;
    /**
     * Defaults to 26..255, replaced in init by the min and max of the first characteristic of the
     * profile's "brightness" service.
     */
    private int minBrightness = 26;
    private int maxBrightness = 255;
    /**
     * Colour temperature in kelvin, shown with a "K" suffix; it is set from the reported "cct"
     * service and also by the dialog slider before any reply arrives.
     */
    int colorTemp;
    /**
     * Default slider range of 2000..6500, replaced in init by the first characteristic of the
     * profile's "cct" service.
     */
    int minCct = 2000;
    int maxCct = 6500;
    /**
     * Last mode passed to updateLightMode; the mode codes used here are 2, 3, 4 and 6, and mode 4
     * blocks the back-light toggle.
     */
    int currentMode;
    /**
     * Built lazily on the first tap on sunshineLayout and reused on later taps.
     */
    Dialog sunshineDialog;
    private Dialog backLightDialog;

    /**
     * Extends WeakRefHandler, so handleMessage receives the referenced activity as its first
     * argument; it is checked for type and for null before any use.
     */
    static final class ReadingLampHandler extends WeakRefHandler {
        private ReadingLampHandler(Activity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            Activity activity = (Activity) object;
            if (activity instanceof DeviceReadingLampNativeActivity && message != null) {
                DeviceReadingLampNativeActivity lampActivity = (DeviceReadingLampNativeActivity) activity;
                // -100 is the only message type, posted by sendFailureMessage with the service id
                // in obj and the error code in arg1.
                if (message.what == -100) {
                    Object obj = message.obj;
                    if (obj instanceof String) {
                        String str = (String) obj;
                        if (lampActivity.mServiceTypeMap != null) {
                            // Re-applying the last cached entity for the failed service repaints
                            // its views with the last known state, for example moving the
                            // brightness slider back after a rejected commit; if nothing is
                            // cached, putService receives null and does nothing.
                            lampActivity.putService(str, lampActivity.mServiceTypeMap.get(str));
                        }
                        lampActivity.finishPage();
                        // Error code 0 shows no toast. -2 and -41 each have their own message, and
                        // any other non-zero code falls back to the generic failure string.
                        if (message.arg1 != 0) {
                            if (message.arg1 == -2) {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_fail);
                            } else if (message.arg1 == -3) {
                                // For -3 the toast depends on the network init state: cloud-login
                                // failure when it is initialised, otherwise the
                                // network-initialisation message.
                                if (DataBaseApi.getNetworkInitState()) {
                                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
                                    return;
                                }
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_initial_network);
                            } else if (message.arg1 == -41) {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_is_controling);
                            } else {
                                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Looks up every view inside mContentView, so initContentView must already have inflated it.
     * It then builds the mode grid, wires all click listeners and pushes the title below the
     * status bar.
     */
    @Override
    public final void initView() {
        this.lightBgImage = (ImageView) this.mContentView.findViewById(R.id.iv_reading_lamp_bg);
        this.lightLogo = (ImageView) this.mContentView.findViewById(R.id.iv_reading_lamp_logo);
        this.lampBackground = (RelativeLayout) this.mContentView.findViewById(R.id.rl_switch_parent_view);
        this.lightStatusText = (TextView) this.mContentView.findViewById(R.id.tv_light_status);
        this.lightNameText = (TextView) this.mContentView.findViewById(R.id.tv_light_name);
        this.delaySwitchTimer = (SmartSizeTextView) this.mContentView.findViewById(R.id.tv_switch_delay_timer);
        this.switchDelayText = (TextView) this.mContentView.findViewById(R.id.tv_switch_delay_text);
        this.lightSwitch = (ImageView) this.mContentView.findViewById(R.id.iv_light_switch);
        this.modeRecyclerView = (RecyclerView) this.mContentView.findViewById(R.id.rv_light_mode);
        this.foldLayout = (LinearLayout) this.mContentView.findViewById(R.id.ll_fold);
        this.brightnessText = (TextView) this.mContentView.findViewById(R.id.tv_brightness_text);
        this.brightnessValueText = (TextView) this.mContentView.findViewById(R.id.tv_light_brightness);
        this.brightnessProgress = (VoiceProgress) this.mContentView.findViewById(R.id.cp_brightness_progress);
        this.backLightText = (TextView) this.mContentView.findViewById(R.id.tv_back_light_text);
        this.backLightDescription = (ImageView) this.mContentView.findViewById(R.id.iv_back_light_description);
        this.backLightStatusText = (TextView) this.mContentView.findViewById(R.id.tv_back_light_status);
        this.backLightSwitch = (ImageView) this.mContentView.findViewById(R.id.iv_back_light_switch);
        this.backLightHideView = this.mContentView.findViewById(R.id.view_hide_back_light);
        this.sunshineLayout = (LinearLayout) this.mContentView.findViewById(R.id.ll_sunshine_view);
        this.sunshineText = (TextView) this.mContentView.findViewById(R.id.tv_sunshine_text);
        this.sunshineValue = (TextView) this.mContentView.findViewById(R.id.tv_sunshine_value);
        this.sunshineSwitch = (ImageView) this.mContentView.findViewById(R.id.iv_sunshine_switch);
        this.foldSwitch = (ImageView) this.mContentView.findViewById(R.id.iv_fold);
        this.lightTimerLayout = (LinearLayout) this.mContentView.findViewById(R.id.ll_light_timer);
        this.timerText = (TextView) this.mContentView.findViewById(R.id.tv_timer_text);
        this.sunshineLine = this.mContentView.findViewById(R.id.view_sunshine_line);
        this.lightTimerText = (TextView) this.mContentView.findViewById(R.id.tv_light_timer);
        this.lightTimerIcon = (ImageView) this.mContentView.findViewById(R.id.iv_light_timer);
        this.delayTimerLayout = (LinearLayout) this.mContentView.findViewById(R.id.ll_light_delay_timer);
        this.delayText = (TextView) this.mContentView.findViewById(R.id.tv_light_delay_text);
        this.delayTimerText = (TextView) this.mContentView.findViewById(R.id.tv_light_delay_timer);
        this.delayTimerGif = (AnimationImageView) this.mContentView.findViewById(R.id.gif_light_delay_timer);
        this.delayTimerIcon = (ImageView) this.mContentView.findViewById(R.id.iv_light_delay_timer);
        // The device name is limited to one line of at most 8 ems and cut at the end with an
        // ellipsis.
        this.lightNameText.setSingleLine(true);
        this.lightNameText.setMaxLines(1);
        this.lightNameText.setMaxEms(8);
        this.lightNameText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        // Four columns, one per mode entry built below.
        this.modeRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.modeRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        // Built only once, so a second initView keeps the existing entries and their status flags.
        // The third constructor argument is the mode code sent in "lightMode" commands and matched
        // against reported modes: 2 reading, 3 writing, 4 computer, 6 favourite.
        if (this.modeList == null) {
            this.modeList = new ArrayList<>(4);
            this.modeList.add(new LampModeEntity(R.drawable.reading_lamp_mode_read, getString(R.string.reading_lamp_mode_reading), 2));
            this.modeList.add(new LampModeEntity(R.drawable.reading_lamp_mode_write, getString(R.string.reading_lamp_mode_writing), 3));
            this.modeList.add(new LampModeEntity(R.drawable.reading_lamp_mode_computer, getString(R.string.reading_lamp_mode_computer), 4));
            this.modeList.add(new LampModeEntity(R.drawable.reading_lamp_mode_favorite, getString(R.string.reading_lamp_mode_favorite), 6));
        }
        this.modeAdapter = new ReadingLampModeAdapter(this, this.modeList);
        this.modeRecyclerView.setAdapter(this.modeAdapter);
        this.mTitle.setStyle(2);
        // 0 is a fully transparent ARGB colour.
        setTitleBackgroundColor(0);
        if (this.mTitle != null) {
            // 8 equals View.GONE; the device name is shown by lightNameText in the content instead
            // of in the title.
            this.mTitle.setDeviceNameVisible(8);
            this.mTitleStyle = 8;
        }
        setTipVisibility(8);
        this.sunshineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only set on the tap that builds the dialog, so the slider is seeded from
                // colorTemp only once; on later taps the dialog reopens with the slider where it
                // was left.
                ColorTempRegulateView colorTempRegulateView = null;
                if (DeviceReadingLampNativeActivity.this.sunshineDialog == null) {
                    DeviceReadingLampNativeActivity.this.sunshineDialog = new Dialog(DeviceReadingLampNativeActivity.this);
                    View inflate = LayoutInflater.from(DeviceReadingLampNativeActivity.this).inflate(R.layout.dialog_sunshine_select, null);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_sunshine_dialog_cancel);
                    final TextView textView = (TextView) inflate.findViewById(R.id.tv_sunshine_dialog_value);
                    // Shows the current value with a kelvin suffix, e.g. 4000 becomes "4000K".
                    textView.setText(new StringBuilder(String.valueOf(DeviceReadingLampNativeActivity.this.colorTemp)).append("K").toString());
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            DeviceReadingLampNativeActivity.this.sunshineDialog.dismiss();
                        }
                    });
                    ColorTempRegulateView colorTempRegulateView2 = (ColorTempRegulateView) inflate.findViewById(R.id.mine_sunshine_select_view);
                    // The slider range comes from the profile bounds read in init, or 2000..6500
                    // when the profile has no "cct" service.
                    colorTempRegulateView2.setColorTemprature(DeviceReadingLampNativeActivity.this.minCct, DeviceReadingLampNativeActivity.this.maxCct);
                    colorTempRegulateView2.setOnColorSelectedListener(new ColorTempRegulateView.ColorTempSelectedListener() {
                        @Override
                        public final void onColorSelected(int i, float f) {
                            // Each selection updates colorTemp and the dialog label at once and
                            // then sends a "cct" command with key "colorTemperature".
                            // sendServiceCommand powers the lamp on first if it is off.
                            DeviceReadingLampNativeActivity.this.colorTemp = i;
                            textView.setText(new StringBuilder(String.valueOf(DeviceReadingLampNativeActivity.this.colorTemp)).append("K").toString());
                            Map<String, Object> hashMap = new HashMap<>(1);
                            hashMap.put("colorTemperature", i);
                            DeviceReadingLampNativeActivity.this.sendServiceCommand("cct", hashMap);
                        }
                    });
                    // 1 is Window.FEATURE_NO_TITLE and has to be requested before setContentView.
                    DeviceReadingLampNativeActivity.this.sunshineDialog.requestWindowFeature(1);
                    DeviceReadingLampNativeActivity.this.sunshineDialog.setContentView(inflate);
                    DeviceReadingLampNativeActivity.this.sunshineDialog.setCanceledOnTouchOutside(false);
                    Window window = DeviceReadingLampNativeActivity.this.sunshineDialog.getWindow();
                    if (window != null) {
                        // Shown as a full-width sheet anchored to the bottom of the screen.
                        window.setGravity(Gravity.BOTTOM);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            window.setAttributes(attributes);
                        }
                    }
                    colorTempRegulateView = colorTempRegulateView2;
                }
                if (colorTempRegulateView != null) {
                    colorTempRegulateView.setProgress(DeviceReadingLampNativeActivity.this.colorTemp);
                }
                // Guards against calling show on a dialog that is already visible.
                if (!DeviceReadingLampNativeActivity.this.sunshineDialog.isShowing()) {
                    DeviceReadingLampNativeActivity.this.sunshineDialog.show();
                }
            }
        });
        this.lightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HashMap hashMap = new HashMap(1);
                // Sends the opposite of the current state: a selected (on) switch sends 0, an
                // unselected one sends 1. The icon changes only when the new switch state comes
                // back through putService.
                hashMap.put("on", Integer.valueOf(!DeviceReadingLampNativeActivity.this.lightSwitch.isSelected() ? 1 : 0));
                DeviceReadingLampNativeActivity.this.sendControlAction("switch", hashMap);
            }
        });
        this.backLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back-light taps are ignored while the lamp is off or in mode 4, where
                // updateLightMode also makes backLightHideView visible.
                if (DeviceReadingLampNativeActivity.this.currentMode != 4 && DeviceReadingLampNativeActivity.this.lightSwitch.isSelected()) {
                    HashMap hashMap = new HashMap(1);
                    hashMap.put("on", Integer.valueOf(!DeviceReadingLampNativeActivity.this.backLightSwitch.isSelected() ? 1 : 0));
                    DeviceReadingLampNativeActivity.this.sendControlAction("backlight", hashMap);
                }
            }
        });
        this.backLightDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeviceReadingLampNativeActivity.this.showBackLightInfoDialog();
            }
        });
        // Slider commits now reach onProgressCommitted, and mode taps reach onModeSelected.
        this.brightnessProgress.setProgressCommand(this);
        this.modeAdapter.listener = this;
        this.foldSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A selected foldSwitch means foldLayout is hidden: a tap while selected shows the
                // layout and clears the selection, and a tap while unselected hides it and selects
                // the switch.
                DeviceReadingLampNativeActivity.this.foldLayout.setVisibility(DeviceReadingLampNativeActivity.this.foldSwitch.isSelected() ? View.VISIBLE : View.GONE);
                DeviceReadingLampNativeActivity.this.foldSwitch.setSelected(!DeviceReadingLampNativeActivity.this.foldSwitch.isSelected());
            }
        });
        this.lightTimerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeviceReadingLampNativeActivity.this.showTimerDialog();
            }
        });
        this.delayTimerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeviceReadingLampNativeActivity.this.showDelayInfoDialog();
            }
        });
        // Looks up the platform's status-bar height resource; getIdentifier returns 0 when it does
        // not exist, and then the title margin is left unchanged.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            float statusBarPx = getResources().getDimensionPixelSize(identifier);
            int statusBarDip;
            // pxToDip is looked up reflectively; the invoked method's own exception is rethrown unwrapped
            try {
                // pxToDip is a static method on a class returned by ClassResolver, invoked with a
                // null receiver; its boxed Integer result is the status-bar height in dp.
                statusBarDip = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("pxToDip", Context.class, float.class).invoke(null, this, statusBarPx);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            this.mStatusBarHeight = statusBarDip;
            // The stored height is in dp, but the margin passed is the raw pixel size. For
            // example, a 24 dp bar on a 3x screen is stored as 24 and gives a 72 px margin; bars
            // of 20 dp or less get no margin.
            if (this.mStatusBarHeight > 20) {
                setTitleMarginTop(getResources().getDimensionPixelSize(identifier));
            }
        }
    }

    /**
     * Runs only with device info: it shows the back-light explanation once per device, copies
     * slider ranges from the profile, applies every service state reported with the device and
     * finally creates the handler.
     */
    @Override
    public final void init() {
        if (this.mDeviceInfo != null) {
            String deviceId = this.mDeviceInfo.getDeviceId();
            String fuzzyHalfData;
            try {
                // The device id is passed through fuzzyHalfData by reflection, and the result is
                // used as the key for the per-device "isBackLightShowed" flag.
                fuzzyHalfData = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, deviceId);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            DeviceDataManager deviceDataManager = new DeviceDataManager();
            DeviceDataTable deviceDataTable = deviceDataManager.get(fuzzyHalfData, "isBackLightShowed");
            // The dialog appears unless the stored value is exactly "true", and the flag is
            // written immediately so later launches skip it.
            if (deviceDataTable == null || !TextUtils.equals(deviceDataTable.getValue(), "true")) {
                showBackLightInfoDialog();
                deviceDataManager.insert(new DeviceDataTable(fuzzyHalfData, "isBackLightShowed", "true"));
            }
            this.lightNameText.setText(this.mDeviceInfo.getDeviceName());
            if (this.mProfileConfig != null) {
                List<ServiceInfo> services = this.mProfileConfig.getServices();
                if (services != null) {
                    for (ServiceInfo serviceInfo : services) {
                        if (serviceInfo != null) {
                            List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
                            // Only the first characteristic of each service provides min and max;
                            // services without characteristics keep the defaults.
                            if (characteristics != null && characteristics.size() > 0) {
                                if ("brightness".equals(serviceInfo.getServiceId())) {
                                    this.minBrightness = characteristics.get(0).getMin();
                                    this.maxBrightness = characteristics.get(0).getMax();
                                } else if ("cct".equals(serviceInfo.getServiceId())) {
                                    this.minCct = characteristics.get(0).getMin();
                                    this.maxCct = characteristics.get(0).getMax();
                                }
                            }
                        }
                    }
                }
            }
            List<ServiceEntity> services2 = this.mDeviceInfo.getServices();
            if (services2 != null) {
                for (ServiceEntity serviceEntity : services2) {
                    if (serviceEntity != null) {
                        // Each reported service goes through updateState and putService. Mode,
                        // timer, delay and colour-temperature views are also repainted from the
                        // cache whenever "switch" arrives, so they end up reflecting the lamp
                        // state whether "switch" is listed before or after them.
                        updateState(serviceEntity.getServiceId(), serviceEntity.getData());
                    }
                }
            }
        }
        // Created last, so a failure message or countdown callback before init finishes would find
        // handler unset.
        this.handler = new ReadingLampHandler(this);
    }

    /**
     * Builds the title in STATUS style.
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    /**
     * Inflated once with the application context and cached; every later call returns the same
     * view.
     */
    @Override
    public final View initContentView() {
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(BaseUtil2.getAppContext()).inflate(R.layout.activity_device_reading_lamp_native, null);
        }
        return this.mContentView;
    }

    /**
     * Maps a service id to a fresh, empty entity that updateState uses to parse JSON. "switch" and
     * "backlight" share BinarySwitchEntity, and an empty or unknown id returns null, which makes
     * updateState drop the data.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if ("switch".equals(str)) {
            return new BinarySwitchEntity();
        }
        if ("lightMode".equals(str)) {
            return new LightModeEntity();
        }
        if ("brightness".equals(str)) {
            return new BrightnessEntity();
        }
        if ("backlight".equals(str)) {
            return new BinarySwitchEntity();
        }
        if ("cct".equals(str)) {
            return new ColorTemperatureEntity();
        }
        if ("timer".equals(str)) {
            return new TimerEntity();
        }
        if ("delay".equals(str)) {
            return new DelayEntity();
        }
        return null;
    }

    /**
     * Ignores empty ids and null entities. Otherwise it caches the entity before updating the
     * views for its service, so later lookups in the same call, such as the switch branch reading
     * "backlight", see the newest data.
     */
    @Override
    public final void putService(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (!TextUtils.isEmpty(str) && baseServiceTypeEntity != null) {
            this.mServiceTypeMap.put(str, baseServiceTypeEntity);
            if ("switch".equals(str)) {
                if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
                    // The lamp counts as on only when the power state is exactly 1; any other
                    // value is treated as off.
                    this.mCurrentState = ((BinarySwitchEntity) baseServiceTypeEntity).getPowerSwitchOnState() == 1;
                    this.lightSwitch.setSelected(this.mCurrentState);
                    this.lightBgImage.setSelected(this.mCurrentState);
                    this.lightLogo.setSelected(this.mCurrentState);
                    // Status and name text are black while on and white while off.
                    int i = this.mCurrentState ? Color.BLACK : Color.WHITE;
                    this.lightStatusText.setTextColor(i);
                    this.lightNameText.setTextColor(i);
                    this.lightStatusText.setText(getString(this.mCurrentState ? R.string.reading_lamp_status_on : R.string.reading_lamp_status_off));
                    // The cached back-light state is shown only while the lamp is on; when it is
                    // off, the back light is drawn as off whatever its cached value is.
                    if (this.mCurrentState) {
                        BaseServiceTypeEntity baseServiceTypeEntity2 = this.mServiceTypeMap.get("backlight");
                        if (baseServiceTypeEntity2 instanceof BinarySwitchEntity) {
                            updateBackLightState(((BinarySwitchEntity) baseServiceTypeEntity2).getPowerSwitchOnState() == 1);
                        }
                        this.brightnessValueText.setVisibility(View.VISIBLE);
                        this.brightnessProgress.setColorProgress(ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
                        this.brightnessText.setTextColor(ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
                    } else {
                        this.brightnessValueText.setVisibility(View.GONE);
                        this.brightnessText.setTextColor(Color.BLACK);
                        this.brightnessProgress.setColorProgress(Color.GRAY);
                        updateBackLightState(false);
                    }
                    // These views read lightSwitch or mCurrentState, so they are redrawn from the
                    // current mode and the cached timer, delay and colour temperature whenever
                    // power changes.
                    updateLightMode(this.currentMode);
                    updateTimer(this.mServiceTypeMap.get("timer"));
                    updateDelay(this.mServiceTypeMap.get("delay"));
                    updateColorTemp(this.colorTemp);
                }
            } else if ("lightMode".equals(str)) {
                if (baseServiceTypeEntity instanceof LightModeEntity) {
                    updateLightMode(((LightModeEntity) baseServiceTypeEntity).getMode());
                }
            } else if ("brightness".equals(str)) {
                if (baseServiceTypeEntity instanceof BrightnessEntity) {
                    this.mBrightness = ((BrightnessEntity) baseServiceTypeEntity).getBrightness();
                    int i3 = this.minBrightness;
                    // Converts the raw value to the slider's percent relative to the range,
                    // rounding half up: with range 26..255 and brightness 140, (114 × 100 / 229) +
                    // 0.5 = 50.28, giving 50.
                    updateBrightnessView((int) (((((float) (this.mBrightness - i3)) * 100.0f) / ((float) (this.maxBrightness - i3))) + 0.5f));
                }
            } else if ("backlight".equals(str)) {
                if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
                    updateBackLightState(((BinarySwitchEntity) baseServiceTypeEntity).getPowerSwitchOnState() == 1);
                }
            } else if ("cct".equals(str)) {
                if (baseServiceTypeEntity instanceof ColorTemperatureEntity) {
                    updateColorTemp(((ColorTemperatureEntity) baseServiceTypeEntity).getColorTemperature());
                }
            } else if ("timer".equals(str)) {
                // Timer and delay entities are passed on uncast; updateTimer and updateDelay
                // ignore anything that is not their own type.
                updateTimer(baseServiceTypeEntity);
            } else if ("delay".equals(str)) {
                updateDelay(baseServiceTypeEntity);
            }
        }
    }

    @Override
    public final void updateState(String str, String str2) {
        BaseServiceTypeEntity service;
        // Both id and data must be non-empty and the id must be known to getService; the parsed
        // entity then goes to putService, which also ignores a null parse result.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && (service = getService(str)) != null) {
            putService(str, service.parseJsonData(str2));
        }
    }

    /**
     * The three values are joined with colons, each zero-padded to two digits: 1, 5, 9 shows
     * "01:05:09" both in the delay row and under the switch.
     */
    @Override
    public final void onCountDownTick(long j, long j2, long j3) {
        if (!(this.delayTimerText == null || this.delaySwitchTimer == null)) {
            String str = String.format(Locale.ENGLISH, "%02d", Long.valueOf(j)) + ":" + String.format(Locale.ENGLISH, "%02d", Long.valueOf(j2)) + ":" + String.format(Locale.ENGLISH, "%02d", Long.valueOf(j3));
            this.delayTimerText.setText(str);
            this.delaySwitchTimer.setText(str);
            // On the tick that shows 00:00:01, the delay entry is dropped from the cache and the
            // countdown views are hidden one second later through handler.
            if (j == 0 && j2 == 0 && j3 == 1) {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceReadingLampNativeActivity.this.mServiceTypeMap.remove("delay");
                        DeviceReadingLampNativeActivity.this.hideDelayViews();
                    }
                }, 1000L);
            }
        }
    }

    /**
     * Every cloud command shows both the base loading dialog and the transparent overlay; they
     * stay up until finishPage runs from a callback or the failure handler.
     */
    @Override
    public final void sendCloudCommand(String str, Map<String, ? extends Object> map, ResultCallback resultCallback20) {
        super.sendCloudCommand(str, map, resultCallback20);
        super.showLoadingDialog();
        showLoading();
    }

    @Override
    public final void showLoadingDialog() {
        super.showLoadingDialog();
        showLoading();
    }

    @Override
    public final void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        hideLoading();
    }

    @Override
    public final void onDeviceNameChanged(String str) {
        // The view may not exist yet if the name changes before initView has run.
        if (this.lightNameText != null) {
            this.lightNameText.setText(str);
        }
    }

    /**
     * Built once on first use and reused; it opens at most once per device from init and on every
     * tap on backLightDescription. The arguments 1 and 2 are formatted into the two description
     * strings.
     */
    final void showBackLightInfoDialog() {
        if (this.backLightDialog == null) {
            this.backLightDialog = new Dialog(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.device_back_light_info_layout, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_back_light_description);
            TextView textView2 = (TextView) inflate.findViewById(R.id.tv_back_light_switch);
            textView.setText(getString(R.string.reading_lamp_back_light_description1, 1));
            textView2.setText(getString(R.string.reading_lamp_back_light_description2, 2));
            inflate.findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DeviceReadingLampNativeActivity.this.backLightDialog.dismiss();
                }
            });
            this.backLightDialog.requestWindowFeature(1);
            this.backLightDialog.setContentView(inflate);
            this.backLightDialog.setCanceledOnTouchOutside(false);
            Window window = this.backLightDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    window.setAttributes(attributes);
                }
            }
        }
        if (!this.backLightDialog.isShowing()) {
            this.backLightDialog.show();
        }
    }

    @Override
    public final void onModeSelected(int i) {
        HashMap hashMap = new HashMap(1);
        hashMap.put("mode", Integer.valueOf(i));
        sendControlAction("lightMode", hashMap);
    }

    @Override
    public final void onProgressCommitted(int i) {
        int i2 = this.minBrightness;
        this.mBrightness = i2 + ((int) ((((float) (this.maxBrightness - i2)) * (((float) i) / 100.0f)) + 0.5f));
        updateBrightnessView(i);
        Map<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("brightness", this.mBrightness);
        sendServiceCommand("brightness", hashMap);
    }

    /**
     * Does nothing, not even storing currentMode, until modeList exists. An entry is highlighted
     * (status 1) only when its code matches and the lamp is on, so turning the lamp off clears
     * every highlight.
     */
    private void updateLightMode(int i) {
        if (this.modeList != null) {
            this.currentMode = i;
            for (LampModeEntity lampModeItem : this.modeList) {
                if (lampModeItem != null) {
                    if (lampModeItem.mMode != i || !this.lightSwitch.isSelected()) {
                        lampModeItem.status = 0;
                    } else {
                        lampModeItem.status = 1;
                    }
                }
            }
            if (this.modeAdapter != null) {
                this.modeAdapter.notifyDataSetChanged();
            }
            // The colour-temperature row and its divider are shown only in mode 6.
            if (i == 6) {
                this.sunshineLayout.setVisibility(View.VISIBLE);
                this.sunshineLine.setVisibility(View.VISIBLE);
            } else {
                this.sunshineLayout.setVisibility(View.GONE);
                this.sunshineLine.setVisibility(View.GONE);
            }
            // In mode 4, backLightHideView is made visible; the back-light click listener also
            // refuses taps in this mode.
            if (i == 4) {
                this.backLightHideView.setVisibility(View.VISIBLE);
            } else {
                this.backLightHideView.setVisibility(View.GONE);
            }
            updateBackground(i);
        }
    }

    /**
     * The background is grey while the lamp is off; otherwise mode 2 and mode 3 each get their own
     * gradient, and every other code, including 4 and 6, gets the shared "other" gradient.
     */
    private void updateBackground(int i) {
        if (!this.lightSwitch.isSelected()) {
            this.lampBackground.setBackgroundResource(R.drawable.shape_reading_lamp_gray);
        } else if (i == 2) {
            this.lampBackground.setBackgroundResource(R.drawable.shape_reading_lamp_gradient_read);
        } else if (i != 3) {
            this.lampBackground.setBackgroundResource(R.drawable.shape_reading_lamp_gradient_other);
        } else {
            this.lampBackground.setBackgroundResource(R.drawable.shape_reading_lamp_gradient_write);
        }
    }

    private void updateBrightnessView(int i) {
        // The label is mBrightness relative to maxBrightness alone, while i is relative to the
        // min..max span: a raw 141 of 255 shows 55% while the slider sits at 50.
        this.brightnessValueText.setText(new StringBuilder(String.valueOf((int) ((this.mBrightness * 100.0f / this.maxBrightness) + 0.5f))).append("%"));
        // Clamp to the progress range, then sync the shown and the last committed progress
        VoiceProgress progress = this.brightnessProgress;
        int clamped;
        if (i < progress.mMinValue) {
            clamped = progress.mMinValue;
        } else if (i > progress.mMaxValue) {
            clamped = progress.mMaxValue;
        } else {
            clamped = i;
        }
        progress.horizontalProgress.setProgress(clamped);
        progress.currentProgress = clamped;
        progress.newProgress = progress.currentProgress;
    }

    /**
     * The status text is visible and the label uses the "open" colour only while the back light is
     * on.
     */
    private void updateBackLightState(boolean z) {
        this.backLightSwitch.setSelected(z);
        this.backLightText.setTextColor(z ? ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color) : Color.BLACK);
        this.backLightStatusText.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the value and colours the row by the lamp's on state; the row's switch icon mirrors
     * lamp power, not a separate setting.
     */
    private void updateColorTemp(int i) {
        this.colorTemp = i;
        this.sunshineText.setTextColor(this.lightSwitch.isSelected() ? ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color) : Color.BLACK);
        this.sunshineValue.setTextColor(this.lightSwitch.isSelected() ? ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color) : Color.BLACK);
        this.sunshineSwitch.setSelected(this.lightSwitch.isSelected());
        this.sunshineValue.setText(new StringBuilder(String.valueOf(i)).append("K").toString());
    }

    /**
     * Anything other than a TimerEntity, including the null returned for an uncached "timer",
     * leaves the view unchanged. An empty or missing list hides the timer; otherwise the first
     * enabled entry is shown, and if none is enabled the timer is hidden.
     */
    private void updateTimer(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof TimerEntity) {
            TimerEntity timerEntity = (TimerEntity) baseServiceTypeEntity;
            if (timerEntity.getTimer() == null || timerEntity.getTimer().size() <= 0) {
                hideTimer();
            } else {
                showTimer(findEnabledTimer(timerEntity.getTimer()));
            }
        }
    }

    /**
     * With both start and end, the label reads as "on" and shows "start-end", e.g. "07:00-22:30".
     * With only start it still reads as "on" and shows one time. Otherwise it reads as "off" and
     * shows the end time, which can be "" if that is empty as well.
     */
    private void showTimer(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        if (deviceTimeDelayValueEntity == null || deviceTimeDelayValueEntity.getEnable().intValue() != 1) {
            hideTimer();
            return;
        }
        this.lightTimerIcon.setSelected(true);
        this.lightTimerText.setVisibility(View.VISIBLE);
        String str;
        if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getStart()) && !TextUtils.isEmpty(deviceTimeDelayValueEntity.getEnd())) {
            this.timerText.setText(R.string.reading_lamp_timer_on);
            str = new StringBuilder(formatTime(deviceTimeDelayValueEntity.getStart())).append("-").append(formatTime(deviceTimeDelayValueEntity.getEnd())).toString();
        } else if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getStart())) {
            this.timerText.setText(R.string.reading_lamp_timer_on);
            str = formatTime(deviceTimeDelayValueEntity.getStart());
        } else {
            this.timerText.setText(R.string.reading_lamp_timer_off);
            str = formatTime(deviceTimeDelayValueEntity.getEnd());
        }
        this.lightTimerText.setText(str);
        this.timerText.setTextColor(ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
    }

    /**
     * Returns the first entry whose enable value is exactly 1; entries with a null or other enable
     * value are skipped, and a null list or no match returns null.
     */
    private static DeviceTimeDelayValueEntity findEnabledTimer(List<DeviceTimeDelayValueEntity> list) {
        if (list != null) {
            for (DeviceTimeDelayValueEntity next : list) {
                if (next.getEnable() != null && next.getEnable().intValue() == 1) {
                    return next;
                }
            }
        }
        return null;
    }

    private void hideTimer() {
        this.lightTimerIcon.setSelected(false);
        this.lightTimerText.setVisibility(View.GONE);
        this.timerText.setText(R.string.reading_lamp_timer);
        this.timerText.setTextColor(Color.BLACK);
    }

    /**
     * Converts a GMT hour-minute string to local time through DateUtils4 and pads both fields,
     * e.g. a parse result of [7, 5] gives "07:05". Empty input or a result with fewer than two
     * fields gives "".
     */
    private static String formatTime(String str) {
        if (!TextUtils.isEmpty(str)) {
            int[] parseGmtHourMinuteToLocal = DateUtils4.parseGmtHourMinuteToLocal(str);
            if (parseGmtHourMinuteToLocal.length >= 2) {
                return String.format(Locale.ENGLISH, "%02d", Integer.valueOf(parseGmtHourMinuteToLocal[0])) + ":" + String.format(Locale.ENGLISH, "%02d", Integer.valueOf(parseGmtHourMinuteToLocal[1]));
            }
        }
        return "";
    }

    /**
     * Only the first delay entry is used. Non-DelayEntity values, including null, are ignored, and
     * an empty or missing list hides the countdown.
     */
    private void updateDelay(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof DelayEntity) {
            DelayEntity delayEntity = (DelayEntity) baseServiceTypeEntity;
            if (delayEntity.getDelay() == null || delayEntity.getDelay().size() <= 0) {
                hideDelayViews();
                return;
            }
            showDelay(delayEntity.getDelay().get(0));
        }
    }

    private void showDelay(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        if (deviceTimeDelayValueEntity == null) {
            return;
        }
        // While the lamp is on, an end time means a pending switch-off, shown in black. While it
        // is off, a start time means a pending switch-on, shown in white. Every other combination
        // hides the countdown.
        if (this.mCurrentState && !TextUtils.isEmpty(deviceTimeDelayValueEntity.getEnd())) {
            this.delayText.setText(R.string.reading_lamp_dalay_timer_off);
            this.switchDelayText.setText(R.string.reading_lamp_dalay_timer_off);
            this.switchDelayText.setTextColor(Color.BLACK);
            this.delaySwitchTimer.setTextColor(Color.BLACK);
            showDelayViews();
        } else if (this.mCurrentState || TextUtils.isEmpty(deviceTimeDelayValueEntity.getStart())) {
            hideDelayViews();
        } else {
            this.delayText.setText(R.string.reading_lamp_dalay_timer_on);
            this.switchDelayText.setText(R.string.reading_lamp_dalay_timer_on);
            this.switchDelayText.setTextColor(Color.WHITE);
            this.delaySwitchTimer.setTextColor(Color.WHITE);
            showDelayViews();
        }
    }

    /**
     * Swaps the static delay icon for the animated one and shows both countdown texts, which
     * onCountDownTick fills in.
     */
    private void showDelayViews() {
        this.delayTimerText.setVisibility(View.VISIBLE);
        this.switchDelayText.setVisibility(View.VISIBLE);
        this.delaySwitchTimer.setVisibility(View.VISIBLE);
        this.delayTimerIcon.setVisibility(View.GONE);
        this.delayText.setTextColor(ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
        this.delayTimerGif.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showDelayViews and also resets the row label to its idle text.
     */
    private void hideDelayViews() {
        this.delayText.setText(R.string.reading_lamp_dalay_timer);
        this.delayTimerIcon.setVisibility(View.VISIBLE);
        this.delayText.setTextColor(Color.BLACK);
        this.delayTimerText.setVisibility(View.GONE);
        this.delayTimerGif.setVisibility(View.GONE);
        this.switchDelayText.setVisibility(View.GONE);
        this.delaySwitchTimer.setVisibility(View.GONE);
    }

    // Sends the command directly when the lamp is on; otherwise switches the lamp on first
    private void sendServiceCommand(final String serviceId, final Map<String, Object> map) {
        // Null ids or maps are ignored. On success the loading overlay is removed; on failure the
        // service id is posted to the handler so its cached state is re-applied.
        if (serviceId != null && map != null) {
            // Power-on payload, used only by the branch where the lamp is off.
            HashMap hashMap = new HashMap(1);
            hashMap.put("on", 1);
            if (this.lightSwitch.isSelected()) {
                sendCloudCommand(serviceId, map, new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String str, @Nullable Object obj) {
                        if (i != 0) {
                            DeviceReadingLampNativeActivity.this.sendFailureMessage(serviceId, i);
                            return;
                        }
                        DeviceReadingLampNativeActivity.this.finishPage();
                    }
                });
            } else {
                // If the power-on fails, the original command is never sent and the failure is
                // reported under the original service id, not "switch".
                sendCloudCommand("switch", hashMap, new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String str, @Nullable Object obj) {
                        if (i == 0) {
                            // After a successful power-on, the original command is sent directly,
                            // without waiting for the device to report its new state.
                            DeviceReadingLampNativeActivity.this.sendCloudCommand(serviceId, map, new ResultCallback20() {
                                @Override
                                public final void onResult(int code, String msg, @Nullable Object data) {
                                    if (code != 0) {
                                        DeviceReadingLampNativeActivity.this.sendFailureMessage(serviceId, code);
                                        return;
                                    }
                                    DeviceReadingLampNativeActivity.this.finishPage();
                                }
                            });
                            return;
                        }
                        DeviceReadingLampNativeActivity.this.sendFailureMessage(serviceId, i);
                    }
                });
            }
        }
    }

    /**
     * Fills the fields ReadingLampHandler checks: what -100, arg1 the error code, obj the service
     * id. It needs handler, which init creates.
     */
    private void sendFailureMessage(String serviceId, int errorCode) {
        Message obtain = Message.obtain();
        obtain.what = -100;
        obtain.arg1 = errorCode;
        obtain.obj = serviceId;
        this.handler.sendMessage(obtain);
    }

    /**
     * Skipped while finishing; otherwise it builds, once, a dialog whose only content is a
     * transparent full-screen layout, and shows it if it is not already showing.
     */
    private void showLoading() {
        if (!isFinishing()) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new Dialog(this, R.style.hide_dialog_style);
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                linearLayout.setBackgroundColor(0);
                this.loadingDialog.setContentView(linearLayout);
            }
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
        }
    }

    /**
     * Dismisses only when the dialog exists, is showing and the activity is not finishing.
     */
    private void hideLoading() {
        Dialog dialog = this.loadingDialog;
        boolean z = dialog != null && dialog.isShowing();
        if (!isFinishing() && z) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public final void release() {
    }

    /**
     * Ends a command: called from success callbacks and from the failure handler to remove both
     * loading layers.
     */
    @Override
    public final void finishPage() {
        super.dismissLoadingDialog();
        hideLoading();
    }

    @Override
    public final boolean isH5Style() {
        return true;
    }

    @Override
    public final boolean shouldUseCustomSwitcher() {
        return true;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without being
     * declared; the RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
     * compiler treats that branch as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
