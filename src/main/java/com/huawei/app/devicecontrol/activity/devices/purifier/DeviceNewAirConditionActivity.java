/*
 * Drives a control page for an air conditioner: it builds its control buttons from a device
 * capability profile, shows state pushed in for each service, and turns user input into control
 * commands. initView resolves the profile, falling back to a built-in one with switch, five modes
 * and wind. It caches the per-mode related fields under mProdId and places the power, mode,
 * direction and speed buttons. Pushed state arrives through putService, and user changes come
 * through onAction (buttons) and onTouch (the +/- temperature icons). A mode change in either path
 * runs applyModeRelatedFields, which rewrites the temperature range, step and wind options from
 * the cached fields. Temperatures are kept at ten times the shown number (160 is shown as 16), and
 * in experience mode changes only update the page instead of being sent with sendControlAction.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.AirConditionerButtonFactory;
import cafebabe.DeviceProfileHelper;
import cafebabe.ViewBackgroundUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirConditionerEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Air condition Dynamic activity
 */
public class DeviceNewAirConditionActivity extends BaseDeviceActivity implements BaseControlButton.Callback2,
        View.OnTouchListener {

    /**
     * Also serves as the related-field cache key when no product id is known; see initView.
     */
    private static final String TAG = DeviceNewAirConditionActivity.class.getSimpleName();

    /**
     * Inflated once by initContentView; every view lookup in initView goes through it.
     */
    private View mContentView;

    /**
     * Lower limit for the target temperature, at ten times the shown value. It stays 0 until
     * applyTemperatureAttribute reads a min from the current mode's fields, and onTouch refuses to
     * step below it.
     */
    private int minTemperature = 0;

    /**
     * Upper limit for the target temperature, with the same scale and source as minTemperature.
     */
    private int maxTemperature = 0;

    /**
     * Amount added or removed per +/- tap, which is 10 (one shown degree) in the built-in profile.
     * While it is 0, a tap leaves the value unchanged.
     */
    private int mStep = 0;

    /**
     * Taken from the current mode's targetTemperature enable flag. It gates both the +/- buttons
     * and whether onTouch sends a command.
     */
    private boolean temperatureEnabled = false;

    private View temperatureLayout;

    private LinearLayout backgroundLayout;

    private SquareImageView modelBg;

    private TextView statusText;

    private TextView targetTempText;

    private TextView innerTempText;

    private TextView closeView;

    private TextView targetTempTitle;

    private TextView levelUnitText;

    private ImageView addButton;

    private ImageView decreaseButton;

    private ImageView addButtonBg;

    private ImageView decreaseButtonBg;

    /**
     * Last known mode value, used to index modeNames as mMode - 1. The value 0 means no mode has
     * been reported, and putService skips mode-related UI for it; mode 3 selects the heating
     * theme.
     */
    private int mMode = 0;

    /**
     * Display names for modes, speeds and directions, each indexed by value - 1 when putService
     * builds the title status.
     */
    private String[] modeNames;

    private String[] speedNames;

    private String[] directionNames;

    /**
     * Buttons created by AirConditionerButtonFactory; only items of types 1 to 4 are kept in the
     * fields below and placed on screen.
     */
    private List<BaseControlButton> controlButtons;

    private BaseControlButton modeButton;

    private BaseControlButton windSpeedButton;

    private BaseControlButton windDirectionButton;

    private BaseControlButton powerButton;

    /**
     * Last wind speed and direction stored by putService. Both must lie in 1..names length for the
     * title status to be shown.
     */
    private int windSpeed;
    private int windDirection;
    /**
     * Last power state from putService, and it starts at 0. While it is 0, the title reads closed
     * and the status text is not built; onAction does not change it.
     */
    private int powerState;

    /**
     * Grid that holds the control buttons, four per row.
     */
    private CustomViewGroup buttonContainer;
    /**
     * Key under which related fields are cached and later looked up by applyModeRelatedFields; it
     * falls back to TAG when empty.
     */
    private String mProdId;

    /**
     * Reads every view from mContentView, so initContentView must have run first. It binds the
     * views, loads the name arrays and hooks the +/- icons to onTouch, then resolves and caches
     * the profile and creates buttons from it. The lint suppression covers those touch listeners,
     * because taps on the icons are handled entirely in onTouch.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void initView() {
        targetTempText = mContentView.findViewById(R.id.device_control_airconditioner_target_temprature);
        innerTempText = mContentView.findViewById(R.id.device_control_airconditioner_inner_temprature);
        levelUnitText = mContentView.findViewById(R.id.tv_air_condition_level_unit);
        targetTempTitle = mContentView.findViewById(R.id.target_tem_title);
        decreaseButton = mContentView.findViewById(R.id.air_decrease);
        addButton = mContentView.findViewById(R.id.air_add);
        temperatureLayout = mContentView.findViewById(R.id.temperature_lay);
        backgroundLayout = mContentView.findViewById(R.id.air_bg);
        modelBg = mContentView.findViewById(R.id.model_bg);
        ViewBackgroundUtils.setBackGroundResource(modelBg, R.drawable.image_device_bg);
        statusText = mContentView.findViewById(R.id.air_status);
        addButtonBg = mContentView.findViewById(R.id.air_add_bg);
        decreaseButtonBg = mContentView.findViewById(R.id.air_decrease_bg);
        closeView = mContentView.findViewById(R.id.close_View);
        modeNames = getResources().getStringArray(R.array.air_conditioner_mode);
        speedNames = getResources().getStringArray(R.array.air_conditioner_speed);
        directionNames = getResources().getStringArray(R.array.air_conditioner_direction);
        // 为add按钮添加按压和抬起的背景
        addButton.setOnTouchListener(this);
        // 为减法按钮添加按压和抬起的背景
        decreaseButton.setOnTouchListener(this);
        buttonContainer = mContentView.findViewById(R.id.hw_other_device_custom_view_group);
        // At most four buttons are added below (one per type 1 to 4), so they fit a single row.
        buttonContainer.setColumn(4);
        buttonContainer.setBoundaryLineVisible(false);
        buttonContainer.setAlignLeft(false);

        // 提前获取能力缓存
        if (mDeviceInfo != null) {
            // Each level here may be null. Any path that leaves mProfileConfig null is handled by
            // the check below, which builds the default profile.
            DeviceInfoEntity deviceInfo = mDeviceInfo.getDeviceInfo();
            if (deviceInfo != null) {
                mProdId = deviceInfo.getProductId();
                if (mProdId != null) {
                    mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProdId);
                    if (mProfileConfig != null) {
                        DeviceProfileHelper.cacheRelatedFields(mProdId, mProfileConfig);
                    }
                } else {
                    // 没有产品ID，设置默认能力
                    mProfileConfig = buildDefaultProfileConfig();
                }
            }
        }

        // 如果没有profile，配置默认profile
        if (mProfileConfig == null) {
            // 构建全能力profile
            mProfileConfig = buildDefaultProfileConfig();
        }
        // Without a product id the default profile is in use; its related fields are cached and
        // looked up under this page's tag.
        if (TextUtils.isEmpty(mProdId)) {
            mProdId = TAG;
        }
        // Runs on every path so that applyModeRelatedFields can find fields under mProdId,
        // including the default profile stored under TAG.
        DeviceProfileHelper.cacheRelatedFields(mProdId, mProfileConfig);

        // 根据能力构建所有控制按钮
        AirConditionerButtonFactory factory = new AirConditionerButtonFactory();
        // The factory reads the profile to decide which buttons exist. A missing capability leaves
        // the matching field below null, and every apply method checks for that.
        controlButtons = factory.createButtons(this, mProfileConfig);

        if (controlButtons != null && !controlButtons.isEmpty()) {
            // 根据能力加载
            for (BaseControlButton item : controlButtons) {
                if (item == null) {
                    continue;
                }

                // Type 1 goes to powerButton, 2 to modeButton, 3 to windDirectionButton and 4 to
                // windSpeedButton. Items of any other type are not placed on screen but still get
                // the callback below.
                switch (item.getType()) {
                    case 1:
                        powerButton = item;
                        buttonContainer.addView(item);
                        break;
                    case 2:
                        modeButton = item;
                        buttonContainer.addView(item);
                        break;
                    case 3:
                        windDirectionButton = item;
                        buttonContainer.addView(item);
                        break;
                    case 4:
                        windSpeedButton = item;
                        buttonContainer.addView(item);
                        break;
                    default:
                        break;
                }

                // Button changes are routed to onAction.
                item.setButtonClickCallback(this);
            }
        }

        // 状态转换
        mTitle.setStyle(2);
    }

    /**
     * 设置开启状态的样式
     *
     * @param mode 模式
     */
    private void applyOnState(int mode) {
        // The +/- buttons follow the temperature attribute of the current mode, applied in
        // applyTemperatureAttribute.
        temperatureLayout.setVisibility(View.VISIBLE);
        // temperatureEnabled comes from the last applied mode, so a mode with enable 0 keeps the
        // +/- buttons disabled even while on.
        decreaseButton.setEnabled(temperatureEnabled);
        addButton.setEnabled(temperatureEnabled);
        closeView.setVisibility(View.GONE);
        targetTempTitle.setAlpha(0.3f);
        targetTempText.setAlpha(1f);
        levelUnitText.setAlpha(1f);
        innerTempText.setAlpha(0.4f);
        addButton.setAlpha(1f);
        decreaseButton.setAlpha(1f);
        statusText.setVisibility(View.GONE);
        Integer.valueOf(mode);
        // Restores the mode colors that applyOffState overwrote.
        applyModeTheme(mode);
        // Clears the selected state that applyOffState sets on the background selector drawable.
        backgroundLayout.setSelected(false);

        // Only the mode, speed and direction buttons are toggled. Power stays enabled in both
        // states, so the device can be switched back on.
        if (mProfileConfig != null) {
            if (modeButton != null) {
                modeButton.setEnabled(true);
            }
            if (windSpeedButton != null) {
                windSpeedButton.setEnabled(true);
            }
            if (windDirectionButton != null) {
                windDirectionButton.setEnabled(true);
            }
        }
    }

    /**
     * 根据模式更新主题
     *
     * @param mode 模式
     */
    private void applyModeTheme(int mode) {
        // Mode 3 gets the heating palette, and every other value, 0 included, gets the default
        // palette. putService calls this only while mCurrentState is true, while onAction calls it
        // on every mode change.
        if (mode == 3) {
            // 制热样式
            setTitleBackgroundColor(ContextCompat.getColor(this, R.color.air_condition_bg_color));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.air_condition_bg_color));
            targetTempText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));
            levelUnitText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));
            ViewBackgroundUtils.setImageBackground(addButton, R.drawable.icon_turnup_h);
            ViewBackgroundUtils.setImageBackground(decreaseButton, R.drawable.icon_turndown_h);
            ViewBackgroundUtils.setBackGroundResource(modelBg, R.drawable.image_heating);
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_hot_bg));
            addButtonBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_up));
            decreaseButtonBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_down));
        } else {
            // 其他模式
            setTitleBackgroundColor(ContextCompat.getColor(this, R.color.air_condition_default_bg_color));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.air_condition_default_bg_color));
            targetTempText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_default_text_color));
            levelUnitText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_default_text_color));
            ViewBackgroundUtils.setImageBackground(addButton, R.drawable.icon_turnup);
            ViewBackgroundUtils.setImageBackground(decreaseButton, R.drawable.icon_turndown);
            ViewBackgroundUtils.setBackGroundResource(modelBg, R.drawable.image_refrigeration);
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_bg));
            addButtonBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_up));
            decreaseButtonBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_down));
        }
    }

    /**
     * 设置关闭状态的样式
     */
    private void applyOffState() {
        // The theme colors set by applyModeTheme are replaced here, and applyOnState calls
        // applyModeTheme again to bring them back.
        temperatureLayout.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
        targetTempTitle.setAlpha(0.2f);
        targetTempText.setAlpha(0.2f);
        levelUnitText.setAlpha(0.2f);
        innerTempText.setAlpha(0.2f);
        addButton.setAlpha(0.2f);
        decreaseButton.setAlpha(0.2f);
        // Puts backgroundLayout's selector drawable into its selected state while the device is
        // off.
        backgroundLayout.setSelected(true);
        // Disabled while off. applyOnState restores them from the current mode's temperature
        // attribute.
        decreaseButton.setEnabled(false);
        addButton.setEnabled(false);
        targetTempText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));
        levelUnitText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));
        ViewBackgroundUtils.setBackGroundResource(modelBg, R.drawable.image_off);
        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.socket_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.socket_title_background));

        // The power button is left enabled.
        if (mProfileConfig != null) {
            if (modeButton != null) {
                modeButton.setEnabled(false);
            }
            if (windSpeedButton != null) {
                windSpeedButton.setEnabled(false);
            }
            if (windDirectionButton != null) {
                windDirectionButton.setEnabled(false);
            }
        }
    }

    @Override
    public final View initContentView() {
        // Inflated only once, so repeated calls return the same view and the lookups made in
        // initView stay valid.
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_air_condition, null);
        }
        return mContentView;
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        // The STATUS style gives the title a status value that putService fills with
        // mode/speed/direction or the closed text.
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public final void init() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void finishPage() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every path returns true, consuming the event, so the icons receive no click events and
        // all tap handling stays here.
        if (view == null || event == null) {
            return true;
        }
        final int action = event.getAction();
        switch (action) {
            // A press shows the pressed background behind the touched icon only.
            case MotionEvent.ACTION_DOWN: {
                if (view.getId() == R.id.air_add) {
                    addButtonBg.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.air_decrease) {
                    decreaseButtonBg.setVisibility(View.VISIBLE);
                }
                break;
            }
            // A release hides both backgrounds and applies one step. For example, built-in mode 2
            // gives min 160, max 320 and step 10, so a target of 250 with + becomes 260 and is
            // shown as 26. At 320, + shows the max toast and keeps 320, which still passes the
            // range check below.
            case MotionEvent.ACTION_UP: {
                addButtonBg.setVisibility(View.GONE);
                decreaseButtonBg.setVisibility(View.GONE);
                Map<String, Object> params = new HashMap<>(10);

                setPresenterParams("temperature");
                // 填充温度信息
                BaseServiceTypeEntity temperatureEntity = mServiceTypeMap.get("temperature");
                // With no cached temperature state there is nothing to adjust, so the tap changes
                // nothing further.
                if (!(temperatureEntity instanceof TemperatureEntity)) {
                    break;
                }

                TemperatureEntity temperature = (TemperatureEntity) temperatureEntity;

                if (view.getId() == R.id.air_decrease) {
                    decreaseButtonBg.setVisibility(View.GONE);
                    // The limit is compared before stepping. A step that lands outside [min, max]
                    // is caught by the range check below, which then skips both putService and
                    // sendControlAction.
                    if (temperature.getTargetTemperature() <= minTemperature) {
                        ToastUtil.showShortToast(this, R.string.low_temprature);
                    } else {
                        temperature.setTargetTemperature(temperature.getTargetTemperature() - mStep);
                    }
                } else if (view.getId() == R.id.air_add) {
                    addButtonBg.setVisibility(View.GONE);
                    if (temperature.getTargetTemperature() >= maxTemperature) {
                        ToastUtil.showShortToast(this, R.string.max_temprature);
                    } else {
                        temperature.setTargetTemperature(temperature.getTargetTemperature() + mStep);
                    }
                }

                // 设置温度
                if (temperature.getTargetTemperature() >= minTemperature
                        && temperature.getTargetTemperature() <= maxTemperature) {
                    Integer.valueOf(temperature.getTargetTemperature());
                    // 体验模式下仅更新UI，否则下发控制命令
                    if (!mIsUserExperience) {
                        params.put("targetTemperature",
                                temperature.getTargetTemperature());
                        if (temperatureEnabled) {
                            mServiceTypeMap.put("temperature", temperatureEntity);
                            // putService redraws the target text from this entity.
                            putService("temperature", temperatureEntity);
                            sendControlAction("temperature", params);
                        }
                    } else {
                        mServiceTypeMap.put("temperature", temperatureEntity);
                        putService("temperature", temperatureEntity);
                    }
                }
                break;
            }
            // A cancelled gesture only clears the pressed backgrounds, and no step is applied.
            case MotionEvent.ACTION_CANCEL: {
                addButtonBg.setVisibility(View.GONE);
                decreaseButtonBg.setVisibility(View.GONE);
                break;
            }
            // Other actions, such as moves, are consumed without effect.
            default: {
                return true;
            }
        }
        return true;
    }

    /**
     * 根据能力更新按钮
     *
     * @param attribute 属性能力
     */
    private void applyWindSpeedAttribute(Attribute attribute) {
        // Needs a dropdown-style button, or nothing is applied. Unlike
        // applyWindDirectionAttribute, an empty value list still lets the default and enable flag
        // below take effect.
        if (windSpeedButton == null || !(windSpeedButton instanceof DeviceBottomControlButton)) {
            return;
        }

        // 根据能力遍历创建每一个选项
        List<Integer> supportedEnumValues = DeviceProfileHelper.buildIntegerList(attribute);
        if (supportedEnumValues != null && !supportedEnumValues.isEmpty()) {
            // Names and icons come from the speed arrays; fillButtonOptions maps each value to
            // index value - 1.
            fillButtonOptions(supportedEnumValues, (DeviceBottomControlButton) windSpeedButton, getResources().getStringArray(R.array.air_conditioner_speed), AirConditionerButtonFactory.getWindSpeedIcons());
        }

        // 默认值
        if (attribute.getDefaultValue() != null) {
            // Selects the profile's default speed, which is 1 in the built-in profile.
            windSpeedButton.bindData(attribute.getDefaultValue());
        }

        // 属性enable
        windSpeedButton.setEnabled(attribute.getEnable() != 0);
    }

    /**
     * 根据能力更新风向
     *
     * @param attribute 属性能力
     */
    private void applyWindDirectionAttribute(Attribute attribute) {
        // Without a direction button there is nothing to update.
        if (windDirectionButton == null) {
            return;
        }

        if (!(windDirectionButton instanceof DeviceBottomControlButton)) {
            return;
        }

        // 根据能力遍历创建每一个选项
        List<Integer> supportedEnumValues = DeviceProfileHelper.buildIntegerList(attribute);
        // An empty list returns here, before the default and the enable flag are applied.
        if (supportedEnumValues == null || supportedEnumValues.isEmpty()) {
            return;
        }

        fillButtonOptions(supportedEnumValues, (DeviceBottomControlButton) windDirectionButton, getResources().getStringArray(R.array.air_conditioner_direction), AirConditionerButtonFactory.getWindDirectionIcons());

        // 默认值
        if (attribute.getDefaultValue() != null) {
            // Selects the profile's default direction, which is 1 in the built-in profile.
            windDirectionButton.bindData(attribute.getDefaultValue());
        }

        // 属性enable
        windDirectionButton.setEnabled(attribute.getEnable() != 0);
    }

    /**
     * 构造下拉列表内容
     *
     * @param values  能力里支持的枚举值列表
     * @param button  下拉按钮
     * @param names   名称
     * @param iconRes 图标Drawable
     */
    private static void fillButtonOptions(List<Integer> values, DeviceBottomControlButton button, String[] names, int[] iconRes) {
        // Each supported value v uses names[v - 1] and iconRes[v - 1]. Values outside the names
        // array are skipped.
        if (button == null) {
            // Without a button there is nothing to fill.
            return;
        }

        List<String> items = new ArrayList<>(10);
        List<Integer> itemValues = new ArrayList<>(10);
        // At most five icons are kept, filled by item position, not by value.
        int[] itemResIds = new int[5];

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                int value = values.get(i);
                int entryId = value - 1;
                // Values of 0 or below, and values past the end of the names array, are dropped.
                // For example, values [1, 3, 7] with five names give items names[0] and names[2],
                // item values [1, 3], and icons at positions 0 and 1; 7 is skipped.
                if (entryId >= names.length || entryId < 0) {
                    continue;
                }
                // 获取文字名称构造按钮
                items.add(names[entryId]);
                itemValues.add(value);
                int position = items.size() - 1;
                // Icons for positions past 4, or for entries past the end of iconRes, stay 0.
                if (entryId < iconRes.length && position < 5) {
                    itemResIds[position] = iconRes[entryId];
                }
            }
        }

        // copyOfRange trims the icon array to the item count. With more than five items it pads
        // the extra positions with 0, so the three lists passed stay the same length.
        button.setItems(items, Arrays.copyOfRange(itemResIds, 0, items.size()), itemValues);
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // serviceId为空，返回null
        if (TextUtils.isEmpty(serviceId)) {
            // Returns a new, empty entity for each service id that putService handles, and null
            // for any other id.
            return null;
        }

        if (TextUtils.equals(serviceId, "switch")) {
            return new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceId, "airConditioner")) {
            return new AirConditionerEntity();
        } else if (TextUtils.equals(serviceId, "wind")) {
            return new WindEntity();
        } else if (TextUtils.equals(serviceId, "temperature")) {
            return new TemperatureEntity();
        } else if (TextUtils.equals(serviceId, "faultDetection")) {
            return new FaultDetectionEntity();
        } else {
            return null;
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity entity) {
        // Shows the state of one service and then refreshes the title status from the stored
        // power, mode, speed and direction. An empty id or a null entity returns before that title
        // update.
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            return;
        }

        if (TextUtils.equals(serviceId, "switch")) {
            if (entity instanceof BinarySwitchEntity) {
                BinarySwitchEntity switchEntity = (BinarySwitchEntity) entity;
                Integer.valueOf(switchEntity.getPowerSwitchOnState());
                // Any nonzero state counts as on, and the power button is bound to 1 for it.
                powerState = switchEntity.getPowerSwitchOnState();
                if (switchEntity.getPowerSwitchOnState() == 0) {
                    applyOffState();
                    mCurrentState = false;
                    if (powerButton != null) {
                        powerButton.bindData(0);
                    }
                } else {
                    applyOnState(mMode);
                    mCurrentState = true;
                    if (powerButton != null) {
                        powerButton.bindData(1);
                    }
                }
            }
        } else if (TextUtils.equals(serviceId, "airConditioner")) {
            if (entity instanceof AirConditionerEntity) {
                AirConditionerEntity acEntity = (AirConditionerEntity) entity;
                // The mode is stored even when it is 0, and a 0 mode later stops the title status
                // from being built.
                mMode = acEntity.getMode();
                // mode为0时不更新模式相关界面
                if (mMode != 0) {
                    // 根据模式设置差异化能力和风速
                    applyModeRelatedFields(serviceId, mMode);
                    if (modeButton != null) {
                        modeButton.bindData(mMode);
                    }
                    // The theme follows the mode only while on, so an off page keeps its off
                    // colors.
                    if (mCurrentState) {
                        applyModeTheme(mMode);
                    }
                }
            }
        } else if (TextUtils.equals(serviceId, "wind")) {
            if (entity instanceof WindEntity) {
                WindEntity windEntity = (WindEntity) entity;

                // In mode 1 the speed button is not rebound, though the speed is still stored for
                // the title.
                if (mMode != 1) {
                    if (windSpeedButton != null) {
                        windSpeedButton.bindData(windEntity.getWindSpeed());
                    }
                }
                windSpeed = windEntity.getWindSpeed();

                if (windDirectionButton != null) {
                    windDirectionButton.bindData(windEntity.getWindDirection());
                }
                windDirection = windEntity.getWindDirection();

                Integer.valueOf(windEntity.getWindSpeed());
            }
        } else if (TextUtils.equals(serviceId, "temperature")
                && (entity instanceof TemperatureEntity)) {
            TemperatureEntity temperatureEntity = (TemperatureEntity) entity;

            // Integer division drops the last digit, so 265 becomes 26.
            int currentTemp = temperatureEntity.getCurrentTemperature() / 10;
            innerTempText.setText(getString(R.string.home_temperature, String.valueOf(currentTemp)));

            StringBuilder temperatureBuilder = new StringBuilder(10);
            // The target uses the same scale, so 240 is shown as 24.
            targetTempText.setText(temperatureBuilder.append(temperatureEntity.getTargetTemperature() / 10).toString());
        }

        // Reached for any non-null entity, whatever its service id. Until a switch update with a
        // nonzero value arrives, the title reads closed and the status below is skipped.
        if (powerState == 0) {
            String closeStr = getString(R.string.have_close);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(closeStr);
            }
            return;
        }
        // Mode, speed and direction must each lie within 1..their array length, or the title keeps
        // its previous text. For example, mode 2, speed 3 and direction 1 give
        // modeNames[1]/speedNames[2]/directionNames[0].
        if (mMode <= modeNames.length && mMode > 0
                && windSpeed <= speedNames.length && windSpeed > 0
                && windDirection <= directionNames.length && windDirection > 0) {
            String stateStr = String.valueOf(new StringBuilder(modeNames[mMode - 1]).append("/")
                    .append(speedNames[windSpeed - 1]).append("/").append(directionNames[windDirection - 1]));
            if (mTitle != null) {
                mTitle.setTitleStatusValue(stateStr);
            }
        }
    }

    /**
     * Does nothing; this page reacts to button changes in onAction.
     */
    @Override
    public final void onControlButtonClick(BaseControlButton button) {
    }

    @Override
    public final void onAction(BaseControlButton button, String serviceId, String characterId, Object value) {
        // A value that is not an Integer is ignored entirely, and no command is sent for it.
        if (!(value instanceof Integer)) {
            return;
        }

        // 将设置的能力值更新到UI以及缓存
        int intValue = (int) value;

        if (TextUtils.equals("airConditioner", serviceId)) {
            // Unlike putService, this path applies the theme whatever the power state, and it does
            // not filter out mode 0.
            mMode = intValue;
            // 切换的是模式
            // 应用相关联的差异化能力，更新风速界面
            applyModeRelatedFields(serviceId, mMode);

            // 更新主题颜色
            applyModeTheme(mMode);
        }

        // Values other than 0 and 1 leave the UI unchanged but are still sent below.
        if (TextUtils.equals("switch", serviceId)) {
            // 开关，更新UI
            if (intValue == 1) {
                // 开
                mCurrentState = true;
                // 更新开的状态
                applyOnState(mMode);
                if (powerButton != null) {
                    powerButton.bindData(intValue);
                }
            } else if (intValue == 0) {
                mCurrentState = false;
                applyOffState();
                if (powerButton != null) {
                    powerButton.bindData(intValue);
                }
            }
        }

        // 如果不是UserExperience形态，进行云交互
        if (!mIsUserExperience) {
            // Sends {characterId: value} to the button's service. powerState, windSpeed and
            // windDirection are not updated here, so the title status changes only on the next
            // putService.
            Map<String, Object> params = new HashMap<>(10);
            params.put(characterId, value);

            sendControlAction(serviceId, params);
        }
    }

    @Override
    public final List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        ArrayMap<Integer, String> detections = new ArrayMap<>(10);
        // Maps fault codes 1 to 43 to the strings named device_control_aicondition_fault followed
        // by the code, looked up by name at runtime.
        for (int index = 1; index < 44; index++) {
            Integer key = index;
            detections.put(key, getResources().getString(getResources().getIdentifier("device_control_aicondition_fault"
                    + index, "string", getPackageName())));
        }
        // A single entity of type 2, with the offline image, carries the whole map.
        DeviceDetectionTextSwitcherEntity entity = new DeviceDetectionTextSwitcherEntity(
                2, R.drawable.device_offline_img, detections);
        List<DeviceDetectionTextSwitcherEntity> entities = new ArrayList<>(10);
        entities.add(entity);
        return entities;
    }

    /**
     * 根据模式更新差异化能力，包括：风速挡位，测试温度限制
     *
     * @param serviceId 服务Id
     * @param mode      模式
     */
    private void applyModeRelatedFields(String serviceId, int mode) {
        // 差异化能力
        List<RelatedField> relatedFields = DeviceProfileHelper.getRelatedFields(
                mProdId, serviceId, "mode", mode);
        // Fields come from the cache filled in initView under mProdId and are matched on the
        // service's mode characteristic and the given value. If none are cached for the mode, the
        // range, step and wind options stay as they were.
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }

        // 对差异化能力进行解析
        for (RelatedField field : relatedFields) {
            // Fields are applied in list order, and the built-in profile lists wind before
            // temperature.
            String ser = field.getServiceId();
            if (TextUtils.equals(ser, "wind")) {
                // 风控类，更新风速
                applyWindRelatedField(field);
            } else if (TextUtils.equals(ser, "temperature")) {
                // 温度
                List<Attribute> attributes = field.getAttributes();
                // An empty temperature field ends the whole method, so any field after it is not
                // applied.
                if (attributes == null || attributes.isEmpty()) {
                    return;
                }

                // 遍历差异化能力中的属性，获取对应属性VALUE
                for (Attribute attribute : attributes) {
                    // 目标温度
                    applyTemperatureAttribute(attribute);
                }
            }
        }
    }

    /**
     * 根据能力更新温度
     *
     * @param attribute 属性能力
     */
    private void applyTemperatureAttribute(Attribute attribute) {
        // Only targetTemperature is read, and any other name returns at once.
        if (!TextUtils.equals(attribute.getName(), "targetTemperature")) {
            return;
        }
        // Min, max and step each keep their previous value when absent. Built-in mode 4 sets only
        // enable 0, so after mode 2 its range stays 160..320 with step 10.
        if (attribute.getMin() != null) {
            minTemperature = attribute.getMin();
        }
        if (attribute.getMax() != null) {
            maxTemperature = attribute.getMax();
        }
        if (attribute.getStep() != null) {
            mStep = attribute.getStep();
        }

        if (attribute.getDefaultValue() != null) {
            StringBuilder temperatureBuilder = new StringBuilder(10);
            // A default of 160 is shown as 16, and 240 as 24.
            targetTempText.setText(temperatureBuilder.append(attribute.getDefaultValue() / 10).toString());
        }

        Integer.valueOf(attribute.getEnable());
        int enable = attribute.getEnable();
        Boolean.valueOf(enable != 0);
        // Updates the +/- buttons at once, whatever the power state.
        temperatureEnabled = attribute.getEnable() != 0;
        decreaseButton.setEnabled(temperatureEnabled);
        addButton.setEnabled(temperatureEnabled);
    }

    private void applyWindRelatedField(RelatedField field) {
        // windSpeed and windDirection attributes go to their apply methods, and any other name is
        // ignored.
        List<Attribute> attributes = field.getAttributes();
        if (attributes == null || attributes.isEmpty()) {
            return;
        }

        // 遍历差异化能力中的属性，获取对应属性VALUE
        for (Attribute attribute : attributes) {
            if (TextUtils.equals(attribute.getName(), "windSpeed")) {
                applyWindSpeedAttribute(attribute);
            } else if (TextUtils.equals(attribute.getName(), "windDirection")) {
                applyWindDirectionAttribute(attribute);
            }
        }
    }

    /**
     * 填充默认产品Profile
     * 将全部能力作为缺省能力，用以创建所有控制按钮
     */
    @NonNull
    private static DeviceProfileConfig buildDefaultProfileConfig() {
        // Used when no product profile is available. It describes the switch, airConditioner
        // (modes 1 to 5) and wind services, in that order.
        DeviceProfileConfig config = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(10);
        // Services are appended to this list after it is set on the config.
        // addSwitchAndModeServices returns the mode enum list already holding value 1, and modes 2
        // to 5 are appended to that same list.
        config.setServices(services);

        // 模式
        List<EnumInfo> enumValueList = addSwitchAndModeServices(services);

        // 模式值2
        addEnumValue2Config(enumValueList);

        // 模式值3
        addEnumValue3Config(enumValueList);

        // 模式值4
        addEnumValue4Config(enumValueList);

        // 模式值5
        addEnumValue5Config(enumValueList);

        // 风控类
        addWindService(services);

        JSON.toJSONString(config);
        return config;
    }

    /**
     * 添加风服务
     *
     * @param services 服务
     */
    private static void addWindService(List<ServiceInfo> services) {
        // The wind capability lists speed values 1 to 5 and direction values 1 to 4. These are
        // separate from the per-mode related fields built by createWindRelatedField.
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setServiceId("wind");
        services.add(serviceInfo);

        // 风控服务的能力：风速和风向
        List<CharacteristicInfo> characteristics = new ArrayList<>(10);
        serviceInfo.setCharacteristics(characteristics);

        CharacteristicInfo windSpeedCharacteristics = new CharacteristicInfo();
        CharacteristicInfo windDirectionCharacteristics = new CharacteristicInfo();

        characteristics.add(windSpeedCharacteristics);
        characteristics.add(windDirectionCharacteristics);

        // 风速能力值 1-5
        windSpeedCharacteristics.setCharacteristicName("windSpeed");
        List<EnumInfo> windSpeedEnumList = new ArrayList<>(10);
        windSpeedCharacteristics.setEnumList(windSpeedEnumList);
        for (int i = 1; i <= 5; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            windSpeedEnumList.add(enumInfo);
        }

        // 风向能力值 1-4
        windDirectionCharacteristics.setCharacteristicName("windDirection");
        List<EnumInfo> windDirectionValueList = new ArrayList<>(10);
        windDirectionCharacteristics.setEnumList(windDirectionValueList);
        for (int i = 1; i <= 4; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            windDirectionValueList.add(enumInfo);
        }
    }

    /**
     * 添加switch和模式
     *
     * @param services 服务
     * @return 模式
     */
    @NonNull
    private static List<EnumInfo> addSwitchAndModeServices(List<ServiceInfo> services) {
        ServiceInfo switchServiceInfo = new ServiceInfo();
        // The switch service has a single on characteristic and no enum list.
        switchServiceInfo.setServiceId("switch");
        List<CharacteristicInfo> switchCharacteristics = new ArrayList<>(10);
        switchServiceInfo.setCharacteristics(switchCharacteristics);
        CharacteristicInfo switchInfo = new CharacteristicInfo();
        switchInfo.setCharacteristicName("on");
        switchCharacteristics.add(switchInfo);
        services.add(switchServiceInfo);

        // 模式，service为airConditioner，mode
        ServiceInfo airServiceInfo = new ServiceInfo();
        airServiceInfo.setServiceId("airConditioner");
        services.add(airServiceInfo);

        List<CharacteristicInfo> characteristics = new ArrayList<>(10);
        airServiceInfo.setCharacteristics(characteristics);

        CharacteristicInfo modeCharacteristics = new CharacteristicInfo();
        characteristics.add(modeCharacteristics);
        modeCharacteristics.setCharacteristicName("mode");
        List<EnumInfo> enumValueList = new ArrayList<>(10);
        // The returned list is the one attached to the mode characteristic, so later adds by the
        // caller extend the profile's modes.
        modeCharacteristics.setEnumList(enumValueList);

        // 模式值1
        addEnumValue1Config(enumValueList);
        return enumValueList;
    }

    /**
     * 添加枚举1的配置
     *
     * @param list 枚举列表
     */
    private static void addEnumValue1Config(List<EnumInfo> list) {
        // 枚举值1，temperature，targetTemperature固定为240且max=min=240，enable=0用以屏蔽
        EnumInfo enumValue1 = new EnumInfo();

        // 枚举值1的温度设置
        Attribute enumValue1Attribute = new Attribute();
        enumValue1Attribute.setName("targetTemperature");
        // No step is set, so mStep keeps the value from the previous mode. The fixed value keeps
        // onTouch's range check satisfied at a shown 24.
        enumValue1Attribute.setEnable(0);

        // 不接受设置温度，最低和最高都设置为240
        Integer temperatureMax = 240;
        enumValue1Attribute.setMin(temperatureMax);
        enumValue1Attribute.setMax(temperatureMax);
        enumValue1Attribute.setDefaultValue(temperatureMax);

        // 增加风速和风向的差异化能力，用于动态加载风速风向挡位和默认值
        RelatedField enumValue1RelatedField = createWindRelatedField();

        RelatedField enumValue1TemperatureField = new RelatedField();
        List<Attribute> attributes = new ArrayList<>(10);
        attributes.add(enumValue1Attribute);
        enumValue1TemperatureField.setServiceId("temperature");
        enumValue1TemperatureField.setAttributes(attributes);

        // Wind comes first, then temperature; applyModeRelatedFields applies them in this order.
        List<RelatedField> value1Fields = new ArrayList<>(10);

        // 风速
        value1Fields.add(enumValue1RelatedField);

        // 温度
        value1Fields.add(enumValue1TemperatureField);

        enumValue1.setEnumValue(1);
        enumValue1.setRelatedFields(value1Fields);
        list.add(enumValue1);
    }

    /**
     * 创建风差异化能力Profile，用于更新风速和风向
     *
     * @return 风差异化能力
     */
    private static RelatedField createWindRelatedField() {
        // Each call builds new attribute objects, so every mode owns its own wind field. Speed
        // runs 1 to 5 and direction 1 to 4, both with default 1, step 1 and enabled.
        Attribute windSpeedAttribute = new Attribute();
        windSpeedAttribute.setName("windSpeed");
        windSpeedAttribute.setEnable(1);
        Integer windSpeedMin = 1;
        windSpeedAttribute.setMin(windSpeedMin);
        Integer windSpeedMax = 5;
        windSpeedAttribute.setMax(windSpeedMax);
        Integer windSpeedStep = 1;
        windSpeedAttribute.setStep(windSpeedStep);
        Integer windSpeedDefaultValue = 1;
        windSpeedAttribute.setDefaultValue(windSpeedDefaultValue);

        // 风向
        Attribute windDirectionAttribute = new Attribute();
        windDirectionAttribute.setName("windDirection");
        windDirectionAttribute.setEnable(1);
        Integer windDirectionMin = 1;
        windDirectionAttribute.setMin(windDirectionMin);
        Integer windDirectionMax = 4;
        windDirectionAttribute.setMax(windDirectionMax);
        Integer windDirectionStep = 1;
        windDirectionAttribute.setStep(windDirectionStep);
        Integer windDirectionDefaultValue = 1;
        windDirectionAttribute.setDefaultValue(windDirectionDefaultValue);

        // 风差异化能力
        RelatedField windRelatedField = new RelatedField();
        List<Attribute> wind1Attributes = new ArrayList<>(10);
        wind1Attributes.add(windSpeedAttribute);
        wind1Attributes.add(windDirectionAttribute);
        windRelatedField.setServiceId("wind");
        windRelatedField.setAttributes(wind1Attributes);
        return windRelatedField;
    }

    /**
     * 添加枚举2的配置
     *
     * @param list 枚举列表
     */
    private static void addEnumValue2Config(List<EnumInfo> list) {
        // 枚举值2，temperature，targetTemperature默认16且min=16，max=32
        Attribute valueLevel2Attribute = new Attribute();
        // A range of 160 to 320 in steps of 10 is shown as 16 to 32 in whole degrees, so 16 taps
        // of + take the default 160 to 320.
        valueLevel2Attribute.setName("targetTemperature");
        valueLevel2Attribute.setEnable(1);

        Integer temperatureMin = 160;
        valueLevel2Attribute.setMin(temperatureMin);

        Integer temperatureMax = 320;
        valueLevel2Attribute.setMax(temperatureMax);

        Integer temperatureStep = 10;
        valueLevel2Attribute.setStep(temperatureStep);

        valueLevel2Attribute.setDefaultValue(temperatureMin);

        // 增加风速和风向的差异化能力，用于动态加载风速风向挡位和默认值
        RelatedField relatedField = createWindRelatedField();

        RelatedField relatedField1 = new RelatedField();
        List<Attribute> attributes = new ArrayList<>(10);
        attributes.add(valueLevel2Attribute);
        relatedField1.setServiceId("temperature");
        relatedField1.setAttributes(attributes);

        List<RelatedField> value2Fields = new ArrayList<>(10);

        // 风速
        value2Fields.add(relatedField);

        // 温度
        value2Fields.add(relatedField1);

        EnumInfo enumInfo2 = new EnumInfo();
        enumInfo2.setEnumValue(2);
        enumInfo2.setRelatedFields(value2Fields);
        list.add(enumInfo2);
    }

    /**
     * 添加枚举3的配置
     *
     * @param list 枚举列表
     */
    private static void addEnumValue3Config(List<EnumInfo> list) {
        // Same range, step and default as mode 2. Mode 3 differs only in applyModeTheme, which
        // shows the heating palette for it.
        Attribute valueLevel3Attribute = new Attribute();
        valueLevel3Attribute.setName("targetTemperature");
        valueLevel3Attribute.setEnable(1);

        Integer temperatureMin = 160;
        valueLevel3Attribute.setMin(temperatureMin);

        Integer temperatureMax = 320;
        valueLevel3Attribute.setMax(temperatureMax);

        Integer temperatureStep = 10;
        valueLevel3Attribute.setStep(temperatureStep);

        valueLevel3Attribute.setDefaultValue(temperatureMin);

        // 增加风速和风向的差异化能力，用于动态加载风速风向挡位和默认值
        RelatedField relatedField = createWindRelatedField();

        RelatedField relatedField1 = new RelatedField();
        List<Attribute> attributes = new ArrayList<>(10);
        attributes.add(valueLevel3Attribute);
        relatedField1.setServiceId("temperature");
        relatedField1.setAttributes(attributes);

        List<RelatedField> value3Fields = new ArrayList<>(10);

        // 风速
        value3Fields.add(relatedField);

        // 温度
        value3Fields.add(relatedField1);

        EnumInfo enumValueLevel3 = new EnumInfo();
        enumValueLevel3.setEnumValue(3);
        enumValueLevel3.setRelatedFields(value3Fields);
        list.add(enumValueLevel3);
    }

    /**
     * 添加枚举4的配置
     *
     * @param list 枚举列表
     */
    private static void addEnumValue4Config(List<EnumInfo> list) {
        // temperature，targetTemperature不可设置（enable=0）
        Attribute valueLevel4Attribute = new Attribute();
        // Only the enable flag is set, so min, max, step and the shown target carry over from the
        // previous mode.
        valueLevel4Attribute.setName("targetTemperature");
        valueLevel4Attribute.setEnable(0);

        // 增加风速和风向的差异化能力，用于动态加载风速风向挡位和默认值
        RelatedField relatedField = createWindRelatedField();

        RelatedField relatedField1 = new RelatedField();
        List<Attribute> attributes = new ArrayList<>(10);
        attributes.add(valueLevel4Attribute);
        relatedField1.setServiceId("temperature");
        relatedField1.setAttributes(attributes);

        List<RelatedField> value4Fields = new ArrayList<>(10);

        // 风速
        value4Fields.add(relatedField);

        // 温度
        value4Fields.add(relatedField1);

        EnumInfo enumValueLevel4 = new EnumInfo();
        enumValueLevel4.setEnumValue(4);
        enumValueLevel4.setRelatedFields(value4Fields);
        list.add(enumValueLevel4);
    }

    /**
     * 添加枚举5的配置
     *
     * @param list 枚举列表
     */
    private static void addEnumValue5Config(List<EnumInfo> list) {
        // targetTemperature默认16且min=16，max=32
        Attribute valueLevel5Attribute = new Attribute();
        // Same values as modes 2 and 3, shown with the default palette.
        valueLevel5Attribute.setName("targetTemperature");
        valueLevel5Attribute.setEnable(1);

        Integer temperatureMin = 160;
        valueLevel5Attribute.setMin(temperatureMin);

        Integer temperatureMax = 320;
        valueLevel5Attribute.setMax(temperatureMax);

        Integer temperatureStep = 10;
        valueLevel5Attribute.setStep(temperatureStep);

        valueLevel5Attribute.setDefaultValue(temperatureMin);

        // 增加风速和风向的差异化能力，用于动态加载风速风向挡位和默认值
        RelatedField relatedField = createWindRelatedField();

        RelatedField relatedField1 = new RelatedField();
        List<Attribute> attributes = new ArrayList<>(10);
        attributes.add(valueLevel5Attribute);
        relatedField1.setServiceId("temperature");
        relatedField1.setAttributes(attributes);

        List<RelatedField> value5Fields = new ArrayList<>(10);
        // 风速
        value5Fields.add(relatedField);
        // 温度
        value5Fields.add(relatedField1);

        EnumInfo enumValueLevel5 = new EnumInfo();
        enumValueLevel5.setEnumValue(5);
        enumValueLevel5.setRelatedFields(value5Fields);
        list.add(enumValueLevel5);
    }
}
