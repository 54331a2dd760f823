/*
 * Turns a device-id validity reply into an event. Code 0 posts "check_devid_valid_success", and
 * any other code posts "check_devid_valid_fail". The message and payload are not read.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class CreateHomeDeviceCallback implements ResultCallback20 {
    final MainEventHandler mainEventHandler;

    CreateHomeDeviceCallback(MainEventHandler mainEventHandler) {
        this.mainEventHandler = mainEventHandler;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        if (i == 0) {
            Logger.printLog(true, MainEventHandler.TAG, "CREATE_HOME_SUCCESS_TO_OWNER : devId valid msg ");
            EventBus.post(new EventBus.Event2("check_devid_valid_success"));
            return;
        }
        Logger.printLog(true, MainEventHandler.TAG, "CREATE_HOME_SUCCESS_TO_OWNER : devId not valid msg ");
        EventBus.post(new EventBus.Event2("check_devid_valid_fail"));
    }
}
