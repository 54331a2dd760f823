/*
 * Builds the XML body for the clear-traffic request and reads back only its error code. The
 * constructor keeps the entity when it is a clear-traffic model. makeRequestStream turns that
 * model's two values into XML, and makeResponseEntity parses the reply into a generic post result.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoringClearTrafficBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3743420309774679563L;

    /**
     * Stays null when the constructor receives any other model type, and makeRequestStream then
     * returns the empty string.
     */
    private MonitoringClearTrafficEntityModel mEntity = null;

    public MonitoringClearTrafficBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/clear-traffic";
        if (entity instanceof MonitoringClearTrafficEntityModel) {
            mEntity = (MonitoringClearTrafficEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String xmlRequest = "";
        if (mEntity != null) {
            Map<String, Object> request = new LinkedHashMap<String, Object>();
            // LinkedHashMap keeps insertion order, so ClearTraffic reaches mapToXml ahead of
            // cleartype.
            request.put("ClearTraffic", mEntity.getClearTraffic());
            request.put("cleartype", mEntity.getClearType());
            xmlRequest = XmlParser.mapToXml(request);
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        BasePostEntityModel response = new BasePostEntityModel();
        if (!TextUtils.isEmpty(xmlResponse)) {
            Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
            Object errorCodeObj = xmlRoot.get("errorCode");
            // An absent errorCode element yields -1. A null or empty reply skips parsing, and the
            // model is returned as constructed.
            response.errorCode = errorCodeObj == null ? -1 : StringUtils3.parseStringNum(errorCodeObj.toString());
        }
        return response;
    }
}
