package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Callback of its callers: onResponse.
 */
public interface DeviceResponseListener extends ResponseListener {
    void onResponse(BaseEntityModel responseModel);
}
