/*
 * Handles the room list query made while creating a room on the cloud by sending a message to the
 * presenter reached through CreateRoomCallback2.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * 查询所有房间
 *
 */
final class RoomQueryCallback implements ResultCallback20 {
    final CreateRoomCallback2 createRoomCallback;

    RoomQueryCallback(CreateRoomCallback2 createRoomCallback) {
        this.createRoomCallback = createRoomCallback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
        Object[] logArgs = {"createRoomOnCloud get rooms errorCode : ", errorCode};
        Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(DeviceAddPresenter.TAG, logArgs);
        // Success replaces any pending message 8 with a new one; failure sends message 23 without
        // removing earlier ones. The returned rooms are not read here.
        if (errorCode == 0) {
            Logger2.info(DeviceAddPresenter.TAG, "createRoomOnCloud get rooms success");
            createRoomCallback.presenter.mHandler.removeMessages(8);
            createRoomCallback.presenter.mHandler.sendEmptyMessage(8);
        } else {
            Logger2.error(DeviceAddPresenter.TAG, errorCode, "createRoomOnCloud get rooms fail");
            createRoomCallback.presenter.mHandler.sendEmptyMessage(23);
        }
    }
}
