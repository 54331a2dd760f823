/*
 * Runs after MainHelpManager initialisation for getAllDevices and always starts GetAllDevicesTask
 * with the saved parameter and callback.
 */
package cafebabe;

final class RefreshCallback3 implements ResultCallback {

    final ResultCallback callback;
    final String requestParam;
    final DeviceManager3 manager;

    RefreshCallback3(DeviceManager3 deviceManager3, String str, ResultCallback resultCallback) {
        this.manager = deviceManager3;
        this.requestParam = str;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        // The result must be a Boolean or null, otherwise this cast throws.
        Boolean isUpdate = (Boolean) obj;
        Logger4.info(true, DeviceManager3.TAG, "errorcode:", Integer.valueOf(i), "isUpdate:", isUpdate);
        // The error code is only logged; the fetch runs even when initialisation failed.
        new GetAllDevicesTask(this.requestParam, this.callback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }
}
