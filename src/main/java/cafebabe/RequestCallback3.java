/*
 * Request outcome callback; success payloads must extend BaseEntityModel, while failure payloads
 * may be any type.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public interface RequestCallback3
{
    <T> void onRequestFailure(int i, int i2, T t);

    <T extends BaseEntityModel> void onRequestSuccess(int i, int i2, T t);
}
