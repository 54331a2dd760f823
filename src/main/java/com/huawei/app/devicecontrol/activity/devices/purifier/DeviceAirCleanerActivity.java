/*
 * Runs the air purifier control screen. It loads the device profile, or builds a default one when
 * none exists, and has DeviceButtonFactory turn it into buttons. Those buttons are split between a
 * bottom row or pager and a top strip of readings. Service data arrives through getService and
 * putService, and the powerOn flag decides whether each update is drawn or held back. While the
 * device is on, PM2.5 selects one of six colour themes unless sleep mode is selected. User taps
 * come back through onAction and become control commands. initContentView must run before
 * initView, because initView looks up its views inside mContentView.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUtil;
import cafebabe.ActivityStackManager;
import cafebabe.ScreenLayoutUtils;
import cafebabe.LocaleUtil;
import cafebabe.DeviceProfileHelper;
import cafebabe.DeviceButtonFactory;
import cafebabe.ClassResolver;
import cafebabe.ViewUtils;
import cafebabe.Logger;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FilterElementEntity;
import com.huawei.smarthome.common.entity.servicetype.HumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirPurifyingNewEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25Entity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 空气净化器设备控制主页
 */
public class DeviceAirCleanerActivity extends BaseDeviceActivity
        implements View.OnClickListener, BaseControlButton.Callback2
{
    /**
     * Log tag passed to Logger when putService rejects its input.
     */
    private static final String TAG = DeviceAirCleanerActivity.class.getSimpleName();

    /**
     * 最大可显示tab数目
     */
    private static final int TAB_NUMBER = 4;

    /**
     * 最大Pm25等级为6级。
     */
    private static final int BOUND_LEVEL_2 = 2;
    /**
     * These level constants and the literals 1, 5 and 6 are the case labels in
     * applyAirQualityLevel; any other level falls to the closed style.
     */
    private static final int BOUND_LEVEL_3 = 3;
    private static final int BOUND_LEVEL_4 = 4;

    /**
     * pm阈值
     */
    private static final int BOUND_VALUE_35 = 35;
    /**
     * Exclusive upper bounds of the self-computed PM2.5 bands in putPm25: below 35 is level 1,
     * below 75 level 2, below 115 level 3, below 150 level 4, below 250 level 5, and 250 or more
     * is level 6.
     */
    private static final int BOUND_VALUE_75 = 75;
    private static final int BOUND_VALUE_115 = 115;
    private static final int BOUND_VALUE_150 = 150;
    private static final int BOUND_VALUE_250 = 250;

    /**
     * 滤芯阈值
     */
    private static final int LONGEVITY_ATTR_VALUE = 8;

    /**
     * 按PM2.5数值自行计算等级的产品ID
     */
    private static final String PROD_ID_25 = "101O";
    /**
     * Together with PROD_ID_25, these are the only product IDs whose level putPm25 works out from
     * the raw value. Every other product, and a device whose product ID cannot be read, uses the
     * level the device reports.
     */
    private static final String PROD_ID_26 = "101P";
    /**
     * 定时延时时间
     */
    private static final int DELAY_TIME = 1000;

    /**
     * Every button the factory built from profileConfig; arrangeControlButtons sorts them by
     * getType into the bottom and top groups.
     */
    private List<BaseControlButton> controlButtons;

    /**
     * Shows the device image while on and the off image while off, swapped by showDeviceOn and
     * showDeviceOff.
     */
    private ImageView modelImage;
    /**
     * Its background drawable changes with the air quality level, with sleep mode and with the
     * power state.
     */
    private LinearLayout backgroundLayout;
    private TextView pmQualityTip;
    /**
     * Shows the air quality level text; outside Chinese locales applyPm25Level can shrink it.
     */
    private TextView airLevelText;
    /**
     * Visible only for levels 3 to 6 and hidden for levels 1, 2 and the closed style.
     */
    private TextView contaminatedText;
    private TextView pmValueText;
    private TextView deviceOffText;
    private RelativeLayout modelLevelLayout;
    /**
     * Holds the top data buttons of types 8 to 13; it is made INVISIBLE while the device is off,
     * so it keeps its space.
     */
    private CustomViewGroup topContainer;
    /**
     * One dot per pager page; the array is created only when there is more than one page.
     */
    private ImageView[] pageIndicators;
    private ViewGroup navigationLayout;
    /**
     * Type 1 button; setControlsEnabled never disables it, so the device can always be switched
     * back on.
     */
    private DeviceBottomControlButton powerButton;
    private DeviceBottomControlButton anionButton;
    private DeviceBottomControlButton autoModeButton;
    private DeviceBottomControlButton sleepModeButton;
    private DeviceBottomControlButton windSpeedButton;
    private DeviceBottomControlButton uvButton;
    private DeviceBottomControlButton childLockButton;
    /**
     * Bottom buttons of types 1 to 7, kept in the order the factory returned them; that order sets
     * pager page content and the order of parts in the status title.
     */
    private List<DeviceBottomControlButton> bottomButtons = new ArrayList<>(7);

    /**
     * 下面四个按钮,滤芯寿命(滤网使用寿命),清洗(或重置),PM2.5浓度,风量
     */
    private BaseControlButton filterLifeButton;
    /**
     * Type 9 button, placed in the top container and given no click listener of its own.
     */
    private BaseControlButton resetButton;
    private BaseControlButton pm25WeightButton;
    /**
     * Type 11 button; putAirPurify binds the air volume to it, but only while the device is on.
     */
    private BaseControlButton airVolumeButton;

    /**
     * Types 12 and 13 show temperature and humidity, and putTemp and putHumidity update them
     * whatever the power state.
     */
    private BaseControlButton temperatureButton;
    private BaseControlButton humidityButton;

    /**
     * Used only when there are at least TAB_NUMBER bottom buttons; otherwise it is hidden and
     * bottomContainer holds them.
     */
    private CustomViewPager viewPager;
    private CustomViewGroup bottomContainer;

    /**
     * Created in initView on that thread's looper; its only job is to delay the wind-speed command
     * after a switch to hand mode.
     */
    @SuppressWarnings("PMD.SingularField")
    private Handler mHandler;

    /**
     * Looked up on the activity, not in mContentView, and hidden once the bottom buttons need more
     * than one page.
     */
    private FrameLayout tipLayout;
    /**
     * Kept after creating the buttons because putAirPurify reads its valueToChineseDesc map to
     * turn a mode value into a mode description.
     */
    private DeviceButtonFactory buttonFactory;

    /**
     * Inflated once by initContentView and reused on every later call.
     */
    private View mContentView;
    /**
     * The loaded or default profile; findHandModeEnum and getDetectionEntities read it after
     * initView.
     */
    private DeviceProfileConfig profileConfig;

    // 设备主命令开关的状态
    private boolean powerOn;

    // 标记手动模式
    private boolean pendingHandMode = false;
    // 手动模式的值
    private int pendingMode;

    /**
     * Does nothing; setup of views, profile and buttons happens in initView.
     */
    @Override
    public final void init() {
    }

    /**
     * Binds views, loads or builds the profile, creates and places the buttons, builds the page
     * dots, and starts the page in the "good" title and status bar colour. The colour holds until
     * a PM2.5 update or a power change repaints it.
     */
    @Override
    public final void initView() {
        // This view belongs to the activity layout rather than to the inflated content view.
        tipLayout = findViewById(R.id.fl_device_tip);
        backgroundLayout = mContentView.findViewById(R.id.purifier_bg);
        modelImage = mContentView.findViewById(R.id.model_iv);
        ViewUtils.setImageResource(modelImage, R.drawable.image_device_bg);
        pmQualityTip = mContentView.findViewById(R.id.tv_pm_quality_tip);
        airLevelText = mContentView.findViewById(R.id.air_level);
        contaminatedText = mContentView.findViewById(R.id.contaminated_tv);
        pmValueText = mContentView.findViewById(R.id.tv_pm_var);
        deviceOffText = mContentView.findViewById(R.id.device_off);
        modelLevelLayout = mContentView.findViewById(R.id.model_level_rl);
        topContainer = mContentView.findViewById(R.id.device_control_aircleaner_top_container);
        // Draws white dividers at 25% opacity between the top data buttons.
        topContainer.setBoundaryLineVisible(true);
        topContainer.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white));
        topContainer.setBoundaryLineAlpha(0.25f);
        viewPager = mContentView.findViewById(R.id.CustomViewPager);
        bottomContainer = mContentView.findViewById(R.id.device_bottom_container);
        navigationLayout = mContentView.findViewById(R.id.NavigationViewGroup);

        // A null result means no profile is known for this device, and the code below builds a
        // fixed default.
        profileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (profileConfig == null) {
            // 没有设备配置时使用默认配置
            DeviceProfileConfig config = new DeviceProfileConfig();
            // The default holds six services: switch, airPurifying, pm2p5, wind, faultDetection
            // and filterElement.
            List<ServiceInfo> serviceInfos = new ArrayList<>(6);
            config.setServices(serviceInfos);

            ServiceInfo switchInfo = new ServiceInfo();
            switchInfo.setServiceId("switch");
            List<CharacteristicInfo> powerInfos = new ArrayList<>(7);
            switchInfo.setCharacteristics(powerInfos);

            CharacteristicInfo powerInfo = new CharacteristicInfo();
            powerInfo.setCharacteristicName("on");
            powerInfos.add(powerInfo);
            serviceInfos.add(switchInfo);

            ServiceInfo purifyInfo = new ServiceInfo();
            purifyInfo.setServiceId("airPurifying");
            List<CharacteristicInfo> purifyingInfos = new ArrayList<>(7);
            purifyInfo.setCharacteristics(purifyingInfos);

            // The mode enum values 0 to 2 are set with no description, and findHandModeEnum
            // compares descriptions when it looks for the hand mode.
            purifyingInfos.add(buildModeCharacteristic());

            purifyingInfos.add(buildFilterAlarmCharacteristic());

            purifyingInfos.add(buildChildLockCharacteristic());

            purifyingInfos.add(buildUvCharacteristic());

            purifyingInfos.add(buildAnionCharacteristic());

            // CAV and CMW are added by name only, with no enum list.
            CharacteristicInfo floorAirInfo = new CharacteristicInfo();
            floorAirInfo.setCharacteristicName("CAV");
            purifyingInfos.add(floorAirInfo);

            CharacteristicInfo ionAirInfo = new CharacteristicInfo();
            ionAirInfo.setCharacteristicName("CMW");
            purifyingInfos.add(ionAirInfo);
            serviceInfos.add(purifyInfo);

            ServiceInfo pm25Info = buildPm25ServiceInfo();
            serviceInfos.add(pm25Info);

            ServiceInfo windInfo = buildWindServiceInfo();
            serviceInfos.add(windInfo);

            // getDetectionEntities scans this service for its code characteristic; in this
            // default, code is created with no enum list set.
            ServiceInfo faultInfo = new ServiceInfo();
            faultInfo.setServiceId("faultDetection");
            List<CharacteristicInfo> faultInfos = new ArrayList<>(2);
            faultInfo.setCharacteristics(faultInfos);

            CharacteristicInfo statusInfo = new CharacteristicInfo();
            statusInfo.setCharacteristicName("status");
            faultInfos.add(statusInfo);
            CharacteristicInfo codeInfo = new CharacteristicInfo();
            codeInfo.setCharacteristicName("code");
            faultInfos.add(codeInfo);
            serviceInfos.add(faultInfo);

            ServiceInfo elementInfo = new ServiceInfo();
            elementInfo.setServiceId("filterElement");
            List<CharacteristicInfo> characteristicInfos = new ArrayList<>(3);
            elementInfo.setCharacteristics(characteristicInfos);
            CharacteristicInfo leftTimeInfo = new CharacteristicInfo();
            leftTimeInfo.setCharacteristicName("leftTime");
            characteristicInfos.add(leftTimeInfo);

            CharacteristicInfo leftPerInfo = new CharacteristicInfo();
            leftPerInfo.setCharacteristicName("leftPer");
            characteristicInfos.add(leftPerInfo);

            CharacteristicInfo resetInfo = new CharacteristicInfo();
            resetInfo.setCharacteristicName("reset");
            characteristicInfos.add(resetInfo);
            serviceInfos.add(elementInfo);
            // The default is assigned only after all six services are filled in, so later readers
            // never see a partly built config.
            profileConfig = config;
        } else {
            if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
                // Runs only for a profile that was found and only when the product ID is readable;
                // applyRelatedFields later queries DeviceProfileHelper with the same product ID.
                DeviceProfileHelper.cacheRelatedFields(mDeviceInfo.getDeviceInfo().getProductId(),
                        profileConfig);
            }
        }
        mHandler = new Handler();
        // 得到所有底部按钮和顶部按钮
        buttonFactory = new DeviceButtonFactory();
        // The buttons come from whichever profile was chosen above, so the default profile decides
        // which buttons a device without a profile gets.
        controlButtons = buttonFactory.createButtons(this, profileConfig);
        arrangeControlButtons();
        initPageIndicators();
        mTitle.setStyle(2);
        // The page starts in the "good" colours until putPm25, showDeviceOff or sleep mode
        // repaints the title and status bar.
        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.air_cleaner_title_good));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.air_cleaner_title_good));
    }

    /**
     * 整理和布置按钮
     */
    private void arrangeControlButtons() {
        // A null or empty list skips the sorting, but the layout step below still runs with an
        // empty bottom list.
        if (controlButtons != null && !controlButtons.isEmpty()) {
            for (BaseControlButton button : controlButtons) {
                if (button == null) {
                    continue;
                }
                // Types 1 to 7 count as bottom buttons only if they are DeviceBottomControlButton
                // instances; any other class with such a type reaches the switch, matches no case,
                // and only gets the callback.
                if (button.getType() == 1
                        && button instanceof DeviceBottomControlButton) {
                    powerButton = (DeviceBottomControlButton) button;
                    bottomButtons.add(powerButton);
                } else if (button.getType() == 2
                        && button instanceof DeviceBottomControlButton) {
                    autoModeButton = (DeviceBottomControlButton) button;
                    bottomButtons.add(autoModeButton);
                } else if (button.getType() == 3
                        && button instanceof DeviceBottomControlButton) {
                    sleepModeButton = (DeviceBottomControlButton) button;
                    bottomButtons.add(sleepModeButton);
                } else if (button.getType() == 4
                        && button instanceof DeviceBottomControlButton) {
                    windSpeedButton = (DeviceBottomControlButton) button;
                    bottomButtons.add(windSpeedButton);
                } else if (button.getType() == 5
                        && button instanceof DeviceBottomControlButton) {
                    uvButton = (DeviceBottomControlButton) button;
                    bottomButtons.add(uvButton);
                } else if (button.getType() == 6
                        && button instanceof DeviceBottomControlButton) {
                    anionButton = (DeviceBottomControlButton) button;
                    bottomButtons.add(anionButton);
                } else if (button.getType() == 7
                        && button instanceof DeviceBottomControlButton) {
                    childLockButton = (DeviceBottomControlButton) button;
                    bottomButtons.add(childLockButton);
                } else {
                    // Types 8 to 13 go into the top container in list order. Only the filter life
                    // button gets this activity as click listener, and onClick opens the filter
                    // element page.
                    switch (button.getType()) {
                        case 8:
                            filterLifeButton = button;
                            filterLifeButton.setOnClickListener(this);
                            topContainer.addView(filterLifeButton);
                            break;
                        case 9:
                            resetButton = button;
                            topContainer.addView(resetButton);
                            break;
                        case 10:
                            pm25WeightButton = button;
                            topContainer.addView(pm25WeightButton);
                            break;
                        case 11:
                            airVolumeButton = button;
                            topContainer.addView(airVolumeButton);
                            break;
                        case 12:
                            temperatureButton = button;
                            topContainer.addView(temperatureButton);
                            break;
                        case 13:
                            humidityButton = button;
                            topContainer.addView(humidityButton);
                            break;
                        default:
                            break;
                    }
                }
                // Every non-null button reports user changes through this callback, and they reach
                // onAction.
                button.setButtonClickCallback(this);
            }
        }

        // 底部按钮不足一页时直接放入容器，否则放入分页控件
        if (bottomButtons.size() < TAB_NUMBER) {
            // For example, three bottom buttons sit directly in bottomContainer, while seven go
            // into the pager, four per page.
            viewPager.setVisibility(View.GONE);
            for (DeviceBottomControlButton buttonIndex : bottomButtons) {
                bottomContainer.addView(buttonIndex);
            }
        } else {
            List<View> views = new ArrayList<>(bottomButtons.size());
            bottomContainer.setVisibility(View.GONE);
            views.addAll(bottomButtons);
            // The pager adapter is told about the new views right after they are added so it
            // builds its pages from them.
            viewPager.addViews(views);
            viewPager.pagerAdapter.notifyDataSetChanged();
            // Keeps two pages on each side of the current one alive.
            viewPager.setOffscreenPageLimit(2);
        }
    }

    /**
     * Builds the status-style title, whose status value updateStatusTitle and showDeviceOff write
     * to.
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    @Override
    public final View initContentView() {
        // Inflated with the application context and no parent, and only on the first call;
        // initView depends on this view already existing.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BaseUtil.getAppContext())
                    .inflate(R.layout.activity_device_air_cleaner, null);
        }
        return mContentView;
    }

    /**
     * Returns a new empty entity of the type putService expects for that service ID. An empty ID,
     * faultDetection or any unknown ID gives null.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        switch (serviceId) {
            case "airPurifying":
                return new AirPurifyingNewEntity();
            case "pm2p5":
                return new Pm25Entity();
            case "wind":
                return new WindEntity();
            case "temperature":
                return new TemperatureEntity();
            case "filterElement":
                return new FilterElementEntity();
            case "humidity":
                return new HumidityEntity();
            case "switch":
                return new BinarySwitchEntity();
            default:
                return null;
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity entity) {
        // showDeviceOn replays map entries that may be missing, and this guard turns those null
        // entities into a logged no-op.
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            Logger.printLog(true, TAG, "refreshDeviceProperty() serviceId isEmpty! or "
                   + "entity == null! return!");
            return;
        }
        // Each handler checks the entity's class again, so an entity of the wrong type for its ID
        // is ignored.
        switch (serviceId) {
            case "airPurifying":
                putAirPurify(entity);
                break;
            case "pm2p5":
                putPm25(entity);
                break;
            case "wind":
                putWind(entity);
                break;
            case "temperature":
                putTemp(entity);
                break;
            case "filterElement":
                putFilterLife(entity);
                break;
            case "humidity":
                putHumidity(entity);
                break;
            case "switch":
                putPowerSwitch(entity);
                break;
            default:
                break;
        }
    }

    private void putPowerSwitch(BaseServiceTypeEntity entity) {
        // Ignores anything but a switch entity, so a mismatched entity leaves the power state
        // alone.
        if (!(entity instanceof BinarySwitchEntity)) {
            return;
        }
        BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) entity;
        if (powerButton != null) {
            // powerOn changes only when the power button exists. Without that button,
            // setControlsEnabled below reuses the previous value, which starts as false.
            powerButton.bindData(binarySwitchEntity.getPowerSwitchOnState());
            // Only 1 counts as on; any other reported value turns the screen off.
            powerOn = (binarySwitchEntity.getPowerSwitchOnState() == 1);
        }
        // Switching on replays every cached service through showDeviceOn; switching off shows the
        // off screen and disables the bottom buttons.
        setControlsEnabled(powerOn);
    }

    private void putAirPurify(BaseServiceTypeEntity entity) {
        if (!(entity instanceof AirPurifyingNewEntity)) {
            return;
        }
        // 只有设备打开的时候才显示状态
        AirPurifyingNewEntity airPurifyingNewEntity = (AirPurifyingNewEntity) entity;
        // While off, none of this entity is drawn, not even mode or the filter alarm; showDeviceOn
        // replays it once the device turns on.
        if (!powerOn) {
            return;
        }
        if (anionButton != null) {
            anionButton.setSelected(airPurifyingNewEntity.getAnion() == 1);
        }
        if (uvButton != null) {
            uvButton.setSelected(airPurifyingNewEntity.getUltravioletRays() == 1);
        }

        if (airVolumeButton != null) {
            airVolumeButton.bindData(airPurifyingNewEntity.getAirVolume());
        }
        if (pm25WeightButton != null) {
            pm25WeightButton.bindData(airPurifyingNewEntity.getParticulateMatterWeight());
        }

        // Alarm 0 shows switcher 1 and alarm 1 shows the filter replacement warning; any other
        // value leaves the tip area as it was.
        if (airPurifyingNewEntity.getFilterReplaceAlarm() == 0) {
            showSwitcher(1);
        } else if (airPurifyingNewEntity.getFilterReplaceAlarm() == 1) {
            showDetectionText(1, 1, R.drawable.icon_worning, -1,
                    getString(R.string.msg_filter_replace_alarm));
        }
        // 设置儿童锁状态
        if (childLockButton != null) {
            childLockButton.setSelected(airPurifyingNewEntity.getChildLock() == 1);
            // 开启儿童锁时禁用底部按钮的点击
            final boolean on = airPurifyingNewEntity.getChildLock() == 0;
            for (DeviceBottomControlButton childButton : bottomButtons) {
                // The power and child-lock buttons are skipped, so the lock can still be released
                // and the device switched off while locked.
                if (childButton != resetButton && childButton != childLockButton
                        && childButton != powerButton && childButton.getIcon() != null) {
                    if (childButton.isSelected() && !on) {
                        childButton.getIcon().setAlpha(0.2f);
                    } else {
                        childButton.getIcon().setAlpha(1.0f);
                    }
                    childButton.setEnabled(on);
                }
            }
        }
        // All three mode buttons are cleared first, so at most one of them ends up selected for
        // the reported mode.
        int mode = airPurifyingNewEntity.getMode();
        String modeString;
        if (autoModeButton != null) {
            autoModeButton.setSelected(false);
        }
        if (sleepModeButton != null) {
            sleepModeButton.setSelected(false);
        }
        if (windSpeedButton != null) {
            windSpeedButton.setSelected(false);
        }

        int backColorId;
        int backResourceId;
        int titleColorId;
        // Without the factory's value-to-description map no mode button is selected, and only the
        // status title is rebuilt.
        if (buttonFactory.valueToChineseDesc != null) {
            // 根据空气净化器状态改变主题色
            modeString = buttonFactory.valueToChineseDesc.get(mode);
            if (TextUtils.equals(modeString, getString(R.string.mode_hand))) {
                // 风速档位选中
                if (windSpeedButton != null) {
                    windSpeedButton.setSelected(true);
                    // Hand mode replays wind, which binds the speed and rebuilds the title, and
                    // pm2p5, which repaints the level theme; the wind replay happens only when the
                    // speed button exists.
                    putService("wind", mServiceTypeMap.get("wind"));
                }
                putService("pm2p5", mServiceTypeMap.get("pm2p5"));
            } else if (TextUtils.equals(modeString, getString(R.string.air_cleaner_auto))) {
                // 自动模式选中
                if (autoModeButton != null) {
                    autoModeButton.setSelected(true);
                }
                // Auto mode replays pm2p5 so the level colours are painted again now that sleep is
                // cleared.
                putService("pm2p5", mServiceTypeMap.get("pm2p5"));
            } else if (TextUtils.equals(modeString, getString(R.string.air_cleaner_sleep))) {
                // 睡眠模式选中
                if (sleepModeButton != null) {
                    sleepModeButton.setSelected(true);
                    // 睡眠模式下修改背景色
                    backColorId = R.drawable.shape_air_cleaner_sleep_bg;
                    backResourceId = ContextCompat.getColor(this, R.color.air_cleaner_title_sleep);
                    titleColorId = backResourceId;
                    backgroundLayout
                            .setBackground(ContextCompat.getDrawable(this, backColorId));
                    setTitleBackgroundColor(backResourceId);
                    setWindowStatusBarColor(titleColorId);
                }
            }
        }
        // Rebuilds the status title from the button selections just made.
        updateStatusTitle();
    }

    private void putHumidity(BaseServiceTypeEntity entity) {
        if (!(entity instanceof HumidityEntity)) {
            return;
        }
        HumidityEntity humidityEntity = (HumidityEntity) entity;
        if (humidityButton != null) {
            // Clamps humidity to 0 to 100: 120 shows as 100 and -5 shows as 0.
            int value = humidityEntity.getCurrentHumidity();
            if (humidityEntity.getCurrentHumidity() < 0) {
                value = 0;
            } else if (humidityEntity.getCurrentHumidity() > 100) {
                value = 100;
            } else {
                value = humidityEntity.getCurrentHumidity();
            }
            humidityButton.bindData(value);
        }
    }

    private void putFilterLife(BaseServiceTypeEntity entity) {
        if (!(entity instanceof FilterElementEntity)) {
            return;
        }
        FilterElementEntity filterLifeEntity = (FilterElementEntity) entity;
        if (filterLifeButton != null) {
            // The reported left time is divided by 8 with integer division, so 100 shows as 12 and
            // 7 shows as 0.
            filterLifeButton
                    .bindData((filterLifeEntity.getLeftTime() / LONGEVITY_ATTR_VALUE));
        }
    }

    private void putTemp(BaseServiceTypeEntity entity) {
        if (!(entity instanceof TemperatureEntity)) {
            return;
        }
        TemperatureEntity temperatureEntity = (TemperatureEntity) entity;
        if (temperatureButton != null) {
            // Integer division by 10 truncates toward zero, so 235 shows as 23 and -15 shows as
            // -1.
            temperatureButton.bindData(temperatureEntity.getCurrentTemperature() / 10);
        }
    }

    private void putWind(BaseServiceTypeEntity entity) {
        if (!(entity instanceof WindEntity)) {
            return;
        }
        WindEntity windEntity = (WindEntity) entity;
        // 只有设备打开的时候才显示状态
        if (powerOn) {
            if (windSpeedButton != null) {
                windSpeedButton.bindData(windEntity.getWindSpeed());
            }
        }
        updateStatusTitle();
    }

    private void putPm25(BaseServiceTypeEntity entity) {
        if (!(entity instanceof Pm25Entity)) {
            return;
        }
        Pm25Entity pm25Entity = (Pm25Entity) entity;
        // pm2.5小于0的, 则默认赋值为0
        if (pm25Entity.getPm25Value() < 0) {
            // The negative value is replaced in the entity itself, so later replays of the cached
            // entity see 0 as well.
            pm25Entity.setPm25Value(0);
        }
        // The number is written even while the device is off; applyPm25Level then skips the theme
        // change.
        pmValueText.setText(getString(R.string.IDS_devicecontrol_pm,
                String.valueOf(pm25Entity.getPm25Value())));

        // When the product ID cannot be read it stays empty, and the reported-level branch is
        // used.
        String prodId = "";
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            prodId = mDeviceInfo.getDeviceInfo().getProductId();
        }

        if (TextUtils.equals(prodId, PROD_ID_25) || TextUtils.equals(prodId, PROD_ID_26)) {
            // For example, 80 falls in the 75 to 114 band and gives level 3, and 250 gives level
            // 6.
            int pmValue = pm25Entity.getPm25Value();
            if (pmValue < BOUND_VALUE_35) {
                pmValue = 1;
            } else if (pmValue < BOUND_VALUE_75) {
                pmValue = 2;
            } else if (pmValue < BOUND_VALUE_115) {
                pmValue = 3;
            } else if (pmValue < BOUND_VALUE_150) {
                pmValue = 4;
            } else if (pmValue < BOUND_VALUE_250) {
                pmValue = 5;
            } else {
                pmValue = 6;
            }
            applyPm25Level(pmValue);
        } else {
            // 最高等级为6
            int level = pm25Entity.getPm25Level();
            if (level > 6) {
                level = 6;
            } else if (level <= 0) {
                level = 1;
            }
            applyPm25Level(level);
        }
    }

    // 主题背景色随空气净化器状态改变，传入主题类型
    private void applyPm25Level(int level) {
        // While off, level colours must not overwrite the off screen that showDeviceOff painted.
        if (!powerOn) {
            return;
        }
        applyAirQualityLevel(level);
        // Outside Chinese locales, a level text larger than 36 dip is capped at 36, and the
        // contaminated text at 18, both in the scaled units setTextSize(float) uses.
        if (!TextUtils.equals(LocaleUtil.getCurrentLocale().getLanguage(), "zh")) {
            float nowSize = airLevelText.getTextSize();
            int dip;
            try {
                // pxToDip 通过反射在运行时解析出的类上调用
                dip = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("pxToDip", Context.class, float.class).invoke(null, this, nowSize);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // sneakyThrow is declared to return RuntimeException only so that this throw
                // statement compiles; it actually throws the given throwable unchanged.
                throw sneakyThrow(cause != null ? cause : e);
            }
            if (dip > 36) {
                airLevelText.setTextSize(36);
                contaminatedText.setTextSize(18);
            }
        }
    }

    // 主题背景色随空气净化器状态改变
    private void applyAirQualityLevel(int level) {
        // Levels outside 1 to 6 get the closed style with empty level text; both callers here
        // always pass 1 to 6.
        switch (level) {
            // 优
            case 1:
                applyExcellentLevel();
                break;
            //良
            case BOUND_LEVEL_2:
                applyGoodLevel();
                break;
            // 轻度污染
            case BOUND_LEVEL_3:
                applyLightLevel();
                break;
            // 中度污染
            case BOUND_LEVEL_4:
                applyModerateLevel();
                break;
            //重度污染
            case 5:
                applySevereLevel();
                break;
            // 严重污染
            case 6:
                applySeriousLevel();
                break;
            default:
                applyCloseLevel();
                break;
        }
    }

    /**
     * Levels 1 and 2 hide the contaminated text, and levels 3 to 6 show it; each level supplies
     * its own background, title colour, text and text colour.
     */
    private void applyExcellentLevel() {
        int backColorId = R.drawable.shape_air_cleaner_excellent_bg;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_excellent);
        String airLevelChar = getResources().getString(R.string.air_cleaner_excellent);
        int textColorId = ContextCompat.getColor(this, R.color.air_cleaner_excellent);
        contaminatedText.setVisibility(View.GONE);
        applyLevelStyle(backColorId, airLevelChar, textColorId, titleColorId);
    }

    private void applyGoodLevel() {
        int backColorId = R.drawable.shape_air_cleaner_good_bg;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_good);
        String airLevelChar = getResources().getString(R.string.air_cleaner_good);
        int textColorId = ContextCompat.getColor(this, R.color.air_cleaner_good);
        contaminatedText.setVisibility(View.GONE);
        applyLevelStyle(backColorId, airLevelChar, textColorId, titleColorId);
    }

    /**
     * From light pollution upward, the contaminated text is shown next to the level text.
     */
    private void applyLightLevel() {
        int backColorId = R.drawable.shape_air_cleaner_light_bg;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_light);
        String airLevelChar = getResources().getString(R.string.air_cleaner_light);
        int textColorId = ContextCompat.getColor(this, R.color.air_cleaner_light);
        contaminatedText.setVisibility(View.VISIBLE);
        applyLevelStyle(backColorId, airLevelChar, textColorId, titleColorId);
    }

    private void applyModerateLevel() {
        int backColorId = R.drawable.shape_air_cleaner_moderate_bg;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_moderate);
        String airLevelChar = getResources().getString(R.string.air_cleaner_moderate);
        int textColorId = ContextCompat.getColor(this, R.color.air_cleaner_moderate);
        contaminatedText.setVisibility(View.VISIBLE);
        applyLevelStyle(backColorId, airLevelChar, textColorId, titleColorId);
    }

    private void applySevereLevel() {
        int backColorId = R.drawable.shape_air_cleaner_severe_bg;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_severe);
        String airLevelChar = getResources().getString(R.string.air_cleaner_severe);
        int textColorId = ContextCompat.getColor(this, R.color.air_cleaner_severe);
        contaminatedText.setVisibility(View.VISIBLE);
        applyLevelStyle(backColorId, airLevelChar, textColorId, titleColorId);
    }

    private void applySeriousLevel() {
        int backColorId = R.drawable.shape_air_cleaner_serious_bg;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_serious);
        String airLevelChar = getResources().getString(R.string.air_cleaner_serious);
        int textColorId = ContextCompat.getColor(this, R.color.air_cleaner_serious);
        contaminatedText.setVisibility(View.VISIBLE);
        applyLevelStyle(backColorId, airLevelChar, textColorId, titleColorId);
    }

    /**
     * Closed style: an empty level text with the closed colours.
     */
    private void applyCloseLevel() {
        int backColorId = R.drawable.shape_device_close_bg;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_close);
        int textColorId = ContextCompat.getColor(this, R.color.air_cleaner_close);
        contaminatedText.setVisibility(View.GONE);
        applyLevelStyle(backColorId, "", textColorId, titleColorId);
    }

    /**
     * Paints the background, title and status bar in the level colours. A selected sleep button
     * replaces the background and title colour with the sleep theme instead. The level text and
     * its colour are always applied.
     */
    private void applyLevelStyle(int backColorId, String airLevelChar,
            int textColorId, int titleColorId) {
        // 睡眠模式下修改背景色
        if (sleepModeButton != null && sleepModeButton.isSelected()) {
            backColorId = R.drawable.shape_air_cleaner_sleep_bg;
            titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_sleep);
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, backColorId));
            setTitleBackgroundColor(titleColorId);
            setWindowStatusBarColor(titleColorId);
        } else {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, backColorId));
            setTitleBackgroundColor(titleColorId);
            setWindowStatusBarColor(titleColorId);
        }
        airLevelText.setText(airLevelChar);
        airLevelText.setTextColor(textColorId);
        contaminatedText.setTextColor(textColorId);
    }

    /**
     * 更新头部状态值，由底部控制按钮状态决定
     */
    private void updateStatusTitle() {
        // Joins the titles of selected bottom buttons, leaving out power, with "/" and swaps auto
        // and sleep for their mode strings. For example, auto plus UV selected builds "/Auto
        // mode/UV", and the leading slash is then removed.
        StringBuilder statusValue = new StringBuilder(10);
        // 取决于底部按钮的数目
        if (bottomButtons.size() > 2) {
            for (DeviceBottomControlButton button : bottomButtons) {
                if (button == powerButton) {
                    continue;
                }
                if (button.isSelected()) {
                    // 添加分隔符
                    statusValue.append("/");
                    // 状态叠加和选中对应。需要添加特殊处理的地方
                    if (TextUtils.equals(button.getTitle(), getResources()
                            .getString(R.string.air_cleaner_auto))) {
                        statusValue.append(getResources().getString(R.string.air_cleaner_auto_mode));
                    } else if (TextUtils.equals(button.getTitle(), getResources()
                            .getString(R.string.air_cleaner_sleep))) {
                        statusValue.append(getResources().getString(
                                R.string.air_cleaner_sleep_mode));
                    } else {
                        statusValue.append(button.getTitle());
                    }
                }
            }
        } else {
            if (windSpeedButton != null && powerOn) {
                statusValue.append("/").append(windSpeedButton.getTitle());
            }
        }
        // 去除第一个分隔符
        if (statusValue.length() > 0) {
            statusValue.deleteCharAt(0);
            String titleValue = statusValue.toString();
            if (mTitle != null) {
                mTitle.setTitleStatusValue(titleValue);
            }
        }
    }

    @Override
    public final void onAction(BaseControlButton button, String serviceId,
            String characteristicName, Object extra) {
        // Only Integer extras are handled; any other extra is ignored and nothing is sent.
        if (!(extra instanceof Integer)) {
            return;
        }
        int value = (int) extra;
        if (TextUtils.equals(serviceId, "switch")) {
            Map<String, Integer> paramMap = new HashMap<>(1);
            paramMap.put("on", value);
            // powerOn is set and the screen redrawn as soon as the command is sent, before the
            // device reports its new state.
            sendControlAction("switch", paramMap);
            powerOn = (value == 1);
            setControlsEnabled(powerOn);
        } else if (TextUtils.equals(serviceId, "airPurifying")
                && characteristicName != null) {
            Map<String, Integer> paramMap = new HashMap<>(1);
            paramMap.put(characteristicName, value);
            // The characteristic name from the button is sent as the key with the value unchanged.
            sendControlAction("airPurifying", paramMap);
        } else if (TextUtils.equals(serviceId, "wind")
                && characteristicName != null) {
            Map<String, Integer> paramMap = new HashMap<>(1);
            paramMap.put(characteristicName, value);
            if (profileConfig != null) {
                // Runs on every wind change, so whenever the profile has a hand mode enum, each
                // speed change first sends that mode.
                findHandModeEnum();
            }
            if (pendingHandMode) {
                // 先切换到手动模式，延时后再下发风速
                pendingHandMode = false;
                Map<String, Integer> map = new HashMap<>(1);
                map.put("mode", pendingMode);
                sendControlAction("airPurifying", map);
                // The speed goes out 1000 ms after the mode command; the runnable captures
                // paramMap and value, and the mode buttons are only adjusted after the speed is
                // sent.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendControlAction("wind", paramMap);
                        applyRelatedFields("wind", value);
                    }
                }, DELAY_TIME);
            } else {
                sendControlAction("wind", paramMap);
                // Without a hand mode, the speed is sent at once and auto and sleep are cleared if
                // the speed is linked to mode.
                applyRelatedFields("wind", value);
            }
        }
    }

    private void findHandModeEnum() {
        // 查找手动模式
        List<ServiceInfo> serviceInfos = profileConfig.getServices();
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            return;
        }
        for (ServiceInfo serviceInfo : serviceInfos) {
            List<CharacteristicInfo> characteristicInfos = serviceInfo.getCharacteristics();
            if (characteristicInfos == null || characteristicInfos.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristicInfo : characteristicInfos) {
                if (TextUtils.equals("mode",
                        characteristicInfo.getCharacteristicName())) {
                    List<EnumInfo> enumInfos = characteristicInfo.getEnumList();
                    if (enumInfos == null || enumInfos.isEmpty()) {
                        continue;
                    }
                    String handModeDesc = getResources().getString(R.string.mode_hand);
                    for (EnumInfo enumInfo : enumInfos) {
                        if (TextUtils.equals(enumInfo.getChineseDesc(), handModeDesc)) {
                            pendingHandMode = true;
                            pendingMode = enumInfo.getEnumValue();
                            // This break leaves only the enum loop, so later characteristics and
                            // services are still scanned.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing; button changes arrive through onAction instead.
     */
    @Override
    public final void onControlButtonClick(BaseControlButton button) {
    }

    /**
     * 根据设备开关状态更新界面
     *
     * @param enabled 更新是否可以点击，包括按钮的颜色
     */
    private void setControlsEnabled(boolean enabled) {
        // Every bottom button except power follows the power state; the top container is hidden or
        // shown by showDeviceOff and showDeviceOn.
        for (DeviceBottomControlButton button : bottomButtons) {
            // 开关按钮始终可用
            if (button != powerButton) {
                button.setEnabled(enabled);
            }
        }
        if (enabled) {
            showDeviceOn();
        } else {
            showDeviceOff();
        }
    }

    /**
     * 关闭设备的时候展示设备已经关闭的提示界面
     */
    private void showDeviceOff() {
        ViewUtils.setBackGroundResource(modelImage, R.drawable.image_off);
        int backColorId = R.drawable.shape_device_control_bg_off;
        int titleColorId = ContextCompat.getColor(this, R.color.air_cleaner_title_close);
        backgroundLayout.setBackground(ContextCompat.getDrawable(this, backColorId));
        setTitleBackgroundColor(titleColorId);
        setWindowStatusBarColor(titleColorId);
        pmQualityTip.setVisibility(View.GONE);
        modelLevelLayout.setVisibility(View.GONE);
        pmValueText.setVisibility(View.GONE);
        deviceOffText.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the layout keeps the top container's space while off.
        topContainer.setVisibility(View.INVISIBLE);

        String airLevelChar = getResources().getString(R.string.air_cleaner_close);
        if (mTitle != null) {
            // The status value shows the closed text, replacing any mode title.
            mTitle.setTitleStatusValue(airLevelChar);
        }
    }

    /**
     * 显示设备打开的界面
     */
    private void showDeviceOn() {
        ViewUtils.setBackGroundResource(modelImage, R.drawable.image_device_bg);
        pmQualityTip.setVisibility(View.VISIBLE);
        modelLevelLayout.setVisibility(View.VISIBLE);
        pmValueText.setVisibility(View.VISIBLE);
        deviceOffText.setVisibility(View.GONE);
        topContainer.setVisibility(View.VISIBLE);
        // Replays every cached entity now that powerOn is true. Missing entries are null and
        // putService drops them, and airPurifying may replay wind and pm2p5 a second time for hand
        // or auto mode.
        putService("wind", mServiceTypeMap.get("wind"));
        putService("pm2p5", mServiceTypeMap.get("pm2p5"));
        putService("humidity", mServiceTypeMap.get("humidity"));
        putService("airPurifying", mServiceTypeMap.get("airPurifying"));
        putService("temperature", mServiceTypeMap.get("temperature"));
        putService("filterElement", mServiceTypeMap.get("filterElement"));
    }

    /**
     * Nothing to release here.
     */
    @Override
    public final void release() {
    }

    /**
     * Does nothing here.
     */
    @Override
    public final void finishPage() {
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("air_cleaner_device", mDeviceInfo);
        ActivityStackManager.getInstance().startSingleTaskActivity(this,
                DeviceFilterElementActivity.class.getName(), bundle);
    }

    private void initPageIndicators() {
        // Page count is the bottom button count divided by TAB_NUMBER, rounded up: 7 buttons give
        // 2 pages, and 4 give 1 page, where the pager is used but no dots are shown.
        int deviceCount = bottomButtons.size();
        int pageCount = deviceCount / TAB_NUMBER;
        if (deviceCount % TAB_NUMBER != 0) {
            pageCount = deviceCount / TAB_NUMBER + 1;
        }

        if (pageCount <= 1) {
            navigationLayout.setVisibility(View.GONE);
            return;
        }

        // The tip area is hidden only when the dots are shown.
        tipLayout.setVisibility(View.GONE);

        pageIndicators = new ImageView[pageCount];

        // One 6-dip square layout, with a 4-dip left margin, is shared by all dots.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenLayoutUtils.dipToPx(this, 6), ScreenLayoutUtils.dipToPx(this, 6));
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams)layoutParams;
        marginLayoutParams.setMargins(ScreenLayoutUtils.dipToPx(this, 4), 0, 0, 0);
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            pageIndicators[i] = imageView;
            // The first page starts selected, which matches the pager's initial position.
            if (i == 0) {
                ViewUtils.setBackGroundResource(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
            } else {
                ViewUtils.setBackGroundResource(pageIndicators[i], R.drawable.icon_home_paging_new);
            }
            navigationLayout.addView(pageIndicators[i]);
        }
        // The listener is added only after pageIndicators is filled, so it never sees a null
        // array.
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Only page selection matters here: the dot at the selected position is highlighted and every
     * other dot is reset.
     */
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < pageIndicators.length; i++) {
                if (position == i) {
                    ViewUtils.setBackGroundResource(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils.setBackGroundResource(pageIndicators[i], R.drawable.icon_home_paging_new);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private void applyRelatedFields(String serviceId, int value) {
        // Asks DeviceProfileHelper for the fields related to windSpeed at the given value. Without
        // device info, fields stays null and nothing changes.
        List<RelatedField> fields = null;
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            fields = DeviceProfileHelper.getRelatedFields(
                    mDeviceInfo.getDeviceInfo().getProductId(),
                    serviceId,
                    "windSpeed",
                    value);
        }

        if (fields != null && !fields.isEmpty()) {
            for (RelatedField field : fields) {
                // An airPurifying related field with a mode attribute means the speed change also
                // changes mode, so auto and sleep are deselected.
                if (TextUtils.equals(field.getServiceId(), "airPurifying")) {
                    List<Attribute> attributes = field.getAttributes();
                    if (attributes == null || attributes.isEmpty()) {
                        continue;
                    }
                    for (Attribute attribute : attributes) {
                        if (attribute != null && TextUtils
                                .equals(attribute.getName(), "mode")) {
                            // 风速关联模式时取消自动和睡眠的选中
                            if (autoModeButton != null) {
                                autoModeButton.setSelected(false);
                            }
                            if (sleepModeButton != null) {
                                sleepModeButton.setSelected(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        // Looks at only the first faultDetection service and its code characteristic. Every enum
        // value is mapped to its description in a single switcher entity; any missing piece gives
        // an empty list.
        if (profileConfig == null) {
            return new ArrayList<>(0);
        }
        List<ServiceInfo> serviceInfos = profileConfig.getServices();
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            return new ArrayList<>(0);
        }
        for (ServiceInfo serviceInfo : serviceInfos) {
            if (!TextUtils.equals(serviceInfo.getServiceId(), "faultDetection")) {
                continue;
            }
            List<CharacteristicInfo> characteristicInfos = serviceInfo.getCharacteristics();
            if (characteristicInfos == null || characteristicInfos.isEmpty()) {
                break;
            }
            for (CharacteristicInfo characteristicInfo : characteristicInfos) {
                if (characteristicInfo == null || !TextUtils
                        .equals(characteristicInfo.getCharacteristicName(), "code")) {
                    continue;
                }
                List<EnumInfo> enumInfos = characteristicInfo.getEnumList();
                if (enumInfos == null || enumInfos.isEmpty()) {
                    return new ArrayList<>(0);
                }
                ArrayMap<Integer, String> detectionTextArraysMap = new ArrayMap<>(enumInfos
                        .size());
                // If enum values repeat, the later description overwrites the earlier one in the
                // map.
                for (EnumInfo enumInfo : enumInfos) {
                    detectionTextArraysMap
                            .put(enumInfo.getEnumValue(), enumInfo.getChineseDesc());
                }
                DeviceDetectionTextSwitcherEntity detectionEntity = new
                        DeviceDetectionTextSwitcherEntity(
                        2, R.drawable.device_offline_img, detectionTextArraysMap);
                List<DeviceDetectionTextSwitcherEntity> entities = new ArrayList<>(1);
                entities.add(detectionEntity);
                return entities;
            }
            // Stops after the first faultDetection service whether or not it had a code
            // characteristic.
            break;
        }
        return new ArrayList<>(0);
    }

    /**
     * Default wind service: windDirection with enum values 1 to 4 and windSpeed with 1 to 3, none
     * of them described.
     */
    @NonNull
    private static ServiceInfo buildWindServiceInfo() {
        ServiceInfo windInfo = new ServiceInfo();
        windInfo.setServiceId("wind");
        List<CharacteristicInfo> windInfos = new ArrayList<>(2);
        windInfo.setCharacteristics(windInfos);

        CharacteristicInfo windDirInfo = new CharacteristicInfo();
        windDirInfo.setCharacteristicName("windDirection");
        List<EnumInfo> windDirInfos = new ArrayList<>(4);
        windDirInfo.setEnumList(windDirInfos);
        for (int i = 1; i <= 4; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            windDirInfos.add(enumInfo);
        }
        windInfos.add(windDirInfo);

        CharacteristicInfo speedInfo = new CharacteristicInfo();
        speedInfo.setCharacteristicName("windSpeed");
        List<EnumInfo> speedInfos = new ArrayList<>(3);
        speedInfo.setEnumList(speedInfos);
        for (int i = 1; i <= 3; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            speedInfos.add(enumInfo);
        }
        windInfos.add(speedInfo);
        return windInfo;
    }

    /**
     * Default pm2p5 service: a plain pm2p5Value and a pm2p5Level with enum values 1 to 4.
     */
    @NonNull
    private static ServiceInfo buildPm25ServiceInfo() {
        ServiceInfo pm25Info = new ServiceInfo();
        pm25Info.setServiceId("pm2p5");
        List<CharacteristicInfo> characteristicInfos = new ArrayList<>(2);
        pm25Info.setCharacteristics(characteristicInfos);

        CharacteristicInfo dataInfo = new CharacteristicInfo();
        dataInfo.setCharacteristicName("pm2p5Value");
        characteristicInfos.add(dataInfo);

        CharacteristicInfo pm25Info2 = new CharacteristicInfo();
        pm25Info2.setCharacteristicName("pm2p5Level");
        List<EnumInfo> enumInfos = new ArrayList<>(4);
        pm25Info2.setEnumList(enumInfos);
        for (int i = 1; i <= 4; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            enumInfos.add(enumInfo);
        }
        characteristicInfos.add(pm25Info2);
        return pm25Info;
    }

    /**
     * Anion, UV, child lock and filter alarm each get the two enum values 0 and 1 with no
     * descriptions; putAirPurify treats 1 as on.
     */
    @NonNull
    private static CharacteristicInfo buildAnionCharacteristic() {
        CharacteristicInfo anionInfo = new CharacteristicInfo();
        anionInfo.setCharacteristicName("anion");
        List<EnumInfo> anionInfos = new ArrayList<>(1);
        anionInfo.setEnumList(anionInfos);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            anionInfos.add(enumInfo);
        }
        return anionInfo;
    }

    @NonNull
    private static CharacteristicInfo buildUvCharacteristic() {
        // Same 0 and 1 pattern as anion, named UV.
        CharacteristicInfo uvInfo = new CharacteristicInfo();
        uvInfo.setCharacteristicName("UV");
        List<EnumInfo> uvInfos = new ArrayList<>(1);
        uvInfo.setEnumList(uvInfos);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            uvInfos.add(enumInfo);
        }
        return uvInfo;
    }

    @NonNull
    private static CharacteristicInfo buildChildLockCharacteristic() {
        // Same 0 and 1 pattern; putAirPurify reads 1 as locked.
        CharacteristicInfo lockInfo = new CharacteristicInfo();
        lockInfo.setCharacteristicName("childLock");
        List<EnumInfo> lockInfos = new ArrayList<>(1);
        lockInfo.setEnumList(lockInfos);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            lockInfos.add(enumInfo);
        }
        return lockInfo;
    }

    @NonNull
    private static CharacteristicInfo buildFilterAlarmCharacteristic() {
        // Same 0 and 1 pattern; putAirPurify maps 0 and 1 to the switcher and the warning.
        CharacteristicInfo alarmInfo = new CharacteristicInfo();
        alarmInfo.setCharacteristicName("filterReplaceAlarm");
        List<EnumInfo> alarmInfos = new ArrayList<>(1);
        alarmInfo.setEnumList(alarmInfos);
        for (int i = 0; i <= 1; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            alarmInfos.add(enumInfo);
        }
        return alarmInfo;
    }

    @NonNull
    private static CharacteristicInfo buildModeCharacteristic() {
        // Mode enum values 0, 1 and 2, with no descriptions.
        CharacteristicInfo modeInfo = new CharacteristicInfo();
        modeInfo.setCharacteristicName("mode");
        List<EnumInfo> modeInfos = new ArrayList<>(2);
        modeInfo.setEnumList(modeInfos);
        for (int i = 0; i <= 2; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            modeInfos.add(enumInfo);
        }
        return modeInfo;
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so this rethrows the original
        // throwable unwrapped, even a checked one, without a throws clause at the caller.
        throw (T) thrown;
    }
}
