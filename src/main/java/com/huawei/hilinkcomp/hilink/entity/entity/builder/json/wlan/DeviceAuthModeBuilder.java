/*
 * Sets the device access authorization mode on the same uri that the authorization query uses. The
 * request sends the enable flag, an operator flag and a MAC address taken from the constructor's
 * model. The reply is parsed into a new mode model, and the last element of a parsed list gives
 * its error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备授权模式接口
 *
 */
public class DeviceAuthModeBuilder extends BaseBuilder {
    private static final String IS_MODE_ENABLE = "enable";
    private static final String OPERATOR_FLAG = "operFlag";
    private static final String MAC_ADDRESS = "mac";
    private static final int MAP_SIZE = 4;
    /**
     * Comes from the constructor, and when it is null makeRequestStream returns empty text.
     */
    private DeviceAuthModeEntityModel model;

    /**
     * 构造方法
     *
     * @param deviceAuthModeEntityModel deviceAuthModeEntityModel
     */
    public DeviceAuthModeBuilder(DeviceAuthModeEntityModel deviceAuthModeEntityModel) {
        super(deviceAuthModeEntityModel);
        uri = "/api/ntwk/access_auth";
        this.model = deviceAuthModeEntityModel;
    }

    @Override
    public String makeRequestStream() {
        String result = "";
        if (model != null) {
            Map<String, Object> info = new HashMap<String, Object>(MAP_SIZE);
            // isAuthEnable is sent as text, so true goes out as "true" under the enable key.
            info.put(IS_MODE_ENABLE, String.valueOf(model.isAuthEnable()));
            info.put(OPERATOR_FLAG, model.getOperatorFlag());
            info.put(MAC_ADDRESS, String.valueOf(model.getMac()));
            result = JsonParser.toJsonWithCsrf(info).toString();
        }
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceAuthModeEntityModel deviceAuthModeEntityModel = new DeviceAuthModeEntityModel();
        if (!TextUtils.isEmpty(response)) {
            List<Object> resList = JsonParser.parseListWithDefaultAction(response);
            // If this parse returns null, that null is returned in place of the fresh model.
            deviceAuthModeEntityModel = JsonUtil.parseObject(response, DeviceAuthModeEntityModel.class);
            if (deviceAuthModeEntityModel != null) {
                // The last list element is read as the error code, and a null element yields -1.
                Object object = resList.get(resList.size() - 1);
                deviceAuthModeEntityModel.errorCode = object == null ? -1
                        : StringUtils.parseStringNum(object.toString());
            }
        }
        return deviceAuthModeEntityModel;
    }
}
