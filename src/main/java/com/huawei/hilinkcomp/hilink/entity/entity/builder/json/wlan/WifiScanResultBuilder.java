/*
 * Fetches Wi-Fi scan results from /api/ntwk/wifiscanresult with a 30-second timeout and an empty
 * request body. It turns the reply list into a WifiScanResultEntityModel whose SSID list holds one
 * item per map in the reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WifiScanResultBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8354980580758625097L;
    private static final String TAG = "WifiScanResultBuilder";
    private static final int DEFAULT_HTTP_TIMEOUT = 30000;

    public WifiScanResultBuilder() {
        super();
        uri = "/api/ntwk/wifiscanresult";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resJson) {
        WifiScanResultEntityModel entity = new WifiScanResultEntityModel();
        // An empty reply, or an empty parsed list, returns the model without setting an error code
        // or an SSID list.
        if (TextUtils.isEmpty(resJson)) {
            return entity;
        }
        List<Object> temp = JsonParser.parseListWithDefaultAction(resJson);
        if (temp.isEmpty()) {
            return entity;
        }

        // The last list element holds the error code; a null there gives -1.
        Object errorCodeValue = temp.get(temp.size() - 1);
        entity.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
        entity.setSsidList(new ArrayList<WifiScanResultEntityModel.WifiScanResultItem>());
        for (Object itemObject : temp) {
            if (!(itemObject instanceof Map)) {
                continue;
            }
            WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem =
                new WifiScanResultEntityModel.WifiScanResultItem();
            // A map that fails the cast is logged, yet its item is still added with default
            // fields. Every item gets profileEnable 1, whatever the reply says.
            try {
                Map<String, Object> itemMap = (Map<String, Object>) itemObject;
                JsonParser.setFieldValues(itemMap, wifiScanResultItem);
            } catch (ClassCastException exception) {
                Logger3.warn(TAG, "makeResponseEntity Exception");
            }
            wifiScanResultItem.setProfileEnable(1);
            entity.getSsidList().add(wifiScanResultItem);
        }
        return entity;
    }
}
