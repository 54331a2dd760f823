/*
 * Reads and writes the WLAN MAC filter at /api/wlan/mac-filter. Requests carry the filter status,
 * an immediate-work flag, and up to ARRAY_LENGTH numbered pairs of MAC address and host name taken
 * from two parallel arrays on the model. Responses are parsed back into the same numbered pairs,
 * plus the filter status and error code, on a fresh WifiMacFilterIoEntityModel. Both directions
 * use the key patterns WifiMacFilterMac<i> and wifihostname<i>, so changing one pattern affects
 * both request and reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wifi MAC过滤设置请求<br/>
 * /api/wlan/mac-filter
 *
 */
public class WifiMacFilterBuilder extends BaseBuilder {
    private static final long serialVersionUID = 534863942263919546L;

    /**
     * Limits the numbered pairs to indices 0 through 9, in both the request and the response.
     */
    private static final int ARRAY_LENGTH = 10;

    private WifiMacFilterIoEntityModel mEntity = null;

    public WifiMacFilterBuilder() {
        uri = "/api/wlan/mac-filter";
    }

    public WifiMacFilterBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/mac-filter";
        if (baseEntityModel instanceof WifiMacFilterIoEntityModel) {
            mEntity = (WifiMacFilterIoEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("WifiMacFilterStatus", mEntity.getWifiMacFilterStatus());
        requestParams.put("macfilterimmediatework", mEntity.getMacFilterImmediateWork());
        // A pair is written only for an index below both array lengths, so the shorter array sets
        // the count. For example, 3 MACs and 5 host names produce WifiMacFilterMac0..2 and
        // wifihostname0..2, and entries past index 9 are never sent.
        for (int i = 0; i < ARRAY_LENGTH; i++) {
            if (i < mEntity.getWifiMacFilterMacs().length && i < mEntity.getWifiHostNames().length) {
                requestParams.put("WifiMacFilterMac".concat(String.valueOf(i)), mEntity.getWifiMacFilterMacs()[i]);
                requestParams.put("wifihostname".concat(String.valueOf(i)), mEntity.getWifiHostNames()[i]);
            }
        }
        String xmlRequest = XmlParser.mapToXml(requestParams);
        return xmlRequest;

    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WifiMacFilterIoEntityModel responseEntityModel = new WifiMacFilterIoEntityModel();
        // Empty or null input returns the model as constructed, with errorCode untouched.
        if (TextUtils.isEmpty(resultString)) {
            return responseEntityModel;
        }
        Map<String, Object> map = XmlParser.parseToMap(resultString);
        Object errorCodeObj = map.get("errorCode");
        int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
        responseEntityModel.errorCode = errorCode;
        // Any non-zero code, including -1 for a missing errorCode, returns before the pairs and
        // the status are read.
        if (errorCode != 0) {
            return responseEntityModel;
        }
        Object object = map.get("response");
        // errorCode 0 with response "OK" returns only the error code.
        if (object != null && "OK".equals(String.valueOf(object))) {
            return responseEntityModel;
        }
        for (int i = 0; i < ARRAY_LENGTH; i++) {
            Object wifihostnameArray = map.get("wifihostname".concat(String.valueOf(i)));
            Object wifiMacArray = map.get("WifiMacFilterMac".concat(String.valueOf(i)));
            // A slot is filled only if both keys exist in the reply and the index fits the arrays
            // the new model starts with; otherwise that slot keeps its default. For example, if
            // wifihostname2 is present but WifiMacFilterMac2 is absent, slot 2 stays unchanged.
            if (i < responseEntityModel.getWifiHostNames().length
                && i < responseEntityModel.getWifiMacFilterMacs().length
                && wifihostnameArray != null && wifiMacArray != null) {
                responseEntityModel.getWifiHostNames()[i] = String.valueOf(wifihostnameArray);
                responseEntityModel.getWifiMacFilterMacs()[i] = String.valueOf(wifiMacArray);
            }
        }
        Object status = map.get("WifiMacFilterStatus");
        // A missing WifiMacFilterStatus is stored as -1.
        responseEntityModel.setWifiMacFilterStatus(status == null ? -1 : NumberParser2
            .parseStringNum(String.valueOf(status)));

        Object errorCodeObjTwo = map.get("errorCode");
        errorCode = errorCodeObjTwo == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObjTwo));
        responseEntityModel.errorCode = errorCode;
        return responseEntityModel;
    }
}
