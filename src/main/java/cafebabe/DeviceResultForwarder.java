/*
 * Forwards a result to AiLifeCoreServiceBinder.sendCallbackResult with the stored CommCallback,
 * casting the data to HiLinkDeviceEntity. A non-null value of any other type throws
 * ClassCastException.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

final class DeviceResultForwarder implements ResultCallback17 {
    final CommCallback callback;
    final AiLifeCoreServiceBinder owner;

    @Override
    public final void onResult(int code, String str, Object data) {
        AiLifeCoreServiceBinder.sendCallbackResult(this.callback, code, str, (HiLinkDeviceEntity) data);
    }

    DeviceResultForwarder(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, CommCallback commCallback) {
        this.owner = aiLifeCoreServiceBinder;
        this.callback = commCallback;
    }
}
