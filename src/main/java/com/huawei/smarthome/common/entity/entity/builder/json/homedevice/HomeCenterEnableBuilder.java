/*
 * Builds an update request that posts an isEnable value to the enablehc endpoint to switch the
 * home-center feature. The flag given to the constructor is sent unchanged. The reply goes through
 * the base class's shared parser, getBaseEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;
import java.util.TreeMap;

public class HomeCenterEnableBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6661669836543165291L;

    private static final String TAG = HomeCenterEnableBuilder.class.getSimpleName();

    private static final String IS_ENABLE = "isEnable";

    private int mHomeCenterFlag;

    public HomeCenterEnableBuilder(int homeCenterFlag) {
        mUri = "/api/shp/enablehc";
        mDefaultHttpTimeout = 5000;
        this.mHomeCenterFlag = homeCenterFlag;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new TreeMap<>();
        // The flag is stored and sent as an int, so the body carries a number, not a JSON boolean.
        map.put(IS_ENABLE, mHomeCenterFlag);
        return JsonParser.toJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        return getBaseEntityModel(response);
    }
}
