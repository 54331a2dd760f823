package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Receives the parsed reply of an entity (router API) request.
 */
public interface EntityResponseCallback {
    void onResponse(BaseEntityModel response);
}
