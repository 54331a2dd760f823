/*
 * Builds add, modify, delete and changeState requests for timed switch entries at
 * /api/ntwk/wlantimeswitch and parses the full reply into a TimeSwitchEntityModel. Only the first
 * entry of the held model's date list is sent. Its five fields are nested under the "datelist"
 * key, and the entry's own action string picks the action wrapper. The reply is deserialized by
 * JsonUtil4, then read a second time as a map to get errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.timeswitch;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 延时关闭wifi请求Builder
 *
 */
public class TimeSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6960895320723415834L;
    private TimeSwitchEntityModel entityModel;
    private static final int JSON_MAP_SIZE = 2;
    private static final int MAP_SIZE = 10;
    private static final String DATE_LIST_STRING = "datelist";
    private static final String TAG = "TimeSwitchBuilder";

    public TimeSwitchBuilder() {
        uri = "/api/ntwk/wlantimeswitch";
    }

    public TimeSwitchBuilder(TimeSwitchEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/wlantimeswitch";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (this.entityModel == null) {
            return "";
        }

        List<TimeSwitchEntityModel.InnerTimeSwitchEntityModel> list = entityModel.getDateList();
        // A null list, an empty list or a null first entry means there is nothing to send, so the
        // body is empty.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            return "";
        }

        TimeSwitchEntityModel.InnerTimeSwitchEntityModel model = list.get(0);
        Map<String, Object> map = new HashMap<>(MAP_SIZE);

        map.put("ID", model.getId());
        map.put("Enable", model.isEnable());
        map.put("StartTime", model.getStartTime());
        map.put("EndTime", model.getEndTime());
        map.put("RepeatDay", model.getRepeatDay());

        // Json数据
        Map<String, Object> jsonRepeatDayMap = new LinkedHashMap<>(JSON_MAP_SIZE);
        // The entry map sits under the single "datelist" key of an insertion-ordered map before
        // the action wrapper is applied.
        jsonRepeatDayMap.put(DATE_LIST_STRING, map);

        JSONObject jsonObject = null;
        if ("modify".equals(model.getAction())) {
            jsonObject = JsonParser.mapToJsonWithAction(jsonRepeatDayMap, "modify");
        } else if ("add".equals(model.getAction())) {
            jsonObject = JsonParser.mapToJsonWithAction(jsonRepeatDayMap, "add");
        } else if ("delete".equals(model.getAction())) {
            jsonObject = JsonParser.mapToJsonWithAction(jsonRepeatDayMap, "delete");
        } else if ("changeState".equals(model.getAction())) {
            jsonObject = JsonParser.mapToJsonWithAction(jsonRepeatDayMap, "changeState");
        }
        // Any action other than the four names, including null, leaves jsonObject null and returns
        // an empty string; for example, action "add" is passed through as the "add" wrapper.
        if (jsonObject != null) {
            return jsonObject.toString();
        }

        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        TimeSwitchEntityModel entityModel = new TimeSwitchEntityModel();
        if (TextUtils.isEmpty(responseStream)) {
            return entityModel;
        }

        TimeSwitchEntityModel tempEntityModel = JsonUtil4.parseObject(responseStream, TimeSwitchEntityModel.class);
        // If JsonUtil4 returns null for a non-empty reply, null is returned rather than the empty
        // model; a missing errorCode becomes -1.
        if (tempEntityModel != null) {
            Object ret = JsonParser.loadJsonToMap(responseStream).get("errorCode");
            tempEntityModel.errorCode = ret == null ? -1 : NumberParser2.parseStringNum(ret.toString());
        }

        return tempEntityModel;
    }
}
