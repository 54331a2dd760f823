/*
 * Logs the sync result code and ignores the message and payload.
 */
package cafebabe;

public final class SyncDeviceInfoCallback implements ResultCallback17<Object> {
    @Override
    public final void onResult(int i, String str, Object obj) {
        LogUtil2.info(true, DeviceAddApiNames.apiName, "syncDeviceInfo ", Integer.valueOf(i));
    }
}
