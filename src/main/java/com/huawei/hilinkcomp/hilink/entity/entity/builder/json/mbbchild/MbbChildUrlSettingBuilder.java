/*
 * Sends a PlanUrlEntity to childUrlControl under the action that the entity itself carries. The
 * response is reduced to its error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

/**
 * set url control action.
 *
 */

public class MbbChildUrlSettingBuilder extends BaseBuilder {
    private static final String TAG = "ChildUrlSettingBuilder";
    private static final long serialVersionUID = 5872653691512373465L;
    private PlanUrlEntity urlEntity = null;

    /**
     * constructor.
     */
    public MbbChildUrlSettingBuilder() {
        this.uri = "/api/ntwk/childUrlControl";
    }

    /**
     * child entry.
     *
     * @param basEntityModel basEntityModel
     */
    public MbbChildUrlSettingBuilder(PlanUrlEntity basEntityModel) {
        super(basEntityModel);
        this.uri = "/api/ntwk/childUrlControl";
        urlEntity = basEntityModel;
    }

    @Override
    public String makeRequestStream() {
        // A null entity yields an empty body.
        if (urlEntity == null) {
            return "";
        }

        // The action is taken from the entity, so its value decides the action of the request.
        // Escaped slashes are turned back into plain / after wrapping.
        return JsonParser.toJsonWithAction(JSON.toJSONString(urlEntity), urlEntity.getAction()).toString().replace("\\/", "/");
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // Only the error code from the response is kept; the returned model is new and separate
        // from urlEntity.
        PlanUrlEntity model = new PlanUrlEntity();
        int errorCode = JsonParser.checkErrorCode(responseStream, "");
        model.errorCode = errorCode;
        return model;
    }
}
