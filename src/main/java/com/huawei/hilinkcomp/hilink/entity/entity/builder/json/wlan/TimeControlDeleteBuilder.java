/*
 * Deletes one time-control rule by sending only the ID of the first entry in the model's list,
 * under a "delete" action, to the same endpoint used for reading and posting rules. The reply is
 * read as a map, and only its errorCode is kept in a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 防蹭网 post
 *
 */
public class TimeControlDeleteBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;
    private static final long serialVersionUID = 5735086472128404870L;
    private TimeControlEntityModel timeControlEntityModel;

    /**
     * 构造函数
     *
     * @param timeControlEntityModel 入参
     */
    public TimeControlDeleteBuilder(TimeControlEntityModel timeControlEntityModel) {
        super(timeControlEntityModel);
        this.uri = "/api/ntwk/timecontrol";
        this.timeControlEntityModel = timeControlEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (timeControlEntityModel == null) {
            return "";
        }
        List<TimeControlEntityModel.InnerTimeControlEntityModel> macFilterList = timeControlEntityModel.getMacFilterList();
        // Only the first entry counts, so a list of three entries sends only the first one's ID. A
        // null model, a null or empty list, or a null first entry gives an empty string.
        if (macFilterList != null && !macFilterList.isEmpty() && macFilterList.get(0) != null) {
            Map<String, Object> map = new LinkedHashMap<>(MAP_SIZE);
            map.put("ID", macFilterList.get(0).getId());
            return JsonParser.mapToJsonWithAction(map, "delete").toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> dataMap = JsonParser.loadJsonToMap(str);
            // A missing errorCode key gives -1, and an empty or null reply keeps the model's
            // default.
            Object errorCodeObject = dataMap.get("errorCode");
            basePostEntityModel.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
        }
        return basePostEntityModel;
    }
}
