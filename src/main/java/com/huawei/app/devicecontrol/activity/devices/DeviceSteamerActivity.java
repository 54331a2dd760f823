/*
 * Drives the control screen of a device with power, mode, light, target temperature, work time and
 * reservation controls. It builds the button row and wheel dialogs from the device profile,
 * renders incoming "switch", "temperature", "steam" and "faultDetection" entities into the views,
 * and turns taps into control actions. Each user change goes through updateEntity, which stores
 * the edited entity in mServiceTypeMap, re-renders it through putService and, outside
 * user-experience mode, sends only the changed keys. Rendering a "steam" entity runs updateStatus,
 * which picks the idle, working or reservation layout through refreshWorkState; that swaps the
 * button row and posts messages to TimerHandler. init relies on the views and buttons that
 * initView sets up.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil2;
import cafebabe.ButtonFactory;
import cafebabe.DensityUtils2;
import cafebabe.DeviceProfileHelper;
import cafebabe.Logger;
import cafebabe.TextSwitcherEntity;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.dialog.DeviceBottomDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.TextSwitchView;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.MakeFinishDialog;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.app.devicecontrol.view.device.DeviceSteamerDialog;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.SteamEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds shared entity state in the inherited mServiceTypeMap. Fallback entities from getService
 * are fresh and empty, so a missing service reads as all-default values until an update stores
 * one.
 */
public class DeviceSteamerActivity extends BaseDeviceActivity {
    static final String TAG = DeviceSteamerActivity.class.getSimpleName();
    /**
     * Passed to workButton.bindData when the row switches to the reservation layout; updateStatus
     * itself detects reservation by steam status 6.
     */
    private static final int RESERVATION = 5;
    /**
     * Passed to workButton.bindData when the row switches to the working layout.
     */
    private static final int WORKING = 6;
    /**
     * Steam status for an idle device: updateStatus shows the make-time title and stops the
     * divider blink for it, while every other non-negative status except 6 counts as working.
     */
    private static final int END = 0;

    /**
     * Read from the device info in loadDeviceProfile; it keys both the profile lookup and the
     * cached related fields that the mode callback reads.
     */
    String mProdId;

    // Dialog 对象
    DeviceSteamerDialog.Builder<Integer> tempDialogBuilder;
    /**
     * Replaced by showWorkTimeDialog on every call; the work-time click handler and onConfirm read
     * the wheels and selection of whichever builder is current.
     */
    DeviceSteamerDialog.Builder<Integer> timeDialogBuilder;
    /**
     * Replaced together with its builder each time the matching show method runs, for example when
     * a mode's related fields give a new range.
     */
    BaseDeviceDialog workTimeDialog;
    BaseDeviceDialog tempDialog;
    BaseDeviceDialog reservationDialog;
    /**
     * Rebuilt on each work-button tap in the reservation state, so its message names the mode that
     * is current at that moment.
     */
    DeviceBottomDialog reservationCancelDialog;
    DeviceBottomDialog workCancelDialog;

    /**
     * Reservation wheel values, filled once by initReservationDialog with 0 to 23 and 0 to 59, so
     * a wheel index equals the value it shows.
     */
    private final List<Integer> hourList = new ArrayList<>(24);
    private final List<Integer> minuteList = new ArrayList<>(60);

    private View mContentView;
    ImageView playButton;
    private ViewGroup onLayout;
    private TextView statusText;
    ViewGroup targetTempSetting;
    ViewGroup workTimeSetting;
    private TextView targetTempText;
    private TextView currentTempText;
    private TextView workTimeText;
    private CustomViewGroup buttonGroup;
    private BaseControlButton powerButton;
    private BaseControlButton modeButton;
    private BaseControlButton timerButton;
    private BaseControlButton lightButton;
    BaseControlButton workButton;
    /**
     * Buttons currently shown in buttonGroup; refreshButtonList clears and refills it for the idle
     * layout or the working and reservation layout.
     */
    private List<BaseControlButton> buttonList;
    private TextView remainTitleText;
    ImageView targetTempIcon;
    ImageView workTimeIcon;
    private ViewGroup tempSettingLayout;
    /**
     * Indexed by mode minus one, because the device's mode values start at 1; a mode of 3 shows
     * modeNames[2].
     */
    private String[] modeNames;
    /**
     * Created once in initView; release() drops its pending MSG_TIMING messages.
     */
    private TimerHandler handler;
    /**
     * Last state passed to setPowerState; setReservationMode changes onLayout's alpha only while
     * this is true, so it never brightens a powered-off layout.
     */
    private boolean powerOn;
    private TextView hourText;
    private TextView minuteText;
    private TextView dividerText;
    /**
     * Fades dividerText between the hour and minute fields while the device is not idle.
     */
    private AlphaAnimation blinkAnimation;
    private MakeFinishDialog finishDialog;
    /**
     * Styled tip entities built in init; reservationTip's text is rewritten with the preset time
     * each time reservation mode is entered.
     */
    private TextSwitcherEntity lackWaterTip;
    private TextSwitcherEntity gateTip;
    private TextSwitcherEntity reservationTip;
    private TextSwitcherEntity faultTip;

    @Override
    protected final View initContentView() {
        // Inflates the layout once and returns the same view afterwards; initView finds every
        // widget inside this view, so it must exist before initView runs.
        if (mContentView == null) {
            mContentView = View.inflate(this, R.layout.activity_hw_other_devices_steamer, null);
        }
        return mContentView;
    }

    /**
     * Finds every widget, styles the title and status bar, then builds the buttons from the
     * profile. The handler is created last, and only once, because later status updates post
     * messages to it.
     */
    @Override
    protected final void initView() {
        // 查找场景中的所有视图控件
        playButton = mContentView.findViewById(R.id.steamer_play);
        onLayout = mContentView.findViewById(R.id.steamer_on_layout);
        statusText = mContentView.findViewById(R.id.steamer_status_tv);
        targetTempSetting = mContentView.findViewById(R.id.steamer_targettemprature_setting);
        workTimeSetting = mContentView.findViewById(R.id.steamer_worktime_setting);
        targetTempText = mContentView.findViewById(R.id.steamer_targettemprature_tv);
        currentTempText = mContentView.findViewById(R.id.steamer_currenttemperature_tv);
        workTimeText = mContentView.findViewById(R.id.steamer_worktime_tv);
        buttonGroup = mContentView.findViewById(R.id.steamer_button_group);
        remainTitleText = mContentView.findViewById(R.id.steamer_remtime_tv_title);
        targetTempIcon = mContentView.findViewById(R.id.steamer_targettemprature_icon);
        workTimeIcon = mContentView.findViewById(R.id.steamer_worktime_icon);
        tempSettingLayout = mContentView.findViewById(R.id.temprature_setting_layout);
        modeNames = getResources().getStringArray(R.array.device_steamer_mode);
        hourText = mContentView.findViewById(R.id.time_hour);
        minuteText = mContentView.findViewById(R.id.time_min);
        dividerText = mContentView.findViewById(R.id.time_divider);

        // 标题栏自定义, 状态栏颜色
        mTitle.setStyle(2);
        // The same ARGB color is applied to the title bar and the status bar; false is passed as
        // the icon-tone flag.
        int color = 0xFFE2783B;
        setTitleBackgroundColor(color);
        setStatusBarColorAndIconTone(color, false);

        // Must exist before loadDeviceProfile, which adds the profile's buttons into it.
        buttonList = new ArrayList<>(10);
        loadDeviceProfile();
        if (handler == null) {
            handler = new TimerHandler(this);
        }
    }

    /**
     * Builds the title bar in STATUS style; updateStatus later writes the current mode name, or a
     * not-working text, into its status value.
     */
    @Override
    protected final NewCustomTitle createTitle() {
        NewCustomTitle.Builder created;
        created = new NewCustomTitle.Builder(this);
        created.style = NewCustomTitle.Style.STATUS;
        return created.build();
    }

    /**
     * Resolves the product id, loads the profile config if none is set, creates the control
     * buttons and sorts them by type. Buttons of types 1 to 4 fill the idle row in profile order,
     * while a type 5 or 6 button is held apart as workButton for the working and reservation
     * layouts.
     */
    private void loadDeviceProfile() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProdId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        // The config is fetched only when a product id exists and none was set already; with no
        // config the method returns and no buttons are created, so every listener in init is
        // skipped.
        if (!TextUtils.isEmpty(mProdId) && mProfileConfig == null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProdId);
        }
        if (mProfileConfig == null) {
            return;
        }
        // Caches the profile's related fields under mProdId; the mode callback's getRelatedFields
        // lookup depends on this having run.
        DeviceProfileHelper.cacheRelatedFields(mProdId, mProfileConfig);
        List<BaseControlButton> buttonListCache = null;
        // A ClassCastException while building is logged and leaves the list null, which ends the
        // method with an empty row.
        try {
            buttonListCache = new ButtonFactory().createButtons(this, mProfileConfig);
        } catch (ClassCastException e) {
            Logger.printError(true, TAG, "Class cast exception!");
        }
        if (buttonListCache == null) {
            return;
        }
        for (BaseControlButton button : buttonListCache) {
            if (button == null) {
                continue;
            }
            // If two buttons share a type, the later one replaces the field, but both are added to
            // buttonList and both are shown.
            int type = button.getType();
            if (type == 1) {
                powerButton = button;
                buttonList.add(button);
            } else if (type == 2) {
                modeButton = button;
                buttonList.add(button);
            } else if (type == 3) {
                timerButton = button;
                buttonList.add(button);
            } else if (type == 4) {
                lightButton = button;
                buttonList.add(button);
            } else if (type == 5 || type == 6) {
                workButton = button;
            }
        }
        refreshButtonGroup();
    }

    /**
     * Sets one column per button, so four idle buttons give four columns and the two-button
     * working row gives two. An empty or null list leaves the current group untouched.
     */
    private void refreshButtonGroup() {
        if (buttonList == null || buttonList.isEmpty()) {
            return;
        }
        buttonGroup.setColumn(buttonList.size());
        buttonGroup.removeAllViews();
        for (BaseControlButton button : buttonList) {
            buttonGroup.addView(button);
        }
    }

    /**
     * Removes only pending MSG_TIMING messages; finish messages already queued are still
     * delivered.
     */
    @Override
    protected final void release() {
        if (handler != null) {
            handler.removeMessages(TimerHandler.MSG_TIMING);
        }
    }

    @Override
    public final void finishPage() {
    }

    /**
     * Builds the tip entities, attaches click handlers to the views and to whichever buttons the
     * profile created, and creates every dialog plus the blink animation. The temperature and
     * work-time dialogs are first built with fixed ranges and later replaced by range data from
     * the mode's related fields.
     */
    @Override
    protected final void init() {
        // 下拉提示框的内容
        lackWaterTip = new TextSwitcherEntity();
        lackWaterTip.setContent(getString(R.string.steamer_lackwater));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        lackWaterTip.setColorSpan(colorSpan);
        // Tip text sizes are converted from sp to pixels for the current display; the fault tip
        // uses 15sp, the others 16sp.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 16.0f));
        lackWaterTip.setSizeSpan(sizeSpan);
        gateTip = new TextSwitcherEntity();
        gateTip.setContent(getString(R.string.steamer_gateState_open));
        ForegroundColorSpan gateColorSpan = new ForegroundColorSpan(Color.parseColor("#fcb127"));
        gateTip.setColorSpan(gateColorSpan);
        AbsoluteSizeSpan gateSizeSpan = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 16.0f));
        gateTip.setSizeSpan(gateSizeSpan);
        reservationTip = new TextSwitcherEntity();
        reservationTip.setContent("");
        ForegroundColorSpan reservationColorSpan = new ForegroundColorSpan(Color.BLACK);
        reservationTip.setColorSpan(reservationColorSpan);
        AbsoluteSizeSpan reservationSizeSpan = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 16.0f));
        reservationTip.setSizeSpan(reservationSizeSpan);
        String[] detectionName = getResources().getStringArray(R.array.device_steamer_faultdetection);
        faultTip = new TextSwitcherEntity();
        faultTip.setContent(detectionName[0]);
        ForegroundColorSpan faultColorSpan = new ForegroundColorSpan(Color.RED);
        faultTip.setColorSpan(faultColorSpan);
        AbsoluteSizeSpan faultSizeSpan = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 15.0f));
        faultTip.setSizeSpan(faultSizeSpan);
        // The fault tip also carries a scaled image span built from the offline drawable, centered
        // with the text.
        Bitmap bitmap = TextSwitchView.loadScaledBitmap(this, R.drawable.device_offline_img);
        TextSwitchView.CenteredImageSpan centeredImageSpan = new TextSwitchView.CenteredImageSpan(this, bitmap);
        faultTip.setExtraSpan(centeredImageSpan);

        // A selected play button means a run is in progress, so a tap sends command 0 with
        // operation 0 to stop; otherwise it sends command 1 with operation 1 to start, which
        // sendSteamCommand refuses when no work time is set.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playButton.isSelected()) {
                    sendSteamCommand(0, 0);
                } else {
                    sendSteamCommand(1, 1);
                }
            }
        });
        targetTempSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 给dialog设置初始值
                BaseServiceTypeEntity entity = getOrCreateEntity("temperature");
                if (!(entity instanceof TemperatureEntity)) {
                    entity = new TemperatureEntity();
                }
                DeviceSteamerDialog.Builder.selectInitialItem(tempDialogBuilder.firstWheel,
                        tempDialogBuilder.firstItems, ((TemperatureEntity) entity).getTargetTemperature() / 10);
                tempDialog.show();
            }
        });
        workTimeSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 给dialog设置初始值
                BaseServiceTypeEntity entity = getOrCreateEntity("steam");
                if (!(entity instanceof SteamEntity)) {
                    entity = new SteamEntity();
                }
                DeviceSteamerDialog.Builder.selectInitialItem(timeDialogBuilder.firstWheel,
                        timeDialogBuilder.firstItems, ((SteamEntity) entity).getTimeHour());
                DeviceSteamerDialog.Builder.selectInitialItem(timeDialogBuilder.secondWheel,
                        timeDialogBuilder.secondItems, ((SteamEntity) entity).getTimeMinute());
                workTimeDialog.show();
            }
        });
        if (powerButton != null) {
            powerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取实体类,如果实体类是开的则关闭,否则打开
                    BaseServiceTypeEntity entity = mServiceTypeMap.get("switch");
                    if (entity == null) {
                        entity = getService("switch");
                    }
                    if (entity instanceof BinarySwitchEntity) {
                        BinarySwitchEntity entityCache = (BinarySwitchEntity) entity;
                        if (entityCache.getPowerSwitchOnState() == 1) {
                            entityCache.setPowerSwitchOnState(0);
                        } else {
                            entityCache.setPowerSwitchOnState(1);
                        }
                        Map<String, Object> map = new HashMap<>(1);
                        map.put("on", entityCache.getPowerSwitchOnState());
                        updateEntity("switch", entity, map);
                    }
                }
            });
        }
        if (modeButton != null) {
            modeButton.setButtonClickCallback(new BaseControlButton.Callback2() {
                @Override
                public void onControlButtonClick(BaseControlButton button) {
                }

                @Override
                public void onAction(BaseControlButton button, String serviceId, String action, Object object) {
                    // Actions whose object is not an Integer mode value are ignored.
                    if (!(object instanceof Integer)) {
                        return;
                    }
                    int o = (int) object;
                    BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
                    if (entity == null) {
                        entity = getService("steam");
                    }
                    if (entity instanceof SteamEntity) {
                        SteamEntity entityCache = (SteamEntity) entity;
                        if (entityCache instanceof SteamEntity) {
                            // Related fields are looked up with the newly selected mode o, before
                            // setMode(o) below. They can change the temperature and
                            // work-time controls before the new mode is sent.
                            List<RelatedField> relatedFieldList = DeviceProfileHelper.getRelatedFields(mProdId,
                                    "steam", "mode", o);
                            // Without related fields for this mode, the new mode is stored and
                            // sent as the single "mode" key, and the method returns before the
                            // shared send at the end.
                            if (relatedFieldList == null || relatedFieldList.isEmpty()) {
                                entityCache.setMode(o);
                                Map<String, Object> map = new HashMap<>(1);
                                map.put("mode", entityCache.getMode());
                                updateEntity("steam", entity, map);
                                return;
                            }
                            for (RelatedField relatedField : relatedFieldList) {
                                List<Attribute> attributeList = relatedField.getAttributes();
                                if (attributeList == null || attributeList.isEmpty()) {
                                    continue;
                                }
                                for (Attribute attribute : attributeList) {
                                    // A targetTemperature attribute of the temperature service
                                    // controls the temperature setting: enable 0 greys it out,
                                    // otherwise it is enabled only while the device is powered on.
                                    if (TextUtils.equals(relatedField.getServiceId(), "temperature") && TextUtils.equals(attribute.getName(), "targetTemperature")) {
                                        if (attribute != null) {
                                            if (attribute.getEnable() == 0) {
                                                targetTempSetting.setEnabled(false);
                                                targetTempIcon.setEnabled(false);
                                            } else {
                                                BaseServiceTypeEntity fakeEntity = mServiceTypeMap.get("switch");
                                                if (fakeEntity == null) {
                                                    fakeEntity = getService("switch");
                                                }
                                                BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
                                                if (fakeEntity instanceof BinarySwitchEntity) {
                                                    binarySwitchEntity = (BinarySwitchEntity) fakeEntity;
                                                }
                                                if (binarySwitchEntity.getPowerSwitchOnState() == 1) {
                                                    targetTempSetting.setEnabled(true);
                                                    targetTempIcon.setEnabled(true);
                                                    // When the attribute gives min and max, the
                                                    // temperature dialog is rebuilt with that inclusive
                                                    // range. A default value is stored in tenths (a
                                                    // default of 100 becomes 1000 and shows as 100.0)
                                                    // directly in the map, so it is shown but not sent.
                                                    if (attribute.getMin() != null && attribute.getMax() != null) {
                                                        showTempRangeDialog(attribute.getMin(), attribute.getMax());
                                                        if (attribute.getDefaultValue() != null) {
                                                            BaseServiceTypeEntity fakeEntity2 = mServiceTypeMap.get("temperature");
                                                            if (fakeEntity2 == null) {
                                                                fakeEntity2 = getService("temperature");
                                                            }
                                                            if (fakeEntity2 instanceof TemperatureEntity) {
                                                                TemperatureEntity temperatureEntityCache = (TemperatureEntity) fakeEntity2;
                                                                temperatureEntityCache.setTargetTemperature(attribute.getDefaultValue() * 10);
                                                                mServiceTypeMap.put("temperature", fakeEntity2);
                                                                setTargetTempText(temperatureEntityCache.getTargetTemperature());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (TextUtils.equals(relatedField.getServiceId(), "steam") && TextUtils.equals(attribute.getName(), "timeHour")) {
                                        // A timeHour attribute of the steam service controls the
                                        // work-time setting; enable 0 greys it out.
                                        if (attribute.getEnable() == 0) {
                                            // 把按钮颜色变灰
                                            workTimeSetting.setEnabled(false);
                                            workTimeIcon.setEnabled(false);
                                        } else {
                                            // 获取实体类
                                            BaseServiceTypeEntity fakeEntity = mServiceTypeMap.get("switch");
                                            if (fakeEntity == null) {
                                                fakeEntity = getService("switch");
                                            }
                                            BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
                                            if (fakeEntity instanceof BinarySwitchEntity) {
                                                binarySwitchEntity = (BinarySwitchEntity) fakeEntity;
                                            }
                                            // Unlike the temperature branch, the work-time range
                                            // below is rebuilt even when the device is off; only
                                            // re-enabling the setting waits for power on.
                                            if (binarySwitchEntity.getPowerSwitchOnState() == 1) {
                                                workTimeSetting.setEnabled(true);
                                                workTimeIcon.setEnabled(true);
                                            }
                                            if (attribute.getMin() != null && attribute.getMax() != null) {
                                                showWorkTimeDialog(attribute.getMin(), attribute.getMax());
                                                if (attribute.getDefaultValue() != null) {
                                                    BaseServiceTypeEntity fakeEntity2 = mServiceTypeMap.get("steam");
                                                    if (fakeEntity2 == null) {
                                                        fakeEntity2 = getService("steam");
                                                    }
                                                    if (fakeEntity2 instanceof SteamEntity) {
                                                        SteamEntity steamEntityCache = (SteamEntity) fakeEntity2;
                                                        // The hour default is stored as is, without scaling,
                                                        // and shown together with the minute already in the
                                                        // entity; it is not sent.
                                                        steamEntityCache.setTimeHour(attribute.getDefaultValue());
                                                        mServiceTypeMap.put("steam", fakeEntity2);
                                                        setWorkTimeText(steamEntityCache.getTimeHour(), steamEntityCache.getTimeMinute());
                                                    }
                                                }
                                            }
                                        }
                                    } else if (TextUtils.equals(relatedField.getServiceId(), "steam") && TextUtils.equals(attribute.getName(), "timeMin")) {
                                        // A timeMin attribute only supplies a default minute,
                                        // stored and shown locally in the same way as the hour.
                                        if (attribute.getDefaultValue() != null) {
                                            BaseServiceTypeEntity fakeEntity = mServiceTypeMap.get("steam");
                                            if (fakeEntity == null) {
                                                fakeEntity = getService("steam");
                                            }
                                            if (fakeEntity instanceof SteamEntity) {
                                                SteamEntity steamEntityCache = (SteamEntity) fakeEntity;
                                                steamEntityCache.setTimeMinute(attribute.getDefaultValue());
                                                mServiceTypeMap.put("steam", fakeEntity);
                                                setWorkTimeText(steamEntityCache.getTimeHour(), steamEntityCache.getTimeMinute());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // After all related fields have been applied, only the new mode is sent;
                        // the local temperature and time defaults set above are not part of this
                        // action.
                        entityCache.setMode(o);
                        Map<String, Object> map = new HashMap<>(1);
                        map.put("mode", entityCache.getMode());
                        updateEntity("steam", entity, map);
                    }
                }
            });
        }
        if (lightButton != null) {
            lightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the light value the same way power is toggled: 1 becomes 0, anything
                    // else becomes 1, and only "light" is sent.
                    BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
                    if (entity == null) {
                        entity = getService("steam");
                    }
                    if (entity instanceof SteamEntity) {
                        SteamEntity entityCache = (SteamEntity) entity;
                        if (entityCache.getLight() == 1) {
                            entityCache.setLight(0);
                        } else {
                            entityCache.setLight(1);
                        }
                        Map<String, Object> map = new HashMap<>(1);
                        map.put("light", entityCache.getLight());
                        updateEntity("steam", entity, map);
                    }
                }
            });
        }
        if (timerButton != null) {
            timerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The reservation dialog keeps its last wheel positions between openings,
                    // since it is built once in init.
                    reservationDialog.show();
                }
            });
        }
        if (workButton != null) {
            workButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 如果正在工作
                    int type = workButton.getType();
                    if (type == 6) {
                        workCancelDialog.show();
                    } else if (type == 5) {
                        initReservationCancelDialog();
                        reservationCancelDialog.show();
                    }
                }
            });
        }

        // 初始化目标温度选择框(后面用实体类修改值)
        showTempRangeDialog(30, 100);
        showWorkTimeDialog(0, 5);
        // Called only here, since each call appends another set of values to the hour and minute
        // lists.
        initReservationDialog();

        // 创建取消工作提示框
        DeviceBottomDialog.Builder builder2 = new DeviceBottomDialog.Builder(this);
        String reservationcancelStr = getString(R.string.steamer_workcancel_message);
        if (TextUtils.isEmpty(reservationcancelStr)) {
            builder2.mMessage = "";
        } else {
            builder2.mMessage = reservationcancelStr;
        }
        String reservationcancelNegative = getString(R.string.steamer_workcancel_negative_1);
        View.OnClickListener yesListener2 =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workCancelDialog.dismiss();
            }
        };
        builder2.negativeText = reservationcancelNegative;
        builder2.negativeListener = yesListener2;
        String reservationcancelPositive = getString(R.string.steamer_workcancel_positive);
        View.OnClickListener noListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workCancelDialog.dismiss();
                // 给出状态
                sendSteamCommand(2, 2);
            }
        };
        builder2.positiveText = reservationcancelPositive;
        builder2.positiveListener = noListener2;
        workCancelDialog = builder2.build();
        // Built here so the field is never null; the work-button handler rebuilds it before every
        // show.
        initReservationCancelDialog();

        // 蒸汽完成提示框
        MakeFinishDialog.Builder finishBuilder = new MakeFinishDialog.Builder(this);
        finishBuilder.listener = new FinishDismissListener();
        finishBuilder.mTitle = finishBuilder.mContext.getString(R.string.steamer_work_finish);
        finishDialog = finishBuilder.create();
        finishDialog.getWindow().setGravity(Gravity.BOTTOM);

        // 控件闪烁
        blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Rebuilds the temperature dialog for whole degrees min to max inclusive and replaces both
     * tempDialogBuilder and tempDialog. The wheel starts at the current target divided by 10, and
     * confirming sends the choice multiplied by 10.
     */
    void showTempRangeDialog(int min, int max) {
        // The list holds max minus min plus one items; max is only an initial capacity.
        final List<Integer> tempRangeList = new ArrayList<>(max);
        for (int i = min; i <= max; i++) {
            tempRangeList.add(i);
        }
        BaseServiceTypeEntity entity = getOrCreateEntity("temperature");
        TemperatureEntity temperatureEntity = new TemperatureEntity();
        if (entity instanceof TemperatureEntity) {
            temperatureEntity = (TemperatureEntity) entity;
        }
        tempDialogBuilder = new DeviceSteamerDialog.Builder<>(this);
        tempDialogBuilder.setTitleString(getString(R.string.steamer_targettemprature_str));
        tempDialogBuilder.firstItems = tempRangeList;
        tempDialogBuilder.firstUnit = getString(R.string.bath_heater_temperature_unit);
        tempDialogBuilder.firstInitial = temperatureEntity.getTargetTemperature() / 10;
        tempDialogBuilder.setButtonListener(new BaseDeviceDialog.ButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                tempDialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                tempDialog.dismiss();
                int[] position = new int[2];
                position[0] = tempDialogBuilder.firstSelected;
                position[1] = tempDialogBuilder.secondSelected;
                // An index of -1 or one past the list end sends nothing, so confirming with no
                // valid selection just closes the dialog.
                if (position[0] >= 0 && position[0] < tempRangeList.size()) {
                    int targetTemp = tempRangeList.get(position[0]);
                    BaseServiceTypeEntity entity = mServiceTypeMap.get("temperature");
                    if (entity == null) {
                        entity = getService("temperature");
                    }
                    if (entity instanceof TemperatureEntity) {
                        TemperatureEntity temperatureEntityCache = (TemperatureEntity) entity;
                        // The target is sent in tenths: choosing 85 sends targetTemperature 850.
                        temperatureEntityCache.setTargetTemperature(targetTemp * 10);
                        Map<String, Object> map = new HashMap<>(1);
                        map.put("targetTemperature", temperatureEntityCache.getTargetTemperature());
                        updateEntity("temperature", entity, map);
                    }
                }
            }
        });

        tempDialog = tempDialogBuilder.getDialog();
    }

    /**
     * Rebuilds the work-time dialog with hours from min up to max minus one and minutes 0 to 59,
     * then replaces timeDialogBuilder and workTimeDialog. Confirming sends both timeHour and
     * timeMin together.
     */
    void showWorkTimeDialog(int min, int max) {
        List<Integer> hourRangeList = new ArrayList<>(24);
        List<Integer> minuteRangeList = new ArrayList<>(60);
        // max is exclusive here, unlike the temperature range: a call with 0 and 5 offers hours 0
        // to 4.
        for (int i = min; i < max; i++) {
            hourRangeList.add(i);
        }
        for (int i = 0; i < 60; i++) {
            minuteRangeList.add(i);
        }
        BaseServiceTypeEntity entity = getOrCreateEntity("steam");
        SteamEntity steamEntity = new SteamEntity();
        if (entity instanceof SteamEntity) {
            steamEntity = (SteamEntity) entity;
        }
        timeDialogBuilder = new DeviceSteamerDialog.Builder<>(this);
        timeDialogBuilder.setTitleString(getString(R.string.steamer_worktime_str));
        timeDialogBuilder.firstItems = hourRangeList;
        timeDialogBuilder.firstUnit = getString(R.string.device_control_hour);
        timeDialogBuilder.firstInitial = steamEntity.getTimeHour();
        timeDialogBuilder.secondItems = minuteRangeList;
        timeDialogBuilder.secondUnit = getString(R.string.device_control_minute);
        timeDialogBuilder.secondInitial = steamEntity.getTimeMinute();
        timeDialogBuilder.setButtonListener(new BaseDeviceDialog.ButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                workTimeDialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                workTimeDialog.dismiss();
                int[] position = {timeDialogBuilder.firstSelected, timeDialogBuilder.secondSelected};
                int size = hourRangeList.size();
                if (position[0] < size && position[0] >= 0
                        && position[1] < minuteRangeList.size() && position[1] >= 0) {
                    int hour = hourRangeList.get(position[0]);
                    int minute = minuteRangeList.get(position[1]);
                    // A zero duration is refused with a toast and nothing is stored or sent.
                    if (minute == 0 && hour == 0) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                getString(R.string.steamer_modify_worktime));
                        return;
                    }
                    BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
                    if (entity == null) {
                        entity = getService("steam");
                    }
                    if (entity instanceof SteamEntity) {
                        SteamEntity steamEntityCache = (SteamEntity) entity;
                        steamEntityCache.setTimeHour(hour);
                        steamEntityCache.setTimeMinute(minute);
                        // In user-experience mode nothing reaches the device, so the remaining
                        // time is set to the chosen duration locally to keep the countdown display
                        // in step.
                        if (mIsUserExperience) {
                            steamEntityCache.setRemainTimeHour(hour);
                            steamEntityCache.setRemainTimeMinute(minute);
                        }
                        Map<String, Object> map = new HashMap<>(2);
                        map.put("timeHour", steamEntityCache.getTimeHour());
                        map.put("timeMin", steamEntityCache.getTimeMinute());
                        updateEntity("steam", entity, map);
                    }
                }
            }
        });

        workTimeDialog = timeDialogBuilder.getDialog();
    }

    /**
     * Builds the reservation dialog once over 0 to 23 hours and 0 to 59 minutes, both starting at
     * 0. Confirming stores the preset time and sends preTimeHour and preTimeMin.
     */
    private void initReservationDialog() {
        for (int i = 0; i < 24; i++) {
            hourList.add(i);
        }
        for (int i = 0; i < 60; i++) {
            minuteList.add(i);
        }
        DeviceSteamerDialog.Builder reservationBuilder = new DeviceSteamerDialog.Builder<>(this);
        reservationBuilder.setTitleString(getString(R.string.device_steamer_reservation));
        reservationBuilder.firstItems = hourList;
        reservationBuilder.firstUnit = getString(R.string.device_control_hour);
        reservationBuilder.firstInitial = 0;
        reservationBuilder.secondItems = minuteList;
        reservationBuilder.secondUnit = getString(R.string.device_control_minute);
        reservationBuilder.secondInitial = 0;
        reservationBuilder.setButtonListener(new BaseDeviceDialog.ButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                reservationDialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                reservationDialog.dismiss();
                int[] position = {reservationBuilder.firstSelected, reservationBuilder.secondSelected};
                int size = hourList.size();
                if (position[0] < size && position[0] >= 0
                        && position[1] < minuteList.size() && position[1] >= 0) {
                    int hour = hourList.get(position[0]);
                    int minute = minuteList.get(position[1]);
                    // A reservation of 0 hours 0 minutes is refused with the same toast as an
                    // empty work time.
                    if (hour == 0 && minute == 0) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                getString(R.string.steamer_modify_worktime));
                        return;
                    }
                    BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
                    if (entity == null) {
                        entity = getService("steam");
                    }
                    if (entity instanceof SteamEntity) {
                        SteamEntity steamEntityCache = (SteamEntity) entity;
                        steamEntityCache.setPresetTimeHour(hour);
                        steamEntityCache.setPresetTimeMinute(minute);
                        // Status 6 is set only locally; because updateEntity re-renders through
                        // putService, updateStatus switches to the reservation layout at once. For
                        // 1 h 30 m it sends preTimeHour 1 and preTimeMin 30.
                        steamEntityCache.setStatus(6);
                        Map<String, Object> map = new HashMap<>(2);
                        map.put("preTimeHour", steamEntityCache.getPresetTimeHour());
                        map.put("preTimeMin", steamEntityCache.getPresetTimeMinute());
                        updateEntity("steam", entity, map);
                    }
                }
            }
        });

        reservationDialog = reservationBuilder.getDialog();
    }

    /**
     * Builds a fresh reservation-cancel dialog whose message names the current mode, replacing any
     * earlier instance.
     */
    void initReservationCancelDialog() {
        BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
        if (entity == null) {
            entity = getService("steam");
        }
        SteamEntity steamEntity = new SteamEntity();
        if (entity instanceof SteamEntity) {
            steamEntity = (SteamEntity) entity;
        }
        String reservationCancelStr = getString(R.string.steamer_reservationcancel_message, modeNames[0]);
        // Modes are 1-based: mode 3 uses modeNames[2]. A mode of 0 or one beyond the array keeps
        // the message built with modeNames[0].
        int index = steamEntity.getMode() - 1;
        if (index >= 0 && index < modeNames.length) {
            reservationCancelStr = getString(R.string.steamer_reservationcancel_message, modeNames[index]);
        }
        DeviceBottomDialog.Builder builder = new DeviceBottomDialog.Builder(this);
        if (TextUtils.isEmpty(reservationCancelStr)) {
            builder.mMessage = "";
        } else {
            builder.mMessage = reservationCancelStr;
        }
        String reservationcancelNegative = getString(R.string.steamer_reservationcancel_negative);
        View.OnClickListener yesListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reservationCancelDialog.dismiss();
            }
        };
        builder.negativeText = reservationcancelNegative;
        builder.negativeListener = yesListener;
        String reservationcancelPositive = getString(R.string.steamer_reservationcancel_positive);
        View.OnClickListener noListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reservationCancelDialog.dismiss();
                // 给出状态
                sendSteamCommand(2, 3);
            }
        };
        builder.positiveText = reservationcancelPositive;
        builder.positiveListener = noListener;
        reservationCancelDialog = builder.build();
    }

    /**
     * Renders one service entity into the views; updateEntity calls it for local changes as well
     * as incoming data. Entities of the wrong class for their type, or unknown types, change
     * nothing.
     */
    @Override
    public final void putService(String type, BaseServiceTypeEntity entity) {
        if (TextUtils.equals(type, "switch")) {
            if (entity instanceof BinarySwitchEntity) {
                BinarySwitchEntity entityCache = (BinarySwitchEntity) entity;
                // Any on-state other than 1 renders as off.
                if (entityCache.getPowerSwitchOnState() == 1) {
                    setPowerState(true);
                } else {
                    setPowerState(false);
                }
            }
        } else if (TextUtils.equals(type, "temperature")) {
            if (entity instanceof TemperatureEntity) {
                TemperatureEntity entityCache = (TemperatureEntity) entity;
                // Current temperature arrives in tenths: 253 shows as 25.3 followed by the unit
                // string.
                String current = String.valueOf(entityCache.getCurrentTemperature() / 10.0f);
                // 设置当前单位
                current += getString(R.string.bath_heater_temperature_unit);
                SpannableString spannableString = new SpannableString(current);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 13.0f));
                // The span starts after the number's text, so only the unit is shrunk to 13sp.
                spannableString.setSpan(sizeSpan, String.valueOf(entityCache.getCurrentTemperature() / 10.0f).length(),
                        current.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                currentTempText.setText(spannableString);
                setTargetTempText(entityCache.getTargetTemperature());
            }
        } else if (TextUtils.equals(type, "steam")) {
            if (entity instanceof SteamEntity) {
                SteamEntity entityCache = (SteamEntity) entity;
                // 模式
                int mode = entityCache.getMode();
                // Buttons the profile did not create are skipped, so an entity update never fails
                // on a missing button.
                if (modeButton != null) {
                    modeButton.bindData(mode);
                }

                // 灯
                int lightState = entityCache.getLight();
                if (lightButton != null) {
                    lightButton.bindData(lightState);
                }

                // 设置工作时间
                setWorkTimeText(entityCache.getTimeHour(), entityCache.getTimeMinute());

                // Remaining time fields are zero-padded to two digits: 1 h 5 m shows as 01 and 05.
                int remainTimeHourCache = entityCache.getRemainTimeHour();
                int remainTimeMinuteCache = entityCache.getRemainTimeMinute();
                hourText.setText(String.format(Locale.ENGLISH, "%02d", remainTimeHourCache));
                minuteText.setText(String.format(Locale.ENGLISH, "%02d", remainTimeMinuteCache));
                // updateStatus reads the switch entity from the map, so the power state must be
                // stored before this point for the layout to match.
                updateStatus(entityCache.getStatus());
                // 缺水状态
                if (entityCache.getLackWater() == 1) {
                    showDetectionText(10, 1,
                            R.drawable.icon_worning, -1, getString(R.string.steamer_lackwater));
                } else {
                    showSwitcher(10);
                }
                // 阀门状态
                if (entityCache.getGateState() == 0) {
                    showSwitcher(11);
                } else if (entityCache.getGateState() == 1) {
                    showDetectionText(10, 1,
                            R.drawable.icon_worning, -1,  getString(R.string.steamer_gateState_open));
                }
            }
        } else if (TextUtils.equals(type, "faultDetection")) {
            if (entity instanceof FaultDetectionEntity) {
                FaultDetectionEntity entityCache = (FaultDetectionEntity) entity;
                // 故障号
                int detectionCode = entityCache.getCode();
                String[] detectionName = getResources().getStringArray(R.array.device_steamer_faultdetection);
                if (detectionCode == 0) {
                    showSwitcher(12);
                } else if (detectionCode < detectionName.length) {
                    showDetectionText(10, 1,
                            R.drawable.icon_worning, -1, detectionName[detectionCode]);
                }
            }
        }
    }

    /**
     * Returns a new empty entity for one of the four known service types and null for any other
     * type. The result is not stored in mServiceTypeMap; only updateEntity or an explicit put
     * keeps it.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String type) {
        BaseServiceTypeEntity entity = null;
        if (TextUtils.equals(type, "switch")) {
            entity = new BinarySwitchEntity();
        } else if (TextUtils.equals(type, "temperature")) {
            entity = new TemperatureEntity();
        } else if (TextUtils.equals(type, "steam")) {
            entity = new SteamEntity();
        } else if (TextUtils.equals(type, "faultDetection")) {
            entity = new FaultDetectionEntity();
        }
        return entity;
    }

    /**
     * Shows a tenths value as degrees plus the unit string, with the unit shrunk to 13sp: 850
     * shows as 85.0 and then the unit.
     */
    void setTargetTempText(int temperature) {
        // 目标温度
        String targetTemp = String.valueOf(temperature / 10.0f);
        // 设置目标单位
        targetTemp += getString(R.string.bath_heater_temperature_unit);
        SpannableString spannableString2 = new SpannableString(targetTemp);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 13.0f));
        spannableString2.setSpan(sizeSpan2, String.valueOf(temperature / 10.0f).length(),
                targetTemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetTempText.setText(spannableString2);
    }

    /**
     * Formats the work time as two-digit hours and minutes with h and m markers, and shrinks each
     * marker to 13sp.
     */
    void setWorkTimeText(int timeHour, int timeMinute) {
        String workTimeStr = new StringBuilder(String.format(Locale.ENGLISH, "%02d", timeHour))
                .append("h").append(String.format(Locale.ENGLISH, "%02d", timeMinute)).append("m").toString();
        SpannableString workTimeString = new SpannableString(workTimeStr);
        AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 13.0f));
        // The offsets assume two-digit fields, e.g. 05h30m: index 2 is the h and index 5 onward is
        // the m. Each range gets its own span object.
        workTimeString.setSpan(sizeSpan3, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan4 = new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 13.0f));
        workTimeString.setSpan(sizeSpan4, 5, workTimeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        workTimeText.setText(workTimeString);
    }

    /**
     * Sets the title and status text from the power state and the steam status, then chooses the
     * layout. Power off returns early, because setPowerState has already put the screen into the
     * idle layout.
     */
    private void updateStatus(int status) {
        BaseServiceTypeEntity entity = mServiceTypeMap.get("switch");
        if (entity == null) {
            entity = getService("switch");
        }
        BinarySwitchEntity switchCache = new BinarySwitchEntity();
        if (entity instanceof BinarySwitchEntity) {
            switchCache = (BinarySwitchEntity) entity;
        }
        if (switchCache.getPowerSwitchOnState() == 0) {
            String defaultModeName = getString(R.string.steamer_notmaking);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(defaultModeName);
            }
            statusText.setText(getString(R.string.device_closed));
            return;
        }
        boolean isReservationMode = false;
        boolean isWorkingMode = false;
        // A negative status skips all text updates and ends in the idle layout, since both flags
        // stay false.
        if (status >= 0) {
            statusText.setVisibility(View.VISIBLE);
            String[] onTaskState = getResources().getStringArray(R.array.device_steamer_status);
            BaseServiceTypeEntity entityCache = mServiceTypeMap.get("steam");
            if (entityCache == null) {
                entityCache = getService("steam");
            }
            SteamEntity steamEntity = new SteamEntity();
            if (entityCache instanceof SteamEntity) {
                steamEntity = (SteamEntity) entityCache;
            }
            // 实际的mode应该为mode-1
            int modeCache = steamEntity.getMode() - 1;
            if (modeCache >= 0 && modeCache < modeNames.length) {
                String modeName = modeNames[modeCache];
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(modeName);
                }
            }
            // A status beyond the status array shows empty text instead of failing.
            String statusStr = status < onTaskState.length ? onTaskState[status] : "";
            statusText.setText(statusStr);
            // 待机时显示制作时间，工作中显示剩余时间
            if (status == END) {
                remainTitleText.setText(R.string.device_control_make_time_add_unit);
                blinkAnimation.cancel();
                dividerText.setAlpha(1f);
            } else {
                remainTitleText.setText(R.string.device_control_leave_time_add_unit);
                dividerText.startAnimation(blinkAnimation);
            }
            // Status 6 selects the reservation layout; any other non-zero status selects the
            // working layout. The two flags are never both true.
            if (status == 6) {
                isReservationMode = true;
            } else if (status != END) {
                isWorkingMode = true;
            }
        }
        refreshWorkState(isReservationMode, isWorkingMode);
    }

    /**
     * Clears the other state before applying the new one, so a switch between working and
     * reservation never shows both layouts. Both flags false, or both true, fall back to idle.
     */
    private void refreshWorkState(boolean isReservationMode, boolean isWorkingMode) {
        if (isReservationMode && !isWorkingMode) {
            updateWorkState(false);
            setReservationMode(true);
        } else if (!isReservationMode && isWorkingMode) {
            setReservationMode(false);
            updateWorkState(true);
        } else {
            setReservationMode(false);
            updateWorkState(false);
        }
    }

    /**
     * Records the power state, binds it to the power button and enables or dims every control. Off
     * dims the main and temperature layouts to 0.3 alpha and forces the idle layout.
     */
    private void setPowerState(boolean isOn) {
        powerOn = isOn;
        if (powerButton != null) {
            powerButton.bindData(isOn ? 1 : 0);
        }
        if (modeButton != null) {
            modeButton.setEnabled(isOn);
        }
        if (timerButton != null) {
            timerButton.setEnabled(isOn);
        }
        if (lightButton != null) {
            lightButton.setEnabled(isOn);
        }
        onLayout.setAlpha(isOn ? 1f : 0.3f);
        playButton.setEnabled(isOn);
        playButton.setClickable(isOn);
        targetTempSetting.setEnabled(isOn);
        targetTempSetting.setClickable(isOn);
        tempSettingLayout.setAlpha(isOn ? 1f : 0.3f);
        workTimeSetting.setEnabled(isOn);
        workTimeSetting.setClickable(isOn);
        if (!isOn) {
            refreshWorkState(false, false);
        }
    }

    /**
     * Locks the run controls while a reservation is pending and shows or clears the reservation
     * tip under id 13. It also decides the button row, so it always ends with refreshButtonList.
     */
    private void setReservationMode(boolean isReservation) {
        if (powerOn) {
            onLayout.setAlpha(isReservation ? 0.3f : 1f);
        }
        playButton.setEnabled(!isReservation);
        targetTempSetting.setEnabled(!isReservation);
        workTimeSetting.setEnabled(!isReservation);
        targetTempIcon.setEnabled(!isReservation);
        workTimeIcon.setEnabled(!isReservation);

        if (isReservation) {
            BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
            if (entity == null) {
                entity = getService("steam");
            }
            SteamEntity steamEntity = new SteamEntity();
            if (entity instanceof SteamEntity) {
                steamEntity = (SteamEntity) entity;
            }
            // The preset time is zero-padded: a reservation at 7 h 5 m is formatted with 07 and
            // 05.
            String reservationStr = getString(R.string.steamer_reservation_switcher,
                    String.format(Locale.ENGLISH, "%02d", steamEntity.getPresetTimeHour()),
                    String.format(Locale.ENGLISH, "%02d", steamEntity.getPresetTimeMinute()));
            reservationTip.setContent(reservationStr);
            showDetectionText(13, 1,
                    R.drawable.icon_remind, -216793, reservationStr);
        } else {
            showSwitcher(13);
        }
        // With a reservation the row shows the work button bound to RESERVATION plus the light;
        // without one it returns to the idle row.
        refreshButtonList(isReservation, RESERVATION);
    }

    /**
     * Acts on the stored steam status rather than the flag. Statuses -1 and 6 post nothing; 0
     * posts MSG_FINISH_OBSTRUCT and 2 posts MSG_FINISH. Any other status selects the play button
     * and posts MSG_TIMING one minute later.
     */
    private void updateWorkState(boolean isWorking) {
        BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
        if (entity == null) {
            entity = getService("steam");
        }
        SteamEntity steamEntity = new SteamEntity();
        if (entity instanceof SteamEntity) {
            steamEntity = (SteamEntity) entity;
        }
        if (steamEntity.getStatus() != -1 && steamEntity.getStatus() != 6) {
            if (steamEntity.getStatus() == 0) {
                handler.obtainMessage(TimerHandler.MSG_FINISH_OBSTRUCT).sendToTarget();
            } else if (steamEntity.getStatus() == 2) {
                handler.obtainMessage(TimerHandler.MSG_FINISH).sendToTarget();
            } else {
                playButton.setSelected(true);
                Message msg = handler.obtainMessage(TimerHandler.MSG_TIMING);
                // The delayed message carries the remaining time in minutes: 1 h 25 m gives 85.
                msg.obj = steamEntity.getRemainTimeHour() * 60 + steamEntity.getRemainTimeMinute();
                handler.sendMessageDelayed(msg, 60000);
            }
        }
        // Runs after the status handling, so the button row reflects the flag even when no message
        // was posted.
        refreshButtonList(isWorking, WORKING);
    }

    /**
     * Rebuilds the row from scratch: the work button, bound to the given state, plus the light
     * while working or reserved; otherwise power, mode, timer and light in that order. Buttons the
     * profile lacks are left out.
     */
    private void refreshButtonList(boolean isWorking, int state) {
        if (isWorking) {
            buttonList.clear();
            if (workButton != null) {
                workButton.bindData(state);
                buttonList.add(workButton);
            }
            if (lightButton != null) {
                buttonList.add(lightButton);
            }
        } else {
            buttonList.clear();
            if (powerButton != null) {
                buttonList.add(powerButton);
            }
            if (modeButton != null) {
                buttonList.add(modeButton);
            }
            if (timerButton != null) {
                buttonList.add(timerButton);
            }
            if (lightButton != null) {
                buttonList.add(lightButton);
            }
        }
        refreshButtonGroup();
    }

    // 设置命令, 并按操作类型更新工作状态后下发
    private void sendSteamCommand(int command, int operation) {
        // The command is stored on the entity before any check, so a refused start still leaves it
        // set locally even though nothing is sent.
        BaseServiceTypeEntity entity = mServiceTypeMap.get("steam");
        if (entity == null) {
            entity = getService("steam");
        }
        if (entity instanceof SteamEntity) {
            SteamEntity steamEntityCache = (SteamEntity) entity;
            steamEntityCache.setCommand(command);
            // Operations 2 and 3, both cancels, reset the local status to 0; operation 1 starts,
            // operation 0 stops, and any other operation also sets 0.
            if (operation != 3 && operation != 2) {
                if (operation == 1) {
                    // Starting with a work time of 0 h 0 m is refused with a toast before the
                    // status is changed.
                    if (steamEntityCache.getTimeHour() == 0 && steamEntityCache.getTimeMinute() == 0) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                getString(R.string.steamer_modify_worktime));
                        return;
                    }
                    // The local status chosen on start depends on the mode: mode 7 sets 9, mode 8
                    // sets 7, and every other mode sets 1, so updateStatus shows the working
                    // layout immediately.
                    if (steamEntityCache.getMode() == 7) {
                        steamEntityCache.setStatus(9);
                    } else if (steamEntityCache.getMode() == 8) {
                        steamEntityCache.setStatus(7);
                    } else {
                        steamEntityCache.setStatus(1);
                    }
                } else if (operation == 0) {
                    steamEntityCache.setStatus(2);
                } else {
                    steamEntityCache.setStatus(0);
                }
            } else {
                steamEntityCache.setStatus(0);
            }
            // Only the "command" key is sent; the status set above is a local prediction shown
            // through putService.
            Map<String, Object> map = new HashMap<>(1);
            map.put("command", steamEntityCache.getCommand());
            updateEntity("steam", entity, map);
        }
    }

    /**
     * The shared path for every user change: store the entity, re-render it, and send the changed
     * keys unless in user-experience mode. The entity is stored first because the rendering
     * methods read other entities back from the map.
     */
    private void updateEntity(String type, BaseServiceTypeEntity baseServiceTypeEntity, Map<String, Object> action) {
        mServiceTypeMap.put(type, baseServiceTypeEntity);
        putService(type, baseServiceTypeEntity);
        if (!mIsUserExperience) {
            sendControlAction(type, action);
        }
    }

    /**
     * Returns the stored entity for the service or a fresh empty one from getService, which is
     * null for an unknown id; the fresh entity is not stored.
     */
    private BaseServiceTypeEntity getOrCreateEntity(@NonNull String serviceId) {
        BaseServiceTypeEntity temperatureEntity = mServiceTypeMap.get(serviceId);
        if (null == temperatureEntity) {
            temperatureEntity = getService(serviceId);
        }

        return temperatureEntity;
    }

    /**
     * 完成状态的框框点完成的时候跳转出来时的Listener
     *
     */
    static final class FinishDismissListener implements MakeFinishDialog.OnConfirmListener {
        /**
         * Private, so only the activity creates it, as the finish dialog's confirm listener.
         */
        private FinishDismissListener() {
        }

        @Override
        public void onConfirm(Dialog dialog) {
            // A null dialog is ignored.
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
        }
    }

    /**
     * Receives the activity through WeakRefHandler and runs on-screen finish and timing updates
     * posted by updateWorkState.
     */
    static final class TimerHandler extends WeakRefHandler {
        /**
         * Posted when the steam status is 2.
         */
        private static final int MSG_FINISH = 0;
        /**
         * Posted one minute after each working-status update, carrying the remaining minutes.
         */
        private static final int MSG_TIMING = 1;
        /**
         * Posted when the steam status is 0.
         */
        private static final int MSG_FINISH_OBSTRUCT = 2;

        TimerHandler(DeviceSteamerActivity object) {
            super(object);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            DeviceSteamerActivity objectCache = (DeviceSteamerActivity) object;
            // A null object means the activity is no longer available, so nothing is touched.
            if (objectCache == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Drops any pending timing message and clears the play button's selected state.
                case MSG_FINISH:
                    removeMessages(MSG_TIMING);
                    objectCache.playButton.setSelected(false);
                    break;
                case MSG_TIMING:
                    // Nothing is done on delivery; release() and the finish cases remove any
                    // copies still queued.
                    break;
                case MSG_FINISH_OBSTRUCT:
                    // 取消读秒,保存时间
                    removeMessages(MSG_TIMING);
                    objectCache.playButton.setSelected(false);
                    // Only in user-experience mode is the finished run reset locally, since no
                    // device reply will do it.
                    if (objectCache.mIsUserExperience) {
                        if (msg.obj instanceof Integer) {
                            int remainTime = (int) msg.obj;
                            // Shows the finish dialog when the message carries the Integer 4 and
                            // the dialog is not already showing.
                            if (remainTime == 4 && !objectCache.finishDialog.isShowing()) {
                                objectCache.finishDialog.show();
                            }
                        }
                        BaseServiceTypeEntity entity = objectCache.getOrCreateEntity("steam");
                        SteamEntity steamEntity = new SteamEntity();
                        if (entity instanceof SteamEntity) {
                            steamEntity = (SteamEntity) entity;
                        }
                        // Resets the run locally: status 0 and a remaining time equal to the
                        // configured work time, so 0 h 45 m of work shows 00 and 45 again.
                        // updateStatus then redraws the idle layout.
                        steamEntity.setStatus(0);
                        steamEntity.setRemainTimeHour(steamEntity.getTimeHour());
                        steamEntity.setRemainTimeMinute(steamEntity.getTimeMinute());
                        int remainTimeHourCache = steamEntity.getRemainTimeHour();
                        int remainTimeMinuteCache = steamEntity.getRemainTimeMinute();
                        objectCache.hourText.setText(String.format(Locale.ENGLISH, "%02d", remainTimeHourCache));
                        objectCache.minuteText.setText(String.format(Locale.ENGLISH, "%02d", remainTimeMinuteCache));
                        objectCache.updateStatus(steamEntity.getStatus());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
