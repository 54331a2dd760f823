/*
 * Continues a room assignment after createRoom reported that the room name already exists. It
 * keeps the arguments of the original request. On a successful room fetch it hands them back to
 * ensureRoomAndAddDevice; on failure it sends event -2002.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class RoomLookupCallback implements ResultCallback20 {
    final String homeId;
    final long roomId;
    final String deviceId;
    final String roomName;
    final RemoteControlCallback callback;

    RoomLookupCallback(String homeId, long roomId, String deviceId, String roomName, RemoteControlCallback remoteControlCallback) {
        this.homeId = homeId;
        this.roomId = roomId;
        this.deviceId = deviceId;
        this.roomName = roomName;
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errCode, String msg, @Nullable Object object) {
        Logger.printLog(true, PluginFunctionDispatcher.TAG, "getAllRoom enter --------- errCode = ",
                errCode);
        // The fetched room list in object is not read here; only the error code decides the path.
        if (errCode == 0) {
            PluginFunctionDispatcher.ensureRoomAndAddDevice(this.homeId, this.roomId, this.deviceId, this.roomName,
                    this.callback);
        } else {
            Logger.printLog(true, PluginFunctionDispatcher.TAG, "get room fail");
            PluginFunctionDispatcher.reportError(this.callback, -2002, "operation failure");
        }
    }
}
