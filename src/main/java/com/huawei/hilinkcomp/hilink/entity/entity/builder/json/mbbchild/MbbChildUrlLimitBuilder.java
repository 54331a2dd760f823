/*
 * Fetches a child's URL control settings from childUrlControl, optionally scoped to one device
 * through a query parameter, and sends no request body. The response is parsed into a
 * ChildUrlLimitEntity, and the error code is stored on it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;

/**
 * get url info
 *
 */

public class MbbChildUrlLimitBuilder extends BaseBuilder {
    private static final int SUCCESS_RESULT = 0;
    private static final long serialVersionUID = 5872653691065673465L;

    /**
     * constructor.
     */
    public MbbChildUrlLimitBuilder() {
        this.uri = "/api/ntwk/childUrlControl";
    }

    /**
     * constructor.
     */
    public MbbChildUrlLimitBuilder(String deviceId) {
        this.uri = "/api/ntwk/childUrlControl";
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Example: device id abc gives /api/ntwk/childUrlControl?devid=abc; the id is appended as
        // given, without encoding.
        uri = uri + "?devid=" + deviceId;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // A null response returns null instead of an entity carrying an error code.
        if (responseStream == null) {
            return null;
        }

        ChildUrlLimitEntity model = new ChildUrlLimitEntity();
        int errorCode = JsonParser.checkErrorCode(responseStream, "");
        // The full body is parsed only on success; otherwise the empty entity carries just the
        // error code.
        if (errorCode == SUCCESS_RESULT) {
            model = JsonUtil4.parseObject(responseStream, ChildUrlLimitEntity.class);
        }

        // Guards against a null parse result so that the error code is only written onto an
        // existing object.
        if (model != null) {
            model.errorCode = errorCode;
        }

        return model;
    }
}
