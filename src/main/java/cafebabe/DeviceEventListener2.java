package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Answers of a device session: a status reply and a received entity. The two listeners name
 * them differently, so each name answers through the other; a listener overrides one of each
 * pair.
 */
public interface DeviceEventListener2 {
    default void onIdentifyResult(int i, AckMessage stationResponse) {
        onDisconnectAck(i, stationResponse);
    }

    default void onDisconnectAck(int errCode, AckMessage response) {
        onIdentifyResult(errCode, response);
    }

    default void onEntityReceived(BaseEntityModel baseEntityModel) {
        onModelReceived(baseEntityModel);
    }

    default void onModelReceived(BaseEntityModel model) {
        onEntityReceived(model);
    }
}
