/*
 * Queries WAN detection information with an empty request body and turns the reply into a
 * WanDetectInfoEntityModel. The model holds an error code when the reply mentions errcode and
 * holds the parsed fields otherwise.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil2;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.WanDetectInfoEntityModel;

public class WandetectInfoBuilder extends BaseBuilder
{
    private static final long serialVersionUID = -6842517840381284824L;

    public WandetectInfoBuilder()
    {
        mUri = "/api/ntwk/wandetect";
    }

    @Override
    public String makeRequestStream()
    {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result)
    {
        WanDetectInfoEntityModel entity = null;
        if (!StringUtils3.isEmpty(result))
        {
            // This is a substring test on the raw text, so errcode appearing anywhere in the reply
            // selects the error branch.
            if (result.contains("errcode"))
            {
                entity = new WanDetectInfoEntityModel();
                entity.errorCode = JsonUtil2.getInteger(JsonUtil2.parseObject(result), "errcode", entity.errorCode);
            }
            else
            {
                entity = JsonUtil2.parseObject(result, WanDetectInfoEntityModel.class);
            }
        }
        else
        {
            // Null or empty text yields a blank model instead of null.
            entity = new WanDetectInfoEntityModel();
        }
        return entity;
    }
}
