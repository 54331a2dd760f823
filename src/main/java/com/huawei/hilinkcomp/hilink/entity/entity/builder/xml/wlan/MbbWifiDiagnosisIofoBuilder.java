/*
 * Drives Wi-Fi channel analysis on the wifi-diagnosis-info endpoint. When built with a
 * MbbWifiChannelDiagnosisModel, makeRequestStream sends its frequence and channel as XML;
 * otherwise the body is empty. makeResponseEntity fills a new MbbWifiChannelDiagnosisModel from
 * the XML reply, then parses errorCode, logging instead of throwing when that text is not a
 * number.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import cafebabe.FileLogger;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * wiFi信道分析
 */
public class MbbWifiDiagnosisIofoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7621044342817612229L;
    private static final String CHANNEL = "channel";
    private static final String FREQUENCE = "frequence";
    private static final String TAG = "MbbWifiDiagnosisIofoBuilder";

    /**
     * Set only when the constructor receives a MbbWifiChannelDiagnosisModel. Both constructors
     * first reset it to null.
     */
    private MbbWifiChannelDiagnosisModel mEntity;

    /**
     * WiFi质量分析构造函数
     */
    public MbbWifiDiagnosisIofoBuilder() {
        uri = "/api/wlan/wifi-diagnosis-info";
        mEntity = null;
    }

    /**
     * WiFi质量分析构造函数
     */
    public MbbWifiDiagnosisIofoBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/wlan/wifi-diagnosis-info";
        mEntity = null;
        if (entityModel instanceof MbbWifiChannelDiagnosisModel) {
            mEntity = (MbbWifiChannelDiagnosisModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        // Insertion order puts frequence first, then channel.
        Map<String, Object> values = new LinkedHashMap<>();

        Integer.valueOf(mEntity.channel);

        values.put(FREQUENCE, mEntity.frequence);
        values.put(CHANNEL, mEntity.channel);
        return XmlParser.mapToXml(values);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MbbWifiChannelDiagnosisModel wifiQualityDiagnosisModel = new MbbWifiChannelDiagnosisModel();
        if (!StringUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            XmlParser.setEntityValue2(responseMap, wifiQualityDiagnosisModel);
            // setEntityValue2 runs first, then errorCode is parsed with Integer.parseInt. On text
            // such as "abc", the NumberFormatException is caught and logged at level 5, and the
            // model keeps whatever errorCode it already held.
            try {
                Object object = responseMap.get("errorCode");
                wifiQualityDiagnosisModel.errorCode = Integer.parseInt(object.toString());
            } catch (NumberFormatException exception) {
                // Only a fixed message is logged, not the value that failed to parse.
                Object[] args = new Object[]{"makeResponseEntity NumberFormatException:"};
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(args));
            }
        }
        return wifiQualityDiagnosisModel;
    }
}
