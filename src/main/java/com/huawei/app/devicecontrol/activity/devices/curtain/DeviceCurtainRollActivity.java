/*
 * Runs the control screen for a roller-blind curtain. It inflates and caches its layout, then
 * builds control buttons from the device profile, or from a built-in profile with a motor mode and
 * an open level when none is found, and places a seek bar and close, half and open toolbar
 * buttons. For a real device, button taps and seek-bar releases send motor-mode or target-level
 * commands, and putService shows reported levels on the seek bar and as one of eleven curtain
 * images. In experience mode, init seeds a level of 50 and creates RollHandler, which steps the
 * image once per second by reading and changing curtainPosition while isActionPending is true. The
 * background image comes from stored weather text and the current hour.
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

import cafebabe.AppContextHolder;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ViewUtils6;
import cafebabe.WeakRefHandler;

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
 * 卷帘设备显示界面
 */
public class DeviceCurtainRollActivity extends BaseDeviceActivity implements DeviceControlToolBar.OnButtonClickListener,
    SeekBar.OnSeekBarChangeListener {
    private static final String TAG = DeviceCurtainRollActivity.class.getSimpleName();

    /**
     * Created only in init, and only in experience mode, so it stays null for a real device;
     * setAction dereferences it without a check, while release checks it first.
     */
    private RollHandler handler;

    /**
     * Gate read by RollHandler, which drops every message while this is false. Button clicks set
     * it, and it is cleared by the stop message, by touching the seek bar and by release.
     */
    private boolean isActionPending = false;

    private LinearLayout linearLayout;

    private RelativeLayout relativeLayout;

    private ImageView rollCurtain;

    private RelativeLayout rollRl;

    private SeekBar rollSb;

    private DeviceControlToolBar rollTb;

    /**
     * Filled once by initContentView; initView looks up all of its views in it, so the content
     * view must exist before initView runs.
     */
    private View mContentView;

    private String mProdId;

    /**
     * 控制按钮list
     */
    private List<BaseControlButton> controlButtonList;

    /**
     * Index of the curtain image last requested: 0 to 10 map to images. During the experience
     * animation it can reach 11 or -1, which shows no new image and ends the loop.
     */
    private int curtainPosition = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(
                R.layout.activity_hw_other_devices_curtain_roll, null);
        }
        return mContentView;
    }

    @Override
    public final void initView() {
        linearLayout = (LinearLayout) mContentView.findViewById(R.id.hw_other_device_curtain_roll);
        relativeLayout = (RelativeLayout) mContentView.findViewById(R.id.hw_other_device_curtain_roll_bg);
        rollCurtain = (ImageView) mContentView.findViewById(R.id.hw_other_device_curtain_roll_image);
        rollRl = (RelativeLayout) mContentView.findViewById(R.id.hw_other_device_curtain_roll_rl);
        rollSb = (SeekBar) mContentView.findViewById(R.id.hw_other_device_curtain_roll_progressbar);
        rollTb = (DeviceControlToolBar) mContentView.findViewById(R.id.hw_device_curtain_roll_control_tb);
        ViewUtils6.setViewBackground(linearLayout, R.drawable.bg);
        rollSb.setOnSeekBarChangeListener(this);
        // Shows the position-0 image before any device state arrives and also resets
        // curtainPosition to 0.
        setCurtainImage(0);
        // The product id is read only when both the wrapper and its inner device info exist;
        // without it the profile lookup is skipped.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProdId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (mProdId != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProdId);
        }
        // Fallback used whenever mProfileConfig is still null. It has a "motor" service whose
        // "mode" characteristic lists thirteen enum values, 0 through 12, and an "openLevel"
        // service whose "level" characteristic has no enum list.
        if (mProfileConfig == null) {
            mProfileConfig = new DeviceProfileConfig();
            List<ServiceInfo> services = new ArrayList<>(2);
            mProfileConfig.setServices(services);
            ServiceInfo motor = new ServiceInfo();
            motor.setServiceId("motor");
            List<CharacteristicInfo> motorChar = new ArrayList<>(1);
            motor.setCharacteristics(motorChar);
            services.add(motor);
            CharacteristicInfo motorMode = new CharacteristicInfo();
            motorMode.setCharacteristicName("mode");
            motorChar.add(motorMode);
            List<EnumInfo> enumInfo = new ArrayList<>(13);
            EnumInfo stop = new EnumInfo();
            stop.setEnumValue(0);
            enumInfo.add(stop);
            EnumInfo open = new EnumInfo();
            open.setEnumValue(1);
            enumInfo.add(open);
            EnumInfo close = new EnumInfo();
            close.setEnumValue(2);
            enumInfo.add(close);
            EnumInfo zerofour = new EnumInfo();
            zerofour.setEnumValue(3);
            enumInfo.add(zerofour);
            EnumInfo zerosix = new EnumInfo();
            zerosix.setEnumValue(4);
            enumInfo.add(zerosix);
            EnumInfo five = new EnumInfo();
            five.setEnumValue(5);
            enumInfo.add(five);
            EnumInfo one_four = new EnumInfo();
            one_four.setEnumValue(6);
            enumInfo.add(one_four);
            EnumInfo one_six = new EnumInfo();
            one_six.setEnumValue(7);
            enumInfo.add(one_six);
            EnumInfo one_eight = new EnumInfo();
            one_eight.setEnumValue(8);
            enumInfo.add(one_eight);
            EnumInfo two_zero = new EnumInfo();
            two_zero.setEnumValue(9);
            enumInfo.add(two_zero);
            EnumInfo two_two = new EnumInfo();
            two_two.setEnumValue(10);
            enumInfo.add(two_two);
            EnumInfo two_four = new EnumInfo();
            two_four.setEnumValue(11);
            enumInfo.add(two_four);
            EnumInfo two_six = new EnumInfo();
            two_six.setEnumValue(12);
            enumInfo.add(two_six);
            motorMode.setEnumList(enumInfo);

            ServiceInfo level = new ServiceInfo();
            level.setServiceId("openLevel");
            List<CharacteristicInfo> levelChar = new ArrayList<>(1);
            level.setCharacteristics(levelChar);
            services.add(level);
            CharacteristicInfo levelInfo = new CharacteristicInfo();
            levelInfo.setCharacteristicName("level");
            levelChar.add(levelInfo);
        }
        // The buttons are built from mProfileConfig, so this must come after the fallback above;
        // setupToolBar then reads their types.
        CurtainButtonFactory curtainButtonFactory = new CurtainButtonFactory(CurtainButtonFactory.CurtainStyle.ROLL);
        controlButtonList = curtainButtonFactory.createButtons(this, mProfileConfig);
        setupToolBar();
        updateWeatherBackground();
    }

    /**
     * 设备控制工具栏放置按钮
     */
    private void setupToolBar() {
        if (controlButtonList == null || controlButtonList.isEmpty()) {
            return;
        }
        for (BaseControlButton controlButton : controlButtonList) {
            if (controlButton == null) {
                continue;
            }
            // Type -1 hides the seek-bar row, 0 shows it, and 1 adds the three toolbar buttons;
            // other types are ignored. Every type-1 entry adds another set of three.
            switch (controlButton.getType()) {
                case -1:
                    rollRl.setVisibility(View.GONE);
                    break;
                case 0:
                    rollRl.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    DeviceControlToolBar.SimpleButtonCreator openBtn = new DeviceControlToolBar.SimpleButtonCreator();
                    openBtn.mId = R.id.curtainl;
                    openBtn.mIconId = R.drawable.icon_juanlian_open;
                    openBtn.mName = getString(R.string.device_curtain_open_emui);

                    DeviceControlToolBar.SimpleButtonCreator buttonCreatorHalf =
                        new DeviceControlToolBar.SimpleButtonCreator();
                    buttonCreatorHalf.mId = R.id.curtainp;
                    buttonCreatorHalf.mIconId = R.drawable.icon_juanlian_bankai;
                    buttonCreatorHalf.mName = getString(R.string.device_curtain_half_emui);

                    DeviceControlToolBar.SimpleButtonCreator closeBtn =
                        new DeviceControlToolBar.SimpleButtonCreator();
                    closeBtn.mId = R.id.curtainr;
                    closeBtn.mIconId = R.drawable.icon_juanlian_close;
                    closeBtn.mName = getString(R.string.device_curtain_close_emui);
                    // The buttons are added in the order close, half, open. Their ids are the ones
                    // onButtonClick compares against.
                    List<DeviceControlToolBar.ButtonCreator> buttonCreators = new ArrayList<>(3);
                    buttonCreators.add(closeBtn);
                    buttonCreators.add(buttonCreatorHalf);
                    buttonCreators.add(openBtn);
                    rollTb.addButtons(buttonCreators);
                    // Routes toolbar taps to onButtonClick.
                    rollTb.setOnItemClickListener(this);
                    break;
                default:
                    break;
            }
        }
    }

    private void updateWeatherBackground() {
        // Hour of day, 0 to 23, from the default time zone.
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        String weatherTemperatureStr = DataBaseApi.getInternalStorage("weather_temp");
        // With no stored weather the background keeps its layout default.
        if (TextUtils.isEmpty(weatherTemperatureStr)) {
            return;
        }
        List<WeatherTemperatureEntity> weatherTemperatureList = JsonUtil2.parseArray(weatherTemperatureStr,
            WeatherTemperatureEntity.class);
        String weatherString = null;
        if (weatherTemperatureList != null && !weatherTemperatureList.isEmpty()) {
            // Keeps the first entry with non-empty text. If every entry is empty, weatherString
            // ends as the last entry's value, which may be empty or null.
            for (WeatherTemperatureEntity weather : weatherTemperatureList) {
                weatherString = weather.getWeatherText();
                if (!TextUtils.isEmpty(weatherString)) {
                    break;
                }
            }
        }
        // Rain is checked before snow, and snow before the hour, by substring match against
        // localized strings. Night is hours 0 to 5 and 18 to 23; for example, 17:59 gives hour 17
        // and the day image, while 18:00 gives the night image.
        if (weatherString != null) {
            if (weatherString.contains(getString(R.string.weather_rain))) {
                ViewUtils6.setBackGroundResource(relativeLayout, R.drawable.image_fengjing_xiayu);
            } else if (weatherString.contains(getString(R.string.weather_snow))) {
                ViewUtils6.setBackGroundResource(relativeLayout, R.drawable.image_fengjing_xiaxue);
            } else if (hours < 6 || hours > 17) {
                ViewUtils6.setBackGroundResource(relativeLayout, R.drawable.image_fengjing_wanshang);
            } else {
                ViewUtils6.setBackGroundResource(relativeLayout, R.drawable.image_fengjing_qing);
            }
        }
    }

    @Override
    public final void onButtonClick(DeviceControlButton deviceControlButton) {
        if (deviceControlButton == null) {
            return;
        }

        // curtainl opens, curtainp goes to half and curtainr closes. In experience mode the flag
        // is set before setAction so the first delayed message is not dropped. For a real device,
        // open and close send motor mode 1 and 2.
        if (deviceControlButton.getUserId() == R.id.curtainl) {
            if (mIsUserExperience) {
                isActionPending = true;
                setAction(1);
            } else {
                Map<String, Object> map = new HashMap<>(1);
                map.put("mode", 1);
                sendControlAction("motor", map);
            }
        } else if (deviceControlButton.getUserId() == R.id.curtainp) {
            if (mIsUserExperience) {
                isActionPending = true;
                setAction(4);
            } else {
                // Half uses a target open level of 50 rather than a motor mode.
                sendOpenLevel(50);
            }
        } else if (deviceControlButton.getUserId() == R.id.curtainr) {
            if (mIsUserExperience) {
                isActionPending = true;
                setAction(2);
            } else {
                Map<String, Object> map = new HashMap<>(1);
                map.put("mode", 2);
                sendControlAction("motor", map);
            }
        }
    }

    /**
     * Writes dest into the cached OpenLevelEntity and sends its target level under "targetLevel".
     * If the service map is null or empty, or its "openLevel" entry is not an OpenLevelEntity, the
     * map sent is empty.
     */
    private void sendOpenLevel(int dest) {
        Map<String, Object> map = new HashMap<>(1);
        if (mServiceTypeMap != null && !mServiceTypeMap.isEmpty()) {
            BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get("openLevel");
            if (baseServiceTypeEntity instanceof OpenLevelEntity) {
                OpenLevelEntity openLevelEntity = (OpenLevelEntity) baseServiceTypeEntity;
                openLevelEntity.setTargetLevel(dest);
                map.put("targetLevel", openLevelEntity.getTargetLevel());
            }
        }
        sendControlAction("openLevel", map);
    }

    private void setAction(int action) {
        // Action 3, the stop, is posted at once without clearing the queue. Every other action
        // first removes all pending messages, which cancels any running animation, and is then
        // posted one second later. For example, pressing close during an open loop drops the
        // queued 1 and queues a 2.
        if (action == 3) {
            Message message = handler.obtainMessage();
            message.what = action;
            handler.sendMessage(message);
        } else {
            handler.removeCallbacksAndMessages(null);
            Message message = handler.obtainMessage();
            message.what = action;
            handler.sendMessageDelayed(message, 1000L);
        }
    }

    @Override
    public final void finishPage() {
    }

    @Override
    public final void release() {
        // Clears the gate and any queued animation messages; the handler is null outside
        // experience mode.
        isActionPending = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.equals(serviceId, "openLevel")) {
            return new OpenLevelEntity();
        } else if (TextUtils.equals(serviceId, "motor")) {
            return new MotorEntity();
        } else {
            return null;
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity serviceType) {
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        if (serviceType == null) {
            return;
        }
        // Only open-level updates change the UI; motor entities are accepted but ignored. The seek
        // bar shows the target level while the image follows the current level, so the two can
        // differ while the blind is moving.
        if (serviceType instanceof OpenLevelEntity) {
            OpenLevelEntity level = (OpenLevelEntity) serviceType;
            int current = level.getCurrentLevel();
            int target = level.getTargetLevel();
            rollSb.setProgress(level.getTargetLevel());
            setCurtainImage(calculateCurtainPosition(level.getCurrentLevel()));
        }
    }

    /**
     * Maps an open level of 0..100 to one of the eleven curtain images, -1 if out of range.
     */
    private static int calculateCurtainPosition(int value) {
        // Values at or below 5, negatives included, give 0, and each following band of ten gives
        // the next position. For example, 50 falls in 46 to 55 and gives 5, 96 gives 10, and 101
        // logs an error and gives -1.
        int position = 0;
        if (value > 5) {
            if (value <= 15) {
                position = 1;
            } else if (value <= 25) {
                position = 2;
            } else if (value <= 35) {
                position = 3;
            } else if (value <= 45) {
                position = 4;
            } else if (value <= 55) {
                position = 5;
            } else if (value <= 65) {
                position = 6;
            } else if (value <= 75) {
                position = 7;
            } else if (value <= 85) {
                position = 8;
            } else if (value <= 95) {
                position = 9;
            } else if (value <= 100) {
                position = 10;
            } else {
                Logger.printError(true, TAG, "calculateCurtainPosition error");
                position = -1;
            }
        }
        return position;
    }

    private void setCurtainImage(int position) {
        // The position is stored before the switch, so an out-of-range value such as -1 or 11 is
        // still recorded although the image stays as it was; RollHandler relies on this to detect
        // the ends.
        curtainPosition = position;
        switch (position) {
            case 0:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_100);
                return;
            case 1:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_90);
                return;
            case 2:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_80);
                return;
            case 3:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_70);
                return;
            case 4:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_60);
                return;
            case 5:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_50);
                return;
            case 6:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_40);
                return;
            case 7:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_30);
                return;
            case 8:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_20);
                return;
            case 9:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_10);
                return;
            case 10:
                ViewUtils6.setImageBackground(rollCurtain, R.drawable.image_juanlian_00);
                return;
            default:
                return;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Clearing the gate makes a running experience animation stop at its next tick, because
        // the queued message is then ignored.
        isActionPending = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        // In experience mode the image is updated locally only. For a real device the level is
        // sent and the image is not changed here.
        int position = calculateCurtainPosition(seekBar.getProgress());
        Integer num = Integer.valueOf(seekBar.getProgress());
        if (mIsUserExperience) {
            rollSb.setProgress(seekBar.getProgress());
            setCurtainImage(position);
            curtainPosition = position;
        } else {
            sendOpenLevel(seekBar.getProgress());
        }
    }

    @Override
    public final void init() {
        // For an online real device this sets the title and status-bar colors and the title style,
        // then disables and re-enables the presenter flag. A real device that is not online gets
        // nothing here.
        if (!mIsUserExperience) {
            if ("online".equalsIgnoreCase(mStatus)) {
                setTitleBackgroundColor(-12029749);
                setWindowStatusBarColor(-12029749);
                mTitle.setStyle(2);
                disablePresenterFlag();
                enablePresenterFlag();
                return;
            }
        } else {
            // Experience mode seeds a half-open level of 50 and creates the handler that setAction
            // needs.
            OpenLevelEntity entity = new OpenLevelEntity();
            entity.setCurrentLevel(50);
            entity.setTargetLevel(50);
            mServiceTypeMap.put("openLevel", entity);
            handler = new RollHandler(this);
        }
    }

    /**
     * Runs the experience-mode animation. Message codes are 1 for an open step, 2 for a close
     * step, 3 for stop and 4 for half.
     */
    static final class RollHandler extends WeakRefHandler {
        @Override
        public final void handleMessage(Object object, Message message) {
            DeviceCurtainRollActivity activity = (DeviceCurtainRollActivity) object;
            if (message == null) {
                return;
            }
            // A null activity or a cleared gate drops the message, and because nothing is
            // re-posted, the loop ends.
            if (activity == null || !activity.isActionPending) {
                return;
            }
            switch (message.what) {
                // Example of an open step starting from 8: the position goes to 9, then 10, then
                // 11. At 11 the stop is posted, and the image stays on the one for position 10.
                case 1:
                    activity.curtainPosition++;
                    activity.setCurtainImage(activity.curtainPosition);
                    if (activity.curtainPosition > 10) {
                        activity.setAction(3);
                    } else {
                        activity.setAction(1);
                    }
                    break;
                // Mirror of the open step: positions count down to -1, and then the stop is
                // posted.
                case 2:
                    activity.curtainPosition--;
                    activity.setCurtainImage(activity.curtainPosition);
                    if (activity.curtainPosition < 0) {
                        activity.setAction(3);
                    } else {
                        activity.setAction(2);
                    }
                    break;
                // Clears the gate and posts nothing further, which ends the loop.
                case 3:
                    activity.isActionPending = false;
                    break;
                // Jumps the image to position 5, which also sets curtainPosition to 5, and
                // re-posts itself every second. This continues until the gate is cleared or a new
                // action empties the queue.
                case 4:
                    activity.setCurtainImage(5);
                    activity.setAction(4);
                    break;
                default:
                    // Any other code is ignored and nothing is re-posted.
                    Integer num = Integer.valueOf(message.what);
                    break;
            }
        }

        RollHandler(DeviceCurtainRollActivity activity) {
            super(activity);
        }
    }
}
