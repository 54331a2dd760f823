/*
 * Handles the home-id result: it stores the id as the current home and, only if the call
 * succeeded, asks DeviceManager3 for all devices in that home.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 获取homeid后的回调接口
 */
public final class HomeIdCallback2 implements ResultCallback {
    public static final HomeIdCallback2 INSTANCE = new HomeIdCallback2();

    @Override
    public final void onResult(int errorCode, String message, Object obj) {
        String str = (String) obj;
        // The id is stored before the error check, so a failed call still overwrites the current
        // home id, possibly with null.
        SmartHomeSdk.setCurrentHomeId(str);
        if (errorCode != 0 || TextUtils.isEmpty(str)) {
            Logger4.warn(true, "HomeManager", "get home id fail");
            return;
        }

        DeviceListCallback4 callback = DeviceListCallback4.INSTANCE;
        DeviceManager3 deviceManager3 = DeviceManager3.getInstance();
        deviceManager3.getAllDevices(str, callback);
    }
}
