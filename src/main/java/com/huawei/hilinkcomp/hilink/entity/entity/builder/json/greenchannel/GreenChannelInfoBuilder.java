/*
 * Reads the green channel state from /api/ntwk/greenchannel without sending a body, since
 * makeRequestStream returns an empty string. makeResponseEntity parses the same reply twice: once
 * as a list, to take the error code from its last element, and once as a GreenChanelRouterEntity
 * that becomes the result.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.greenchannel;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChanelRouterEntity;

import java.util.List;

/**
 * Function: green channel info
 */
public class GreenChannelInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6936940177935489754L;

    public GreenChannelInfoBuilder() {
        uri = "/api/ntwk/greenchannel";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseContent) {
        GreenChanelRouterEntity greenChanelRouterEntity = new GreenChanelRouterEntity();
        if (TextUtils.isEmpty(responseContent)) {
            return greenChanelRouterEntity;
        }
        // An empty or null list returns the blank entity, so parseObject is only tried on replies
        // that give at least one element.
        List<Object> responseList = JsonParser.parseListWithDefaultAction(responseContent);
        if (responseList == null || responseList.isEmpty()) {
            return greenChanelRouterEntity;
        }
        GreenChanelRouterEntity parseEntity = JsonUtil4.parseObject(responseContent,
            GreenChanelRouterEntity.class);
        if (parseEntity != null) {
            // The error code is the last list element, so a three-element list gives index 2. This
            // check never fails here, because the list was already found non-empty.
            int errorCodeIndex = responseList.size() - 1;
            if (errorCodeIndex >= 0) {
                Object errorCodeValue = responseList.get(errorCodeIndex);
                parseEntity.errorCode = errorCodeValue == null
                    ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
            }
        }
        // If parseObject gave null, null is returned, unlike the early exits that return a blank
        // entity.
        return parseEntity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
