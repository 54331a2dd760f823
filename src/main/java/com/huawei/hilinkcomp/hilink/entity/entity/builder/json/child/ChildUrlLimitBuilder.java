/*
 * Fetches the URL-control data for a child device from the child URL control endpoint. The request
 * body is always empty. A device id, when given, is appended as a devid query parameter. A
 * successful response is mapped onto a ChildUrlLimitEntity together with its error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AccessUrlEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;

/**
 * 上网行为管理 URL限制
 */
public class ChildUrlLimitBuilder extends BaseBuilder
{
    private static final long serialVersionUID = 5872653691065673465L;

    private AccessUrlEntity urlEntity;

    private static final int SUCCESS_RESULT = 0;

    public ChildUrlLimitBuilder()
    {
        super();
        uri = "/api/ntwk/childUrlControl";
        urlEntity = null;
    }

    public ChildUrlLimitBuilder(String deviceId)
    {
        super();
        uri = "/api/ntwk/childUrlControl";
        urlEntity = null;
        // A null or empty device id keeps the bare uri, so the query is sent without devid.
        if (TextUtils.isEmpty(deviceId))
        {
            return;
        }

        uri = uri + "?devid=" + deviceId;

    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString)
    {
        ChildUrlLimitEntity urlEntity = new ChildUrlLimitEntity();
        int returnCode = JsonParser.checkErrorCode(jsonString, "");

        // The body is fully parsed only when the code is 0. Otherwise the blank entity is returned
        // carrying just the error code.
        if (returnCode == SUCCESS_RESULT)
        {
            urlEntity = JsonUtil4.parseObject(jsonString, ChildUrlLimitEntity.class);
        }

        // If parseObject yields null, null is returned with no error code set.
        if (urlEntity != null)
        {
            urlEntity.errorCode = returnCode;
        }

        return urlEntity;
    }

    @Override
    public String makeRequestStream()
    {
        return "";
    }
}
