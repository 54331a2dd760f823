/*
 * Sends the Wifiscan value of a WifiScanIoEntityModel to /api/ntwk/wifiscan, and maps that
 * endpoint's JSON reply onto a new WifiScanIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class WifiScanBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5598086054293250321L;
    /**
     * Set only when the constructor's model is a WifiScanIoEntityModel; while null,
     * makeRequestStream returns an empty string.
     */
    private WifiScanIoEntityModel mEntity = null;

    public WifiScanBuilder() {
        super();
        uri = "/api/ntwk/wifiscan";
    }

    public WifiScanBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/ntwk/wifiscan";
        if (model instanceof WifiScanIoEntityModel) {
            mEntity = (WifiScanIoEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> data = new HashMap<String, Object>();
        // The body carries only the Wifiscan value, wrapped by toJsonWithCsrf.
        data.put("Wifiscan", mEntity.getWifiScan());
        return JsonParser.toJsonWithCsrf(data).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resJson) {
        // An empty reply yields a model with default fields; otherwise
        // EntityParser.setEntityValue2 copies the reply keys onto the model.
        WifiScanIoEntityModel wifiScanIoEntityModel = new WifiScanIoEntityModel();
        if (!TextUtils.isEmpty(resJson)) {
            Map<String, Object> result = JsonParser.loadJsonToMap(resJson);
            EntityParser.setEntityValue2(result, wifiScanIoEntityModel);
        }
        return wifiScanIoEntityModel;
    }
}
