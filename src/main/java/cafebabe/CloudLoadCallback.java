/*
 * Turns a cloud-load completion into a result for the wrapped callback. It ignores the incoming
 * code, message and payload, looks the stored entity id up in MainHelpManager, and reports either
 * code 0 with the found device or -1 with null.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

public final class CloudLoadCallback implements ResultCallback17 {
    final String entityId;
    final ResultCallback obj;

    public CloudLoadCallback(String str, ResultCallback obj2) {
        this.entityId = str;
        this.obj = obj2;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj2) {
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(this.entityId);
        if (device != null) {
            this.obj.onResult(0, "load from cloud success", device);
        } else {
            this.obj.onResult(-1, "load from cloud fail", null);
        }
    }
}
