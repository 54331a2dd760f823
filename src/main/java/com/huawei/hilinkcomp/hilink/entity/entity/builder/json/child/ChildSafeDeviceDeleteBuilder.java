/*
 * Builds the request that deletes a device from the child protection home page at
 * "/api/ntwk/childHomepage". Both constructors set a 30000 timeout through setTimeout. Only an
 * entity that is a ChildSafeMainMessageEntity is kept; without one the request string is empty.
 * The body holds just the entity's device under action "delete", and the reply is reduced to its
 * error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 从主页删除设备的builder
 *
 */
public class ChildSafeDeviceDeleteBuilder extends BaseBuilder {

    private static final long serialVersionUID = 6172511691065249465L;
    private static final int REQUEST_TIMEOUT = 30000;

    private ChildSafeMainMessageEntity childSafeMainMassageEntity;

    public ChildSafeDeviceDeleteBuilder() {
        uri = "/api/ntwk/childHomepage";
        setTimeout(REQUEST_TIMEOUT);
        childSafeMainMassageEntity = null;
    }


    public ChildSafeDeviceDeleteBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/ntwk/childHomepage";
        setTimeout(REQUEST_TIMEOUT);
        childSafeMainMassageEntity = null;
        // Any other model type leaves the field null, so makeRequestStream returns an empty
        // string.
        if (entity instanceof ChildSafeMainMessageEntity) {
            childSafeMainMassageEntity = (ChildSafeMainMessageEntity) entity;
        }
    }

    /**
     * 生成请求实体
     *
     * @return 生成请求实体
     */
    @Override
    public String makeRequestStream() {
        if (childSafeMainMassageEntity == null) {
            return "";
        }
        // Only the "device" entry is sent; the entity's other fields are left out.
        Map<String, Object> map = new HashMap<>(3);
        map.put("device", childSafeMainMassageEntity.getDevice());
        return JsonParser.mapToJsonWithAction(map, "delete").toString();
    }


    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // The reply body is not parsed; only its error code is returned.
        ChildSafeMainMessageEntity childSafeMainMessageEntity = new ChildSafeMainMessageEntity();
        childSafeMainMessageEntity.errorCode = JsonParser.checkErrorCode(response, "");
        return childSafeMainMessageEntity;
    }
}
