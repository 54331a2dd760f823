/*
 * Reads or sets the guest Wi-Fi rate limit. With a GuestWifiSpeedModel the builder writes: the
 * request carries the enable flag and the upstream and downstream peak rates, and the reply is
 * copied into a BasePostEntityModel. Without one it reads: the reply is parsed into a
 * GuestWifiSpeedModel, and the last element of a parsed list gives its error code. Empty reply
 * text is logged and answered with a plain BaseEntityModel on both paths.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestWifiSpeedModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 访客Wi-Fi限速的结构体
 *
 */
public class GuestWifiSpeedLimitBuilder extends BaseBuilder {
    private static final String TAG = "GuestWifiSpeedLimitBuilder";

    private static final int MAP_SIZE = 4;

    private static final String ENABLE_KEY = "Enable";
    private static final String UP_PEAK_RATE_KEY = "PeakRate";
    private static final String DOWN_PEAK_RATE_KEY = "X_DownPeakRate";
    /**
     * Null for the no-argument constructor. Whether it is set decides the write path or the read
     * path in both methods.
     */
    private GuestWifiSpeedModel guestWifiSpeedModel;

    public GuestWifiSpeedLimitBuilder() {
        uri = "/api/ntwk/guest_network_limitrate";
    }

    /**
     * 获取访客Wi-Fi限速的结构体数据
     *
     * @param speedModel 结构体
     */
    public GuestWifiSpeedLimitBuilder(GuestWifiSpeedModel speedModel) {
        uri = "/api/ntwk/guest_network_limitrate";
        guestWifiSpeedModel = speedModel;
    }

    @Override
    public String makeRequestStream() {
        if (guestWifiSpeedModel == null) {
            return "";
        }
        // Three keys go into a map sized 4: the upstream rate under PeakRate and the downstream
        // rate under X_DownPeakRate.
        Map<String, Object> resList = new HashMap<>(MAP_SIZE);
        resList.put(ENABLE_KEY, guestWifiSpeedModel.getEnable());
        resList.put(UP_PEAK_RATE_KEY, guestWifiSpeedModel.getUpPeakRate());
        resList.put(DOWN_PEAK_RATE_KEY, guestWifiSpeedModel.getDownPeakRate());
        return JsonParser.toJsonWithCsrf(resList).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        if (TextUtils.isEmpty(response)) {
            Logger.println(5, TAG, Logger.formatMessage(new Object[]{"the stream is null."}));
            // The base type is returned here, not a BasePostEntityModel or a GuestWifiSpeedModel,
            // so a caller that casts to either must check the type first for empty text.
            return new BaseEntityModel();
        }
        if (guestWifiSpeedModel != null) {
            BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
            Map<String, Object> resList = JsonParser.loadJsonToMap(response);
            // The write reply is copied into a post-result model rather than a speed model.
            EntityParser.setEntityValue2(resList, basePostEntityModel);
            return basePostEntityModel;
        }
        List<Object> resList = JsonParser.parseListWithDefaultAction(response);
        GuestWifiSpeedModel guestWifiSpeedEntityModel
                = JsonUtil.parseObject(response, GuestWifiSpeedModel.class);
        // If parseObject returns null, that null is returned.
        if (guestWifiSpeedEntityModel != null) {
            Object object = resList.get(resList.size() - 1);
            String errorCode = object.toString();
            // The text of the last list element is parsed as the error code, so for example "0"
            // gives 0.
            guestWifiSpeedEntityModel.errorCode = errorCode == null
                    ? -1
                    : StringUtils.parseStringNum(errorCode.toString());
        }
        return guestWifiSpeedEntityModel;
    }
}
