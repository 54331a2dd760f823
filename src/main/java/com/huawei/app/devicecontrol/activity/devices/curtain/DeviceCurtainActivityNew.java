/*
 * Drives a curtain control screen. It inflates and binds the layout, builds control buttons from
 * the device profile (or from a built-in motor/openLevel profile when none is found), and draws
 * the curtain as one of a series of image frames. Toolbar clicks and seek-bar drags either send
 * motor or openLevel commands to the device or, in experience mode, animate the frames locally
 * through CurtainHandler. That handler steps the shared position field once per second while
 * actionPending stays true. Device state arrives through putService and moves both the seek bar
 * and the frame; init is the only place the handler is created, so it must run before any
 * experience-mode action.
 */
package com.huawei.app.devicecontrol.activity.devices.curtain;

import android.content.res.TypedArray;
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
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.SafeHandler;
import cafebabe.ViewUtils6;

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

public class DeviceCurtainActivityNew extends BaseDeviceActivity implements DeviceControlToolBar.OnButtonClickListener,
    SeekBar.OnSeekBarChangeListener {
    private static final String TAG = DeviceCurtainActivityNew.class.getSimpleName();

    private RelativeLayout backgroundLayout;

    private RelativeLayout controlLayout;

    private ImageView curtainImage;

    private LinearLayout curtainLayout;

    private SeekBar progressBar;

    private DeviceControlToolBar toolBar;

    /**
     * Index of the frame last requested through setCurtainPosition. During an experience animation
     * it can step one past either end (-1 or 11), which is how the handler detects that the
     * movement is finished.
     */
    private int position = 0;

    private List<BaseControlButton> buttons;

    /**
     * Created only in init, and only in experience mode; every setAction call dereferences it.
     */
    private CurtainHandler handler;

    /**
     * Inflated once by initContentView and reused; initView looks every view up in it, so
     * initContentView must have run first.
     */
    private View mContentView;

    /**
     * True while a simulated experience-mode movement should keep stepping. It is cleared by
     * action 3 or by the user starting a seek-bar drag, after which queued step messages do
     * nothing.
     */
    private boolean actionPending = false;

    @Override
    public final void initView() {
        curtainLayout = (LinearLayout) mContentView.findViewById(R.id.hw_other_device_curtain3);
        backgroundLayout = (RelativeLayout) mContentView.findViewById(R.id.hw_other_device_curtain3_bg);
        curtainImage = (ImageView) mContentView.findViewById(R.id.hw_other_device_curtain3_image);
        controlLayout = (RelativeLayout) mContentView.findViewById(R.id.hw_other_device_curtain3_rl);
        progressBar = (SeekBar) mContentView.findViewById(R.id.hw_other_device_curtain_progressbar3);
        toolBar = (DeviceControlToolBar) mContentView.findViewById(R.id.hw_device_curtain3_control_tb);
        ViewUtils6.setViewBackground(curtainLayout, R.drawable.bg);
        progressBar.setOnSeekBarChangeListener(this);
        // Draws frame 0 before any device state has arrived; putService replaces it later.
        setCurtainPosition(position);
        // The profile lookup needs a product id. Without one, or when the manager returns null,
        // the hand-built fallback below is used instead.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
            && mDeviceInfo.getDeviceInfo().getProductId() != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo.getDeviceInfo().getProductId());
        }
        // Fallback profile: a motor service whose mode characteristic has enum values 0 through
        // 12, and an openLevel service with a single level characteristic.
        if (mProfileConfig == null) {
            DeviceProfileConfig profileConfig = new DeviceProfileConfig();
            List<ServiceInfo> serviceInfoList = new ArrayList<>(2);
            profileConfig.setServices(serviceInfoList);
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("motor");
            List<CharacteristicInfo> characteristicInfoList = new ArrayList<>(2);
            serviceInfo.setCharacteristics(characteristicInfoList);
            serviceInfoList.add(serviceInfo);
            CharacteristicInfo characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("mode");
            characteristicInfoList.add(characteristicInfo);
            ArrayList<EnumInfo> enumList = new ArrayList<>(2);
            characteristicInfo.setEnumList(enumList);
            setEnumInfo(enumList);

            ServiceInfo openLevelService = new ServiceInfo();
            openLevelService.setServiceId("openLevel");
            List<CharacteristicInfo> openLevelCharacteristicList = new ArrayList<>(2);
            openLevelService.setCharacteristics(openLevelCharacteristicList);
            serviceInfoList.add(openLevelService);
            CharacteristicInfo openLevelCharacteristicInfo = new CharacteristicInfo();
            openLevelCharacteristicInfo.setCharacteristicName("level");
            openLevelCharacteristicList.add(openLevelCharacteristicInfo);
            mProfileConfig = profileConfig;
        }
        // The types of the buttons created here decide, in addToolBarButtons, whether the toolbar
        // entries and the control area appear.
        buttons = new CurtainButtonFactory(CurtainButtonFactory.CurtainStyle.NORMAL).createButtons(this, mProfileConfig);
        addToolBarButtons();
        updateBackgroundByWeather();
    }

    /**
     * Maps each factory button type onto the layout. Type 1 adds the close, half-open and open
     * toolbar entries in that order and registers this activity for clicks; -1 hides the control
     * area; 0 shows it; any other type is only logged. When there are several buttons, a later one
     * can override the visibility set by an earlier one.
     */
    private void addToolBarButtons() {
        List<BaseControlButton> list = this.buttons;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (BaseControlButton button : this.buttons) {
            int type = button.getType();
            if (type == 1) {
                DeviceControlToolBar.SimpleButtonCreator buttonCreatorLeftOpen =
                    new DeviceControlToolBar.SimpleButtonCreator();
                buttonCreatorLeftOpen.mId = R.id.curtainl;
                buttonCreatorLeftOpen.mIconId = R.drawable.device_curtain_to_left_new;
                buttonCreatorLeftOpen.mName = getString(R.string.device_curtain_open_emui);
                DeviceControlToolBar.SimpleButtonCreator buttonCreatorHalfOpen =
                    new DeviceControlToolBar.SimpleButtonCreator();
                buttonCreatorHalfOpen.mId = R.id.curtainp;
                buttonCreatorHalfOpen.mIconId = R.drawable.device_curtain_to_half_new;
                buttonCreatorHalfOpen.mName = getString(R.string.device_curtain_half_emui);
                DeviceControlToolBar.SimpleButtonCreator buttonCreatorRightOpen =
                    new DeviceControlToolBar.SimpleButtonCreator();
                buttonCreatorRightOpen.mId = R.id.curtainr;
                buttonCreatorRightOpen.mIconId = R.drawable.device_curtain_to_right_new;
                buttonCreatorRightOpen.mName = getString(R.string.device_curtain_close_emui);
                List<DeviceControlToolBar.ButtonCreator> buttonCreatorList = new ArrayList<>(2);
                buttonCreatorList.add(buttonCreatorRightOpen);
                buttonCreatorList.add(buttonCreatorHalfOpen);
                buttonCreatorList.add(buttonCreatorLeftOpen);
                toolBar.addButtons(buttonCreatorList);
                toolBar.setOnItemClickListener(this);
            } else if (type == -1) {
                controlLayout.setVisibility(View.GONE);
            } else if (type == 0) {
                controlLayout.setVisibility(View.VISIBLE);
            } else {
                Logger.printLog(true, TAG, "addButtonToLocation type = ", type);
            }
        }
    }

    /**
     * 获取天气刷新背景
     */
    private void updateBackgroundByWeather() {
        // Field 11 is Calendar.HOUR_OF_DAY, so hour runs from 0 to 23.
        Calendar calendar = Calendar.getInstance();
        int index = 11;
        int hour = calendar.get(index);
        // Weather comes from a cached JSON array in internal storage. An empty value, or an empty
        // parsed list, leaves the current background unchanged.
        String weatherTempString = DataBaseApi.getInternalStorage("weather_temp");
        String weatherCondition = null;
        if (!TextUtils.isEmpty(weatherTempString)) {
            List<WeatherTemperatureEntity> weatherList = JsonUtil2.parseArray(weatherTempString,
                WeatherTemperatureEntity.class);

            if (weatherList == null || weatherList.isEmpty()) {
                return;
            }
            // Takes the first entry with non-empty weather text. If every entry is empty, the loop
            // ends on an empty value and nothing below changes the background.
            for (WeatherTemperatureEntity weather : weatherList) {
                weatherCondition = weather.getWeatherText();
                if (!TextUtils.isEmpty(weatherCondition)) {
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(weatherCondition)) {
            String rainCondition = getString(R.string.weather_rain);
            String snowCondition = getString(R.string.weather_snow);
            // Rain is checked before snow, so text that contains both words shows the rain image.
            if (weatherCondition.contains(rainCondition)) {
                ViewUtils6.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_xiayu);
            } else if (weatherCondition.contains(snowCondition)) {
                ViewUtils6.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_xiaxue);
            } else {
                int dayStart = 6;
                int dayEnd = 17;
                // Daytime is hours 6 through 17 inclusive; for example 17:59 counts as day and
                // 18:00 as night.
                if (hour < dayStart || hour > dayEnd) {
                    ViewUtils6.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_wanshang);
                } else {
                    ViewUtils6.setBackGroundResource(backgroundLayout, R.drawable.image_fengjing_qing);
                }
            }
        }
    }

    /**
     * Fills the fallback motor mode enum with the 13 values 0 to 12, one EnumInfo each.
     */
    private static void setEnumInfo(List<EnumInfo> list) {
        int i = 0;
        while (i < 13) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            list.add(enumInfo);
            i++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 点击打开/半开/关闭实现
     *
     * @param button Button
     */
    @Override
    public final void onButtonClick(DeviceControlButton button) {
        if (button == null) {
            return;
        }
        // Open. In experience mode the frames are animated upward one per second from the current
        // position; otherwise the motor service receives mode 1.
        if (button.getUserId() == R.id.curtainl) {
            if (Boolean.valueOf(mIsUserExperience).booleanValue()) {
                // The flag is set before scheduling because the handler discards steps while it is
                // false.
                actionPending = true;
                setAction(101);
                return;
            }
            Map<String, Object> param = new HashMap(2);
            param.put("mode", 1);
            sendControlAction("motor", param);
            Logger.printLog(true, TAG, "Curtains all open control commands");
        } else if (button.getUserId() == R.id.curtainp) {
            if (Boolean.valueOf(mIsUserExperience).booleanValue()) {
                actionPending = true;
                setAction(4);
                return;
            }
            sendOpenLevel(50);
            Logger.printLog(true, TAG, "The curtain is issued with a half open control command");
        } else if (button.getUserId() == R.id.curtainr) {
            if (Boolean.valueOf(mIsUserExperience).booleanValue()) {
                actionPending = true;
                setAction(-2);
                return;
            }
            Map<String, Object> param = new HashMap(2);
            param.put("mode", 2);
            sendControlAction("motor", param);
            Logger.printLog(true, TAG, "All the curtains are closed and the control command is issued.");
        } else {
            Logger.printLog(true, TAG, "other id");
        }
    }

    /**
     * Sends an openLevel command. The target is written into the cached OpenLevelEntity and copied
     * into the parameters only when that entity is present in mServiceTypeMap; otherwise an empty
     * parameter map is sent.
     */
    private void sendOpenLevel(int progress) {
        Map<String, Object> params = new HashMap(2);
        if (mServiceTypeMap != null && !mServiceTypeMap.isEmpty()) {
            BaseServiceTypeEntity entity = mServiceTypeMap.get("openLevel");
            if (entity instanceof OpenLevelEntity) {
                OpenLevelEntity openLevelEntity = (OpenLevelEntity) entity;
                openLevelEntity.setTargetLevel(progress);
                params.put("targetLevel", openLevelEntity.getTargetLevel());
            }
        }
        sendControlAction("openLevel", params);
    }

    /**
     * Schedules the next experience-mode step. Action 3 (stop) is sent immediately and leaves
     * queued messages alone. Any other action first clears every queued message and then posts
     * after 1000 ms, so a new button press replaces a running animation rather than interleaving
     * with it.
     */
    private void setAction(int action) {
        if (action == 3) {
            Message message = this.handler.obtainMessage();
            message.what = action;
            handler.sendMessage(message);
        } else {
            handler.removeCallbacksAndMessages(null);
            Message message = this.handler.obtainMessage();
            message.what = action;
            handler.sendMessageDelayed(message, 1000L);
        }
    }

    @Override
    public final View initContentView() {
        // Inflated with the application context and no parent, only on the first call; later calls
        // return the same view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext())
                .inflate(R.layout.activity_hw_other_devices_curtain_emui_new, null);
        }
        return this.mContentView;

    }

    /**
     * 设置窗帘的位置
     *
     * @param position 窗帘位置索引
     */
    private void setCurtainPosition(int position) {
        // The field is updated even when the index is out of range, and the handler relies on this
        // to detect the ends of an animation.
        Logger.printLog(true, TAG, "Set the position of the curtain, position : ", position);
        this.position = position;
        // Frame drawables are resolved from a typed array on every call, and the array is recycled
        // on both return paths.
        TypedArray curtainTypedArray = getResources().obtainTypedArray(R.array.curtain_show_background_picture_array);
        int curtainTypedArrayLength = curtainTypedArray.length();
        if (curtainTypedArrayLength == 0) {
            curtainTypedArray.recycle();
            return;
        }
        int[] curtainResArray = new int[curtainTypedArrayLength];
        int i = 0;
        while (i < curtainTypedArrayLength) {
            curtainResArray[i] = curtainTypedArray.getResourceId(i, 0);
            i++;
        }
        curtainTypedArray.recycle();

        // An out-of-range index, such as -1 or one past the last frame, leaves the current image
        // in place.
        if (position >= 0 && position < curtainTypedArrayLength) {
            ViewUtils6.setImageResource(curtainImage, curtainResArray[position]);
        }
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        BaseServiceTypeEntity entity = null;
        if (TextUtils.equals("openLevel", serviceId)) {
            entity = new OpenLevelEntity();
        } else if (TextUtils.equals("motor", serviceId)) {
            entity = new MotorEntity();
        } else {
            Logger.printLog(true, TAG, "createEntity other");
        }
        return entity;
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity service) {
        Logger.printLog(true, TAG, "Curtains refresh the UI");
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        // Only openLevel state updates the UI; motor state and other services are ignored here.
        if (service instanceof OpenLevelEntity) {
            OpenLevelEntity openLevelEntity = (OpenLevelEntity) service;
            int currentLevel = openLevelEntity.getCurrentLevel();
            int targetLevel = openLevelEntity.getTargetLevel();
            Logger.printLog(true, TAG, "Current curtain opening degree currentLevel = ", currentLevel,
                "Current curtain target opening degree targetLevel = ", targetLevel);
            // The seek bar shows the target level, while the frame follows the current level, so
            // the two can differ while the curtain is moving.
            progressBar.setProgress(targetLevel);
            int base = 5;
            int index = 10;
            // Buckets a level of 0–100 into a frame index. Values up to 5 give 0, 6–15 give 1,
            // 16–25 give 2, and 100 gives (100 - 6) / 10 + 1 = 10.
            int temp = currentLevel > base ? (currentLevel - base - 1) / index + 1 : 0;
            setCurtainPosition(temp);
        }
    }

    /**
     * 拖动滑动姿控制实现
     *
     * @param seekBar SeekBar
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a drag stops any experience-mode animation, because the handler ignores steps
        // once the flag is false.
        this.actionPending = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        int base = 5;
        int index = 10;
        // Same bucketing as putService; for example, progress 50 gives (50 - 6) / 10 + 1 = 5.
        int temp = seekBar.getProgress() > base ? (seekBar.getProgress() - base - 1) / index + 1 : 0;
        int progress = seekBar.getProgress();
        Logger.printLog(true, TAG, "seekBar.getProgress = ", progress);
        // Experience mode only redraws locally. Otherwise the released value is sent as the
        // openLevel target, and the UI waits for putService to reflect the device state.
        if (Boolean.valueOf(mIsUserExperience).booleanValue()) {
            progressBar.setProgress(progress);
            setCurtainPosition(temp);
            this.position = temp;
        } else {
            sendOpenLevel(progress);
        }
    }

    /**
     * Intermediate values are ignored; only the value at release, handled in onStopTrackingTouch,
     * takes effect.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void init() {
        // Experience mode seeds a half-open openLevel state (current and target 50) so the screen
        // has data without a device, and creates the handler that setAction needs.
        if (Boolean.valueOf(mIsUserExperience).booleanValue()) {
            OpenLevelEntity openLevelEntity = new OpenLevelEntity();
            openLevelEntity.setCurrentLevel(50);
            openLevelEntity.setTargetLevel(50);
            mServiceTypeMap.put("openLevel", openLevelEntity);
            handler = new CurtainHandler(this);
        } else if ("online".equalsIgnoreCase(this.mStatus)) {
            int color = ContextCompat.getColor(this, R.color.title_bg_color_online);
            setTitleBackgroundColor(color);
            setWindowStatusBarColor(color);
            mTitle.setStyle(2);
            disablePresenterFlag();
            enablePresenterFlag();
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void finishPage() {
    }

    /**
     * 体验模式下逐步刷新窗帘位置
     */
    static final class CurtainHandler extends SafeHandler {

        CurtainHandler(DeviceCurtainActivityNew view) {
            super(view);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            // The activity arrives as the object argument and is checked for null before use.
            DeviceCurtainActivityNew curtainView = (DeviceCurtainActivityNew) object;
            if (curtainView == null || msg == null) {
                return;
            }
            int action = msg.what;
            // Actions: -2 steps the frame down and 101 steps it up, once per second, until the
            // position passes an end; 4 holds frame 5; 3 clears actionPending so that remaining
            // steps become no-ops.
            switch (action) {
                case -2:
                    if (curtainView.actionPending) {
                        // Because of the pre-decrement, the first change is one below the start.
                        // From 0 the position reaches -1 at once, nothing is drawn, and stop is
                        // sent; from 10 the frames 9 down to 0 are shown before -1 ends the run.
                        curtainView.setCurtainPosition(--curtainView.position);
                        if (curtainView.position < 0) {
                            curtainView.setAction(3);
                        } else {
                            curtainView.setAction(-2);
                        }
                    }
                break;

                case 101:
                    if (curtainView.actionPending) {
                        curtainView.setCurtainPosition(++curtainView.position);
                        // Starting from 0, this draws frames 1 to 10; on the next step the
                        // position reaches 11 and stop is sent.
                        if (curtainView.position > 10) {
                            curtainView.setAction(3);
                        } else {
                            curtainView.setAction(101);
                        }
                    }
                break;
                case 3:
                    curtainView.actionPending = false;
                    break;
                // Re-posts itself every second while the flag stays true. The position therefore
                // stays at 5 until another button's setAction clears the queue or a drag clears
                // the flag.
                case 4:
                    if (curtainView.actionPending) {
                        curtainView.setCurtainPosition(5);
                        curtainView.setAction(4);
                    }
                    break;
            }
        }
    }
}
