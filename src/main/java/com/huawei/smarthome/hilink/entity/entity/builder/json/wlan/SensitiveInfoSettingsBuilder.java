/*
 * Requests a sensitive value for one module. The request carries the module name and a nonce
 * inside the CSRF wrapper, and the reply yields an error code plus, only when that code is 0, the
 * password, hash and iteration fields. The input model is kept only when it is a
 * SensitiveInfoInputEntityModel, and otherwise the request body is an empty string.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.wlan;

import cafebabe.CommonUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoOutputEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 敏感信息接口
 *
 */
public class SensitiveInfoSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5142357111743946498L;

    private static final int DEFAULT_INVALID_VALUE = -1;

    private static final String MODULE = "module";

    private static final String NONCE = "nonce";

    private static final String PASSWORD = "pwd";

    private static final String HASH = "hash";

    private static final String ITER = "iter";

    private SensitiveInfoInputEntityModel mEntity = null;

    /**
     * Constructor of SensitiveInfoSettingsBuilder
     *
     * @param entity model parameter
     */
    public SensitiveInfoSettingsBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/system/pwd";
        if (entity instanceof SensitiveInfoInputEntityModel) {
            mEntity = (SensitiveInfoInputEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String result = "";
        if (mEntity == null) {
            return result;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(MODULE, mEntity.getModule());
        map.put(NONCE, mEntity.getNonce());
        result = JsonParser.toJsonWithCsrf(map).toString();
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        SensitiveInfoOutputEntityModel model = new SensitiveInfoOutputEntityModel();
        Map<String, Object> map = JsonParser.parseJsonToMap(result, "NFD");
        Object errorcode = map.get("errorCode");
        // A missing errorCode leaves the model's default code, and non-numeric text is given -1 as
        // the parseIntOr fallback.
        if (errorcode != null) {
            model.errorCode = CommonUtils3.parseIntOr(errorcode.toString(), -1);
        }

        // Any non-zero code leaves the password, hash and iteration unset.
        if (model.errorCode == 0) {
            Object object = map.get(PASSWORD);
            // Missing pwd and hash keys become empty strings rather than null.
            model.setPassword((object == null) ? "" : object.toString());

            object = map.get(HASH);
            model.setHash((object == null) ? "" : object.toString());

            object = map.get(ITER);
            // A missing iter key gives -1 through DEFAULT_INVALID_VALUE, and an unparseable one
            // also falls back to -1, so callers see the same value in both cases.
            model.setIteration((object == null) ? DEFAULT_INVALID_VALUE : CommonUtils3.parseIntOr(object.toString(), -1));
        }
        return model;
    }
}
