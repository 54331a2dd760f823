/*
 * Sends the Wifiscan value of a WifiScanIoEntityModel to /api/wlan/wifiscan as a one-element XML
 * body. It reads the reply onto a new model of the same type by copying its elements when
 * errorCode is 0 and the reply is not a bare OK.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wifi信道扫描构造类
 */
public class WifiScanBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5598086054293250321L;

    /**
     * Null with the no-argument constructor or with a model of another type, and then the request
     * body is empty.
     */
    private WifiScanIoEntityModel mEntity = null;

    public WifiScanBuilder() {
        this.uri = "/api/wlan/wifiscan";
    }

    public WifiScanBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/wifiscan";
        if (baseEntityModel instanceof WifiScanIoEntityModel) {
            this.mEntity = (WifiScanIoEntityModel) baseEntityModel;
        }
    }

    /**
     * 组请求字符串
     *
     * @return string
     */
    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // Wifiscan is the only element sent.
        map.put("Wifiscan", mEntity.getWifiScan());
        return XmlParser.mapToXml(map);
    }

    /**
     * 组响应entity
     *
     * @param xmlString xml字符串
     * @return baseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xmlString) {
        WifiScanIoEntityModel ioEntityModel = new WifiScanIoEntityModel();

        if (!TextUtils.isEmpty(xmlString)) {
            Map<String, Object> map = XmlParser.parseToMap(xmlString);

            Object errorCode = map.get("errorCode");
            // A missing errorCode becomes -1, so an empty or errorCode-less reply yields a model
            // with no fields filled.
            ioEntityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());

            if (ioEntityModel.errorCode == 0) {
                Object result = map.get("response");
                // A bare OK reply returns with errorCode 0 only.
                if (result != null && "OK".equals(result.toString())) {
                    return ioEntityModel;
                } else {
                    // Any other successful reply has its elements copied onto the scan model.
                    EntityParser.setEntityValue2(map, ioEntityModel);
                }
            }
        }

        return ioEntityModel;
    }
}
