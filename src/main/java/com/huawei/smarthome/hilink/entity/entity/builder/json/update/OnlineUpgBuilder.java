/*
 * Sends an online-upgrade command built from the input model and reads back a generic post result.
 * makeRequestStream puts the update action and device id into a map, wraps it with the "check"
 * action and then unescapes slashes. makeResponseEntity maps the reply onto the result model by
 * reflection, and keeps the defaults when the reply is null or empty.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.update;

import cafebabe.EntityReflectionUtils;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Online upgrade API
 *
 */
public class OnlineUpgBuilder extends BaseBuilder {
    private static final String NAME_UPDATE_ACTION = "UpdateAction";

    private static final String NAME_DEVICE_ID = "DevId";

    private static final String REPLACE_SLASH_SYMBOL = "/";

    /**
     * The Java literal is a backslash followed by a slash, which is the JSON-escaped form of a
     * slash that makeRequestStream turns back into a plain one.
     */
    private static final String TARGET_SLASH_SYMBOL = "\\/";

    private static final long serialVersionUID = 3418976173057323054L;

    /**
     * May be null, and makeRequestStream then sends the action wrapper with no UpdateAction or
     * DevId keys.
     */
    private OnlineUpgInputEntityModel mOnlineUpgEntityModel;

    public OnlineUpgBuilder(OnlineUpgInputEntityModel onlineUpgEntityModel) {
        super(onlineUpgEntityModel);
        mUri = "/api/system/onlineupg";
        mOnlineUpgEntityModel = onlineUpgEntityModel;

    }

    @Override
    public String makeRequestStream() {
        String result;
        String sourceString;
        Map<String, Object> mapData = new HashMap<String, Object>();
        if (mOnlineUpgEntityModel != null) {
            mapData.put(NAME_UPDATE_ACTION, mOnlineUpgEntityModel.getUpdateAction());
            mapData.put(NAME_DEVICE_ID, mOnlineUpgEntityModel.getDeviceId());
        }

        result = JsonParser.toJsonWithAction(mapData, "check").toString();
        if (!TextUtils.isEmpty(result)) {
            // Example: a device id serialized as "a\/b" is sent as "a/b", so slashes reach the
            // server unescaped.
            sourceString = result.replace(TARGET_SLASH_SYMBOL, REPLACE_SLASH_SYMBOL);
        } else {
            sourceString = result;
        }
        return sourceString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        BasePostOutputEntityModel model = new BasePostOutputEntityModel();

        // Both null and "" skip reflection, so the caller always gets a non-null model.
        if (result != null && result.length() > 0) {
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            EntityReflectionUtils.setEntityValue(map, model);
        }
        return model;
    }
}
