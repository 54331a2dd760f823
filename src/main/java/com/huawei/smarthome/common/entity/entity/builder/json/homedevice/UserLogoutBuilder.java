/*
 * Sends a logout request whose body is a JSON object holding only what JsonParser.addCsrfValue
 * puts into it, and ignores the reply.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import org.json.JSONObject;

public class UserLogoutBuilder extends BaseBuilder
{
    private static final long serialVersionUID = -2062013511845773361L;

    public UserLogoutBuilder()
    {
        mUri = "/api/system/user_logout";
    }

    @Override
    public String makeRequestStream()
    {
        JSONObject json = new JSONObject();
        JsonParser.addCsrfValue(json);
        return json.toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result)
    {
        // The reply text is never read, so every call, including one with an error reply, yields a
        // fresh BaseEntityModel with default values.
        return new BaseEntityModel();
    }
}
