/*
 * Reads and updates the LED and WLAN energy-saving schedules at /api/system/eco. The no-argument
 * constructor leaves ledInfoModel null, so that builder sends an empty body and acts as a query.
 * The model constructor sends the settings with the action "update". Both paths parse the reply
 * into a new LedInfoModel through EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.eco;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 设置Led节能灯状态
 */
public class EcoStatusBuilder extends BaseBuilder {
    /**
     * Initial HashMap capacity, sized to the eight keys written in makeRequestStream.
     */
    private static final int MAP_SIZE = 8;

    private LedInfoModel ledInfoModel = null;

    /**
     * 构造函数
     */
    public EcoStatusBuilder() {
        this.uri = "/api/system/eco";
    }

    /**
     * 构造函数
     *
     * @param baseEntityModel baseEntityModel
     */
    public EcoStatusBuilder(@NonNull BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/system/eco";
        // A model of another type is still passed to super but is not kept here, which leaves
        // ledInfoModel null and the request body empty.
        if (baseEntityModel instanceof LedInfoModel) {
            this.ledInfoModel = (LedInfoModel)baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (ledInfoModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // The keys are sent exactly as written, so their spelling and case, such as WlanID and
        // LedID, must stay as shown.
        map.put("LedEnable", ledInfoModel.isLedEnable());
        map.put("LedStartTime", ledInfoModel.getLedStartTime());
        map.put("LedEndTime", ledInfoModel.getLedEndTime());
        map.put("WlanEnable", ledInfoModel.isWlanEnable());
        map.put("WlanStartTime", ledInfoModel.getWlanStartTime());
        map.put("WlanEndTime", ledInfoModel.getWlanEndTime());
        map.put("WlanID", ledInfoModel.getWlanId());
        map.put("LedID", ledInfoModel.getLedId());
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        LedInfoModel ledInfoModel = new LedInfoModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> result = JsonParser.loadJsonToMap(response);
            EntityParser.setEntityValue2(result, ledInfoModel);
        }
        return ledInfoModel;
    }
}
