package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 响应监听接口
 *
 */
public interface ResponseListener {
    /**
     * 响应返回
     *
     * @param baseEntityModel 返回实体
     */
    void onResponse(BaseEntityModel baseEntityModel);
}
