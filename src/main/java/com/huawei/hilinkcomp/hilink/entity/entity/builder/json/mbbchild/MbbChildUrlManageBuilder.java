/*
 * Sends a whole ChildUrlLimitEntity back to childUrlControl as an update. The model is serialized
 * with fastjson and wrapped under the fixed action update. Any response is reduced to its error
 * code, which is stored in a new PlanUrlEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * update url control.
 *
 */

public class MbbChildUrlManageBuilder extends BaseBuilder {
    public static final String JSON_ACTION_STATUS_UPDATE = "statusUpdate";
    public static final String JSON_ACTION_TYPE_UPDATE = "typeUpdate";
    private static final long serialVersionUID = 5872653691567673465L;

    /**
     * request of main mess of child_limit_funcation.
     */
    public MbbChildUrlManageBuilder() {
        this.uri = "/api/ntwk/childUrlControl";
        mUrlEntity = null;
    }

    /**
     * child entry.
     *
     * @param basEntityModel basEntityModel
     */
    public MbbChildUrlManageBuilder(ChildUrlLimitEntity basEntityModel) {
        super(basEntityModel);
        this.uri = "/api/ntwk/childUrlControl";
        // This null is overwritten on the next line, so the field ends up as the argument, which
        // may itself be null.
        mUrlEntity = null;
        mUrlEntity = basEntityModel;
    }

    @Override
    public String makeRequestStream() {
        // With no entity the body is empty rather than a wrapper with no data.
        if (mUrlEntity == null) {
            return "";
        }
        // The wrapped JSON can contain escaped slashes (\/). Turning them back into / means a
        // value such as a/b is sent as written.
        return JsonParser.toJsonWithAction(JSON.toJSONString(mUrlEntity), "update").toString().replace("\\/", "/");
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // The response is read into a different type from the request model, and only errorCode is
        // set on it.
        PlanUrlEntity model = new PlanUrlEntity();
        int errorCode = JsonParser.checkErrorCode(responseStream, "");
        model.errorCode = errorCode;
        return model;
    }

    private ChildUrlLimitEntity mUrlEntity;
}
