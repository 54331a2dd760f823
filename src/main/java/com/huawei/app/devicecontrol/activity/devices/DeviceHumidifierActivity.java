/*
 * Runs the control screen for a humidifier: initView inflates the layout, builds a device profile
 * (or a default one), has a factory create control buttons and places them in the top or bottom
 * containers by button type. Device reports come in through putService, which routes each service
 * id to a refresh method that updates the texts and binds values to the buttons; a switch report
 * toggles the whole screen between on and off styles. User input returns through onAction for
 * values chosen on a button and onControlButtonClick for the humidity and temperature wheel
 * dialogs, both ending in sendControlAction. Power state, the selected humidity and temperature
 * indexes, the live wheel index and the max-humidity flag are fields shared by refreshes, dialogs
 * and wheel listeners.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.ArrayWheelAdapter2;
import cafebabe.DeviceControlButtonFactory;
import cafebabe.Logger;
import cafebabe.OnWheelChangedListener;
import cafebabe.RangeWheelAdapter;
import cafebabe.ViewUtils6;

import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.GearEntity;
import com.huawei.smarthome.common.entity.servicetype.HumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceHumidifierActivity extends BaseDeviceActivity implements BaseControlButton.Callback2 {
    /**
     * Target humidity values indexed by the humidity wheel: index 0 sends 40, 1 sends 50 and 2
     * sends 60. The OK handler and onAction return without sending when the index is 3 or more.
     */
    static final Integer[] humidityOptions = new Integer[]{40, 50, 60};
    final static String TAG = DeviceHumidifierActivity.class.getSimpleName();

    private LinearLayout rootLayout;
    private ImageView backgroundImage;
    private TextView currentHumidityText;
    private TextView percentageText;
    private TextView humidifyNumText;
    private TextView currentTemperatureText;
    private View mContentView;
    private CustomViewGroup topContainer;
    private CustomViewGroup bottomContainer;
    private BaseControlButton temperatureButton;
    private BaseControlButton humidityButton;
    private BaseControlButton modeButton;
    private BaseControlButton switchButton;
    private VerticalWheelView wheelView;
    /**
     * Buttons produced by the factory in initView; bindControlButtons reads them once to fill the
     * containers and the typed button fields.
     */
    private List<BaseControlButton> controlButtons;
    private DeviceProfileConfig profileConfig;
    /**
     * Last known power state, set from a switch report (only when a switch button exists) or
     * optimistically when the user presses the switch.
     */
    private boolean powerOn;
    /**
     * Bottom-row buttons in the order the factory returned them. updatePowerState leaves the first
     * entry alone and applyOnStyle reads the title of the second one, so this order matters.
     */
    private List<View> buttonList = new ArrayList<>(2);
    /**
     * Most recently built dialog, shared by both wheel dialogs; a new one is only built when none
     * exists or the last one is no longer showing.
     */
    private DevicePromptGeneralDialog promptDialog;
    /**
     * Bottom button of type 5; it is selected when the target humidity reaches 100, deselected
     * when a wheel value replaces that target, and disabled while power is off.
     */
    BaseControlButton extraButton;
    /**
     * Index into humidityOptions matching the last reported target or the last confirmed wheel
     * choice. A reported target such as 45 matches no option, so the previous index stays.
     */
    int selectedHumidityIndex = 0;
    /**
     * Offset from 20 degrees of the last confirmed temperature, e.g. 5 stands for 25. Device
     * reports never change it, so the wheel reopens at the last confirmed value.
     */
    int selectedTemperatureIndex = 0;
    private View dialogContentView;
    /**
     * Holds the index shown by the wheel of the open dialog, set when it opens and on each change.
     * Both the humidity and the temperature dialogs read it in their OK handlers.
     */
    int wheelValue = 0;
    /**
     * True after the device reports a target of 100 or the user sends value 1 through the humidity
     * action; the humidity dialog's OK handler uses it to deselect the extra button.
     */
    boolean maxHumidityReached;
    /**
     * Labels shown on the humidity wheel, loaded from resources in initView; the wheel's index,
     * not the label, decides what is sent.
     */
    private String[] humidityNumbers = null;

    @Override
    protected final void initView() {
        // initContentView may already have inflated the layout; reusing it keeps the views found
        // below in the same tree that is shown on screen.
        if (mContentView == null) {
            mContentView =
                    LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.activity_device_humidifier, null);
        }
        // Must be loaded before any humidity dialog opens, since initHumidityWheel builds its
        // adapter from this array.
        humidityNumbers = getResources().getStringArray(R.array.humitifier_num);
        rootLayout = mContentView.findViewById(R.id.purifier_bg);
        // init background image
        backgroundImage = mContentView.findViewById(R.id.bg_iv);
        ViewUtils6.setImageResource(backgroundImage, R.drawable.image_device_bg);

        currentHumidityText = mContentView.findViewById(R.id.tv_current_humidity);
        humidifyNumText = mContentView.findViewById(R.id.humidify_num);
        percentageText = mContentView.findViewById(R.id.tv_percentage);
        currentTemperatureText = mContentView.findViewById(R.id.tv_current_temperature);

        topContainer = mContentView.findViewById(R.id.device_control_aircleaner_top_container);
        // The three calls below style the divider lines of the top container, which holds the
        // humidity and temperature buttons.
        topContainer.setBoundaryLineVisible(true);
        topContainer.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white));
        topContainer.setBoundaryLineAlpha(0.25f);
        bottomContainer = mContentView.findViewById(R.id.device_bottom_container);
        // Without a stored profile a default one is built in place with five services (switch,
        // humidifier, temperature, gear, faultDetection), each carrying the characteristic names
        // the device uses, so the factory still has a profile to build buttons from.
        profileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (profileConfig == null) {
            profileConfig = new DeviceProfileConfig();
            List<ServiceInfo> services = new ArrayList<>(5);
            profileConfig.setServices(services);
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("switch");
            List<CharacteristicInfo> characters = new ArrayList<>(1);
            serviceInfo.setCharacteristics(characters);
            CharacteristicInfo characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("on");
            characters.add(characteristicInfo);
            services.add(serviceInfo);
            serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("humidifier");
            characters = new ArrayList<>(2);
            serviceInfo.setCharacteristics(characters);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("currentHumidity");
            characters.add(characteristicInfo);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("targetHumidity");
            characters.add(characteristicInfo);
            services.add(serviceInfo);
            serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("temperature");
            characters = new ArrayList<>(2);
            serviceInfo.setCharacteristics(characters);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("currentTemperature");
            characters.add(characteristicInfo);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("targetTemperature");
            characters.add(characteristicInfo);
            services.add(serviceInfo);
            serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("gear");
            characters = new ArrayList<>(1);
            serviceInfo.setCharacteristics(characters);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("powerGear");
            characters.add(characteristicInfo);
            services.add(serviceInfo);
            serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("faultDetection");
            characters = new ArrayList<>(2);
            serviceInfo.setCharacteristics(characters);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("status");
            characters.add(characteristicInfo);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("code");
            characters.add(characteristicInfo);
            services.add(serviceInfo);
        }
        // Buttons are created only after both containers are found, because bindControlButtons
        // adds them straight into those containers.
        DeviceControlButtonFactory factory = new DeviceControlButtonFactory();
        controlButtons = factory.createButtons(this, profileConfig);
        bindControlButtons();
        mTitle.setStyle(2);
    }

    @Override
    protected final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    /**
     * Sorts factory buttons by type: 1 (switch), 2 (mode) and 5 (extra) go to the bottom container
     * and buttonList in encounter order; 3 (humidity) and 4 (temperature) go to the top container.
     * Any other type skips the callback registration through continue and is never shown. If a
     * type appears twice, both views are added but the field keeps the last one.
     */
    private void bindControlButtons() {
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }
        for (BaseControlButton buttonProxy : controlButtons) {
            if (buttonProxy.getType() == 1) {
                switchButton = buttonProxy;
                buttonList.add(buttonProxy);
                bottomContainer.addView(switchButton);
            } else if (buttonProxy.getType() == 2) {
                modeButton = buttonProxy;
                buttonList.add(buttonProxy);
                bottomContainer.addView(modeButton);
            } else if (buttonProxy.getType() == 5) {
                extraButton = buttonProxy;
                buttonList.add(buttonProxy);
                bottomContainer.addView(extraButton);
            } else if (buttonProxy.getType() == 3) {
                humidityButton = buttonProxy;
                topContainer.addView(humidityButton);
            } else if (buttonProxy.getType() == 4) {
                temperatureButton = buttonProxy;
                topContainer.addView(temperatureButton);
            } else {
                continue;
            }
            // Registers this activity for button events, which arrive in onAction and
            // onControlButtonClick; unrecognised types never reach this line.
            buttonProxy.setButtonClickCallback(this);
        }
    }

    @Override
    protected final void init() {
        Logger.printLog(true, TAG, "init()");
    }

    /**
     * Returns the same view initView fills, inflating it first if this runs before initView.
     */
    @Override
    protected final View initContentView() {
        if (mContentView == null) {
            mContentView =
                    LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.activity_device_humidifier, null);
        }
        return mContentView;
    }

    /**
     * Maps a service id to a new empty entity of the matching type; an empty or unknown id,
     * including "faultDetection" being absent, gives null. "faultDetection" here returns a
     * FaultDetectionEntity while "humidity", not the profile's "humidifier", selects the humidity
     * entity.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull final String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        switch (serviceId) {
            case "switch":
                return new BinarySwitchEntity();
            case "humidity":
                return new HumidityEntity();
            case "temperature":
                return new TemperatureEntity();
            case "gear":
                return new GearEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                return null;
        }
    }

    /**
     * Routes a reported entity to its refresh method by service id. Ids without a refresh method,
     * including "faultDetection", fall to default and change nothing on screen.
     */
    @Override
    public final void putService(final String serviceId, final BaseServiceTypeEntity serviceTypeEntity) {
        if (TextUtils.isEmpty(serviceId) || serviceTypeEntity == null) {
            Logger.printLog(true, TAG, "refreshDeviceProperty() serviceId or serviceTypeEntity == null");
            return;
        }

        switch (serviceId) {
            case "switch":
                refreshBinarySwitch(serviceTypeEntity);
                break;
            case "humidity":
                refreshHumidity(serviceTypeEntity);
                break;
            case "temperature":
                refreshTemperature(serviceTypeEntity);
                break;
            case "gear":
                refreshGear(serviceTypeEntity);
                break;
            default:
                break;
        }
    }

    /**
     * State 1 means on and any other value off. powerOn is only rewritten when a switch button
     * exists, yet updatePowerState always runs, so without that button the previous state is
     * applied again.
     */
    private void refreshBinarySwitch(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) serviceTypeEntity;
            Logger.printLog(true, TAG, "refreshBinarySwitch state = ", switchEntity.getPowerSwitchOnState());
            if (switchButton != null) {
                switchButton.bindData(switchEntity.getPowerSwitchOnState());
                if (switchEntity.getPowerSwitchOnState() == 1) {
                    powerOn = true;
                } else {
                    powerOn = false;
                }
            }
            // 刷新状态信息
            updatePowerState(powerOn);
        }
    }

    /**
     * Clamps the current humidity into 0..100 on the entity itself, e.g. 120 becomes 100 and -5
     * becomes 0, then shows it. The target is bound to the humidity button and matched against
     * humidityOptions, e.g. 50 selects index 1.
     */
    private void refreshHumidity(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof HumidityEntity) {
            HumidityEntity humidityEntity = (HumidityEntity) serviceTypeEntity;
            Logger.printLog(true, TAG, "refresh currentHumidity = ", humidityEntity.getCurrentHumidity());
            if (humidityEntity.getCurrentHumidity() < 0) {
                humidityEntity.setCurrentHumidity(0);
            } else if (humidityEntity.getCurrentHumidity() > 100) {
                humidityEntity.setCurrentHumidity(100);
            } else {
                Logger.printLog(true, TAG, "other current humidity");
            }
            humidifyNumText.setText(String.valueOf(humidityEntity.getCurrentHumidity()));

            if (humidityButton != null) {
                humidityButton.bindData(humidityEntity.getTargetHumidity());
                for (int index = 0; index < humidityOptions.length; index++) {
                    if (humidityEntity.getTargetHumidity() == humidityOptions[index]) {
                        selectedHumidityIndex = index;
                        break;
                    }
                }
                // Only a target of exactly 100 sets the flag and selects the extra button; a lower
                // target clears the flag but leaves the extra button's selection as it was.
                maxHumidityReached = humidityEntity.getTargetHumidity() == 100;
                if (maxHumidityReached && extraButton != null) {
                    extraButton.setSelected(true);
                }
            }
        }
    }

    /**
     * Shows the current temperature through a formatted string and binds the target to the
     * temperature button; unlike humidity, neither value is clamped and the wheel index is not
     * updated.
     */
    private void refreshTemperature(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof TemperatureEntity) {
            TemperatureEntity temperatureEntity = (TemperatureEntity) serviceTypeEntity;
            Logger.printLog(true, TAG, "refresh currentTemperature = ", temperatureEntity.getCurrentTemperature());
            currentTemperatureText.setText(getString(R.string.humidifier_current_temperature,
                String.valueOf(temperatureEntity.getCurrentTemperature())));
            if (temperatureButton != null) {
                temperatureButton.bindData(temperatureEntity.getTargetTemperature());
            }
        }
    }

    /**
     * Acts only when the mode button is a DeviceBottomControlButton; after binding the gear, that
     * button's title describes the active mode and is copied into the title bar's status.
     */
    private void refreshGear(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof GearEntity) {
            GearEntity gearEntity = (GearEntity) serviceTypeEntity;
            Logger.printLog(true, TAG, "refreshGear() powerGear = ", gearEntity.getPowerGear());
            if (modeButton instanceof DeviceBottomControlButton) {
                modeButton.bindData(gearEntity.getPowerGear());
                String selectSubValue = ((DeviceBottomControlButton) modeButton).getTitle();
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(selectSubValue);
                }
            }
        }
    }

    /**
     * Builds one detection entity that maps device fault codes (1, 2, 4, 5, 10, 14, 18, 34, 36,
     * 37) to their message strings; the map's capacity of 10 matches those ten entries.
     */
    @Override
    protected final List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        ArrayMap<Integer, String> errorCodeArray = new ArrayMap<>(10);
        errorCodeArray.put(1, getString(R.string.humidifier_faultDetection_code_1));
        errorCodeArray.put(2, getString(R.string.humidifier_faultDetection_code_2));
        errorCodeArray.put(4, getString(R.string.humidifier_faultDetection_code_4));
        errorCodeArray.put(5, getString(R.string.humidifier_faultDetection_code_5));
        errorCodeArray.put(10, getString(R.string.humidifier_faultDetection_code_10));
        errorCodeArray.put(14, getString(R.string.humidifier_faultDetection_code_14));
        errorCodeArray.put(18, getString(R.string.humidifier_faultDetection_code_18));
        errorCodeArray.put(34, getString(R.string.humidifier_faultDetection_code_34));
        errorCodeArray.put(36, getString(R.string.humidifier_faultDetection_code_36));
        errorCodeArray.put(37, getString(R.string.humidifier_faultDetection_code_37));
        DeviceDetectionTextSwitcherEntity switcherEntity = new DeviceDetectionTextSwitcherEntity(
            2, R.drawable.device_offline_img, errorCodeArray);
        List<DeviceDetectionTextSwitcherEntity> textEntities = new ArrayList<>(1);
        textEntities.add(switcherEntity);
        return textEntities;
    }

    /**
     * Starts at index 1, so the first bottom-row button keeps its enabled state while power is
     * off. Turning off deselects and disables the rest; turning on enables them but leaves
     * selection to later refreshes. The page style is then switched to match.
     */
    private void updatePowerState(boolean isOn) {
        for (int j = 1; j < buttonList.size(); j++) {
            View item = buttonList.get(j);
            if (!(item instanceof DeviceBottomControlButton)) {
                continue;
            }
            DeviceBottomControlButton button = (DeviceBottomControlButton) item;
            if (!isOn) {
                button.setSelected(isOn);
            }
            button.setEnabled(isOn);
        }
        if (isOn) {
            applyOnStyle();
        } else {
            applyOffStyle();
        }
    }

    /**
     * Off style: swaps backgrounds and title colour, shows the off text as title status, dims the
     * texts and disables the humidity, temperature and extra buttons so no target can be changed
     * while off.
     */
    private void applyOffStyle() {
        ViewUtils6.setBackGroundResource(backgroundImage, R.drawable.image_off);
        int backgroundId = R.drawable.shape_device_control_bg_off;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_close);
        rootLayout.setBackground(ContextCompat.getDrawable(this, backgroundId));
        setTitleBackgroundColor(titleColor);
        setWindowStatusBarColor(titleColor);
        String offStatus = getResources().getString(R.string.air_cleaner_close);
        if (mTitle != null) {
            mTitle.setTitleStatusValue(offStatus);
        }

        currentHumidityText.setAlpha(0.1f);
        humidifyNumText.setAlpha(0.4f);
        percentageText.setAlpha(0.4f);
        currentTemperatureText.setAlpha(0.1f);
        if (humidityButton != null) {
            humidityButton.setEnabled(false);
        }
        if (temperatureButton != null) {
            temperatureButton.setEnabled(false);
        }
        if (extraButton != null) {
            extraButton.setEnabled(false);
        }
    }


    /**
     * On style: restores backgrounds, colours and text opacity, re-enables the top and extra
     * buttons, and shows the second bottom button's title as status.
     */
    private void applyOnStyle() {
        ViewUtils6.setBackGroundResource(backgroundImage, R.drawable.image_device_bg);
        int backgroundId = R.drawable.shape_air_cleaner_excellent_bg;
        int titleColor = ContextCompat.getColor(this, R.color.air_cleaner_title_excellent);
        rootLayout.setBackground(ContextCompat.getDrawable(this, backgroundId));
        setTitleBackgroundColor(titleColor);
        setWindowStatusBarColor(titleColor);
        currentHumidityText.setAlpha(0.25f);
        humidifyNumText.setAlpha(1f);
        percentageText.setAlpha(1f);
        currentTemperatureText.setAlpha(0.35f);
        if (humidityButton != null) {
            humidityButton.setEnabled(true);
        }
        if (temperatureButton != null) {
            temperatureButton.setEnabled(true);
        }
        if (extraButton != null) {
            extraButton.setEnabled(true);
        }
        if (buttonList.size() > 1) {
            View item = buttonList.get(1);
            if (item instanceof DeviceBottomControlButton) {
                String selectSubValue = ((DeviceBottomControlButton) item).getTitle();
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(selectSubValue);
                }
            }
        }

        // Replays the cached services through putService so texts and buttons show the last known
        // values again. "switch" is not replayed, since that would re-enter updatePowerState and
        // this method. The gear replay runs after the status set above and can overwrite it with
        // the mode button's title.
        if (mServiceTypeMap.containsKey("humidity")) {
            putService("humidity", mServiceTypeMap.get("humidity"));
        }

        if (mServiceTypeMap.containsKey("temperature")) {
            putService("temperature", mServiceTypeMap.get("temperature"));
        }

        if (mServiceTypeMap.containsKey("gear")) {
            putService("gear", mServiceTypeMap.get("gear"));
        }

        if (mServiceTypeMap.containsKey("faultDetection")) {
            putService("faultDetection", mServiceTypeMap.get("faultDetection"));
        }
    }

    @Override
    public final void finishPage() {
        Logger.printLog(true, TAG, "modifyFinish()");
    }

    @Override
    protected final void release() {
        Logger.printLog(true, TAG, "release()");
    }

    /**
     * Handles values picked on a button; only Integer values are acted on and the rest are ignored
     * silently.
     */
    @Override
    public final void onAction(BaseControlButton button, String serviceId, String type, Object value) {
        if (button == null || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(type)) {
            return;
        }
        Logger.printLog(true, TAG, "onClickResult()");
        if (value instanceof Integer) {
            if (TextUtils.equals(serviceId, "switch")) {
                Map<String, Object> data = new HashMap<>(1);
                data.put("on", value);
                sendControlAction("switch", data);
                // The screen restyles at once from the value sent instead of waiting for the
                // device's switch report, which later runs refreshBinarySwitch again.
                powerOn = ((Integer) value == 1);
                updatePowerState(powerOn);
            } else if (TextUtils.equals(serviceId, "gear")) {
                // 设备档位
                Map<String, Object> data = new HashMap<>(1);
                // The button's type string is the key sent, so the gear characteristic name comes
                // from the button and not from this class.
                data.put(type, value);
                sendControlAction("gear", data);
            } else if (TextUtils.equals(serviceId, "humidity")) {
                Logger.printLog(true, TAG, "humidity");
                // 目标湿度:表示空气中的水蒸气含量
                maxHumidityReached = (Integer) value == 1;
                if (selectedHumidityIndex >= humidityOptions.length) {
                    return;
                }
                int targetHumidity = (((Integer) value == 1) ? 100 : humidityOptions[selectedHumidityIndex]);
                Map<String, Object> map = new HashMap<>(1);
                map.put("targetHumidity", targetHumidity);
                sendControlAction("humidity", map);
            } else {
                Logger.printLog(true, TAG, "other serviceId");
            }
        }
    }

    /**
     * Type 3 opens the humidity wheel dialog and type 4 the temperature one. A new dialog is built
     * only when none exists, or when the activity is not finishing and the last dialog is not
     * showing, so repeated taps do not stack dialogs.
     */
    @Override
    public final void onControlButtonClick(BaseControlButton buttonProxy) {
        if (buttonProxy == null) {
            return;
        }
        if (buttonProxy.getType() == 3) {
            if (promptDialog == null || (!isFinishing() && !promptDialog.isShowing())) {
                // Inflates a new content view before the wheel setup, because
                // createWheelDialogView replaces wheelView and the init methods configure
                // whichever wheel it holds.
                createWheelDialogView();
                initHumidityWheel();
                DevicePromptGeneralDialog.Builder builder = new DevicePromptGeneralDialog.Builder(this);
                builder.mTitle = getResources().getString(R.string.humidifier_set_humidity);
                builder.mContentView = dialogContentView;
                builder.mIsCancelable = false;
                CharSequence okBtnName = getString(R.string.IDS_common_ok);
                if (!TextUtils.isEmpty(okBtnName)) {
                    builder.positiveText = okBtnName.toString();
                }
                builder.positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value sent below is always one of 40, 50 or 60, so the extra
                        // button's maximum state is cleared when the target was 100.
                        if (maxHumidityReached) {
                            if (extraButton != null) {
                                extraButton.setSelected(false);
                            }
                        }
                        selectedHumidityIndex = wheelValue;
                        // An index past humidityOptions returns before anything is sent and before
                        // the explicit dismiss below.
                        if (selectedHumidityIndex >= humidityOptions.length) {
                            return;
                        }
                        Logger.printLog(true, TAG, "ok mHumidityNumbers = ", humidityOptions[selectedHumidityIndex]);
                        Map<String, Object> data = new HashMap<>(1);
                        data.put("targetHumidity", humidityOptions[selectedHumidityIndex]);
                        sendControlAction("humidity", data);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                };
                CharSequence cancelText = getString(R.string.bodyweight_dialog_cancel);
                if (!TextUtils.isEmpty(cancelText)) {
                    builder.negativeText = cancelText.toString();
                }
                builder.negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.printLog(true, TAG, "cancel ");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                };
                promptDialog = builder.create();
                Logger.printLog(true, TAG, "showHumidityDialog mSelectedHumidity ", selectedHumidityIndex);
                // The wheel is moved without animation and wheelValue seeded with the same index,
                // so pressing OK without scrolling confirms the current target.
                wheelView.setCurrentItem(selectedHumidityIndex, false);
                wheelValue = selectedHumidityIndex;
                promptDialog.show();
            }
        } else if (buttonProxy.getType() == 4) {
            if (promptDialog == null || (!isFinishing() && !promptDialog.isShowing())) {
                createWheelDialogView();
                initTemperatureWheel();
                DevicePromptGeneralDialog.Builder builder = new DevicePromptGeneralDialog.Builder(this);
                // Reuses the humidity title string for the temperature dialog.
                builder.mTitle = getResources().getString(R.string.humidifier_set_humidity);
                builder.mContentView = dialogContentView;
                builder.mIsCancelable = false;
                CharSequence okBtnName = getString(R.string.IDS_common_ok);
                if (!TextUtils.isEmpty(okBtnName)) {
                    builder.positiveText = okBtnName.toString();
                }
                builder.positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Adds 20 to the wheel index, matching the lower bound of 20 given to the
                        // temperature wheel's adapter; e.g. index 5 sends 25. The index is kept so
                        // the next dialog opens on it.
                        selectedTemperatureIndex = wheelValue;
                        Logger.printLog(true, TAG, "ok Temperature = ", selectedTemperatureIndex, 20);
                        Map<String, Object> data = new HashMap<>(1);
                        data.put("targetTemperature", selectedTemperatureIndex + 20);
                        sendControlAction("temperature", data);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                };
                CharSequence cancelText = getString(R.string.bodyweight_dialog_cancel);
                if (!TextUtils.isEmpty(cancelText)) {
                    builder.negativeText = cancelText.toString();
                }
                builder.negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.printLog(true, TAG, "cancel");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                };
                promptDialog = builder.create();
                Logger.printLog(true, TAG, "showHumidityDialog mSelectedHumidity ", selectedTemperatureIndex);
                // Same seeding as the humidity dialog: the wheel and wheelValue both start at the
                // last confirmed temperature index.
                wheelView.setCurrentItem(selectedTemperatureIndex, false);
                wheelValue = selectedTemperatureIndex;
                promptDialog.show();
            }
        } else {
            Logger.printLog(true, TAG, "onClick() other button type");
        }
    }

    /**
     * Gives each dialog its own content view and wheel, replacing wheelView so the following init
     * call and setCurrentItem act on the wheel of the dialog about to open.
     */
    private void createWheelDialogView() {
        dialogContentView = LayoutInflater.from(this).inflate(
            R.layout.bodyweight_user_single_value_dialog_content, null);
        wheelView = dialogContentView.findViewById(R.id.user_sigle_value_wheel);
    }

    /**
     * Non-circular wheel over the humidity labels; its listener writes each new index into
     * wheelValue, which the OK handler then maps through humidityOptions.
     */
    private void initHumidityWheel() {
        wheelView.setCircularScroll(false);
        ArrayWheelAdapter2<String> modeArray = new ArrayWheelAdapter2<>(humidityNumbers);
        wheelView.setWheelAdapter(modeArray);
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(18);
        wheelView.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public void onChanged(VerticalWheelView wheelView, int oldValue, int newValue) {
                Logger.printLog(true, TAG, "initHumidityWheel newValue ", newValue, " oldValue ", oldValue);
                wheelValue = newValue;
            }
        });
    }

    /**
     * Circular wheel over a 20..40 range with the Celsius sign as its unit; like the humidity
     * wheel, its listener only records the new index in wheelValue.
     */
    private void initTemperatureWheel() {
        wheelView.setCircularScroll(true);
        RangeWheelAdapter temperatureWheelAdapter = new RangeWheelAdapter(20, 40);
        wheelView.setWheelAdapter(temperatureWheelAdapter);
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(18);
        wheelView.setScaleUnit("\u2103");
        wheelView.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public void onChanged(VerticalWheelView wheelView, int oldValue, int newValue) {
                Logger.printLog(true, TAG, "initTemperatureWheel newValue ", newValue, " oldValue ", oldValue);
                wheelValue = newValue;
            }
        });
    }
}
