package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Reply callback of a router API request: gets the parsed reply model, or an error model.
 */
public interface ResponseCallback3 {
    /**
     * Called with the reply of the request.
     *
     * @param response the reply model; its errorCode tells success (0) or failure
     */
    void onResponse(BaseEntityModel response);
}
