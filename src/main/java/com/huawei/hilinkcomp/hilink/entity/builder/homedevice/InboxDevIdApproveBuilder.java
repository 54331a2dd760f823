/*
 * Builds the control request that sends Mac and Action for one device, passed to JsonParser with
 * the action update. The reply is reduced to its errcode by the base helper.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.IndboxDeviceApproveEntityModel;

import java.util.HashMap;
import java.util.Map;

public class InboxDevIdApproveBuilder extends BaseBuilder {
    private static final String ACTION = "Action";
    private static final String MAC = "Mac";
    private static final long serialVersionUID = -9036902819521347375L;
    private IndboxDeviceApproveEntityModel entityModel;

    public InboxDevIdApproveBuilder(IndboxDeviceApproveEntityModel entityModel) {
        this.uri = "/api/hilink/control";
        this.entityModel = entityModel;
    }

    public String makeRequestStream() {
        Map<String, Object> tempMap = new HashMap<>(2);
        IndboxDeviceApproveEntityModel indboxDeviceApproveEntityModel = this.entityModel;
        // A null model still sends the update action, only with an empty map.
        if (indboxDeviceApproveEntityModel != null) {
            tempMap.put("Mac", indboxDeviceApproveEntityModel.getMac());
            tempMap.put("Action", this.entityModel.getAction());
        }
        return JsonParser.mapToJsonWithAction(tempMap, "update").toString();
    }

    public BaseEntityModel makeResponseEntity(String str) {
        // Only errcode is read; any other reply fields are ignored.
        return super.getBaseEntityModel(str);
    }
}
