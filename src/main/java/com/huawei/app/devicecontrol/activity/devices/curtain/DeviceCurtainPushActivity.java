/*
 * Drives the control screen for a push-window curtain: it shows one of eleven window images, a
 * level seek bar and a toolbar of open, half-open and close buttons. initView reads the device
 * profile, or builds a fallback profile with a motor mode and an openLevel level. It lets
 * CurtainButtonFactory turn that profile into buttons, lays them out, and picks a scenery
 * background from cached weather text and the hour. On a real device, clicks and seek-bar releases
 * send motor or openLevel commands, and putService maps each reported level back to an image
 * index. In experience mode, init must run before any click, because it seeds a level of 50 and
 * creates the ActivityHandler. That handler then animates the image locally, one step per second.
 */
package com.huawei.app.devicecontrol.activity.devices.curtain;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.SafeHandler;
import cafebabe.ViewUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceControlToolBar;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.factory.CurtainButtonFactory;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.weather.WeatherTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.MotorEntity;
import com.huawei.smarthome.common.entity.servicetype.OpenLevelEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推窗类型窗帘
 */
public class DeviceCurtainPushActivity extends BaseDeviceActivity
    implements DeviceControlToolBar.OnButtonClickListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = DeviceCurtainPushActivity.class.getSimpleName();

    /**
     * Animation frames indexed 0 to 10, one per tenth of opening. setPosition rejects any index
     * outside this range, so its length of 11 also bounds the valid positions.
     */
    private static final int[] pushImageIds = {
        R.drawable.image_tuichuangqi_00, R.drawable.image_tuichuangqi_10, R.drawable.image_tuichuangqi_20,
        R.drawable.image_tuichuangqi_30, R.drawable.image_tuichuangqi_40, R.drawable.image_tuichuangqi_50,
        R.drawable.image_tuichuangqi_60, R.drawable.image_tuichuangqi_70, R.drawable.image_tuichuangqi_80,
        R.drawable.image_tuichuangqi_90, R.drawable.image_tuichuangqi_100
    };

    private View mContentView;

    private ImageView curtainImage;

    private SeekBar progressBar;

    private DeviceControlToolBar toolBar;

    private LinearLayout pushLayout;

    private RelativeLayout backgroundLayout;

    private RelativeLayout imageLayout;

    /**
     * Index of the frame on screen. During the experience animation the handler changes it
     * directly with ++ and --, so it can briefly reach 11 or -1. At that point the animation
     * stops.
     */
    private int position = 0;

    /**
     * Gates each handler step. A click sets it. Message 3 or touching the seek bar clears it, and
     * the next queued step then does nothing.
     */
    private boolean actionPending = false;

    private String mProductId;

    /**
     * Created only in experience mode by init. setAction uses it without a null check, so it needs
     * init to have run first.
     */
    private ActivityHandler handler;

    private List<BaseControlButton> controlButtons;

    @Override
    public final void initView() {
        // mContentView must already be inflated by initContentView, or each of these lookups
        // fails.
        pushLayout = mContentView.findViewById(R.id.hw_other_device_curtain_push);
        backgroundLayout = mContentView.findViewById(R.id.hw_other_device_curtain_push_bg);
        curtainImage = mContentView.findViewById(R.id.hw_other_device_curtain_push_image);
        imageLayout = mContentView.findViewById(R.id.hw_other_device_curtain_push_rl);
        progressBar = mContentView.findViewById(R.id.hw_other_device_curtain_push_progressbar);
        toolBar = mContentView.findViewById(R.id.hw_device_curtain_push_control_tb);
        ViewUtils.setViewBackground(pushLayout, R.drawable.bg);
        progressBar.setOnSeekBarChangeListener(this);
        // Shows the fully closed frame until the first state report or animation step replaces it.
        setPosition(0);

        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProductId = mDeviceInfo.getDeviceInfo().getProductId();
        }

        if (mProductId != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProductId);
        }
        // With no profile for this product, a minimal one is built instead. It has a "motor"
        // service with a "mode" characteristic holding enum values 0 to 12, and an "openLevel"
        // service with a "level" characteristic. The button factory therefore still receives a
        // usable profile.
        if (mProfileConfig == null) {
            List<ServiceInfo> services = new ArrayList<>(2);
            ServiceInfo curtainService = new ServiceInfo();
            curtainService.setServiceId("motor");
            List<CharacteristicInfo> mulitiCharactericList = new ArrayList<>(2);
            curtainService.setCharacteristics(mulitiCharactericList);
            services.add(curtainService);
            CharacteristicInfo curtainMode = new CharacteristicInfo();
            curtainMode.setCharacteristicName("mode");
            mulitiCharactericList.add(curtainMode);
            List<EnumInfo> curtainModeEnum = new ArrayList<>(2);
            setEnumInfo(curtainModeEnum);
            curtainMode.setEnumList(curtainModeEnum);
            ServiceInfo openLevelService = new ServiceInfo();
            openLevelService.setServiceId("openLevel");
            List<CharacteristicInfo> openLevels = new ArrayList<>(2);
            openLevelService.setCharacteristics(openLevels);
            services.add(openLevelService);
            CharacteristicInfo curtainLevel = new CharacteristicInfo();
            curtainLevel.setCharacteristicName("level");
            openLevels.add(curtainLevel);
            DeviceProfileConfig config = new DeviceProfileConfig();
            config.setServices(services);
            mProfileConfig = config;
        }

        // 根据 profile 解析数据生产特征按钮
        controlButtons = new CurtainButtonFactory(CurtainButtonFactory.CurtainStyle.PUSH)
            .createButtons(this, mProfileConfig);

        // Buttons must exist before layout. setupButtons reads controlButtons, so it has to run
        // after the factory call.
        setupButtons();
        updateBackground();
    }

    /**
     * 根据Button配置按钮
     */
    private void setupButtons() {
        // A type of 1 adds the three toolbar buttons in close, half-open, open order and routes
        // their clicks to onButtonClick. A type of -1 hides the image area and a type of 0 shows
        // it. Other types are only logged. A null list leaves the toolbar empty.
        if (controlButtons != null) {
            for (BaseControlButton controlButton : controlButtons) {
                int type = controlButton.getType();
                if (type == 1) {
                    DeviceControlToolBar.SimpleButtonCreator openCreator = new DeviceControlToolBar.SimpleButtonCreator();
                    openCreator.mId = R.id.curtainl;
                    openCreator.mIconId = R.drawable.icon_tuichuangqi_open;
                    openCreator.mName = getString(R.string.device_curtain_open_emui);
                    DeviceControlToolBar.SimpleButtonCreator halfOpenCreator =
                        new DeviceControlToolBar.SimpleButtonCreator();
                    halfOpenCreator.mId = R.id.curtainp;
                    halfOpenCreator.mIconId = R.drawable.icon_tuichuangqi_bankai;
                    halfOpenCreator.mName = getString(R.string.device_curtain_half_emui);
                    DeviceControlToolBar.SimpleButtonCreator closeCreator =
                        new DeviceControlToolBar.SimpleButtonCreator();
                    closeCreator.mId = R.id.curtainr;
                    closeCreator.mIconId = R.drawable.icon_tuichuangqi_close;
                    closeCreator.mName = getString(R.string.device_curtain_close_emui);
                    List<DeviceControlToolBar.ButtonCreator> list = new ArrayList<>(3);
                    list.add(closeCreator);
                    list.add(halfOpenCreator);
                    list.add(openCreator);
                    toolBar.addButtons(list);
                    toolBar.setOnItemClickListener(this);
                } else if (type == -1) {
                    imageLayout.setVisibility(View.GONE);
                } else if (type == 0) {
                    imageLayout.setVisibility(View.VISIBLE);
                } else {
                    Logger.printLog(true, TAG, "addButtonToLocation type is other");
                }
            }
        }
    }

    /**
     * The background changes only when cached "weather_temp" JSON yields a non-empty weather text.
     * Otherwise the drawable set in initView stays.
     */
    private void updateBackground() {
        int myHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String weatherTempStr = DataBaseApi.getInternalStorage("weather_temp");
        if (TextUtils.isEmpty(weatherTempStr)) {
            return;
        }
        List<WeatherTemperatureEntity> weatherTemeperatureList = JsonUtil.parseArray(weatherTempStr, WeatherTemperatureEntity.class);
        String weatherText = null;
        if (weatherTemeperatureList != null && !weatherTemeperatureList.isEmpty()) {
            // Takes the first entry whose weather text is non-empty. Later entries are ignored.
            for (WeatherTemperatureEntity weatherTemperatureEntity : weatherTemeperatureList) {
                weatherText = weatherTemperatureEntity.getWeatherText();
                if (!TextUtils.isEmpty(weatherText)) {
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(weatherText)) {
            return;
        }

        // 下雨
        if (weatherText.contains(getString(R.string.weather_rain))) {
            ViewUtils.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_xiayu);
        } else if (weatherText.contains(getString(R.string.weather_snow))) {
            ViewUtils.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_xiaxue);
        } else {
            // 早上六点到晚上十八点
            if (myHour >= 6 && myHour <= 17) {
                ViewUtils.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_qing);
            } else {
                ViewUtils.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_wanshang);
            }
        }
    }

    /**
     * Fills the fallback "mode" characteristic with enum values 0 through 12, thirteen entries in
     * all.
     */
    private static void setEnumInfo(List<EnumInfo> curtainModeEnum) {
        EnumInfo enumInfo;
        for (int i = 0; i < 13; i++) {
            enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            curtainModeEnum.add(enumInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onButtonClick(DeviceControlButton deviceControlButton) {
        if (deviceControlButton == null) {
            return;
        }
        if (deviceControlButton.getUserId() == R.id.curtainl) {
            if (mIsUserExperience) {
                // The flag is set before setAction so the first delayed step, one second later,
                // passes its actionPending check.
                actionPending = true;
                setAction(101);
            } else {
                Map<String, Object> map = new HashMap<>(2);
                map.put("mode", 1);
                sendControlAction("motor", map);
                Logger.printLog(true, TAG, "Curtains all open control commands");
            }
        } else if (deviceControlButton.getUserId() == R.id.curtainp) {
            if (mIsUserExperience) {
                actionPending = true;
                setAction(4);
            } else {
                setOpenLevel(50);
                Logger.printLog(true, TAG, "The curtain is issued with a half open control command");
            }
        } else if (deviceControlButton.getUserId() == R.id.curtainr) {
            if (mIsUserExperience) {
                actionPending = true;
                setAction(-2);
            } else {
                Map<String, Object> map = new HashMap<>(2);
                map.put("mode", 2);
                sendControlAction("motor", map);
                Logger.printLog(true, TAG, "All the curtains are closed and the control command is issued");
            }
        } else {
            Logger.printLog(true, TAG, "other id");
        }
    }

    /**
     * Writes the level into the cached OpenLevelEntity and sends its target level back. If there
     * is no cached openLevel entity, the openLevel command goes out with an empty map.
     */
    private void setOpenLevel(int level) {
        Map<String, Object> map = new HashMap<>(2);
        if (mServiceTypeMap != null && !mServiceTypeMap.isEmpty()) {
            BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get("openLevel");
            if (baseServiceTypeEntity instanceof OpenLevelEntity) {
                OpenLevelEntity applyEntity = (OpenLevelEntity)baseServiceTypeEntity;
                applyEntity.setTargetLevel(level);
                map.put("targetLevel", applyEntity.getTargetLevel());
            }
        }
        sendControlAction("openLevel", map);
    }

    /**
     * Message 3 is sent at once to stop the animation. Any other action first clears every queued
     * message, so only one step is ever pending, then posts the step one second later. A new click
     * therefore replaces the running animation.
     */
    private void setAction(int action) {
        if (action == 3) {
            Message msg = handler.obtainMessage();
            msg.what = action;
            handler.sendMessage(msg);
        } else {
            handler.removeCallbacksAndMessages(null);
            Message msg = handler.obtainMessage();
            msg.what = action;
            handler.sendMessageDelayed(msg, 1000L);
        }
    }

    @Override
    public final View initContentView() {
        // Inflated once with the application context and no parent, then cached. Repeated calls
        // return the same view tree.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext())
                .inflate(R.layout.activity_hw_other_devices_curtain_push, null);
        }
        return mContentView;
    }

    /**
     * 窗帘位置设置
     *
     * @param position 窗帘位置
     */
    private void setPosition(int position) {
        Logger.printLog(true, TAG, "Set the position of the curtain : position = ", position);
        // Out-of-range requests are only logged. The field and the image keep their previous
        // values.
        if (position < 0 || position >= pushImageIds.length) {
            return;
        }
        this.position = position;
        ViewUtils.setImageBackground(curtainImage, pushImageIds[position]);
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        BaseServiceTypeEntity serviceEntity = null;
        if (TextUtils.equals(serviceId, "openLevel")) {
            serviceEntity = new OpenLevelEntity();
        } else if (TextUtils.equals(serviceId, "motor")) {
            serviceEntity = new MotorEntity();
        } else {
            Logger.printLog(true, TAG, "createEntity other");
        }
        return serviceEntity;
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity entity) {
        Logger.printLog(true, TAG, "curtain push refresh UI");
        // Only openLevel reports update the screen. The seek bar follows the target level, while
        // the image follows the current level.
        if (entity instanceof OpenLevelEntity) {
            OpenLevelEntity applyEntity = (OpenLevelEntity)entity;
            Logger.printLog(true, TAG, "curtain push currentLevel = ", applyEntity.getCurrentLevel(),
                " targetLevel = ", applyEntity.getTargetLevel());
            progressBar.setProgress(applyEntity.getTargetLevel());
            int currentLevel = applyEntity.getCurrentLevel();
            int position = 0;
            // Levels 0 to 5 show frame 0. Above that, (level - 6) / 10 + 1 rounds up to the next
            // tenth. For example, 6 and 15 give 1, 16 gives 2, 50 gives 5 and 100 gives 10. A
            // level above 105 would give 11, which setPosition ignores.
            if (currentLevel > 5) {
                position = (currentLevel - 5 - 1) / 10
                    + 1;
            }
            setPosition(position);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Logger.printLog(true, TAG, "onProgressChanged() progress = ", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Grabbing the bar stops any running experience animation at its next step.
        actionPending = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        int progressValue = seekBar.getProgress();
        int position;
        // Uses the same level-to-frame mapping as putService. For example, a progress of 73 gives
        // (73 - 6) / 10 + 1 = 7.
        if (progressValue > 5) {
            position =
                (progressValue - 5 - 1) / 10 + 1;
        } else {
            position = 0;
        }
        Logger.printLog(true, TAG, "seekBar progress = ", progressValue);
        // In experience mode nothing is sent to the device; the bar and the image change locally
        // only. On a real device only the command is sent, and the image waits for the next
        // putService report.
        if (mIsUserExperience) {
            // 体验模式下只在本地更新窗帘位置
            progressBar.setProgress(progressValue);
            setPosition(position);
            // Assigns the field even if setPosition rejected the index, so a later animation step
            // counts from this value.
            this.position = position;
        } else {
            setOpenLevel(progressValue);
        }
    }

    @Override
    public final void finishPage() {
        Logger.printLog(true, TAG, "modifyFinish()");
    }

    @Override
    public final void release() {
        Logger.printLog(true, TAG, "release()");
    }

    @Override
    public final void init() {
        // For an online real device, the title and status bar get the curtain color and the title
        // style changes. The presenter flag is disabled and then enabled again. Offline devices
        // skip all of this.
        if (!mIsUserExperience) {
            if ("online".equalsIgnoreCase(mStatus)) {
                setTitleBackgroundColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
                setWindowStatusBarColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
                mTitle.setStyle(2);
                disablePresenterFlag();
                enablePresenterFlag();
            }
        } else {
            // The experience screen starts half open at 50, so setOpenLevel and the base class
            // find an openLevel entity.
            OpenLevelEntity entity = new OpenLevelEntity();
            entity.setCurrentLevel(50);
            entity.setTargetLevel(50);
            mServiceTypeMap.put("openLevel", entity);
            handler = new ActivityHandler(this);
        }
    }

    /**
     * 界面更新生命周期
     */
    static final class ActivityHandler extends SafeHandler {
        ActivityHandler(DeviceCurtainPushActivity activityPresenter) {
            super(activityPresenter);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            DeviceCurtainPushActivity curtainActivity = (DeviceCurtainPushActivity) object;
            if (curtainActivity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    // Opening moves one frame per second. After frame 10 the field becomes 11;
                    // setPosition ignores that index, and setAction(3) ends the loop.
                    if (curtainActivity.actionPending) {
                        curtainActivity.setPosition(++curtainActivity.position);
                        if (curtainActivity.position > 10) {
                            curtainActivity.setAction(3);
                        } else {
                            curtainActivity.setAction(101);
                        }
                    }
                    break;
                case 3:
                    curtainActivity.actionPending = false;
                    break;
                case -2:
                    // Closing moves one frame per second down to frame 0. When the field becomes
                    // -1, the loop stops.
                    if (curtainActivity.actionPending) {
                        curtainActivity.setPosition(--curtainActivity.position);
                        if (curtainActivity.position < 0) {
                            curtainActivity.setAction(3);
                        } else {
                            curtainActivity.setAction(-2);
                        }
                    }
                    break;
                case 4:
                    // Half-open shows frame 5, then keeps re-posting itself each second until a
                    // seek-bar touch clears the flag or another click replaces the message.
                    if (curtainActivity.actionPending) {
                        // 半开的时候设置的是位置是5
                        curtainActivity.setPosition(5);
                        curtainActivity.setAction(4);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
