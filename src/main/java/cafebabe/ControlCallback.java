package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Callback of its callers: onResponse.
 */
public interface ControlCallback extends EntityCallback {
    @Override
    void onResponse(BaseEntityModel baseEntityModel);
}
