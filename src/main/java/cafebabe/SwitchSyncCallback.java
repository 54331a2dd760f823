/*
 * Finishes a deviceList sync. On success it reports 0 with the response to helper.callback and
 * then moves every id in helper.subDeviceIds to helper.mRoomName; on failure it reports -1.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class SwitchSyncCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    SwitchSyncCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object response) {
        if (errorCode == 0) {
            if (this.helper.callback != null) {
                this.helper.callback.onResult(0, "OK", response);
            }
            // helper.callback learns of success before the room move starts, and the move's result
            // goes to LogCallback, which ignores it.
            DeviceFacade.getInstance();
            DeviceFacade.modifyDeviceLocationWithRoomName(this.helper.subDeviceIds, this.helper.mRoomName, new LogCallback(this.helper));
            return;
        }
        if (this.helper.callback != null) {
            this.helper.callback.onResult(-1, "Error", response);
        }
    }
}
