/*
 * Builds the request that turns parental control on or off for one entry and reads only the error
 * code from the reply. makeRequestStream reads the stored model to choose the flag key, and
 * makeResponseEntity wraps the reply's errorCode in a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.parentcontrol;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ParentControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 家长控制接口
 */
public class ParentControlBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;

    private static final long serialVersionUID = -8002313669590370338L;

    /**
     * Same object handed to the base class; it is read only when the request body is built.
     */
    private ParentControlModel parentControl;

    public ParentControlBuilder(ParentControlModel parentControl) {
        super(parentControl);
        uri = "/api/ntwk/parentControl";
        this.parentControl = parentControl;
    }

    @Override
    public String makeRequestStream() {
        // 上传至后台的数据
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        if (parentControl != null) {
            map.put("ID", parentControl.getId());
            // The model's support flag chooses the key, not the value: both branches send
            // isParentControl as "true" or "false".
            if (parentControl.isSupportParentControl()) {
                map.put("ParentControl", String.valueOf(parentControl.isParentControl()));
            } else {
                map.put("ParentControlEnable", String.valueOf(parentControl.isParentControl()));
            }
        }
        // With a null model the map stays empty, and an "update" action is still produced.
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BasePostEntityModel model = new BasePostEntityModel();
        Object errObj = JsonParser.loadJsonToMap(stream).get("errorCode");
        // A reply without errorCode yields -1.
        model.errorCode = errObj == null ? -1 : StringUtils3.parseStringNum(errObj.toString());
        return model;
    }
}
