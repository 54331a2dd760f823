package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Callback of its callers: onResponse.
 */
public interface ControlCallback {
    void onResponse(BaseEntityModel baseEntityModel);
}
