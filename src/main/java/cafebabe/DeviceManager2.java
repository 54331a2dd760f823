/*
 * Starts an asynchronous query of the router's registration state on the shared thread pool, with
 * RouterRegisterCallback handling retries and the final result.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.DeviceInfoResponseEntityModel;

public final class DeviceManager2 {
    public static final String TAG = "k";
    public static DeviceInfoResponseEntityModel deviceInfo = null;

    public static void getRouterRegisterState(ResultCallback<Object> callback, int retryCount) {
        Logger4.debug(true, TAG, "getRouterRegisterState");
        if (callback != null) {
            // Cleared at the start of each query; RouterRegisterCallback sets it again only when a
            // device ID comes back.
            deviceInfo = null;
            new GetRouterInfoTask(new RouterRegisterCallback(retryCount, callback)).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
        }
    }
}
