package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 请求回调
 */
public interface EntityCallback {

    /**
     * 响应回调
     *
     * @param entityResponseModel 响应数据
     */
    void onResponse(BaseEntityModel entityResponseModel);
}
