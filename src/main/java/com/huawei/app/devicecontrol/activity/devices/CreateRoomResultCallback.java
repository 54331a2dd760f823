package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BaseCallback;
import cafebabe.CommControl;
import cafebabe.DeviceFacade;
import cafebabe.LogUtil;
import cafebabe.StringUtil;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;

/**
 * 创建房间的回调
 *
 */
final class CreateRoomResultCallback implements BaseCallback {
    /**
     * DeviceH5CommonActivity
     */
    private final DeviceH5CommonActivity activity;
    /**
     * 房间名称
     */
    private final String roomName;
    /**
     * 回调脚本函数名
     */
    private final String resultCallback;

    /**
     * resultCallback names the script function that gets this request's result code.
     */
    CreateRoomResultCallback(DeviceH5CommonActivity activity, String roomName, String resultCallback) {
        this.activity = activity;
        this.roomName = roomName;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(int errorCode, String provider, @Nullable Object data) {
        String tag = DeviceH5CommonActivity.TAG;
        Object[] logParams = {"createRoomCallback enter errorCode : ", errorCode};
        LogUtil.record(tag, LogUtil.join(logParams, "|"));
        LogUtil.debug(tag, logParams);
        // The normalized name is used for matching and for the 201999 path. The raw roomName goes
        // to changeDeviceRoom.
        final String displayRoomName = StringUtil.normalize(roomName);
        if (errorCode == 0) {
            if (data instanceof RoomInfoListEntity) {
                final RoomCloudEntity roomCloudEntity = DeviceH5CommonActivity.getFirstRoom(
                    (RoomInfoListEntity) data);
                // A null entity, or a name that differs from the normalized request, counts as
                // failure and the page gets -1.
                boolean notMatchRoom = roomCloudEntity == null
                    || !TextUtils.equals(displayRoomName, roomCloudEntity.getName());
                if (notMatchRoom) {
                    LogUtil.info(true, DeviceH5CommonActivity.TAG,
                        "Created room successfully, but matched room's name failed");
                    activity.mWebViewManager.notifyError(-1, resultCallback);
                } else {
                    // On a match the work moves to the UI thread and the method returns, so
                    // the failure toast is not queued on this path.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.changeDeviceRoom(roomName,
                                roomCloudEntity.getId(), resultCallback);
                        }
                    });
                    return;
                }
            } else {
                LogUtil.info(true, DeviceH5CommonActivity.TAG,
                    "Created room successfully, but object error");
                activity.mWebViewManager.notifyError(-1, resultCallback);
                // Returns before the failure toast, unlike the name-mismatch branch, which falls
                // through to it.
                return;
            }
        } else if (errorCode == 201999) {
            // For 201999 all rooms of the current home are fetched again. sendChangeRoomMessage then gets
            // the normalized name, but only when that fetch returns 0.
            DeviceFacade deviceCloud = DeviceFacade.getInstance();
            BaseCallback createRoomCallback = new BaseCallback() {
                @Override
                public void onResult(int errorCode, String provider, @Nullable Object data) {
                    String tag = DeviceH5CommonActivity.TAG;
                    Object[] logParams = {"getAllRoom enter --- errorCode : ", errorCode};
                    LogUtil.record(tag, LogUtil.join(logParams, "|"));
                    LogUtil.debug(tag, logParams);
                    if (errorCode == 0) {
                        DeviceH5CommonActivity.sendChangeRoomMessage(activity,
                            displayRoomName, resultCallback);
                    } else {
                        activity.mWebViewManager.notifyError(errorCode, resultCallback);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DeviceH5CommonActivity.showModifyNameFailToast(activity);
                            }
                        });
                    }
                }
            };
            CommControl cloudService = CommControl.getInstance();
            // The current home id is stored on the DeviceFacade instance before the query uses it.
            deviceCloud.mCurrentHomeId = DataBaseApi.getCurrentHomeId();
            cloudService.getAllRoom(deviceCloud.mCurrentHomeId, createRoomCallback, 3);
            return;
        } else {
            // Any other error code is passed to the page unchanged.
            activity.mWebViewManager.notifyError(errorCode, resultCallback);
            LogUtil.info(true, DeviceH5CommonActivity.TAG, "Created room failed");
        }

        // Reached after a name mismatch and after any other error except 201999.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceH5CommonActivity.showModifyNameFailToast(activity);
            }
        });
    }
};
