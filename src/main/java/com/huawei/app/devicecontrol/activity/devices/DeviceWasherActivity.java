/*
 * Drives the control page of a washing machine: it builds the control buttons from the product's
 * device profile, or from a built-in fallback profile, and renders power, program, status,
 * remaining time, temperature and child lock. Device reports arrive through putService, which
 * normalizes the washer entity, caches it in mServiceTypeMap and redraws through updateStatus,
 * updateProgramTitle and updateRemainTime. Button taps come back through onAction and
 * onControlButtonClick, and start-image taps through onClick; these send control data unless the
 * page runs in experience mode. In experience mode WasherHandler simulates a finished wash after a
 * delay. initView must run before init and before any report, because both use the views and
 * dialog it creates.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil;
import cafebabe.ClickGuard;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ViewUtils;
import cafebabe.WasherButtonFactory;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.MakeFinishDialog;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.WasherEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the control button callbacks and the click listener for the start and drum images, so
 * all user input is routed through this activity.
 */
public class DeviceWasherActivity extends BaseDeviceActivity implements BaseControlButton.Callback2, View.OnClickListener {
    private static final String TAG = DeviceWasherActivity.class.getSimpleName();

    // UI相关控件
    private SquareImageView backgroundImage;
    /**
     * Start/stop image; it is hidden when power is off, and dimmed and made unclickable while the
     * child lock is on.
     */
    private ImageView startImage;
    private TextView progressText;
    private TextView timerText;
    private TextView statusText;
    private LinearLayout rootLayout;
    private CustomViewGroup bottomContainer;
    private CustomViewGroup topContainer;
    private BaseControlButton powerButton;
    private BaseControlButton programButton;
    private DeviceBottomControlButton childLockButton;
    private BaseControlButton extraBottomButton;
    private DeviceTopControlButton temperatureButton;
    private BaseControlButton extraTopButton;
    private View mContentView;

    /**
     * Completion popup built once in initView and rebuilt by WasherHandler; updateStatus expects
     * it to be non-null.
     */
    private MakeFinishDialog finishDialog;
    /**
     * Created in init; onAction in experience mode calls it without a null check, so init must run
     * before power-off actions.
     */
    private WasherHandler handler;
    private String mProdId;

    /**
     * Buttons returned by WasherButtonFactory, which bindControlButtons sorts into the typed
     * fields below by getType().
     */
    private List<BaseControlButton> controlButtons;

    // 设备相关
    private int powerSwitchState = 0;
    /**
     * Selected program 1..5, with 0 meaning none; putService replaces 0 with 1, and a power-on
     * through onAction replaces it with 2.
     */
    private int washProgram = 0;
    /**
     * Last known washer status, used as a 1-based index into statusStringIds, so 0 means unknown;
     * 1, 2 and 4 are treated as idle states by several methods.
     */
    private int washerStatus = 0;

    /**
     * Last temperature bound to temperatureButton, so a repeated report is not rebound.
     */
    private int mCurrentTemperature = 0;
    /**
     * Remaining time cached by updateRemainTime so that applyPowerState can show it again when
     * power returns.
     */
    private int remainMinute = 0;
    private int remainHour = 0;

    /**
     * Child lock value cached by setChildLock and replayed by applyPowerState on power-on.
     */
    private int mChildLock = 0;

    /**
     * Indexed by status - 1: status 1 maps to standby, 2 to complete, 3 to pause, 4 to fault, 5 to
     * weighing, 6 to prewash, 7 to washing, 8 to rinsing and 9 to spinning.
     */
    private static final int[] statusStringIds = {
        R.string.washer_status_standby,
        R.string.washer_status_complete,
        R.string.washer_status_pause,
        R.string.washer_status_fault,
        R.string.washer_status_weighing,
        R.string.washer_status_prewash,
        R.string.washer_status_washing,
        R.string.washer_status_rinsing,
        R.string.washer_status_spinning
    };

    /**
     * Builds the title bar in status style, so it can show the status strings set later through
     * setTitleStatusValue.
     */
    @Override
    protected final NewCustomTitle createTitle() {
        final NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    @Override
    protected final void initView() {
        // Inflates the layout only if initContentView has not already done so, so that both
        // methods share a single view tree.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(
                    BaseUtil.getAppContext()).inflate(R.layout.activity_hw_other_devices_washer, null);
        }
        backgroundImage = mContentView.findViewById(R.id.hw_other_devices_washer_bg_iv);
        ViewUtils.setImageResource(backgroundImage, R.drawable.image_washer_close_empty);
        // Reads the window's display metrics so the drum image can be sized relative to the screen
        // width.
        DisplayMetrics dm = new DisplayMetrics();
        // 通过WindowManager来获取窗口管理器,通过getDefaultDisplay获得Display对象
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams layoutParams = backgroundImage.getLayoutParams();
        // Makes the drum image 75% of the screen width, for example 1080 px wide gives 810 px.
        layoutParams.width = (int) (dm.widthPixels * 0.75F);
        backgroundImage.requestLayout();
        progressText = mContentView.findViewById(R.id.hw_other_devices_washer_progress_tv);
        timerText = mContentView.findViewById(R.id.hw_other_devices_washer_timer_tv);
        startImage = mContentView.findViewById(R.id.hw_other_devices_washer_start_iv);
        statusText = mContentView.findViewById(R.id.washer_status);

        bottomContainer = mContentView.findViewById(R.id.hw_other_devices_washer_dctb);
        // The bottom row holds the power, program, child lock and extra buttons in three columns,
        // and the top row holds temperature and one extra button in two columns with a divider.
        bottomContainer.setColumn(3);
        bottomContainer.setBoundaryLineVisible(false);
        bottomContainer.setAlignLeft(false);
        topContainer = mContentView.findViewById(R.id.device_control_washer_top_container);
        topContainer.setColumn(2);
        topContainer.setBoundaryLineVisible(true);
        topContainer.setAlignLeft(false);

        rootLayout = mContentView.findViewById(R.id.device_washer_view);

        // The product id selects the stored device profile; without one, the fallback below is
        // used.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProdId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (mProdId != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProdId);
        }
        // Builds a fallback profile with a "switch" service carrying "on", and a "washer" service
        // with program values 1..5, childLock and a read-only temperature, so the button factory
        // still has something to build from.
        if (mProfileConfig == null) {
            mProfileConfig = new DeviceProfileConfig();
            List<ServiceInfo> services = new ArrayList<>(2);
            mProfileConfig.setServices(services);
            {
                ServiceInfo serviceInfo = new ServiceInfo();
                serviceInfo.setServiceId("switch");
                List<CharacteristicInfo> characteristics = new ArrayList<>(1);
                serviceInfo.setCharacteristics(characteristics);
                {
                    CharacteristicInfo characteristicInfo = new CharacteristicInfo();
                    characteristicInfo.setCharacteristicName("on");
                    characteristics.add(characteristicInfo);
                }
                services.add(serviceInfo);
            }
            {
                ServiceInfo serviceInfo = new ServiceInfo();
                serviceInfo.setServiceId("washer");
                services.add(serviceInfo);
                List<CharacteristicInfo> characteristics = new ArrayList<>(4);
                serviceInfo.setCharacteristics(characteristics);
                {
                    // program
                    CharacteristicInfo characteristicInfo = new CharacteristicInfo();
                    characteristics.add(characteristicInfo);
                    {
                        characteristicInfo.setCharacteristicName("program");
                        List<EnumInfo> enumList = new ArrayList<>(5);
                        characteristicInfo.setEnumList(enumList);
                        {
                            EnumInfo enumInfo = new EnumInfo();
                            enumInfo.setEnumValue(1);
                            enumList.add(enumInfo);
                        }
                        {
                            EnumInfo enumInfo = new EnumInfo();
                            enumInfo.setEnumValue(2);
                            enumList.add(enumInfo);
                        }
                        {
                            EnumInfo enumInfo = new EnumInfo();
                            enumInfo.setEnumValue(3);
                            enumList.add(enumInfo);
                        }
                        {
                            EnumInfo enumInfo = new EnumInfo();
                            enumInfo.setEnumValue(4);
                            enumList.add(enumInfo);
                        }
                        {
                            EnumInfo enumInfo = new EnumInfo();
                            enumInfo.setEnumValue(5);
                            enumList.add(enumInfo);
                        }
                    }
                }
                {
                    // childLock
                    CharacteristicInfo characteristicInfo = new CharacteristicInfo();
                    characteristics.add(characteristicInfo);
                    {
                        characteristicInfo.setCharacteristicName("childLock");
                    }
                }
                {
                    CharacteristicInfo characteristicInfo = new CharacteristicInfo();
                    characteristics.add(characteristicInfo);
                }
                {
                    // temperature
                    CharacteristicInfo characteristicInfo = new CharacteristicInfo();
                    characteristics.add(characteristicInfo);
                    {
                        characteristicInfo.setCharacteristicName("temperature");
                        characteristicInfo.setMethod("R");
                    }
                }
            }
        }
        // The factory turns the profile's services and characteristics into buttons; their types
        // decide where bindControlButtons places them.
        controlButtons = new WasherButtonFactory().createButtons(this, mProfileConfig);

        // 绑定数据到ControlButton
        this.bindControlButtons();

        // 儿童锁按钮缺省时创建默认按钮
        if (childLockButton == null) {
            // A placeholder is created when the profile yields no child lock button, so later code
            // can call it without null checks; it is never added to a container and so stays
            // invisible.
            childLockButton = new DeviceBottomControlButton(this, "washer", new CharacteristicInfo());
        }

        // 温度按钮缺省时创建默认按钮
        if (temperatureButton == null) {
            temperatureButton = new DeviceTopControlButton(this, "washer", new CharacteristicInfo());
        }

        // The finish dialog is created here but not shown; updateStatus shows it when status 2
        // arrives.
        String mNotice = getResources().getString(R.string.washer_finish_tip);
        showFinishDialog(mNotice);

        // 设置状态
        this.mTitle.setStyle(2);
        // Applies the default title and status bar colours until the first power or status report
        // picks the on or off palette.
        this.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.washer_title_bg_default_color));
        this.setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.washer_title_bg_default_color), false);
    }

    private void bindControlButtons() {
        // An empty or missing list leaves every typed button field null, apart from the
        // placeholders created afterwards in initView.
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }
        for (BaseControlButton button : controlButtons) {
            if (button == null) {
                continue;
            }
            // Types 1 to 4 go to the bottom row and types 5 and 6 to the top row; other types are
            // placed nowhere but still get the click callback.
            switch (button.getType()) {
                case 1:
                    powerButton = button;
                    bottomContainer.addView(button);
                    break;
                case 2:
                    programButton = button;
                    bottomContainer.addView(button);
                    break;
                case 3:
                    // A type 3 button is accepted as the child lock only if it is a
                    // DeviceBottomControlButton; otherwise the initView placeholder takes its
                    // place.
                    if (button instanceof DeviceBottomControlButton) {
                        childLockButton = (DeviceBottomControlButton) button;
                        bottomContainer.addView(childLockButton);
                    }
                    break;
                case 4:
                    extraBottomButton = button;
                    bottomContainer.addView(button);
                    break;
                case 5:
                    if (button instanceof DeviceTopControlButton) {
                        temperatureButton = (DeviceTopControlButton) button;
                        topContainer.addView(temperatureButton);
                    }
                    break;
                case 6:
                    extraTopButton = button;
                    topContainer.addView(button);
                    break;
                default:
                    break;
            }
            // Every non-null button reports back to onAction and onControlButtonClick, including
            // buttons of unknown types.
            button.setButtonClickCallback(this);
        }
    }

    @Override
    protected final View initContentView() {
        // Shares the lazily inflated root with initView, whichever of the two runs first.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(
                    BaseUtil.getAppContext()).inflate(R.layout.activity_hw_other_devices_washer, null);
        }
        return mContentView;
    }

    @Override
    public final void onAction(BaseControlButton button, String serviceId, String characteristicId, Object value) {
        // Ignores incomplete actions before anything is sent or drawn.
        if (serviceId == null || characteristicId == null || value == null) {
            return;
        }
        final String param1 = serviceId;
        // In experience mode nothing is sent to the device; only the local UI below changes.
        if (!mIsUserExperience) {
            // 组装控制数据
            Map<String, Object> params = new HashMap<>(1);
            params.put(characteristicId, value);
            sendControlAction(param1, params);
        }
        // Only an Integer 0 counts as power off; any other value, including Boolean or String
        // values, is taken as power on.
        if (TextUtils.equals(param1, "switch")) {
            //电源控制
            if (value instanceof Integer && (Integer) value == 0) {
                if (mIsUserExperience) {
                    // Cancels a pending simulated completion so it cannot redraw the standby
                    // screen after power off.
                    this.handler.removeMessages(0);
                }
                powerSwitchState = 0;
                applyPowerState(0);
            } else {
                // 开机时未选择程序则使用默认程序
                if (washProgram == 0) {
                    // With no program chosen yet, power-on selects program 2, which
                    // applyPowerState then shows through updateProgramTitle.
                    washProgram = 2;
                }
                applyPowerState(1);
            }
        }
        // Choosing a program immediately shows its preset duration and temperature, before the
        // device reports back.
        if (TextUtils.equals(param1, "washer") && TextUtils.equals(characteristicId, "program") && value instanceof Integer) {
            updateTemperatureForProgram((int) value);
        }
    }

    /**
     * Only the child lock is handled here; taps on the other buttons arrive through onAction.
     */
    @Override
    public final void onControlButtonClick(BaseControlButton button) {
        // 儿童锁在此实现点击处理
        if (button == childLockButton) {
            Map<String, Object> params = new HashMap<>(1);
            // Sends the opposite of the current selection: a selected lock sends 0 and an
            // unselected one sends 1, and then the button toggles to match.
            params.put("childLock", childLockButton.isSelected() ? 0 : 1);
            childLockButton.setSelected(!childLockButton.isSelected());
            if (!mIsUserExperience) {
                sendControlAction("washer", params);
            }
            // A locked page dims the start image to 0.2 and blocks taps on it, so a running wash
            // cannot be stopped while locked.
            startImage.setAlpha(childLockButton.isSelected() ? 0.2F : 1.0F);
            startImage.setClickable(!childLockButton.isSelected());
            // In standby the lock also freezes the program choice; in other statuses the program
            // button keeps the state set by the show methods.
            if (washerStatus == 1 && programButton != null){
                programButton.setEnabled(!childLockButton.isSelected());
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // 600毫秒内的重复点击忽略
        long currentTimeMillis = System.currentTimeMillis();
        // ClickGuard.lastClickTime is a shared static, so the 600 ms window covers clicks on both
        // images together. For example, after a click at t=1000, a click at t=1400 gives interval
        // 400 and is dropped without moving the timestamp, while one at t=1700 gives 700 and is
        // accepted.
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        // Requiring interval > 0 lets a click through when the clock reads the same or an earlier
        // time.
        if (interval > 0L && interval < 600L) {
            return;
        }
        ClickGuard.lastClickTime = currentTimeMillis;
        if (!mIsUserExperience) {
            // Outside experience mode, a presenter status of -1 blocks all clicks.
            if (getPresenterStatus() == -1) {
                return;
            }
        }
        if (v.getId() == R.id.hw_other_devices_washer_start_iv) {
            Map<String, Object> params = new HashMap<>(2);
            // The start image needs a washer entity already cached by putService; without one the
            // tap does nothing.
            BaseServiceTypeEntity service = mServiceTypeMap.get("washer");
            if (!(service instanceof WasherEntity)) {
                return;
            }
            WasherEntity entity = (WasherEntity) service;
            switch (entity.getStatus()) {
                // From standby (1) or pause (3) the tap starts the wash with command 1 and marks
                // the entity as washing (7).
                case 1:
                case 3:
                    entity.setCommand(1);
                    entity.setStatus(7);
                    if (mIsUserExperience) {
                        // Experience mode shows weighing (5) instead and queues message 0 after 2
                        // s, which WasherHandler turns into standby plus the finish dialog.
                        entity.setStatus(5);
                        this.handler.removeMessages(0);
                        this.handler.sendEmptyMessageDelayed(0, 2000L);
                    }
                    // The program is sent with the start command, so the device runs the one shown
                    // on screen.
                    params.put("command", entity.getCommand());
                    params.put("program", entity.getProgram());
                    // Routing through sendWasherCommand redraws the page from the edited entity
                    // before sending, so the screen changes even without a device reply.
                    sendWasherCommand("washer", entity, params);
                    break;
                // Complete (2) ignores the tap and fault (4) only logs, so neither sends a
                // command.
                case 2:
                    return;
                case 4:
                    Logger.printLog(true, TAG, "WASH_PROGRESS_STATUS_FAULT");
                    return;
                // Any other status counts as running, so the tap sends command 0 to stop the wash.
                default:
                    entity.setCommand(0);
                    if (mIsUserExperience) {
                        // 体验模式下直接切回待机状态
                        entity.setStatus(1);
                        if (this.handler != null) {
                            this.handler.removeMessages(0);
                        }
                    }
                    params.put("command", entity.getCommand());
                    sendWasherCommand("washer", entity, params);
                    break;
            }
        } else if (v.getId() == R.id.hw_other_devices_washer_bg_iv) {
            // Outside experience mode taps on the drum do nothing; the drum is clickable only in
            // standby, as set by showStandbyState.
            if (mIsUserExperience) {
                BaseServiceTypeEntity service = mServiceTypeMap.get("washer");
                if (service instanceof WasherEntity) {
                    //体验模式下点击后恢复待机状态
                    WasherEntity entity = (WasherEntity) service;
                    entity.setStatus(1);
                    washerStatus = 1;
                    // Puts the edited entity back before redrawing, so later reads of the cache
                    // see standby.
                    mServiceTypeMap.put("washer", entity);
                    showStandbyState();
                }
            }
        } else {
            Logger.printLog(true, TAG, "onClick() other view");
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        // Empty ids and null entities are logged and dropped before any state changes.
        if (TextUtils.isEmpty(serviceId) || baseServiceTypeEntity == null) {
            Logger.printLog(true, TAG, "serviceId isEmpty! or baseServiceTypeEntity == null! return!");
            return;
        }
        if (TextUtils.equals(serviceId, "switch")) {
            if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
                BinarySwitchEntity entity = (BinarySwitchEntity) baseServiceTypeEntity;
                // The switch report sets the power state that the washer branch below checks, so
                // washer reports received while off are ignored.
                powerSwitchState = entity.getPowerSwitchOnState();
                applyPowerState(powerSwitchState);
            }
        } else if (TextUtils.equals(serviceId, "washer")) {
            // While off, washer reports neither update the cache nor redraw; applyPowerState
            // replays the cached values later.
            if (powerSwitchState == 0) {
                return;
            }
            if (baseServiceTypeEntity instanceof WasherEntity) {
                WasherEntity entity = (WasherEntity) baseServiceTypeEntity;
                boolean isChanged = false;
                // Status 0 and program 0 are normalized to 1, so both stay valid 1-based indexes
                // for statusStringIds and the program name array.
                if (entity.getStatus() == 0) {
                    entity.setStatus(1);
                    isChanged = true;
                }
                // isChanged stays false when the status matches and nothing was normalized, which
                // skips both the cache write and the status redraw.
                if (washerStatus != entity.getStatus()) {
                    washerStatus = entity.getStatus();
                    isChanged = true;
                }
                if (entity.getProgram() == 0) {
                    entity.setProgram(1);
                    isChanged = true;
                }
                washProgram = entity.getProgram();
                if (isChanged) {
                    mServiceTypeMap.put("washer", entity);
                }
                // The UI refresh runs in this order: status visuals, which reset the timer to
                // "--:--" in standby, then the program title, which writes the program's preset
                // time, then the reported remaining time, which overwrites the preset unless the
                // status is 1 or 2.
                if (powerSwitchState == 1) {
                    if (isChanged) {
                        updateStatus(entity.getStatus());
                    }
                    updateProgramTitle(washProgram);
                    updateRemainTime(entity.getRemainTimeHour(), entity.getRemainTimeMinute());
                    int temperature = entity.getTemperature();
                    // Temperature is rebound only while the washer is not in standby or complete
                    // and the reported value differs from the last one shown.
                    if (washerStatus != 2 &&
                            washerStatus != 1 &&
                            mCurrentTemperature != temperature) {
                        mCurrentTemperature = temperature;
                        temperatureButton.bindData(temperature);
                    }
                    // setChildLock ignores the value in standby, pause and fault, so the lock
                    // display only follows reports while running or complete.
                    setChildLock(entity.getChildLock());
                }
            }
        } else if (TextUtils.equals(serviceId, "faultDetection")) {
            if (baseServiceTypeEntity instanceof FaultDetectionEntity) {
                FaultDetectionEntity entity = (FaultDetectionEntity) baseServiceTypeEntity;
                mServiceTypeMap.put("faultDetection", entity);
                // A non-zero fault code redraws with the current status, and updateStatus then
                // turns standby or pause into fault (4).
                if (entity.getCode() != 0) {
                    updateStatus(washerStatus);
                }
            }
        } else {
            Logger.printLog(true, TAG, "refreshDeviceProperty other");
        }
    }

    /**
     * Power on replays the cached status, program, remaining time and lock; power off switches to
     * the dimmed closed layout.
     */
    private void applyPowerState(int powerState) {
        if (powerState == 1) {
            if (washerStatus == 0) {
                washerStatus = 1;
            }
            // An unknown status (0) becomes standby first, so updateStatus and the title never
            // index statusStringIds with -1.
            updateStatus(washerStatus);
            updateProgramTitle(washProgram);
            int temperature = mCurrentTemperature;
            if (washerStatus != 2 &&
                    washerStatus != 1 &&
                    mCurrentTemperature != temperature) {
                mCurrentTemperature = temperature;
                temperatureButton.bindData(temperature);
            }
            // updateRemainTime skips this replay in standby and complete, so those screens keep
            // their own timer text.
            updateRemainTime(remainHour, remainMinute);
            setChildLock(mChildLock);
        } else {
            showOffState();
        }
    }

    /**
     * The program button value and the preset time and temperature are refreshed first, then the
     * title is chosen from washerStatus.
     */
    private void updateProgramTitle(int program) {
        int statusIndex = 0;
        if (programButton != null) {
            programButton.bindData(program);
        }
        updateTemperatureForProgram(program);
        // Standby, complete and fault show the status alone, with no program name.
        if (washerStatus == 1
            || washerStatus == 2
            || washerStatus == 4) {
            String localeStatus = getString(statusStringIds[washerStatus - 1]);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(localeStatus);
            }
        } else if (washerStatus > 0 && washerStatus <= statusStringIds.length) {
            final String[] programs = getResources().getStringArray(R.array.washer_wash_mode);
            // A program outside the mode array falls back to the status text alone.
            if (program > 0 && program <= programs.length) {
                String str = programs[program-1];
                str = new StringBuilder(str)
                        .append("/")
                        .append(getString(statusStringIds[washerStatus - 1]))
                        .toString();
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(str);
                }
            } else {
                String localeStatus = getString(statusStringIds[washerStatus - 1]);
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(localeStatus);
                }
            }
        } else {
            // Statuses outside 1..9 show the standby text at index 0.
            String localeStatus = getString(statusStringIds[statusIndex]);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(localeStatus);
            }
        }
    }

    /**
     * Chooses the standby or washing layout from the status, then sets the status text; the status
     * may have been changed to fault on the way.
     */
    private void updateStatus(int status) {
        switch (status) {
            // Complete uses the standby layout and opens the finish dialog unless it is already
            // showing.
            case 2:
                showStandbyState();
                if (!finishDialog.isShowing()) {
                    finishDialog.show();
                }
                break;
            case 1:
            case 3:
                showStandbyState();
                // Pause disables program changes because a wash is in progress.
                if (status == 3 && programButton != null) {
                    programButton.setEnabled(false);
                }

                // A non-zero fault code from the cached fault detection entity overrides standby
                // or pause with fault (4), both for the text below and for washerStatus.
                FaultDetectionEntity faultDetectionEntity = null;
                if (this.mServiceTypeMap.get("faultDetection") instanceof FaultDetectionEntity) {
                    faultDetectionEntity = (FaultDetectionEntity) this.mServiceTypeMap.get("faultDetection");
                }
                if (faultDetectionEntity != null && faultDetectionEntity.getCode() != 0) {
                    status = 4;
                    washerStatus = status;
                }
                break;
            // Fault keeps the current layout and records the status only.
            case 4:
                washerStatus = 4;
                break;
            // Statuses 5 to 9 and any unknown value use the washing layout.
            default:
                showWashingState();
                break;
        }
        // Called with the possibly overridden status, so a fault replaces the standby text set by
        // showStandbyState.
        updateStatusText(status);
    }

    /**
     * Values outside 1..9 leave the status text and the title unchanged.
     */
    private void updateStatusText(int status) {
        if (status > 0 && status <= statusStringIds.length) {
            int statusTextResourceId = statusStringIds[status - 1];
            statusText.setText(statusTextResourceId);
            String localeStatus = getString(statusTextResourceId);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(localeStatus);
            }
        }
    }

    /**
     * In standby or complete the device's remaining time is neither cached nor shown, so the
     * program preset or "--:--" stays visible.
     */
    private void updateRemainTime(int hour, int minute) {
        if (washerStatus == 2
            || washerStatus == 1) {
            return;
        }
        remainHour = hour;
        remainMinute = minute;
        showTime(hour, minute);
    }

    private void showTime(int hour, int minute) {
        // Zero-pads both fields in a fixed English locale, so 1 h 5 min shows as "01:05" on any
        // device language.
        String timeString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
        timerText.setText(timeString);
    }

    /**
     * In standby, pause and fault the reported lock is ignored, so neither the cache nor the
     * button changes.
     */
    private void setChildLock(int childLock) {
        if (washerStatus == 1
            || washerStatus == 3
            || washerStatus == 4) {
            return;
        }
        // A value of 1 means locked; the start image is dimmed and blocked the same way as a
        // manual toggle in onControlButtonClick.
        mChildLock = childLock;
        childLockButton.setSelected(childLock == 1);
        startImage.setAlpha(childLockButton.isSelected() ? 0.2F : 1.0F);
        startImage.setClickable(!childLockButton.isSelected());
        childLockButton.setBackground(childLock == 1 ? R.drawable.button_bg_light_with_select : R.drawable.button_bg_light_with_unselect);
    }

    /**
     * Each program has a preset duration and temperature: 1 is 00:18 at 20, 2 is 00:38 at 40, 3 is
     * 00:06 with no temperature, 4 is 00:40 at 90 and 5 is 00:58 at 60. Other values show no time
     * and leave tempValue at 0.
     */
    private void updateTemperatureForProgram(int program) {
        int tempValue = 0;
        switch (program) {
            case 1:
                showTime(0, 18);
                tempValue = 20;
                break;
            case 2:
                showTime(0, 38);
                tempValue = 40;
                break;
            case 3:
                showTime(0, 6);
                // 该程序不显示温度
                temperatureButton.setValue(getString(R.string.defaultvalue));
                temperatureButton.setUnit("");
                break;
            case 4:
                showTime(0, 40);
                tempValue = 90;
                break;
            case 5:
                showTime(0, 58);
                tempValue = 60;
                break;
            default:
                break;
        }
        // Without a cached washer entity the preset time is still shown, but the temperature is
        // neither stored nor bound.
        BaseServiceTypeEntity service = mServiceTypeMap.get("washer");
        if (!(service instanceof WasherEntity)) {
            return;
        }
        WasherEntity entity = (WasherEntity) service;
        entity.setTemperature(tempValue);
        mServiceTypeMap.put("washer", entity);
        // A zero preset (program 3 or unknown) clears the cached temperature without rebinding the
        // button, so the next non-zero report is bound again.
        if (tempValue != 0) {
            mCurrentTemperature = tempValue;
            temperatureButton.bindData(tempValue);
        } else {
            mCurrentTemperature = 0;
        }
    }

    /**
     * Used for start and stop: the local entity is applied through putService first, so the UI
     * changes immediately, and sending is skipped in experience mode.
     */
    private void sendWasherCommand(String param1, BaseServiceTypeEntity dataModel, Map<String, Object> params) {
        // Subject to putService's power check: while power is off the washer entity is not
        // redrawn.
        putService(param1, dataModel);
        if (!mIsUserExperience) {
            sendControlAction(param1, params);
        }
    }

    /**
     * Draws the powered-on idle layout: a closed drum for pause and an empty drum otherwise, with
     * a tappable drum and an unselected start image.
     */
    private void showStandbyState() {
        if (washerStatus == 3) {
            ViewUtils.setImageResource(backgroundImage, R.drawable.image_washer_close);
        } else {
            ViewUtils.setImageResource(backgroundImage, R.drawable.image_washer_close_empty);
        }
        rootLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_washer_bg_on));
        this.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.washer_on_title_bg_color));
        this.setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.washer_on_title_bg_color), false);

        backgroundImage.setClickable(true);
        progressText.setEnabled(true);
        progressText.setVisibility(View.VISIBLE);
        timerText.setVisibility(View.VISIBLE);
        timerText.setTextSize(50.0F);
        // Resets the timer; callers such as updateProgramTitle may overwrite it afterwards with a
        // preset time.
        timerText.setText("--:--");
        timerText.setAlpha(1.0F);
        statusText.setAlpha(0.7F);
        backgroundImage.setAlpha(1.0F);
        progressText.setAlpha(0.5F);

        startImage.setVisibility(View.VISIBLE);
        startImage.setEnabled(true);
        startImage.setClickable(true);
        startImage.setAlpha(1.0F);
        startImage.setSelected(false);
        statusText.setText(R.string.washer_status_standby);
        statusText.setVisibility(View.VISIBLE);
        statusText.setAlpha(0.7F);

        // The power button shows on, and the program can be changed again.
        if (powerButton != null) {
            powerButton.bindData(1);
        }
        if (programButton != null) {
            programButton.setEnabled(true);
        }
        // The child lock is disabled and cleared in this layout, which matches setChildLock
        // ignoring lock reports in standby and pause.
        childLockButton.setEnabled(false);
        childLockButton.setSelected(false);
        temperatureButton.setTitleAlpha(0.7F);
        temperatureButton.setValueTextAlpha(1.0F);
        temperatureButton.setUnitTextAlpha(1.0F);
    }

    /**
     * Draws the running layout: a full drum unless paused, a drum that cannot be tapped, a
     * selected start image, a locked program choice and an enabled child lock.
     */
    private void showWashingState() {
        if (washerStatus == 3) {
            ViewUtils.setImageResource(backgroundImage, R.drawable.image_washer_close);
        } else {
            ViewUtils.setImageResource(backgroundImage, R.drawable.image_washer);
        }
        rootLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_washer_bg_on));
        this.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.washer_on_title_bg_color));
        this.setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.washer_on_title_bg_color), false);

        backgroundImage.setClickable(false);
        progressText.setEnabled(true);
        timerText.setVisibility(View.VISIBLE);
        timerText.setAlpha(1.0F);
        statusText.setAlpha(0.7F);

        backgroundImage.setAlpha(1.0F);
        progressText.setAlpha(0.5F);
        startImage.setVisibility(View.VISIBLE);
        startImage.setEnabled(true);
        // The selected state marks the start image as the stop control while running.
        startImage.setSelected(true);
        startImage.setClickable(true);
        startImage.setAlpha(1.0F);
        statusText.setAlpha(0.7F);
        statusText.setText(R.string.washer_washing);

        if (powerButton != null) {
            powerButton.bindData(1);
        }
        if (programButton != null) {
            programButton.setEnabled(false);
        }
        childLockButton.setEnabled(true);
        temperatureButton.setTitleAlpha(0.7F);
        temperatureButton.setValueTextAlpha(1.0F);
        temperatureButton.setUnitTextAlpha(1.0F);
    }

    /**
     * Creates the finish dialog with the given text and icon; its confirm button only dismisses
     * it.
     */
    private void showFinishDialog(String mNotice) {
        MakeFinishDialog.Builder builder = new MakeFinishDialog.Builder(this);
        builder.mTitle = mNotice;
        builder.mResourcesId = R.drawable.icon_finsh1;
        builder.showIcon = true;
        builder.listener = new FinishDialogDismisser();
        finishDialog = builder.create();
        // Places the dialog at the bottom of the screen.
        finishDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Static nested class, so the listener holds no reference to the activity; it dismisses
     * whichever dialog it is given.
     */
    static final class FinishDialogDismisser implements MakeFinishDialog.OnConfirmListener {
        @Override
        public final void onConfirm(Dialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    /**
     * Draws the powered-off layout: dimmed drum and controls, hidden start image and progress
     * text, and "closed" shown in the timer and title while the status text is hidden.
     */
    private void showOffState() {
        ViewUtils.setImageResource(backgroundImage, R.drawable.image_washer_close_empty);
        this.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.washer_off_title_bg_color));
        this.setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.washer_off_title_bg_color), false);

        rootLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_control_bg_off));
        backgroundImage.setAlpha(0.4F);
        backgroundImage.setClickable(false);
        progressText.setEnabled(false);
        progressText.setVisibility(View.GONE);
        timerText.setVisibility(View.VISIBLE);
        timerText.setTextSize(42.0F);
        timerText.setText(R.string.washer_status_closed);
        timerText.setAlpha(0.7F);
        // Hiding and disabling the start image keeps onClick from receiving start taps while off.
        startImage.setVisibility(View.GONE);
        startImage.setEnabled(false);
        startImage.setAlpha(0.3F);
        startImage.setClickable(false);

        statusText.setAlpha(0.7F);
        progressText.setAlpha(0.3F);
        statusText.setText(R.string.washer_status_closed);
        statusText.setVisibility(View.INVISIBLE);

        String localeStatus = getString(R.string.washer_status_closed);
        if (mTitle != null) {
            mTitle.setTitleStatusValue(localeStatus);
        }

        // The power button stays enabled so the user can switch the washer on again.
        if (powerButton != null) {
            powerButton.bindData(0);
            powerButton.setEnabled(true);
        }
        if (programButton != null) {
            programButton.setEnabled(false);
        }
        childLockButton.setEnabled(false);
        childLockButton.setSelected(false);
        temperatureButton.setTitleAlpha(0.3F);
        temperatureButton.setValueTextAlpha(0.3F);
        temperatureButton.setUnitTextAlpha(0.3F);
    }

    /**
     * Drops a pending simulated completion so WasherHandler cannot redraw after release.
     */
    @Override
    protected final void release() {
        if (this.handler != null) {
            this.handler.removeMessages(0);
        }
    }

    @Override
    public final void finishPage() {
    }

    /**
     * Returns a new, empty entity for each known service id (switch, washer, timer,
     * faultDetection) and null for any other id or an empty one.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        char c = 65535;
        int hashCode = serviceId.hashCode();
        // Each branch first compares the string's hashCode, then confirms with equals, so a hash
        // collision with a different id still returns null.
        if (hashCode != -889473228) {
            if (hashCode != -794987636) {
                if (hashCode != 110364485) {
                    if (hashCode == 1817245315 && serviceId.equals("faultDetection")) {
                        c = 3;
                    }
                } else if (serviceId.equals("timer")) {
                    c = 2;
                }
            } else if (serviceId.equals("washer")) {
                c = 1;
            }
        } else if (serviceId.equals("switch")) {
            c = 0;
        }
        if (c == 0) {
            return new BinarySwitchEntity();
        }
        if (c == 1) {
            return new WasherEntity();
        }
        if (c == 2) {
            return new TimerEntity();
        }
        if (c != 3) {
            return null;
        }
        return new FaultDetectionEntity();
    }

    /**
     * Always returns exactly one warning entity; its map of fault code to description is empty
     * when the profile has no faultDetection service, as with the fallback profile.
     */
    @Override
    protected final List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        List<DeviceDetectionTextSwitcherEntity> entities = new ArrayList<>(1);
        ArrayMap<Integer, String> faultAlarm = new ArrayMap<>();
        // Scans every service for faultDetection and collects its code descriptions into
        // faultAlarm.
        if (mProfileConfig != null && mProfileConfig.getServices() != null && !mProfileConfig.getServices().isEmpty()) {
            for (ServiceInfo serviceInfo : mProfileConfig.getServices()) {
                if (serviceInfo == null) {
                    continue;
                }
                if (TextUtils.equals(serviceInfo.getServiceId(), "faultDetection")) {
                    List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
                    if (characteristics != null && !characteristics.isEmpty()) {
                        for (CharacteristicInfo characteristicInfo : characteristics) {
                            putFaultDescription(characteristicInfo, faultAlarm);
                        }
                    }
                }
            }
        }
        entities.add(new DeviceDetectionTextSwitcherEntity(2, R.drawable.icon_worning, faultAlarm));
        return entities;
    }

    /**
     * Only the characteristic named "code" contributes; each enum value maps to its Chinese or
     * English description depending on the current locale.
     */
    private static void putFaultDescription(CharacteristicInfo characteristicInfo, ArrayMap<Integer, String> faultAlarm) {
        if (characteristicInfo != null && TextUtils.equals(characteristicInfo.getCharacteristicName(), "code")) {
            List<EnumInfo> enumInfoList = characteristicInfo.getEnumList();
            if (enumInfoList != null && !enumInfoList.isEmpty()) {
                for (EnumInfo enumInfo : enumInfoList) {
                    if (enumInfo != null) {
                        // A repeated enum value replaces the earlier description in the map.
                        faultAlarm.put(Integer.valueOf(enumInfo.getEnumValue()),
                            LocaleUtil.isChineseLocale() ? enumInfo.getChineseDesc() : enumInfo.getEnglishDesc());
                    }
                }
            }
        }
    }

    /**
     * Delivers the delayed message 0 queued in experience mode and ends the simulated wash.
     */
    static final class WasherHandler extends WeakRefHandler {

        WasherHandler(DeviceWasherActivity view) {
            super(view);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            BaseServiceTypeEntity baseServiceTypeEntity;
            WasherEntity washerEntity;
            DeviceWasherActivity activity = (DeviceWasherActivity) obj;
            // Ignores any other message, and does nothing when the activity is gone or has no
            // service cache.
            if (msg != null && msg.what == 0 && activity != null && activity.mServiceTypeMap != null) {
                baseServiceTypeEntity = activity.mServiceTypeMap.get("washer");
                if (baseServiceTypeEntity instanceof WasherEntity) {
                    washerEntity = (WasherEntity) baseServiceTypeEntity;
                    // Forces standby in both the cached entity and washerStatus, then draws the
                    // standby layout directly without going through putService.
                    washerEntity.setStatus(1);
                    activity.washerStatus = washerEntity.getStatus();
                    activity.mServiceTypeMap.put("washer", washerEntity);
                    activity.showStandbyState();
                    String mNotice = activity.getResources().getString(R.string.washer_finish_tip);
                    // Rebuilds the finish dialog and then shows it unless it is already showing.
                    activity.showFinishDialog(mNotice);
                    if (activity.finishDialog != null && !activity.finishDialog.isShowing()) {
                        activity.finishDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Must run after initView, because it attaches listeners to the views that initView looked up.
     */
    @Override
    protected final void init() {
        // The handler is created once and reused across calls to init.
        if (handler == null) {
            handler = new WasherHandler(this);
        }
        if (!mIsUserExperience && !TextUtils.equals(mStatus, "offline")) {
            // 非体验模式且设备在线时初始化设备数据
            enablePresenterFlag();
            // The refreshing status query (queryDeviceStatus(true)); the other device pages make
            // the same two presenter calls when they start online.
            disablePresenterFlag();
        }
        // Both images share onClick, which separates them by view id.
        startImage.setOnClickListener(this);
        backgroundImage.setOnClickListener(this);
    }
}
