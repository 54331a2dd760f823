/*
 * Builds a request to delete a managed child device on the childHomepage path. Only the entity's
 * device value is sent, in a one-entry map wrapped with the "delete" action. The reply is reduced
 * to its error code in a fresh ChildSafeMainMessageEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除管理子设备+请求参数名称设备id
 *
 */
public class MbbChildSafeDeviceDeleteBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6172511691065249465L;
    private ChildSafeMainMessageEntity mChildSafeMainMassageEntity = null;

    public MbbChildSafeDeviceDeleteBuilder() {
        uri = "/api/ntwk/childHomepage";
        mChildSafeMainMassageEntity = null;
    }

    public MbbChildSafeDeviceDeleteBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/ntwk/childHomepage";
        mChildSafeMainMassageEntity = null;
        // Any other model type is still passed to BaseBuilder, but the field stays null, so the
        // request body is an empty string.
        if (entity instanceof ChildSafeMainMessageEntity) {
            this.mChildSafeMainMassageEntity = (ChildSafeMainMessageEntity) entity;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        // No reply field other than the error code is read.
        ChildSafeMainMessageEntity allData = new ChildSafeMainMessageEntity();
        allData.errorCode = JsonParser.checkErrorCode(resultString, "");
        return allData;
    }

    @Override
    public String makeRequestStream() {
        if (mChildSafeMainMassageEntity == null) {
            return "";
        } else {
            // The map holds only the device key; a null from getDevice is stored as is, since
            // HashMap accepts null values.
            Map<String, String> map = new HashMap<>(3);
            map.put("device", mChildSafeMainMassageEntity.getDevice());
            return JsonParser.mapToJsonWithAction(map, "delete").toString();
        }
    }
}
