/*
 * Fetches the child protection home page list from "/api/ntwk/childHomepage". The request string
 * is always empty. When the error code is zero, makeResponseEntity parses the whole reply as an
 * array of ChildSafeMainMessageEntity and wraps the list in a ChildSafeMainAllDataEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;

import java.util.List;

/**
 * 主页请求builder
 *
 */
public class ChildSafeMainMessageBuilder extends BaseBuilder {

    private static final long serialVersionUID = 6172824691065249465L;

    public ChildSafeMainMessageBuilder() {
        uri = "/api/ntwk/childHomepage";
    }

    /**
     * 生成响应实体
     *
     * @param response 响应字符串
     * @return 返回生成响应实体
     */
    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        ChildSafeMainAllDataEntity childSafeMainAllDataEntity = new ChildSafeMainAllDataEntity();
        int errorCode = JsonParser.checkErrorCode(response, "");
        // A non-zero code leaves the child message list unset; the code is still recorded below.
        if (errorCode == 0) {
            List<ChildSafeMainMessageEntity> childSafeMainMessageEntityList =
                    JsonUtil4.parseArray(response, ChildSafeMainMessageEntity.class);
            childSafeMainAllDataEntity.setChildMessages(childSafeMainMessageEntityList);
        }
        childSafeMainAllDataEntity.errorCode = errorCode;

        return childSafeMainAllDataEntity;
    }

    /**
     * 生成请求参数
     *
     * @return 生成请求参数
     */
    @Override
    public String makeRequestStream() {
        // This request carries no body, so there is nothing to serialize.
        return "";
    }


}
