/*
 * Handles the getAllRoom result after a repeated-name room creation. Code 0 reruns
 * createRoomThenAddDevice with the values held by the wrapped RoomCreateCallback, repeating the
 * name lookup, and any other code answers the plugin with that code.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class RoomRetryCallback implements ResultCallback20 {
    final RoomCreateCallback roomCreateCallback;

    RoomRetryCallback(RoomCreateCallback roomCreateCallback) {
        this.roomCreateCallback = roomCreateCallback;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, @Nullable Object obj) {
        Logger.printLog(true, DeviceServiceStub.TAG, "getAllRoom enter --------- errCode : ", Integer.valueOf(i));
        if (i == 0) {
            this.roomCreateCallback.deviceService.createRoomThenAddDevice(this.roomCreateCallback.homeId, this.roomCreateCallback.deviceId, this.roomCreateCallback.tag, this.roomCreateCallback.roomName, this.roomCreateCallback.callback);
            return;
        }
        Logger.printLog(true, DeviceServiceStub.TAG, " get room fail");
        DeviceServiceStub.notifyCallback(this.roomCreateCallback.callback, this.roomCreateCallback.tag, i, "get room fail", "");
    }
}
