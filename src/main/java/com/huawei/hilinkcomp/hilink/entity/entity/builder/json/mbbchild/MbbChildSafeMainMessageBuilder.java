/*
 * Fetches the list of managed child devices from the childHomepage path, and the request body is
 * always empty. When the error code is 0, the reply is parsed as an array of
 * ChildSafeMainMessageEntity and stored in a ChildSafeMainAllDataEntity. On any other code the
 * list is not set, and only the code is carried.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;

import java.util.List;

/**
 * 获取关联子设备列表
 *
 */
public class MbbChildSafeMainMessageBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6172824691065249465L;

    public MbbChildSafeMainMessageBuilder() {
        uri = "/api/ntwk/childHomepage";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        // A null reply yields null rather than an entity carrying an error code.
        if (resultString == null) {
            return null;
        }
        ChildSafeMainAllDataEntity allData = new ChildSafeMainAllDataEntity();

        int errCode = JsonParser.checkErrorCode(resultString, "");
        if (errCode == 0) {
            // The whole reply string is parsed as an array; the result, even if null, is stored
            // without checking.
            List<ChildSafeMainMessageEntity> messageEntities =
                    JsonUtil4.parseArray(resultString, ChildSafeMainMessageEntity.class);
            allData.setChildMessages(messageEntities);
        }
        allData.errorCode = errCode;
        return allData;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
