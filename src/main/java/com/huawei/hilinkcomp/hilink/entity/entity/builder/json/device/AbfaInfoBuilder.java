/*
 * Reads from the abfainfo system endpoint, or sends an empty "update" request when built with a
 * model. In makeResponseEntity, a builder built without a model parses the response as a list. The
 * last element of that list gives the error code, and the items are parsed into the entity's item
 * list. A builder built with a model returns an empty entity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbfaInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AbfaInfoBuilder
 */
public class AbfaInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5114577533662315843L;

    private static final int MAP_SIZE = 2;

    private AbfaInfoEntityModel abfaInfoModel;

    public AbfaInfoBuilder() {
        uri = "/api/system/abfainfo";
    }

    public AbfaInfoBuilder(AbfaInfoEntityModel model) {
        super(model);
        uri = "/api/system/abfainfo";
        abfaInfoModel = model;
    }

    @Override
    public String makeRequestStream() {
        if (abfaInfoModel == null) {
            return "";
        }

        // The map stays empty, so only the "update" action wrapping from JsonParser is sent.
        Map<String, Object> abfaInfoMap = new HashMap<>(MAP_SIZE);

        return JsonParser.mapToJsonWithAction(abfaInfoMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        AbfaInfoEntityModel abfaInfo = new AbfaInfoEntityModel();

        // A null or empty response yields a blank entity with no error code set.
        if (TextUtils.isEmpty(jsonString)) {
            return abfaInfo;
        }

        // Only the no-argument builder parses the body. A builder holding a model skips this block
        // for any response.
        if (abfaInfoModel == null) {
            // the last element of the parsed list carries the error code
            List<Object> listObj = JsonParser.parseListWithDefaultAction(jsonString);
            // This assumes the parsed list is non-empty, because index size - 1 is read.
            Object objErrorCode = listObj.get(listObj.size() - 1);
            // A null last element becomes error code -1. Otherwise its text is parsed with
            // NumberParser2.parseStringNum.
            int errorCode = objErrorCode == null ? -1 : NumberParser2.parseStringNum(objErrorCode.toString());
            abfaInfo.errorCode = errorCode;

            // The same string is parsed a second time, now as an array of AbfaInfoItem.
            List abfaInfoList = JsonUtil4.parseArray(jsonString, AbfaInfoEntityModel.AbfaInfoItem.class);
            // Items are appended only when both the entity's list and the parsed array are
            // non-null.
            if (abfaInfo.getAbfaInfoList() != null && abfaInfoList != null) {
                abfaInfo.getAbfaInfoList().addAll(abfaInfoList);
            }
        }

        return abfaInfo;
    }
}
