/*
 * Drives a screen for a multi-outlet socket. It builds one small switch view per numbered switch
 * service ("switch1", "switch2", ...) and a set of top and bottom control buttons from the
 * product's device profile, or from a built-in default profile when none is found. Device reports
 * arrive through putService, which updates the main power state, the energy readings or one
 * numbered switch. Local taps go through toggleSwitch or the rename dialog, which change the
 * entity in mServiceTypeMap, replay it through putService and then send a control action unless in
 * user-experience mode. initContentView must run before initView, and init must run before any
 * rename, since it creates the dialog, its builder and the handler.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUtil;
import cafebabe.DeviceButtonFactory2;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.ClickGuard;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.device.SmallMultiSwitchView;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.MultiSwitchNameEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EnergyConsumptionEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class DeviceMultiSocketActivityNew extends BaseDeviceActivity implements View.OnClickListener,
    BaseControlButton.Callback2, SmallMultiSwitchView.OnItemClickListener {
    private static final String TAG = DeviceMultiSocketActivityNew.class.getSimpleName();
    /**
     * Equals 6. A service id counts as a numbered switch only when it is longer than this and
     * starts with "switch", so "switch" itself is the main power service and "switch3" is outlet
     * 3.
     */
    private static final int SWITCH_PREFIX_LENGTH = "switch".length();
    private ViewGroup topSectionLayout;
    private CustomViewPager switchControlPager;
    private ViewGroup switchNaviLayout;
    private ImageView smallSwitchImage;
    private DeviceBottomControlButton powerToggleButton;
    private CustomViewGroup powerGroup;
    private CustomViewGroup bottomGroup;
    private DeviceTopControlButton powerButton;
    private DeviceTopControlButton consumptionButton;
    private DeviceTopControlButton savedConsumptionButton;
    private View mContentView;
    private CustomNewDialog dialog;
    /**
     * Result code reported by the input method for the showSoftInput request. onShow resets it to
     * -1 so the delayed message can tell whether any result came back.
     */
    int imeResultCode;
    WeakMessageHandler handler;
    CustomNewDialog.Builder dialogBuilder;
    /**
     * Service id of the switch being renamed. onNameClick sets it and the dialog's OK listener
     * reads it.
     */
    private String mServiceId;
    private MultiSwitchNameEntity switchNameEntity;
    private DeviceProfileConfig deviceProfileConfig;
    /**
     * One view per numbered switch service, in profile order. putService assumes index i belongs
     * to "switch" + (i + 1).
     */
    private List<SmallMultiSwitchView> switchViews = new ArrayList<>(10);
    private List<View> topButtons = new ArrayList<>(10);
    private List<View> bottomButtons = new ArrayList<>(10);
    /**
     * Always equals switchViews.size(), since initSwitchViews raises both together.
     */
    private int switchCount;
    /**
     * Last main power state applied by updatePowerState; onIconClick refuses per-outlet control
     * while it is false.
     */
    private boolean powerOn;
    /**
     * Created only when there are more than four switch views; otherwise it stays null and no page
     * listener reads it.
     */
    private ImageView[] pageIndicators;
    /**
     * Becomes true once the device reports any numbered switch service; until then per-outlet taps
     * only show a toast.
     */
    private boolean switchServiceSeen = false;

    // A click within 600 ms of the previous one is ignored.
    private static boolean isFastDoubleClick() {
        // The timestamp is a static field in ClickGuard, so every handler in this class shares one
        // window. A blocked click does not move the timestamp, so the window counts from the last
        // accepted click. An interval of zero or less, from the same millisecond or a clock set
        // back, is let through.
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        if (interval > 0L && interval < 600L) {
            return true;
        }
        ClickGuard.lastClickTime = currentTimeMillis;
        return false;
    }

    /**
     * Writes the messages joined with "|" to the log file and also prints them.
     */
    private static void logInfo(Object... messages) {
        Logger.writeLog(TAG, Logger.join(messages, "|"));
        Logger.printLog(TAG, messages);
    }

    /**
     * Creates the status style title bar.
     *
     * @return the title bar
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        NewCustomTitle title = builder.build();
        title.setStyle(2);
        return title;
    }

    /**
     * Binds the views and builds the switch views and control buttons from the device profile.
     */
    @Override
    public final void initView() {
        // mContentView must already be inflated by initContentView, or these lookups fail.
        topSectionLayout = mContentView.findViewById(R.id.multi_socket_top_section_layout);
        switchControlPager = mContentView.findViewById(R.id.multi_socket_switch_control_vp);
        switchNaviLayout = mContentView.findViewById(R.id.multi_socket_switch_control_navi_ll);
        smallSwitchImage = mContentView.findViewById(R.id.small_switch);
        smallSwitchImage.setOnClickListener(this);
        powerGroup = mContentView.findViewById(R.id.multi_socket_power_vg);
        powerGroup.setBoundaryLineVisible(true);
        powerGroup.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white_20alpha));
        bottomGroup = mContentView.findViewById(R.id.multi_socket_bottom_vg);
        String proId = null;
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            proId = mDeviceInfo.getDeviceInfo().getProductId();
            logInfo("proId:", proId);
        }
        // With no product id the lookup is skipped and the default profile below is used.
        if (proId != null) {
            deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(proId);
        }
        // Without a device profile, fall back to a default one
        if (deviceProfileConfig == null) {
            // The default has services "switch", "switch1", "timer" and "delay". "switch" and
            // "switch1" share one characteristic list holding only "on", so the default yields
            // exactly one outlet view, for "switch1", with renaming off.
            ServiceInfo switchServiceInfo = new ServiceInfo();
            switchServiceInfo.setServiceId("switch");
            List<CharacteristicInfo> characteristicInfoList = new ArrayList<>(1);
            CharacteristicInfo powerSwitch = new CharacteristicInfo();
            powerSwitch.setCharacteristicName("on");
            powerSwitch.setEnumList(new ArrayList<>(1));
            characteristicInfoList.add(powerSwitch);
            switchServiceInfo.setCharacteristics(characteristicInfoList);

            List<ServiceInfo> serviceInfoList = new ArrayList<>(4);
            serviceInfoList.add(switchServiceInfo);

            ServiceInfo switchServiceInfo1 = new ServiceInfo();
            switchServiceInfo1.setServiceId("switch1");
            switchServiceInfo1.setCharacteristics(characteristicInfoList);
            serviceInfoList.add(switchServiceInfo1);

            ServiceInfo timerServiceInfo = new ServiceInfo();
            timerServiceInfo.setServiceId("timer");
            List<CharacteristicInfo> characteristicInfoList2 = new ArrayList<>(1);
            timerServiceInfo.setCharacteristics(characteristicInfoList2);
            CharacteristicInfo timer = new CharacteristicInfo();
            timer.setCharacteristicName("timer");
            characteristicInfoList2.add(timer);
            serviceInfoList.add(timerServiceInfo);

            ServiceInfo energyConsumptionServiceInfo = new ServiceInfo();
            energyConsumptionServiceInfo.setServiceId("delay");
            List<CharacteristicInfo> characteristicInfoList3 = new ArrayList<>(1);
            energyConsumptionServiceInfo.setCharacteristics(characteristicInfoList3);
            CharacteristicInfo energyConsumption = new CharacteristicInfo();
            energyConsumption.setCharacteristicName("delay");
            characteristicInfoList3.add(energyConsumption);
            serviceInfoList.add(energyConsumptionServiceInfo);

            deviceProfileConfig = new DeviceProfileConfig();
            deviceProfileConfig.setServices(serviceInfoList);

        }
        // Switch views must exist before initPagingIndicator, which counts them; the factory
        // builds the buttons from the same profile.
        initSwitchViews();
        DeviceButtonFactory2 factory = new DeviceButtonFactory2();
        List<BaseControlButton> buttons = factory.createButtons(this, deviceProfileConfig);
        initButtons(buttons);
        initPagingIndicator();
        // Starts with the same color updatePowerState uses for the off state, until the first
        // power report arrives.
        setTitleBackgroundColor(-7629129);
        setWindowStatusBarColor(-7629129);
    }

    private void initSwitchViews() {
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }

        for (ServiceInfo serviceInfo : services) {
            // Only ids longer than "switch" that start with it qualify, so "switch", "timer" and
            // "delay" are skipped. The label fills the string resource with the part after the
            // prefix; for example, "switch2" gives "2".
            if (serviceInfo == null
                    || serviceInfo.getServiceId() == null
                    || serviceInfo.getServiceId().length() <= SWITCH_PREFIX_LENGTH
                    || !TextUtils.equals(serviceInfo.getServiceId().substring(0, SWITCH_PREFIX_LENGTH), "switch")) {
                continue;
            }
            SmallMultiSwitchView multiSwitchView = new SmallMultiSwitchView(this);
            multiSwitchView.setServiceId(serviceInfo.getServiceId());
            multiSwitchView.setOnItemClickListener(this);
            multiSwitchView.setName(String.format(Locale.ENGLISH,
                    getResources().getString(R.string.multi_n_statu),
                    serviceInfo.getServiceId().substring(SWITCH_PREFIX_LENGTH)));
            multiSwitchView.setContentDescription(String.format(Locale.ENGLISH,
                    getResources().getString(R.string.multi_n_statu),
                    serviceInfo.getServiceId().substring(SWITCH_PREFIX_LENGTH)));

            // A switch service with no characteristics is dropped entirely: no view is added and
            // switchCount is not raised.
            List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristicInfo : characteristics) {
                if (characteristicInfo == null) {
                    continue;
                }
                // Renaming is enabled only when the service declares a "name" characteristic.
                if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "name")) {
                    multiSwitchView.setChangeNameEnable(true);
                    break;
                }
            }
            switchCount++;
            switchViews.add(multiSwitchView);
        }
    }

    private void initButtons(List<BaseControlButton> buttons) {
        if (buttons == null) {
            return;
        }
        for (BaseControlButton baseControlButton : buttons) {
            Integer.valueOf(baseControlButton.getType());
            // Bottom buttons are types 4, 6 and 5, and top buttons types 7, 9 and 8, each also
            // checked for the matching class. Only types 4, 7, 9 and 8 are kept in fields for
            // later updates. A button of any other type still gets the callback but joins no
            // group.
            if (baseControlButton.getType() == 4
                    && baseControlButton instanceof DeviceBottomControlButton) {
                powerToggleButton = (DeviceBottomControlButton) baseControlButton;
                bottomButtons.add(powerToggleButton);
            } else if (baseControlButton.getType() == 6
                    && baseControlButton instanceof DeviceBottomControlButton) {
                DeviceBottomControlButton powerTimerButton = (DeviceBottomControlButton) baseControlButton;
                bottomButtons.add(powerTimerButton);
            } else if (baseControlButton.getType() == 5
                    && baseControlButton instanceof DeviceBottomControlButton) {
                DeviceBottomControlButton powerDelayButton = (DeviceBottomControlButton) baseControlButton;
                bottomButtons.add(powerDelayButton);
            } else if (baseControlButton.getType() == 7
                    && baseControlButton instanceof DeviceTopControlButton) {
                consumptionButton = (DeviceTopControlButton) baseControlButton;
                topButtons.add(consumptionButton);
            } else if (baseControlButton.getType() == 9
                    && baseControlButton instanceof DeviceTopControlButton) {
                powerButton = (DeviceTopControlButton) baseControlButton;
                topButtons.add(powerButton);
            } else if (baseControlButton.getType() == 8
                    && baseControlButton instanceof DeviceTopControlButton) {
                savedConsumptionButton = (DeviceTopControlButton) baseControlButton;
                topButtons.add(savedConsumptionButton);
            } else {
                Logger.warn(true, TAG, "unexpected type");
            }
            baseControlButton.setButtonClickCallback(this);
        }
        // Buttons appear in each group in the order the factory returned them.
        addButtonsToGroup(powerGroup, topButtons);
        addButtonsToGroup(bottomGroup, bottomButtons);
    }

    private void initPagingIndicator() {
        if (switchViews.size() > 4) {
            // The page count is size / 4 rounded up; for example, 5 switch views give 2 indicators
            // and 8 give 2. With 4 or fewer views the indicator row is hidden and no page listener
            // is added.
            int pageCount = (switchViews.size() + 3) / 4;
            pageIndicators = new ImageView[pageCount];
            // A single layout-params object, a 6 dp square with a 4 dp left margin, is shared by
            // every indicator.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ScreenLayoutUtils.dipToPxAppContext(6.0F), ScreenLayoutUtils.dipToPxAppContext(6.0F));
            layoutParams.setMargins(ScreenLayoutUtils.dipToPxAppContext(4.0F), 0, 0, 0);
            for (int i = 0; i < pageCount; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(layoutParams);
                pageIndicators[i] = imageView;
                // The first dot starts highlighted, matching the pager's first page.
                if (i == 0) {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                }
                switchNaviLayout.addView(pageIndicators[i]);
            }
            switchControlPager.addOnPageChangeListener(new PageChangeListener());
        } else {
            switchNaviLayout.setVisibility(View.GONE);
        }
    }

    private static void addButtonsToGroup(CustomViewGroup viewGroup, List<View> buttons) {
        viewGroup.setAlignLeft(false);
        for (View button : buttons) {
            viewGroup.addView(button);
        }
    }

    @Override
    public final View initContentView() {
        // Inflated once with the application context and cached, so repeated calls return the same
        // view that initView searches.
        if (mContentView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(BaseUtil.getAppContext());
            mContentView = layoutInflater.inflate(R.layout.activity_devices_multisocket_new, null);
        }
        return mContentView;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (isFastDoubleClick()) {
            return;
        }

        // The small switch image toggles the main "switch" service, the same path as the button
        // action "switch" in onAction.
        if (view.getId() == R.id.small_switch) {
            toggleSwitch("switch");
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity entity) {
        logInfo("refreshDeviceProperty serviceId:", serviceId);
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            Logger.warn(true, TAG, " refreshDeviceProperty() serviceId isEmpty! or entity == null! return!");
            return;
        }
        // The exact "switch" id is matched before the prefix branch, so the main power report
        // never reaches the per-outlet code.
        if (TextUtils.equals(serviceId, "switch")) {
            if (entity instanceof BinarySwitchEntity) {
                BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) entity;
                // Only 1 counts as on; any other value is treated as off.
                int ret = binarySwitchEntity.getPowerSwitchOnState();
                if (ret == 1) {
                    updatePowerState(true);
                } else {
                    updatePowerState(false);
                }
            }
        } else if (TextUtils.equals(serviceId, "energyConsumption")) {
            if (entity instanceof EnergyConsumptionEntity) {
                EnergyConsumptionEntity consumptionEntity = (EnergyConsumptionEntity) entity;
                // Readings are in hundredths and shown with two decimals; for example, a power of
                // 1234 is shown as "12.34". A negative value shows the default-value string
                // instead.
                int power = consumptionEntity.getPower();
                if (power < 0) {
                    powerButton.bindData(getString(R.string.defaultvalue));
                } else {
                    powerButton.bindData(String.format(Locale.ENGLISH, "%.2f", power * 0.01f));
                }
                int consumption = consumptionEntity.getConsumption();
                if (consumption < 0) {
                    consumptionButton.bindData(getString(R.string.defaultvalue));
                } else {
                    consumptionButton.bindData(String.format(Locale.ENGLISH, "%.2f", consumption * 0.01f));
                }
                int savedPower = consumptionEntity.getSavedConsumption();
                if (savedPower < 0) {
                    savedConsumptionButton.bindData(getString(R.string.defaultvalue));
                } else {
                    savedConsumptionButton.bindData(String.format(Locale.ENGLISH, "%.2f",
                            savedPower * 0.01f));
                }
            }
        } else if (serviceId.length() > "switch".length() && TextUtils.equals(serviceId.substring(0, "switch".length()), "switch")) {
            // Set for any numbered switch report, even one whose number has no view, which unlocks
            // per-outlet taps in onIconClick.
            switchServiceSeen = true;
            // Finds the view by position: "switch3" updates switchViews.get(2). A reported name
            // replaces the label only when it is non-empty.
            for (int i = 0; i < switchCount; i++) {
                if (!TextUtils.equals(serviceId, "switch" + (i + 1))) {
                    continue;
                }
                SmallMultiSwitchView switchView = switchViews.get(i);
                if (entity instanceof BinarySwitchEntity) {
                    BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) entity;
                    switchView.setSelected(binarySwitchEntity.getPowerSwitchOnState() == 1);
                    if (!TextUtils.isEmpty(binarySwitchEntity.getName())) {
                        switchView.setName(binarySwitchEntity.getName());
                    }
                    Integer.valueOf(binarySwitchEntity.getPowerSwitchOnState());
                    binarySwitchEntity.getName();
                }

                break;
            }
        } else {
            Logger.debug(true, TAG, "refreshDeviceProperty other");
        }

    }

    /**
     * Updates the title, colors, buttons and switch views for the main power state.
     *
     * @param on whether the socket is powered on
     */
    private void updatePowerState(boolean on) {
        // The state goes both to the base field mCurrentState and to powerOn, which onIconClick
        // checks.
        mCurrentState = on;
        String status = getResources().getString(on ? R.string.device_power_state_on : R.string.device_power_state_off);
        if (mTitle != null) {
            mTitle.setTitleStatusValue(status);
        }
        powerOn = on;
        if (powerToggleButton != null) {
            // The toggle button is selected while the socket is off. Its title names the action a
            // tap would take: close when on, open when off.
            powerToggleButton.setSelected(!on);
            powerToggleButton.setTitle(getResources()
                    .getString(on ? R.string.device_control_close : R.string.device_control_open));
        }
        setWindowStatusBarColor(on ? -12029749 : -7629129);
        setTitleBackgroundColor(!on ? -7629129 : -12029749);
        if (topSectionLayout != null) {
            topSectionLayout.setBackground(ContextCompat.getDrawable(this,
                    on ? R.drawable.shape_device_control_bg_on : R.drawable.shape_device_control_bg_off));
        }
        // When power goes off outside user-experience mode, the presenter is released.
        if (!on && !mIsUserExperience) {
            releasePresenter();
        }
        // Every outlet view takes the main state here, so outlet states reported earlier are
        // replaced until the next per-outlet report. Text is dimmed while off.
        for (SmallMultiSwitchView view : switchViews) {
            if (view == null) {
                continue;
            }
            view.setSelected(on);
            view.setTextColor(ContextCompat.getColor(this, on ? R.color.white : R.color.white_40alpha));
        }
        // The three reading buttons stay disabled while power is off.
        if (consumptionButton != null) {
            consumptionButton.setEnabled(on);
        }
        if (powerButton != null) {
            powerButton.setEnabled(on);
        }
        if (savedConsumptionButton != null) {
            savedConsumptionButton.setEnabled(on);
        }
    }

    @Override
    public final void finishPage() {
        // Ends the progress state that onIconClick starts on each outlet and shows its icon again.
        for (SmallMultiSwitchView view : switchViews) {
            view.mProgressBar.setVisibility(View.GONE);
            view.iconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the entity type for a service id.
     *
     * @param serviceId the service id
     * @return a new entity, or null for an unknown service
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        BaseServiceTypeEntity serviceTypeEntity;
        // Only switch1 to switch8 get an entity, so an outlet numbered 9 or higher gets null here.
        // "indicator" is also a binary switch.
        switch (serviceId) {
            case "switch":
            case "indicator":
            case "switch1":
            case "switch2":
            case "switch3":
            case "switch4":
            case "switch5":
            case "switch6":
            case "switch7":
            case "switch8":
                serviceTypeEntity = new BinarySwitchEntity();
                break;
            case "energyConsumption":
                serviceTypeEntity = new EnergyConsumptionEntity();
                break;
            case "timer":
                serviceTypeEntity = new TimerEntity();
                break;
            case "delay":
                serviceTypeEntity = new DelayEntity();
                break;
            default:
                serviceTypeEntity = null;
                break;
        }
        return serviceTypeEntity;
    }

    @Override
    public final void onAction(BaseControlButton baseControlButton, String eventKey, String part, Object entity) {
        logInfo(" onClickResult serviceId = ", eventKey);
        if (eventKey == null) {
            return;
        }
        // The guard runs after the null check, so a null key never starts a new click window.
        if (isFastDoubleClick()) {
            logInfo(" onClick() isFastDoubleClick return! ");
            return;
        }
        // The key is the service the button stands for: "switch" flips main power, while "delay"
        // and "timer" open their dialogs.
        switch (eventKey) {
            case "switch":
                toggleSwitch("switch");
                break;
            case "delay":
                showDelayInfoDialog();
                break;
            case "timer":
                showTimerDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onControlButtonClick(BaseControlButton baseControlButton) {
    }

    @Override
    public final void onIconClick(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            Logger.warn(true, TAG, " serviceId is empty!");
            return;
        }
        if (isFastDoubleClick()) {
            logInfo(" setOnItemSocketClick() isFastDoubleClick return! ");
            return;
        }

        // Without any numbered switch report the toast is shown. Even when power is on, nothing is
        // toggled, because the block below is skipped.
        if (!switchServiceSeen) {
            ToastUtil.showShortToast(this, R.string.do_not_support_single_switch_control);
        }

        // Per-outlet control is refused while main power is off.
        if (!powerOn) {
            logInfo(" setOnItemSocketClick() turn on the switch first");
            ToastUtil.showSafeToast(BaseUtil.getAppContext(), getResources()
                    .getString(R.string.msg_device_cannot_control_power_off));
            return;
        }
        logInfo("serviceId = ", serviceId);
        boolean needShowProgress = false;
        if (switchServiceSeen) {
            int serviceIndex;
            try {
                // The number after the prefix, minus one, is the view index; for example,
                // "switch3" gives 2. A non-numeric suffix such as "switchA" logs and returns
                // without toggling.
                serviceIndex = Integer.parseInt(serviceId.substring(SWITCH_PREFIX_LENGTH)) - 1;
                needShowProgress = serviceIndex >= 0 && serviceIndex < switchViews.size();
            } catch (NumberFormatException e) {
                Logger.error(true, TAG, "onClickOfImageView NumberFormatException");
                return;
            }
            if (serviceId.length() >= "switch".length()
                    && TextUtils.equals(serviceId.substring(0, "switch".length()), "switch")
                    && needShowProgress) {
                // The progress bar replaces the icon until finishPage restores it.
                SmallMultiSwitchView switchView = switchViews.get(serviceIndex);
                if (switchView != null) {
                    switchView.mProgressBar.setVisibility(View.VISIBLE);
                    switchView.iconView.setVisibility(View.GONE);
                }
            }
            // The toggle is sent whenever the suffix parsed, even when the index has no view.
            toggleSwitch(serviceId);
        }
    }


    @Override
    public final void onNameClick(String mServiceId, String curName) {
        if (isFastDoubleClick()) {
            logInfo(" setOnItemSocketClick() isFastDoubleClick return! ");
            return;
        }
        // init creates dialog and dialogBuilder, so it must have run before any name tap.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
        // Prefills the current name and puts the cursor at its end.
        EditText editText = dialogBuilder.mEditText;
        if (editText != null) {
            editText.setText(curName);
            editText.setSelection(curName.length());
        }
        // Remembered for the OK listener, which renames this service once the name passes its
        // check.
        this.mServiceId = mServiceId;
        dialog.show();
    }

    private void toggleSwitch(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        // Makes sure each switch service has an entity, so a tap before the first device report
        // still has a state to flip.
        initEntities();

        BaseServiceTypeEntity entity = mServiceTypeMap.get(serviceId);
        if (entity instanceof BinarySwitchEntity) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) entity;
            int newValue;
            // Only 1 flips to 0; any other state, including that of a fresh entity, becomes 1.
            if (binarySwitchEntity.getPowerSwitchOnState() == 1) {
                newValue = 0;
            } else {
                newValue = 1;
            }
            binarySwitchEntity.setPowerSwitchOnState(newValue);
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("on", binarySwitchEntity.getPowerSwitchOnState());
            // Sends only the "on" parameter for this service.
            refreshAndSync(serviceId, binarySwitchEntity, parameters);
        }
    }

    /**
     * For toggleSwitch and modifySwitchName: gives every switch service of the profile ("switch",
     * "switch1", ...) a BinarySwitchEntity in mServiceTypeMap until the device reports one, so a tap
     * before the first report has an entity to change.
     */
    void initEntities() {
        List<ServiceInfo> services = deviceProfileConfig == null ? null : deviceProfileConfig.getServices();
        if (services == null) {
            return;
        }
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo != null && serviceInfo.getServiceId() != null
                    && serviceInfo.getServiceId().startsWith("switch")
                    && !mServiceTypeMap.containsKey(serviceInfo.getServiceId())) {
                mServiceTypeMap.put(serviceInfo.getServiceId(), new BinarySwitchEntity());
            }
        }
    }

    private void refreshAndSync(String serviceId, BaseServiceTypeEntity entity, Map<String, Object> parameters) {
        // The change is first replayed through putService so the screen updates at once. It is
        // then sent to the device, except in user-experience mode, where only the screen changes.
        putService(serviceId, entity);
        if (!mIsUserExperience) {
            sendControlAction(serviceId, parameters);
        }
    }

    /**
     * Serves both dialog buttons: flag 0 is cancel and only dismisses, flag 1 is OK and checks and
     * saves the name. It holds the activity through a SoftReference and does nothing once that has
     * been cleared.
     */
    static final class DialogClickListener implements DialogInterface.OnClickListener {
        private SoftReference<DeviceMultiSocketActivityNew> activityRef;
        private int mFlag;

        DialogClickListener(int flag, DeviceMultiSocketActivityNew activity) {
            mFlag = flag;
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            DeviceMultiSocketActivityNew activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (mFlag == 0) {
                logInfo(" click cancel.");
                if (dialog == null) {
                    return;
                }
                // Dismissing can throw when the window is gone; the error is logged and ignored.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException ex) {
                    Logger.error(true, TAG, "IllegalArgumentException or WindowManager.BadTokenException");
                }
            } else if (mFlag == 1) {
                logInfo(" click ok.");

                EditText editText = activity.dialogBuilder.mEditText;
                if (editText == null) {
                    return;
                }
                String text = editText.getText().toString();
                // A switch name has 1 to 4 characters
                boolean isNameValue = !TextUtils.isEmpty(text)
                        && Pattern.compile("^[\\s\\S]{1,4}$").matcher(text).matches();
                // The pattern accepts any characters, spaces included. "Lamp" passes, while
                // "Lamps" shows the warning and leaves the dialog open for another try.
                if (!isNameValue) {
                    activity.dialogBuilder.showWarningForId(R.string.hw_devicecontrol_warning_switch_name_1);
                    return;
                }
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException | WindowManager.BadTokenException ex) {
                        Logger.error(true, TAG, "IllegalArgumentException or BadTokenException");
                    }
                }
                // The id stored by onNameClick decides which switch is renamed.
                String mServiceId = activity.mServiceId;
                modifySwitchName(activity, mServiceId, text);
            } else {
                Logger.warn(true, TAG, "unexpected flag");
            }
        }

        /**
         * Sets the name on the switch entity and sends only the "name" parameter. For a numbered
         * switch, putService then shows the name on the matching outlet view.
         */
        private static void modifySwitchName(DeviceMultiSocketActivityNew activity, String serviceId, String curName) {
            if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(curName)) {
                Logger.warn(true, TAG, " modifySwitchName() serviceId or curName isEmpty! return!");
                return;
            }

            activity.initEntities();

            BaseServiceTypeEntity entity = activity.mServiceTypeMap.get(serviceId);
            if (entity instanceof BinarySwitchEntity) {
                BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) entity;
                binarySwitchEntity.setName(curName);
                Map<String, Object> parameters = new HashMap<>(1);
                parameters.put("name", curName);
                activity.refreshAndSync(serviceId, binarySwitchEntity, parameters);
            }
        }
    }

    @Override
    public final void release() {
        // no implementation
    }

    @SuppressLint("ParcelCreator")
    static class InputMethodResultReceiver extends ResultReceiver {
        private WeakReference<DeviceMultiSocketActivityNew> mReference;

        InputMethodResultReceiver(DeviceMultiSocketActivityNew view, Handler handler) {
            super(handler);
            mReference = new WeakReference<>(view);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            if (mReference != null) {
                DeviceMultiSocketActivityNew activity = mReference.get();
                if (activity == null) {
                    return;
                }
                activity.imeResultCode = resultCode;
            }
        }
    }

    @Override
    public final void init() {
        // In user-experience mode stored names are loaded; otherwise, or when none are found, an
        // empty entity is used.
        if (mIsUserExperience) {
            switchNameEntity = DeviceTimeDelayUtils.getMultiSwitchName("multisocket");
        }
        if (switchNameEntity == null) {
            switchNameEntity = new MultiSwitchNameEntity();
        }
        if (handler == null) {
            handler = new WeakMessageHandler(this);
        }
        // Both dialog buttons use DialogClickListener, told apart by flag 0 for cancel and 1 for
        // OK.
        dialogBuilder = new CustomNewDialog.Builder(this);
        dialogBuilder.mNegativeListener = new DialogClickListener(0, this);
        dialogBuilder.mPositiveListener = new DialogClickListener(1, this);
        dialog = dialogBuilder.create();
        handler = new WeakMessageHandler(this);
        // When the dialog shows, the keyboard is requested for the name field. The result code is
        // reset to -1 and a message is posted 500 ms later, so the handler can ask again if no
        // result has arrived.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                EditText editText = dialogBuilder.mEditText;
                if (editText != null) {
                    Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (object instanceof InputMethodManager) {
                        InputMethodManager inputMethodManager = (InputMethodManager) object;
                        inputMethodManager.showSoftInput(editText,
                                0, new InputMethodResultReceiver(
                                        DeviceMultiSocketActivityNew.this, mBaseHandler));
                    }
                    if (mBaseHandler != null) {
                        imeResultCode = -1;
                        handler.sendEmptyMessageDelayed(5, 500L);
                    }
                }
            }
        });
        // The presenter is enabled only for a real device that is not offline.
        if (!mIsUserExperience && !TextUtils.equals(mStatus, "offline")) {
            enablePresenterFlag();
        }
    }

    /**
     * Attached only when there are more than four switch views, so pageIndicators is always set
     * whenever this listener runs.
     */
    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // no implementation
        }

        @Override
        public final void onPageSelected(int position) {
            // A position past the last indicator is ignored.
            if (position >= pageIndicators.length) {
                return;
            }

            // Highlights the dot for the selected page and resets every other dot.
            ViewUtils.setViewBackground(pageIndicators[position], R.drawable.icon_home_paging_fo_new);
            for (int i = 0; i < pageIndicators.length; i++) {
                if (position != i) {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                }
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            // no implementation
        }
    }

    /**
     * Holds the activity weakly through WeakRefHandler, which passes it to handleMessage.
     */
    static final class WeakMessageHandler extends WeakRefHandler {
        WeakMessageHandler(DeviceMultiSocketActivityNew ref) {
            super(ref);
        }

        // Shows the soft keyboard again if the earlier request has not reported a result yet
        @Override
        public final void handleMessage(Object object, Message msg) {
            DeviceMultiSocketActivityNew ref = (DeviceMultiSocketActivityNew) object;
            if (ref == null || msg == null) {
                return;
            }
            if (msg.what == 5 && ref.imeResultCode < 0) {
                EditText editText = ref.dialogBuilder.mEditText;
                // There is no retry when the field is missing or the dialog was closed during the
                // delay.
                if (editText == null || ref.dialog == null || !ref.dialog.isShowing()) {
                    return;
                }
                Object service = ref.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (service instanceof InputMethodManager) {
                    InputMethodManager imm = (InputMethodManager) service;
                    imm.showSoftInput(editText, 0);
                }
            }
        }
    }

}
