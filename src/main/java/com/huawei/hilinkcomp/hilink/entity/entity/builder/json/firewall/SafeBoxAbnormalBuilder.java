/*
 * Uses /api/ntwk/homesec_safeboxillegalflow in two ways. The String constructor puts a MAC in the
 * query string. The model constructor sends the whole AbnormalHandleEntityModel with the action
 * "block" or "allow". Replies of either kind are parsed into an AbnormalInfoEntityModel. After the
 * String constructor the request model stays null, so makeRequestStream returns an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall;

import android.text.TextUtils;

import cafebabe.JsonUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalHandleEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SafeBoxAbnormalBuilder extends BaseBuilder {

    private static final String BLOCK_ACTION = "block";

    private static final String ALLOW_ACTION = "allow";

    private static final String SUFFIX = "?mac=";

    private AbnormalHandleEntityModel requestEntityModel;

    public SafeBoxAbnormalBuilder(String mac) {
        // The MAC is appended as given, so "aa" gives /api/ntwk/homesec_safeboxillegalflow?mac=aa,
        // and a null mac gives the text ?mac=null.
        this.uri = "/api/ntwk/homesec_safeboxillegalflow" + SUFFIX + mac;
    }

    public SafeBoxAbnormalBuilder(AbnormalHandleEntityModel requestEntityModel) {
        super(requestEntityModel);
        this.uri = "/api/ntwk/homesec_safeboxillegalflow";
        this.requestEntityModel = requestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String json = "";
        if (requestEntityModel != null) {
            // isBlock true selects "block" and false selects "allow"; no other action can be sent.
            String action = requestEntityModel.isBlock() ? BLOCK_ACTION : ALLOW_ACTION;
            json = JsonParser.toJsonWithAction(JSON.toJSONString(requestEntityModel), action).toString();
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        AbnormalInfoEntityModel responseEntityModel = new AbnormalInfoEntityModel();
        if (TextUtils.isEmpty(json)) {
            return responseEntityModel;
        }
        int errorCode = JsonParser.checkErrorCode(json, "");
        // Only code 0 parses. A null parse result is returned as null.
        if (errorCode == 0) {
            responseEntityModel = JsonUtil.parseObject(json, AbnormalInfoEntityModel.class);
            if (responseEntityModel != null) {
                responseEntityModel.errorCode = errorCode;
            }
        }
        return responseEntityModel;
    }
}
