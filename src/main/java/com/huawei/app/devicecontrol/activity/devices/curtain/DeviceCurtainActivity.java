/*
 * Controls a curtain either by sending target percent and mode properties to the device or, in
 * user experience mode, by animating a local simulation. The toolbar buttons and the seek bar both
 * map onto a position from 0 to 10, one step per tenth of travel, and that position picks the
 * background image shown. putService maps incoming device state onto the image and the seek bar.
 * In experience mode CurtainHandler moves the position one step per second while isActionPending
 * stays true; a stop message or a new seek bar touch clears the flag and ends the loop.
 */
package com.huawei.app.devicecontrol.activity.devices.curtain;

import android.content.res.TypedArray;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.Logger;
import cafebabe.SafeHandler;
import cafebabe.ViewUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceControlToolBar;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 控制窗帘活动
 */
public class DeviceCurtainActivity extends BaseDeviceActivity
    implements DeviceControlToolBar.OnButtonClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = DeviceCurtainActivity.class.getSimpleName();
    /**
     * Number of position steps across the curtain's travel; also the divisor that turns a percent
     * into a step.
     */
    private static final int ACTION_MAX = 10;
    private View mContentView;
    private DeviceControlToolBar controlToolBar;
    private CharacteristicsEntity curtainEntity;
    /**
     * Created only in init's user experience branch. setAction, which uses it, is reached only
     * from experience mode paths.
     */
    private CurtainHandler actionHandler;
    /**
     * Current image index. The animation loop can push it one past either end (11 or -1) before
     * stopping.
     */
    private int curtainPosition = 0;
    private SeekBar progressBar;
    private ImageView backgroundImage;
    /**
     * True while a simulated open or close runs. Each queued step checks it, so clearing it stops
     * the loop even when a step is already queued.
     */
    private boolean isActionPending = false;
    private static final int ACTION_OPEN = 1;
    private static final int ACTION_CLOSE = 2;
    private static final int ACTION_STOP = 3;

    @Override
    public void initView() {
        // Whichever of initView and initContentView runs first inflates the layout, and the other
        // reuses it.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout
                .activity_hw_other_devices_curtain_emui, null, false);
        }
        backgroundImage = mContentView.findViewById(R.id.hw_otherdevice_curtain_bg);
        progressBar = mContentView.findViewById(R.id.hw_olddevice_curtain_progressbar);
        controlToolBar = mContentView.findViewById(R.id.hw_device_curtain_control_tb);
        progressBar.setOnSeekBarChangeListener(this);

        DeviceControlToolBar.SimpleButtonCreator creatorOpen = new DeviceControlToolBar.SimpleButtonCreator();
        creatorOpen.mId = R.id.curtainl;
        creatorOpen.mIconId = R.drawable.device_curtain_to_left;
        creatorOpen.mName = getString(R.string.device_curtain_open_emui);

        DeviceControlToolBar.SimpleButtonCreator creatorPause = new DeviceControlToolBar.SimpleButtonCreator();
        creatorPause.mId = R.id.curtainp;
        creatorPause.mIconId = R.drawable.device_curtain_to_pause;
        creatorPause.mName = getString(R.string.device_curtain_pause_emui);

        DeviceControlToolBar.SimpleButtonCreator creatorClose = new DeviceControlToolBar.SimpleButtonCreator();
        creatorClose.mId = R.id.curtainr;
        creatorClose.mIconId = R.drawable.device_curtain_to_right;
        creatorClose.mName = getString(R.string.device_curtain_close_emui);

        List<DeviceControlToolBar.ButtonCreator> list = new ArrayList<>(3);
        // 按关闭、暂停、打开的顺序添加
        list.add(creatorClose);
        list.add(creatorPause);
        list.add(creatorOpen);
        controlToolBar.addButtons(list);
        controlToolBar.setOnItemClickListener(this);
        showCurtainPosition(0);
    }

    @Override
    public View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext())
                .inflate(R.layout.activity_hw_other_devices_curtain_emui, null);
        }
        return mContentView;
    }

    @Override
    public void release() {
        Logger.printLog(true, TAG, "release()");
    }

    @Override
    public void reset() {
        Logger.printLog(true, TAG, "reset()");
    }

    @Override
    public void finishPage() {
        Logger.printLog(true, TAG, "modifyFinish()");
    }

    @Override
    public void init() {
        // Only a real device that is online gets the title background and the presenter flag
        // reset. Experience mode instead creates the local animation handler.
        if (!mIsUserExperience) {
            // 在线状态设置标题背景色
            if ("online".equalsIgnoreCase(mStatus)) {
                mRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.curtain_title_background));
                disablePresenterFlag();
                enablePresenterFlag();
            }
        } else {
            actionHandler = new CurtainHandler(this);
        }
    }

    @Override
    public BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // Supplies a fresh empty entity only for the service id that DeviceTimeDelayUtils finds
        // under "current"; any other id gets null.
        String currentService = DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current");
        if (TextUtils.equals(currentService, serviceId)) {
            return new CharacteristicsEntity();
        } else {
            return null;
        }
    }

    @Override
    public void putService(String serviceId, BaseServiceTypeEntity service) {
        if (!TextUtils.isEmpty(serviceId) && TextUtils.equals(serviceId,
            DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            if (!(service instanceof CharacteristicsEntity)) {
                return;
            }
            CharacteristicsEntity entity = (CharacteristicsEntity) service;
            int tmpStatus = entity.getCurrentPercent();
            if (curtainEntity == null) {
                curtainEntity = new CharacteristicsEntity();
            }
            int position = 0;
            // Rounds the percent to the nearest tenth, with a half rounding down. Values 0..5 give
            // 0 and 6..15 give 1; 47 gives (47 - 5 - 1) / 10 + 1 = 5.
            if (tmpStatus > ACTION_MAX / 2) {
                position = ((tmpStatus - ACTION_MAX / 2 - 1) / ACTION_MAX) + 1;
            }
            // The image follows the current percent and the seek bar follows the target percent,
            // so a moving curtain shows both where it is and where it is heading.
            showCurtainPosition(position);
            curtainEntity.setCurrentPercent(tmpStatus);
            tmpStatus = entity.getTargetPercent();
            curtainEntity.setTargetPercent(tmpStatus);
            progressBar.setProgress(tmpStatus);
        } else {
            Logger.printLog(true, TAG, "serviceId = null or serviceId != current");
        }
    }

    @Override
    public void onButtonClick(DeviceControlButton button) {
        if (button == null) {
            return;
        }
        // In experience mode, open and close start the simulated loop and pause sends a stop.
        // Otherwise open requests step 10, close step 0, and pause is passed to modifyPosition as
        // -1.
        if (button.getUserId() == R.id.curtainl) {
            if (mIsUserExperience) {
                isActionPending = true;
                setAction(ACTION_OPEN);
                Logger.printLog(true, TAG, "action open");
            } else {
                modifyPosition(10);
                Logger.printLog(true, TAG, "modify action open");
            }
        } else if (button.getUserId() == R.id.curtainp) {
            if (mIsUserExperience) {
                setAction(ACTION_STOP);
                Logger.printLog(true, TAG, "action pause");
            } else {
                modifyPosition(-1);
                Logger.printLog(true, TAG, "modify action pause");
            }
        } else if (button.getUserId() == R.id.curtainr) {
            if (mIsUserExperience) {
                isActionPending = true;
                setAction(ACTION_CLOSE);
                Logger.printLog(true, TAG, "action close");
            } else {
                modifyPosition(0);
                Logger.printLog(true, TAG, "modify action close");
            }
        } else {
            Logger.printLog(true, TAG, "other view id");
        }
    }

    private void setAction(int action) {
        // Stop is sent at once without clearing the queue; a queued step then sees isActionPending
        // false and does nothing. Open and close first drop every queued message, so only one step
        // waits, then schedule it 1000 ms ahead.
        if (action == ACTION_STOP) {
            Message message = actionHandler.obtainMessage();
            message.what = action;
            actionHandler.sendMessage(message);
        } else {
            actionHandler.removeCallbacksAndMessages(null);
            Message message = actionHandler.obtainMessage();
            message.what = action;
            actionHandler.sendMessageDelayed(message, 1000);
        }
    }

    private void modifyPosition(int position) {
        Logger.printLog(true, TAG, " modify curtain params position = ", position);
        Map<String, Object> value = new HashMap<>(2);
        // -1 sends only operationMode 3. Any other step sends operationMode 9 with targetPercent
        // set to ten times the step; for example, step 7 gives 70.
        if (position == -1) {
            value.put("operationMode", 3);
        } else {
            value.put("operationMode", 9);
            value.put("targetPercent", position * 10);
        }
        sendPropertiesAndRefreshDelay(value);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Logger.printLog(true, TAG, "onProgressChanged");

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching the seek bar ends any simulated movement.
        isActionPending = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        int tmpStatus = seekBar.getProgress();
        int position = 0;
        // Same rounding as putService. For example, a release at 73 gives (73 - 6) / 10 + 1 = 7,
        // which outside experience mode is sent as targetPercent 70.
        if (tmpStatus > ACTION_MAX / 2) {
            position = ((tmpStatus - ACTION_MAX / 2 - 1) / ACTION_MAX) + 1;
        }
        Logger.printLog(true, TAG, "seekBar getProgress = ", seekBar.getProgress());

        // Experience mode only updates the local image and position. Real mode sends the step to
        // the device without changing the image here.
        if (mIsUserExperience) {
            progressBar.setProgress(seekBar.getProgress());
            showCurtainPosition(position);
            curtainPosition = position;
        } else {
            modifyPosition(position);
        }
    }

    private void showCurtainPosition(int position) {
        curtainPosition = position;
        Logger.printLog(true, TAG, "setCurtainShow position = ", position);
        // The image ids are read from the resource array on every call and copied out before
        // recycle, because the TypedArray can't be used after it is recycled.
        TypedArray backgroundArray = getResources().obtainTypedArray(R.array.curtain_show_background_image_array);
        final int length = backgroundArray.length();
        if (length < 0) {
            backgroundArray.recycle();
            return;
        }
        int[] arr = new int[length];
        for (int i = 0; i < length; i++) {
            arr[i] = backgroundArray.getResourceId(i, 0);
        }
        backgroundArray.recycle();
        // Positions outside the array, such as the 11 or -1 the animation loop can reach, leave
        // the current image unchanged.
        if (position >= 0 && position < length) {
            ViewUtils.setImageBackground(backgroundImage, arr[position]);
        }
    }

    /**
     * Runs the experience mode animation steps. The handler's object is cast back to
     * DeviceCurtainActivity, and a null object or message is ignored.
     */
    static final class CurtainHandler extends SafeHandler {
        CurtainHandler(DeviceCurtainActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            DeviceCurtainActivity curtainActivity = (DeviceCurtainActivity) object;
            if (curtainActivity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Each open step moves up one position and re-queues itself until the position
                // passes ACTION_MAX, then queues a stop. For example, from 9 it shows 10 and
                // schedules another step, which moves to 11 and stops.
                case ACTION_OPEN:
                    if (curtainActivity.isActionPending) {
                        curtainActivity.showCurtainPosition(++curtainActivity.curtainPosition);
                        if (curtainActivity.curtainPosition > ACTION_MAX) {
                            curtainActivity.setAction(ACTION_STOP);
                        } else {
                            curtainActivity.setAction(ACTION_OPEN);
                        }
                    }
                    break;
                // Mirror of open: moves down one position per step until the position drops below
                // 0.
                case ACTION_CLOSE:
                    if (curtainActivity.isActionPending) {
                        curtainActivity.showCurtainPosition(--curtainActivity.curtainPosition);
                        if (curtainActivity.curtainPosition < 0) {
                            curtainActivity.setAction(ACTION_STOP);
                        } else {
                            curtainActivity.setAction(ACTION_CLOSE);
                        }
                    }
                    break;
                case ACTION_STOP:
                    curtainActivity.isActionPending = false;
                    break;
                default:
                    break;
            }
        }
    }
}
