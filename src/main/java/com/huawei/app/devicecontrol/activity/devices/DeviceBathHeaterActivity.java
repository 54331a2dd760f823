/*
 * Runs the control screen for a bath heater. initView gets the device profile from
 * DeviceProfileManager, or builds a fallback profile with seven characteristics.
 * BathHeaterButtonFactory turns the profile into buttons, which are split between a paged strip
 * and a three-column top row. Button taps come back through onAction and onControlButtonClick.
 * Each tap writes one field onto the BathHeaterEntity kept in mServiceTypeMap under "bathHeater".
 * saveEntity then redraws the whole screen through putService and onEntityUpdated, and passes the
 * change to sendControlAction unless mIsUserExperience is set. In that mode a HeaterCountDownTimer
 * counts the remaining minutes on the device side of the screen and turns the controls off when it
 * ends.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BathHeaterButtonFactory;
import cafebabe.DeviceProfileHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils6;

import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.app.devicecontrol.view.device.DeviceVerticalWheelDialog;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BathHeaterEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements Callback2 so that every button built from the profile, and the optional standby
 * button, reports its taps and value changes back to this activity.
 */
public class DeviceBathHeaterActivity extends com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity implements BaseControlButton.Callback2 {
    private static final String TAG = DeviceBathHeaterActivity.class.getSimpleName();
    private View mContentView;
    private ImageView[] pageIndicators;
    private ViewGroup navigationGroup;
    /**
     * Holds the buttons shown in the view pager, filled by bindControlButtons: the standby button
     * first if one exists, then each factory button whose type is below 6. Its size sets the
     * number of page dots.
     */
    private List<View> pageViews = new ArrayList(10);
    private View standbyView;
    private BaseControlButton standbyButton;
    private BaseControlButton powerButton;
    private BaseControlButton modeButton;
    private BaseControlButton lightButton;
    private BaseControlButton gearButton;
    private BaseControlButton swingButton;
    private BaseControlButton workTimeButton;
    /**
     * The type 7 button. It stays null when the profile yields no such button, which is why each
     * enable or disable helper checks it first.
     */
    BaseControlButton tempTargetButton;
    private BaseControlButton strongButton;
    /**
     * Shows the device temperature from onEntityUpdated while the heater is on. In user experience
     * mode it shows the confirmed target temperature instead.
     */
    TextView currentTempView;
    private TextView timeView;
    private TextView currentTempTextView;
    private TextView tempUnitView;
    private RelativeLayout bgLayout;
    private CustomViewPager viewPager;
    private CustomViewGroup topViewGroup;
    private List<BaseControlButton> controlButtons;
    private DeviceProfileConfig profileConfig = null;
    private String mProdId;
    /**
     * The last confirmed or device-reported target temperature. The temperature wheel opens on it,
     * and cancelling the dialog copies it back into mTargetTemperature.
     */
    int pendingTemp = 30;
    /**
     * Holds the value currently under the temperature wheel while its dialog is open. Confirming
     * the dialog copies it into pendingTemp.
     */
    int mTargetTemperature = pendingTemp;
    /**
     * The last committed work time in minutes, from the device through applyWorkTime or from the
     * time dialog. The default 90 is the middle entry of the default time options, so the wheel
     * opens at index 2.
     */
    private int pendingTime = 90;
    /**
     * Holds the time wheel's latest reported value. Cancelling the dialog resets it to
     * pendingTime, and confirming it copies it into pendingTime.
     */
    int selectedTime = pendingTime;
    /**
     * Both arrays must stay in ascending order for the binarySearch lookups in onControlButtonClick.
     */
    private Integer[] timeOptions = {60, 75, 90, 105, 120};
    /**
     * Can be replaced by applyRelatedFields with a list built from the profile. The wheel then
     * shows that list, and binarySearch runs on it.
     */
    private Integer[] tempOptions = {30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40};
    DeviceVerticalWheelDialog tempDialog;
    private DeviceVerticalWheelDialog timeDialog;
    /**
     * Created only in user experience mode by initView, and recreated when a new time is
     * confirmed. release cancels it and clears the field, which also stops the time dialog from
     * restarting it.
     */
    private HeaterCountDownTimer countDownTimer;
    /**
     * Reset each time the time dialog opens, and set once the wheel reports a selection.
     * TimeDialogCallback.onConfirm uses it to choose between selectedTime and the preselected
     * index.
     */
    boolean timeChanged;

    @Override
    protected final void initView() {
        // Both initView and initContentView inflate lazily, so whichever runs first creates the
        // one content view and the other reuses it. topViewGroup is looked up through this view.
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_bath_heater, (ViewGroup) null);
        }
        setTitleBackgroundColor(-1935301);
        setWindowStatusBarColor(-1935301);
        this.mTitle.setStyle(2);
        setTipVisibility(8);
        this.currentTempView = (TextView) findViewById(R.id.current_temp);
        this.timeView = (TextView) findViewById(R.id.time);
        this.currentTempTextView = (TextView) findViewById(R.id.current_temp_tv);
        this.tempUnitView = (TextView) findViewById(R.id.tv_temp_unit);
        this.viewPager = findViewById(R.id.custom_view_pager);
        this.bgLayout = (RelativeLayout) findViewById(R.id.devide_bg);
        ViewUtils6.setBackGroundResource(this.bgLayout, R.drawable.image_device_bg);
        // Four buttons per page. setupPageIndicators uses the same figure to count pages.
        this.viewPager.setViewCountOnEachPage(4);
        this.standbyView = findViewById(R.id.bath_heater_standby);
        this.topViewGroup = (CustomViewGroup) this.mContentView.findViewById(R.id.bath_heater_custom_view_group_top);
        // The top row holds the buttons of type 6 and above (work time, target temperature,
        // strong), three per row.
        this.topViewGroup.setColumn(3);
        this.topViewGroup.setBoundaryLineVisible(true);
        this.topViewGroup.setAlignLeft(false);
        this.topViewGroup.setChildViewMarginValues(ScreenLayoutUtils.dipToPxAppContext(20.0f), ScreenLayoutUtils.dipToPxAppContext(0.0f), ScreenLayoutUtils.dipToPxAppContext(0.0f));
        this.topViewGroup.setBoundaryLineColor(16777215);
        // When device info is missing, mProdId stays null. The profile lookup below is then
        // skipped and the fallback profile is built.
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            this.mProdId = this.mDeviceInfo.getDeviceInfo().getProductId();
        }
        String str = this.mProdId;
        if (str != null) {
            this.profileConfig = DeviceProfileManager.getDeviceProfileConfig(str);
        }
        // Fallback profile: one "bathHeater" service with on, gear, light, mode, tempTarget, timer
        // and strong. Only mode gets an enum list, with values 1 to 10, so hasStandbyMode returns
        // false for it. Both option arrays are set back to the default lists.
        if (this.profileConfig == null) {
            DeviceProfileConfig deviceProfileConfig = new DeviceProfileConfig();
            List<ServiceInfo> services = new ArrayList(10);
            deviceProfileConfig.setServices(services);
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("bathHeater");
            List<CharacteristicInfo> characteristics = new ArrayList(10);
            serviceInfo.setCharacteristics(characteristics);
            services.add(serviceInfo);
            CharacteristicInfo on = new CharacteristicInfo();
            on.setCharacteristicName("on");
            characteristics.add(on);
            CharacteristicInfo gear = new CharacteristicInfo();
            gear.setCharacteristicName("gear");
            characteristics.add(gear);
            CharacteristicInfo light = new CharacteristicInfo();
            light.setCharacteristicName("light");
            characteristics.add(light);
            CharacteristicInfo mode = new CharacteristicInfo();
            mode.setCharacteristicName("mode");
            characteristics.add(mode);
            mode.setEnumList(buildModeEnumList());
            CharacteristicInfo temp = new CharacteristicInfo();
            temp.setCharacteristicName("tempTarget");
            characteristics.add(temp);
            CharacteristicInfo timer = new CharacteristicInfo();
            timer.setCharacteristicName("timer");
            characteristics.add(timer);
            CharacteristicInfo strong = new CharacteristicInfo();
            strong.setCharacteristicName("strong");
            characteristics.add(strong);
            this.profileConfig = deviceProfileConfig;
            this.tempOptions = new Integer[]{30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40};
            this.timeOptions = new Integer[]{60, 75, 90, 105, 120};
        }
        // Caches the profile's related fields under this product id, so applyRelatedFields can
        // look them up later by service and mode value.
        DeviceProfileHelper.cacheRelatedFields(this.mProdId, this.profileConfig);
        // A standby button exists only when the profile's mode enum contains the value 0. It is
        // built as a switch on service "bathHeater", and bindControlButtons puts it first in the
        // pager.
        if (hasStandbyMode()) {
            CharacteristicInfo standby = new CharacteristicInfo();
            standby.setCharacteristicName("Standby");
            new BathHeaterButtonFactory();
            this.standbyButton = BathHeaterButtonFactory.createSwitchButton(this, "bathHeater", standby);
        }
        // Must come after the standby button is created, because bindControlButtons reads
        // standbyButton to place it ahead of the factory buttons.
        this.controlButtons = new BathHeaterButtonFactory().createButtons(getApplicationContext(), this.profileConfig);
        bindControlButtons();
        // setupPageIndicators needs both this group and the pageViews that bindControlButtons has
        // just filled, so this order matters.
        this.navigationGroup = (ViewGroup) findViewById(R.id.NavigationViewGroup);
        setupPageIndicators();
        // In user experience mode the screen starts with 90 minutes shown, a local timer counting
        // down from 90 minutes, and the mode button bound to 1. No device state is involved.
        if (this.mIsUserExperience) {
            this.timeView.setText(getApplicationContext().getString(R.string.bath_heater_remaining_time, "90"));
            this.countDownTimer = new HeaterCountDownTimer(90, this);
            this.countDownTimer.start();
            this.modeButton.bindData(1);
        }
    }

    /**
     * Looks for the first characteristic named "mode", checking services in order and stopping at
     * the first match. Returns true only if its enum list holds an entry whose value is 0. Empty
     * services, no mode, or a null or empty enum list all give false. For example, the fallback
     * list 1 to 10 gives false, and a list of 0, 1 and 2 gives true.
     */
    private boolean hasStandbyMode() {
        CharacteristicInfo mode = null;
        List<ServiceInfo> services = this.profileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        Iterator<ServiceInfo> it = services.iterator();
        while (true) {
            if (!it.hasNext()) {
                mode = null;
                break;
            }
            List<CharacteristicInfo> characteristics = it.next().getCharacteristics();
            // A service whose characteristic list is null is skipped, and the search moves on to
            // the next service.
            if (characteristics != null) {
                Iterator<CharacteristicInfo> it2 = characteristics.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    CharacteristicInfo characteristicInfo = it2.next();
                    if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
                        mode = characteristicInfo;
                        break;
                    }
                }
                if (mode != null) {
                    break;
                }
            }
        }
        if (mode == null) {
            return false;
        }
        List<EnumInfo> enumList = mode.getEnumList();
        if (enumList == null || enumList.isEmpty()) {
            return false;
        }
        for (EnumInfo enumInfo : enumList) {
            if (enumInfo != null && enumInfo.getEnumValue() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds one 6dp dot per page to navigationGroup, highlights the first dot, and registers a
     * listener that moves the highlight as the page changes.
     */
    private void setupPageIndicators() {
        // One page holds 4 views, matching setViewCountOnEachPage(4). With 5 to 8 views this gives
        // 2 pages. With 4 or fewer views the dots are hidden and pageIndicators stays null.
        int pageCount = (this.pageViews.size() + 3) / 4;
        if (pageCount <= 1 || this.pageViews.size() <= 4) {
            this.navigationGroup.setVisibility(View.INVISIBLE);
            return;
        }
        this.pageIndicators = new ImageView[pageCount];
        // All dots share this one LayoutParams, so each gets the same size and a 4dp left margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenLayoutUtils.dipToPxAppContext(6.0f), ScreenLayoutUtils.dipToPxAppContext(6.0f));
        layoutParams.setMargins(ScreenLayoutUtils.dipToPxAppContext(4.0f), 0, 0, 0);
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            this.pageIndicators[i] = imageView;
            if (i == 0) {
                ViewUtils6.setViewBackground(imageView, R.drawable.icon_home_paging_fo_new);
            } else {
                ViewUtils6.setViewBackground(imageView, R.drawable.icon_home_paging_new);
            }
            this.navigationGroup.addView(imageView);
        }
        // The listener is registered only when dots were created. When they were not, its callback
        // would also see pageIndicators as null and return.
        this.viewPager.addOnPageChangeListener(new PageIndicatorListener((byte) 0));
    }

    /**
     * Keeps the dot row in step with the view pager. It is an inner class so it can read the
     * activity's pageIndicators.
     */
    final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
        private PageIndicatorListener() {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            if (DeviceBathHeaterActivity.this.pageIndicators == null) {
                return;
            }
            if (position >= 0 && position < DeviceBathHeaterActivity.this.pageIndicators.length) {
                ViewUtils6.setViewBackground(DeviceBathHeaterActivity.this.pageIndicators[position], R.drawable.icon_home_paging_fo_new);
            }
            for (int i2 = 0; i2 < DeviceBathHeaterActivity.this.pageIndicators.length; i2++) {
                if (position != i2) {
                    ViewUtils6.setViewBackground(DeviceBathHeaterActivity.this.pageIndicators[i2], R.drawable.icon_home_paging_new);
                }
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        /**
         * Delegates to the private constructor. setupPageIndicators creates the listener through
         * it.
         */
        PageIndicatorListener(byte b) {
            this();
        }
    }

    /**
     * Places each button by type: types below 6 go into the pager, the rest into the top row.
     * Types 1 to 8 are also kept in fields for later enabling, disabling and binding. Every
     * button, including any type outside 1 to 8, gets this activity as its callback.
     */
    private void bindControlButtons() {
        BaseControlButton baseControlButton = this.standbyButton;
        if (baseControlButton != null) {
            this.pageViews.add(baseControlButton);
            this.standbyButton.setButtonClickCallback(this);
        }
        List<BaseControlButton> list = this.controlButtons;
        if (list != null) {
            for (BaseControlButton baseControlButton2 : list) {
                if (baseControlButton2.getType() < 6) {
                    this.pageViews.add(baseControlButton2);
                } else {
                    this.topViewGroup.addView(baseControlButton2);
                }
                // Types outside 1 to 8 match no case. Such a button is still placed and wired, but
                // no field refers to it.
                switch (baseControlButton2.getType()) {
                    case 1:
                        this.powerButton = baseControlButton2;
                        break;
                    case 2:
                        this.modeButton = baseControlButton2;
                        break;
                    case 3:
                        this.lightButton = baseControlButton2;
                        break;
                    case 4:
                        this.gearButton = baseControlButton2;
                        break;
                    case 5:
                        this.swingButton = baseControlButton2;
                        break;
                    case 6:
                        this.workTimeButton = baseControlButton2;
                        break;
                    case 7:
                        this.tempTargetButton = baseControlButton2;
                        break;
                    case 8:
                        this.strongButton = baseControlButton2;
                        break;
                }
                baseControlButton2.setButtonClickCallback(this);
            }
            // The pager gets its views only when controlButtons is non-null. Otherwise a standby
            // button already added to pageViews is never shown. The adapter is refreshed once,
            // after all views are added.
            this.viewPager.addViews(this.pageViews);
            this.viewPager.pagerAdapter.notifyDataSetChanged();
            // Keeps two pages on each side of the current one alive, so button views are not
            // recreated while swiping between nearby pages.
            this.viewPager.setOffscreenPageLimit(2);
        }
    }

    /**
     * Builds mode values 1 through 10 for the fallback profile. Value 0 never appears, so that
     * profile gets no standby button.
     */
    private static List<EnumInfo> buildModeEnumList() {
        List<EnumInfo> list = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i + 1);
            list.add(enumInfo);
        }
        return list;
    }

    @Override
    public final void finishPage() {
    }

    @Override
    protected final void init() {
    }

    @Override
    protected final View initContentView() {
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_bath_heater, (ViewGroup) null);
        }
        return this.mContentView;
    }

    @Override
    protected final void release() {
        HeaterCountDownTimer heaterCountDownTimer = this.countDownTimer;
        if (heaterCountDownTimer != null) {
            heaterCountDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override // com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton.Callback2
    public final void onAction(BaseControlButton baseControlButton, String str, String str2, Object obj) {
        if ((obj instanceof Integer) && baseControlButton != null) {
            int intValue = ((Integer) obj).intValue();
            int type = baseControlButton.getType();
            // Power: send first, then enable the controls for 1 or disable them for any other
            // value.
            if (type == 1) {
                sendPower(intValue);
                if (intValue == 1) {
                    applyPowerOnControls();
                    return;
                } else {
                    applyPowerOffControls();
                    return;
                }
            } else if (type == 4) {
                sendGear(intValue);
            } else if (type == 3) {
                sendLight(intValue);
            } else if (type == 5) {
                sendSwing(intValue);
            } else if (type == 2) {
                // Mode 0 means standby. Any other mode undoes standby, or power off, through
                // applyPowerOnControls.
                if (intValue == 0) {
                    enterStandbyState();
                } else {
                    applyPowerOnControls();
                }
                sendMode(intValue);
            } else if (type == 8) {
                sendStrongState(intValue);
            } else if (type == 0) {
                sendMode(0);
                enterStandbyState();
            }
        }
    }

    @Override // com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton.Callback2
    public final void onControlButtonClick(BaseControlButton baseControlButton) {
        if (baseControlButton != null) {
            int type = baseControlButton.getType();
            if (type == 7) {
                Integer[] numArr = this.tempOptions;
                if (numArr != null) {
                    DeviceVerticalWheelDialog.Builder titleRes = new DeviceVerticalWheelDialog.Builder(this);
                    // Cancel restores the draft from pendingTemp. Confirm commits it, rebinds the
                    // button, and either sends "tempTarget" on the button's service or, in user
                    // experience mode, just shows the value in currentTempView.
                    titleRes.setWheelDialogTitleRes(R.string.bath_heater_setting_temp).setWheelDialogListener(new BaseDeviceDialog.ButtonListener() {
                        @Override // com.huawei.app.devicecontrol.view.device.BaseDeviceDialog.ButtonListener
                        public final void onCancel(Dialog dialog) {
                            DeviceBathHeaterActivity.this.tempDialog.dismiss();
                            DeviceBathHeaterActivity deviceBathHeaterActivity = DeviceBathHeaterActivity.this;
                            deviceBathHeaterActivity.mTargetTemperature = deviceBathHeaterActivity.pendingTemp;
                        }

                        @Override // com.huawei.app.devicecontrol.view.device.BaseDeviceDialog.ButtonListener
                        public final void onConfirm(Dialog dialog) {
                            DeviceBathHeaterActivity.this.tempDialog.dismiss();
                            DeviceBathHeaterActivity deviceBathHeaterActivity = DeviceBathHeaterActivity.this;
                            deviceBathHeaterActivity.pendingTemp = deviceBathHeaterActivity.mTargetTemperature;
                            DeviceBathHeaterActivity.this.tempTargetButton.bindData(DeviceBathHeaterActivity.this.mTargetTemperature);
                            if (!DeviceBathHeaterActivity.this.mIsUserExperience) {
                                Map<String, Object> map = new HashMap<>(10);
                                map.put("tempTarget", DeviceBathHeaterActivity.this.mTargetTemperature);
                                DeviceBathHeaterActivity.this.sendControlAction(DeviceBathHeaterActivity.this.tempTargetButton.getServiceId(), map);
                                return;
                            }
                            DeviceBathHeaterActivity.this.currentTempView.setText(String.valueOf(DeviceBathHeaterActivity.this.mTargetTemperature));
                        }
                    }).valueChangedListener = new DeviceVerticalWheelDialog.OnWheelChangedListener() {
                        @Override // com.huawei.app.devicecontrol.view.device.DeviceVerticalWheelDialog.OnWheelChangedListener
                        public final void onItemSelected(int i) {
                            // Stores the int the wheel reports directly as the draft target
                            // temperature.
                            DeviceBathHeaterActivity.this.mTargetTemperature = i;
                        }
                    };
                    titleRes.mUnit = getString(R.string.bath_heater_temperature_unit);
                    titleRes.mItems = Arrays.asList(numArr);
                    // Finds where the wheel should open. With the default list, a pendingTemp of
                    // 35 gives index 5. A pendingTemp of 28 is not in the list, so binarySearch
                    // returns -1, and the wheel opens at index 0 (30).
                    int binarySearch = Arrays.binarySearch(this.tempOptions, Integer.valueOf(this.pendingTemp));
                    if (binarySearch < 0) {
                        binarySearch = 0;
                    }
                    titleRes.mCurrentIndex = binarySearch;
                    // Seeds the draft with the value at the opening index, so confirming without
                    // scrolling sends exactly what the wheel shows.
                    this.mTargetTemperature = binarySearch < numArr.length ? numArr[binarySearch] : this.pendingTemp;
                    this.tempDialog = titleRes.build();
                    this.tempDialog.getWindow().setGravity(Gravity.BOTTOM);
                    this.tempDialog.show();
                }
            } else if (type == 6 && this.timeOptions != null) {
                // Cleared so that onConfirm can tell whether the wheel was moved during this
                // opening of the dialog.
                this.timeChanged = false;
                DeviceVerticalWheelDialog.Builder builder = new DeviceVerticalWheelDialog.Builder(this);
                builder.mItems = Arrays.asList(this.timeOptions);
                // With the default list, a pendingTime of 105 gives index 3. A value missing from
                // the list opens the wheel at index 0 (60).
                int binarySearch2 = Arrays.binarySearch(this.timeOptions, Integer.valueOf(this.pendingTime));
                if (binarySearch2 < 0) {
                    binarySearch2 = 0;
                }
                builder.mCurrentIndex = binarySearch2;
                // The callback keeps the builder so it can read mCurrentIndex when the wheel was
                // never moved.
                DeviceVerticalWheelDialog.Builder timeBuilder = builder.setWheelDialogTitleRes(R.string.device_control_time_setting).setWheelDialogListener(new TimeDialogCallback(builder, (byte) 0));
                timeBuilder.mUnit = getString(R.string.bath_heater_time_unit);
                timeBuilder.valueChangedListener = new DeviceVerticalWheelDialog.OnWheelChangedListener() {
                    @Override // com.huawei.app.devicecontrol.view.device.DeviceVerticalWheelDialog.OnWheelChangedListener
                    public final void onItemSelected(int i) {
                        DeviceBathHeaterActivity.this.timeChanged = true;
                        DeviceBathHeaterActivity.this.selectedTime = i;
                    }
                };
                this.timeDialog = builder.build();
                this.timeDialog.getWindow().setGravity(Gravity.BOTTOM);
                this.timeDialog.show();
            }
        }
    }

    /**
     * Sends "workTime" directly on the work time button's service. Unlike the send methods below,
     * it does not touch the entity in mServiceTypeMap or redraw the screen.
     */
    private void sendWorkTime(int workTime) {
        Map<String, Object> map = new HashMap<>(10);
        map.put("workTime", workTime);
        sendControlAction(this.workTimeButton.getServiceId(), map);
    }

    /**
     * Handles confirm and cancel for the work time wheel. It reads and writes the activity's
     * pendingTime, selectedTime, timeChanged and countDownTimer.
     */
    final class TimeDialogCallback implements BaseDeviceDialog.ButtonListener {
        private DeviceVerticalWheelDialog.Builder<Integer> builder;

        private TimeDialogCallback(DeviceVerticalWheelDialog.Builder<Integer> builder2) {
            this.builder = builder2;
        }

        @Override // com.huawei.app.devicecontrol.view.device.BaseDeviceDialog.ButtonListener
        public final void onConfirm(Dialog dialog) {
            DeviceBathHeaterActivity.this.timeDialog.dismiss();
            DeviceBathHeaterActivity deviceBathHeaterActivity = DeviceBathHeaterActivity.this;
            deviceBathHeaterActivity.pendingTime = deviceBathHeaterActivity.selectedTime;
            if (DeviceBathHeaterActivity.this.timeChanged) {
                Integer unused2 = Integer.valueOf(DeviceBathHeaterActivity.this.selectedTime);
                DeviceBathHeaterActivity.this.workTimeButton.bindData(DeviceBathHeaterActivity.this.selectedTime);
                if (!DeviceBathHeaterActivity.this.mIsUserExperience) {
                    DeviceBathHeaterActivity deviceBathHeaterActivity2 = DeviceBathHeaterActivity.this;
                    deviceBathHeaterActivity2.sendWorkTime(deviceBathHeaterActivity2.selectedTime);
                    return;
                }
                DeviceBathHeaterActivity.this.timeView.setText(DeviceBathHeaterActivity.this.getString(R.string.bath_heater_remaining_time, String.valueOf(DeviceBathHeaterActivity.this.selectedTime)));
                // The timer is restarted only if one already exists, which means it was started in
                // user experience mode and not released since.
                if (DeviceBathHeaterActivity.this.countDownTimer != null) {
                    DeviceBathHeaterActivity.this.countDownTimer.cancel();
                    DeviceBathHeaterActivity.this.countDownTimer = new HeaterCountDownTimer(DeviceBathHeaterActivity.this.selectedTime, DeviceBathHeaterActivity.this);
                    DeviceBathHeaterActivity.this.countDownTimer.start();
                    return;
                }
                return;
            }
            // Wheel untouched: pendingTime was just set from the stale selectedTime, so it is
            // overwritten with the option at the opening index. For example, with pendingTime 105
            // the index is 3, and 105 is committed and sent again.
            Integer[] numArr = DeviceBathHeaterActivity.this.timeOptions;
            DeviceVerticalWheelDialog.Builder<Integer> builder2 = this.builder;
            // Guards the index against the array length, because applyRelatedFields can replace
            // timeOptions with a shorter list.
            if (numArr.length > builder2.mCurrentIndex) {
                Integer unused4 = DeviceBathHeaterActivity.this.timeOptions[this.builder.mCurrentIndex];
                DeviceBathHeaterActivity.this.pendingTime = DeviceBathHeaterActivity.this.timeOptions[this.builder.mCurrentIndex].intValue();
                DeviceBathHeaterActivity.this.workTimeButton.bindData(DeviceBathHeaterActivity.this.timeOptions[this.builder.mCurrentIndex]);
                if (!DeviceBathHeaterActivity.this.mIsUserExperience) {
                    DeviceBathHeaterActivity deviceBathHeaterActivity3 = DeviceBathHeaterActivity.this;
                    deviceBathHeaterActivity3.sendWorkTime(deviceBathHeaterActivity3.timeOptions[this.builder.mCurrentIndex].intValue());
                    return;
                }
                DeviceBathHeaterActivity.this.timeView.setText(DeviceBathHeaterActivity.this.getString(R.string.bath_heater_remaining_time, String.valueOf(DeviceBathHeaterActivity.this.timeOptions[this.builder.mCurrentIndex])));
                if (DeviceBathHeaterActivity.this.countDownTimer != null) {
                    DeviceBathHeaterActivity.this.countDownTimer.cancel();
                    DeviceBathHeaterActivity.this.countDownTimer = new HeaterCountDownTimer(DeviceBathHeaterActivity.this.timeOptions[this.builder.mCurrentIndex].intValue(), DeviceBathHeaterActivity.this);
                    DeviceBathHeaterActivity.this.countDownTimer.start();
                }
            }
        }

        @Override // com.huawei.app.devicecontrol.view.device.BaseDeviceDialog.ButtonListener
        public final void onCancel(Dialog dialog) {
            // Drops the draft by resetting selectedTime to the committed pendingTime.
            DeviceBathHeaterActivity.this.timeDialog.dismiss();
            DeviceBathHeaterActivity deviceBathHeaterActivity = DeviceBathHeaterActivity.this;
            deviceBathHeaterActivity.selectedTime = deviceBathHeaterActivity.pendingTime;
        }

        TimeDialogCallback(DeviceVerticalWheelDialog.Builder builder2, byte b) {
            this(builder2);
        }
    }

    /**
     * Counts down the work time in one-second ticks. Holding the activity through a SoftReference
     * lets it be reclaimed while the timer still runs, so every callback checks for null first.
     */
    static final class HeaterCountDownTimer extends CountDownTimer {
        private SoftReference<DeviceBathHeaterActivity> activityRef;

        private HeaterCountDownTimer(long j, DeviceBathHeaterActivity deviceBathHeaterActivity, byte b) {
            super(j, 1000);
            this.activityRef = new SoftReference<>(deviceBathHeaterActivity);
        }

        /* The duration is given in minutes. */
        HeaterCountDownTimer(long j, DeviceBathHeaterActivity deviceBathHeaterActivity) {
            this(j * 60000, deviceBathHeaterActivity, (byte) 0);
        }

        @Override // android.os.CountDownTimer
        public final void onTick(long millisUntilFinished) {
            DeviceBathHeaterActivity deviceBathHeaterActivity = this.activityRef.get();
            if (deviceBathHeaterActivity != null) {
                deviceBathHeaterActivity.timeView.setText(deviceBathHeaterActivity.getString(R.string.bath_heater_remaining_time, String.valueOf((int) (millisUntilFinished / 1000 / 60) + 1)));
            }
        }

        @Override // android.os.CountDownTimer
        public final void onFinish() {
            DeviceBathHeaterActivity deviceBathHeaterActivity = this.activityRef.get();
            if (deviceBathHeaterActivity != null) {
                deviceBathHeaterActivity.timeView.setText(deviceBathHeaterActivity.getString(R.string.bath_heater_remaining_time, String.valueOf(0)));
                deviceBathHeaterActivity.applyPowerOffControls();
                deviceBathHeaterActivity.powerButton.bindData(0);
            }
        }
    }

    /**
     * Dims the readouts to 0.2 and disables mode, gear, swing, strong, work time and target
     * temperature. Gear and swing are also deselected. Power, light and standby are left alone, so
     * the heater can still be switched back on. Each button may be null when the profile has no
     * matching characteristic.
     */
    private void applyPowerOffControls() {
        this.currentTempView.setAlpha(0.2f);
        this.tempUnitView.setAlpha(0.2f);
        this.timeView.setAlpha(0.2f);
        this.currentTempTextView.setAlpha(0.2f);
        this.currentTempView.setEnabled(false);
        BaseControlButton baseControlButton = this.modeButton;
        if (baseControlButton != null) {
            baseControlButton.setEnabled(false);
        }
        BaseControlButton baseControlButton2 = this.gearButton;
        if (baseControlButton2 != null) {
            baseControlButton2.setEnabled(false);
            this.gearButton.setSelected(false);
        }
        BaseControlButton baseControlButton3 = this.swingButton;
        if (baseControlButton3 != null) {
            baseControlButton3.setEnabled(false);
            this.swingButton.setSelected(false);
        }
        BaseControlButton baseControlButton4 = this.strongButton;
        if (baseControlButton4 != null) {
            baseControlButton4.setEnabled(false);
        }
        BaseControlButton baseControlButton5 = this.workTimeButton;
        if (baseControlButton5 != null) {
            baseControlButton5.setEnabled(false);
        }
        BaseControlButton baseControlButton6 = this.tempTargetButton;
        if (baseControlButton6 != null) {
            baseControlButton6.setEnabled(false);
        }
    }

    /**
     * Like the off state, but it also shows the standby overlay, disables the standby button
     * itself and binds mode 0. The mode and gear buttons stay enabled, so choosing another mode
     * reaches onAction type 2, which calls applyPowerOnControls.
     */
    private void enterStandbyState() {
        this.currentTempView.setAlpha(0.2f);
        this.tempUnitView.setAlpha(0.2f);
        this.timeView.setAlpha(0.2f);
        this.currentTempTextView.setAlpha(0.2f);
        this.currentTempView.setEnabled(false);
        this.standbyView.setVisibility(View.VISIBLE);
        BaseControlButton baseControlButton = this.standbyButton;
        if (baseControlButton != null) {
            baseControlButton.setEnabled(false);
        }
        BaseControlButton baseControlButton2 = this.swingButton;
        if (baseControlButton2 != null) {
            baseControlButton2.setEnabled(false);
            this.swingButton.setSelected(false);
        }
        BaseControlButton baseControlButton3 = this.strongButton;
        if (baseControlButton3 != null) {
            baseControlButton3.setEnabled(false);
        }
        BaseControlButton baseControlButton4 = this.workTimeButton;
        if (baseControlButton4 != null) {
            baseControlButton4.setEnabled(false);
        }
        BaseControlButton baseControlButton5 = this.tempTargetButton;
        if (baseControlButton5 != null) {
            baseControlButton5.setEnabled(false);
        }
        BaseControlButton baseControlButton6 = this.modeButton;
        if (baseControlButton6 != null) {
            baseControlButton6.bindData(0);
        }
    }

    /**
     * Undoes both applyPowerOffControls and enterStandbyState. The time and label come back only to
     * half opacity, while the temperature comes back fully.
     */
    private void applyPowerOnControls() {
        this.currentTempView.setAlpha(1.0f);
        this.tempUnitView.setAlpha(1.0f);
        this.timeView.setAlpha(0.5f);
        this.currentTempTextView.setAlpha(0.5f);
        this.currentTempView.setEnabled(true);
        // Hides the standby overlay that enterStandbyState showed.
        this.standbyView.setVisibility(View.GONE);
        BaseControlButton baseControlButton = this.modeButton;
        if (baseControlButton != null) {
            baseControlButton.setEnabled(true);
        }
        BaseControlButton baseControlButton2 = this.gearButton;
        if (baseControlButton2 != null) {
            baseControlButton2.setEnabled(true);
        }
        BaseControlButton baseControlButton3 = this.swingButton;
        if (baseControlButton3 != null) {
            baseControlButton3.setEnabled(true);
        }
        BaseControlButton baseControlButton4 = this.strongButton;
        if (baseControlButton4 != null) {
            baseControlButton4.setEnabled(true);
        }
        BaseControlButton baseControlButton5 = this.tempTargetButton;
        if (baseControlButton5 != null) {
            baseControlButton5.setEnabled(true);
        }
        BaseControlButton baseControlButton6 = this.workTimeButton;
        if (baseControlButton6 != null) {
            baseControlButton6.setEnabled(true);
        }
        BaseControlButton baseControlButton7 = this.standbyButton;
        if (baseControlButton7 != null) {
            baseControlButton7.setEnabled(true);
        }
    }

    /**
     * Shared pattern for the send methods: set the presenter to "bathHeater", update one field on
     * the stored entity, wrap the getter's value in a one-key map, and hand both to saveEntity. If
     * the map holds no BathHeaterEntity under "bathHeater", nothing is sent or redrawn.
     */
    private void sendPower(int i) {
        setPresenterParams("bathHeater");
        BaseServiceTypeEntity serviceEntity = this.mServiceTypeMap.get("bathHeater");
        if (serviceEntity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) serviceEntity;
            bathHeaterEntity.setOn(i);
            Map<String, Object> hashMap = new HashMap<>(10);
            hashMap.put("on", bathHeaterEntity.getOn());
            saveEntity(hashMap, serviceEntity);
        }
    }

    /**
     * Stores the entity back, then redraws the screen through putService and onEntityUpdated, and
     * only after that sends the map. In user experience mode only the local redraw happens.
     */
    private void saveEntity(Map<String, Object> map, BaseServiceTypeEntity baseServiceTypeEntity) {
        this.mServiceTypeMap.put("bathHeater", baseServiceTypeEntity);
        putService("bathHeater", baseServiceTypeEntity);
        if (!this.mIsUserExperience) {
            sendControlAction("bathHeater", map);
        }
    }

    /**
     * Sends the "gear" key using the same pattern as sendPower.
     */
    private void sendGear(int i) {
        setPresenterParams("bathHeater");
        BaseServiceTypeEntity serviceEntity = this.mServiceTypeMap.get("bathHeater");
        if (serviceEntity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) serviceEntity;
            bathHeaterEntity.setGear(i);
            Map<String, Object> hashMap = new HashMap<>(10);
            hashMap.put("gear", bathHeaterEntity.getGear());
            saveEntity(hashMap, serviceEntity);
        }
    }

    /**
     * Sends the "light" key using the same pattern as sendPower.
     */
    private void sendLight(int i) {
        setPresenterParams("bathHeater");
        BaseServiceTypeEntity serviceEntity = this.mServiceTypeMap.get("bathHeater");
        if (serviceEntity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) serviceEntity;
            bathHeaterEntity.setLight(i);
            Map<String, Object> hashMap = new HashMap<>(10);
            hashMap.put("light", bathHeaterEntity.getLight());
            saveEntity(hashMap, serviceEntity);
        }
    }

    /**
     * Sends the "mode" key. The redraw that follows runs applyMode, which shows standby for value
     * 0.
     */
    private void sendMode(int i) {
        setPresenterParams("bathHeater");
        BaseServiceTypeEntity serviceEntity = this.mServiceTypeMap.get("bathHeater");
        if (serviceEntity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) serviceEntity;
            bathHeaterEntity.setMode(i);
            Map<String, Object> hashMap = new HashMap<>(10);
            hashMap.put("mode", bathHeaterEntity.getMode());
            saveEntity(hashMap, serviceEntity);
        }
    }

    /**
     * Sends the "swing" key using the same pattern as sendPower.
     */
    private void sendSwing(int i) {
        setPresenterParams("bathHeater");
        BaseServiceTypeEntity serviceEntity = this.mServiceTypeMap.get("bathHeater");
        if (serviceEntity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) serviceEntity;
            bathHeaterEntity.setSwing(i);
            Map<String, Object> hashMap = new HashMap<>(10);
            hashMap.put("swing", bathHeaterEntity.getSwing());
            saveEntity(hashMap, serviceEntity);
        }
    }

    /**
     * Sends the "strong" key. applyStrong then shows values 0, 1 and 2.
     */
    private void sendStrongState(int i) {
        setPresenterParams("bathHeater");
        BaseServiceTypeEntity serviceEntity = this.mServiceTypeMap.get("bathHeater");
        if (serviceEntity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) serviceEntity;
            bathHeaterEntity.setStrong(i);
            Map<String, Object> hashMap = new HashMap<>(10);
            hashMap.put("strong", bathHeaterEntity.getStrong());
            saveEntity(hashMap, serviceEntity);
        }
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String str) {
        if (TextUtils.equals(str, "bathHeater")) {
            return new BathHeaterEntity();
        }
        if (TextUtils.equals(str, "faultDetection")) {
            return new FaultDetectionEntity();
        }
        return null;
    }

    @Override
    public final void putService(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (!TextUtils.isEmpty(str) && baseServiceTypeEntity != null && TextUtils.equals(str, "bathHeater")) {
            onEntityUpdated(str, baseServiceTypeEntity);
        }
    }

    /**
     * Looks up the related fields that the cached profile lists for the entity's current mode. It
     * then applies each attribute by name: enable flags (any non-zero value enables), default
     * values, and option lists for the time and temperature wheels. Names it does not know are
     * skipped. A non-BathHeaterEntity gives no list and no changes.
     */
    private void applyRelatedFields(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
        List<RelatedField> list;
        if (baseServiceTypeEntity instanceof BathHeaterEntity) {
            list = DeviceProfileHelper.getRelatedFields(this.mProdId, str, "mode", Integer.valueOf(((BathHeaterEntity) baseServiceTypeEntity).getMode()));
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            for (RelatedField relatedField : list) {
                List<Attribute> attributes = relatedField.getAttributes();
                if (!(attributes == null || attributes.isEmpty())) {
                    for (Attribute attribute : attributes) {
                        if (TextUtils.equals(attribute.getName(), "workTime")) {
                            if (this.workTimeButton != null) {
                                if (attribute.getDefaultValue() != null) {
                                    this.workTimeButton.bindData(attribute.getDefaultValue());
                                }
                                // Replaces the time wheel's options with the list built from this
                                // attribute. The next time dialog opens on this list, and the
                                // guard in TimeDialogCallback checks against its length.
                                this.timeOptions = DeviceProfileHelper.buildIntegerArray(attribute);
                                this.workTimeButton.setEnabled(attribute.getEnable() != 0);
                            }
                        } else if (TextUtils.equals(attribute.getName(), "swing")) {
                            BaseControlButton baseControlButton = this.swingButton;
                            if (baseControlButton != null) {
                                baseControlButton.setEnabled(attribute.getEnable() != 0);
                            }
                        } else if (TextUtils.equals(attribute.getName(), "timeLeft")) {
                            TextView textView = this.timeView;
                            if (textView != null) {
                                // Unlike the other attributes, timeLeft is shown only when enable
                                // is exactly 1. Any other value hides the label but keeps its
                                // space.
                                if (attribute.getEnable() == 1) {
                                    textView.setVisibility(View.VISIBLE);
                                } else {
                                    textView.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else if (TextUtils.equals(attribute.getName(), "strong")) {
                            if (this.strongButton == null) {
                                continue;
                            } else {
                                ArrayList<Integer> buildIntegerList = DeviceProfileHelper.buildIntegerList(attribute);
                                if (!(buildIntegerList == null || buildIntegerList.isEmpty())) {
                                    ArrayList arrayList = new ArrayList(10);
                                    // Maps each allowed strong value to a label from the
                                    // bath_heater_strong array by index. Null values and values at
                                    // or past the array size are skipped. For example, values 0, 1
                                    // and 5 with a three-entry array give only two labels, while
                                    // all three values are still passed on.
                                    ArrayList arrayList2 = new ArrayList(Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.bath_heater_strong)));
                                    for (Integer num : buildIntegerList) {
                                        if (!(num == null || num.intValue() >= arrayList2.size())) {
                                            arrayList.add(arrayList2.get(num.intValue()));
                                        }
                                    }
                                    BaseControlButton baseControlButton2 = this.strongButton;
                                    if (baseControlButton2 instanceof DeviceTopControlButton) {
                                        ((DeviceTopControlButton) baseControlButton2).setMultiParam(arrayList, buildIntegerList);
                                    }
                                }
                                if (attribute.getDefaultValue() != null) {
                                    this.strongButton.bindData(attribute.getDefaultValue());
                                }
                                this.strongButton.setEnabled(attribute.getEnable() != 0);
                            }
                        } else if (TextUtils.equals(attribute.getName(), "tempTarget")) {
                            if (this.tempTargetButton != null) {
                                if (attribute.getDefaultValue() != null) {
                                    this.tempTargetButton.bindData(attribute.getDefaultValue());
                                    // The default also becomes pendingTemp, so the temperature
                                    // wheel next opens on it.
                                    this.pendingTemp = attribute.getDefaultValue().intValue();
                                }
                                this.tempOptions = DeviceProfileHelper.buildIntegerArray(attribute);
                                this.tempTargetButton.setEnabled(attribute.getEnable() != 0);
                            }
                        } else if (TextUtils.equals(attribute.getName(), "gear")) {
                            BaseControlButton baseControlButton3 = this.gearButton;
                            if (baseControlButton3 != null) {
                                baseControlButton3.setEnabled(attribute.getEnable() != 0);
                            }
                        } else if (TextUtils.equals(attribute.getName(), "light")) {
                            BaseControlButton baseControlButton4 = this.lightButton;
                            if (baseControlButton4 != null) {
                                baseControlButton4.setEnabled(attribute.getEnable() != 0);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the whole screen from a bath heater entity. applyMode runs after applyPower, so
     * the state it sets remains, though it enables controls only while the heater is not off.
     */
    private void onEntityUpdated(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
        // Related fields run only while the heater is on and not in user experience mode. Because
        // they come after applyPower and applyMode, their enable flags override the ones those two
        // set. The readouts and buttons are then bound from the entity's values.
        if (baseServiceTypeEntity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) baseServiceTypeEntity;
            applyPower(bathHeaterEntity);
            applyMode(bathHeaterEntity);
            if (bathHeaterEntity.getOn() == 1 && !this.mIsUserExperience) {
                applyRelatedFields(str, bathHeaterEntity);
            }
            applyGear(bathHeaterEntity);
            applyLight(bathHeaterEntity);
            applySwing(bathHeaterEntity);
            applyWorkTime(bathHeaterEntity);
            // Binds the device's target temperature and makes it the committed value, so the next
            // temperature dialog opens on it.
            BaseControlButton baseControlButton = this.tempTargetButton;
            if (baseControlButton != null) {
                baseControlButton.bindData(bathHeaterEntity.getTempTarget());
                this.pendingTemp = bathHeaterEntity.getTempTarget();
            }
            applyStrong(bathHeaterEntity);
            // The current temperature is refreshed only while the heater is on. When it is off,
            // the last value stays on screen, dimmed by applyPowerOffControls.
            if (bathHeaterEntity.getOn() == 1) {
                this.currentTempView.setText(String.valueOf(bathHeaterEntity.getTemperature()));
            }
        }
    }

    /**
     * Only values 1 and 0 are handled. Any other on value leaves the power button and the controls
     * as they were.
     */
    private void applyPower(BathHeaterEntity bathHeaterEntity) {
        if (this.powerButton != null) {
            if (bathHeaterEntity.getOn() == 1) {
                this.powerButton.bindData(1);
                applyPowerOnControls();
            } else if (bathHeaterEntity.getOn() == 0) {
                this.powerButton.bindData(0);
                applyPowerOffControls();
            }
        }
    }

    /**
     * Binds only gear values 0 and 1. Other values leave the button's shown state unchanged.
     */
    private void applyGear(BathHeaterEntity bathHeaterEntity) {
        if (this.gearButton == null) {
            return;
        }
        if (bathHeaterEntity.getGear() == 1) {
            this.gearButton.bindData(1);
        } else if (bathHeaterEntity.getGear() == 0) {
            this.gearButton.bindData(0);
        }
    }

    /**
     * Binds only light values 0 and 1. Other values leave the button's shown state unchanged.
     */
    private void applyLight(BathHeaterEntity bathHeaterEntity) {
        if (this.lightButton == null) {
            return;
        }
        if (bathHeaterEntity.getLight() == 1) {
            this.lightButton.bindData(1);
        } else if (bathHeaterEntity.getLight() == 0) {
            this.lightButton.bindData(0);
        }
    }

    /**
     * Mode 0 always shows standby, even when the heater is off. Any other mode re-enables the
     * controls only while on is non-zero. The mode button is always bound to the raw mode value.
     */
    private void applyMode(BathHeaterEntity bathHeaterEntity) {
        if (this.modeButton == null) {
            return;
        }
        if (bathHeaterEntity.getMode() == 0) {
            enterStandbyState();
        } else if (bathHeaterEntity.getOn() != 0) {
            applyPowerOnControls();
        }
        this.modeButton.bindData(bathHeaterEntity.getMode());
    }

    /**
     * Binds only swing values 0 and 1. Other values leave the button's shown state unchanged.
     */
    private void applySwing(BathHeaterEntity bathHeaterEntity) {
        if (this.swingButton == null) {
            return;
        }
        if (bathHeaterEntity.getSwing() == 1) {
            this.swingButton.bindData(1);
        } else if (bathHeaterEntity.getSwing() == 0) {
            this.swingButton.bindData(0);
        }
    }

    /**
     * The label shows the device's timeLeft. workTime becomes pendingTime, so the time wheel next
     * opens on it. Both happen even when there is no work time button.
     */
    private void applyWorkTime(BathHeaterEntity bathHeaterEntity) {
        this.timeView.setText(getApplicationContext().getString(R.string.bath_heater_remaining_time, String.valueOf(bathHeaterEntity.getTimeLeft())));
        this.pendingTime = bathHeaterEntity.getWorkTime();
        BaseControlButton baseControlButton = this.workTimeButton;
        if (baseControlButton != null) {
            baseControlButton.bindData(bathHeaterEntity.getWorkTime());
        }
    }

    /**
     * Binds only strong levels 0, 1 and 2. Any other value leaves the button as it was.
     */
    private void applyStrong(BathHeaterEntity bathHeaterEntity) {
        if (this.strongButton == null) {
            return;
        }
        if (bathHeaterEntity.getStrong() == 0) {
            this.strongButton.bindData(0);
        } else if (bathHeaterEntity.getStrong() == 1) {
            this.strongButton.bindData(1);
        } else if (bathHeaterEntity.getStrong() == 2) {
            this.strongButton.bindData(2);
        }
    }
}
