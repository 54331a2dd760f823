/*
 * Reads or writes the monthly statistics start-date and data-limit settings. A request model
 * passed to the one-argument constructor enables the write path: makeRequestStream serialises the
 * model's settings in a fixed order and makeResponseEntity keeps only the error code. Without such
 * a model, the body is empty and the reply is mapped onto a response model. Both constructors set
 * the same timeout of 5000.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoringStartDateBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6011496359499449896L;

    /**
     * Non-null only for a request model; it decides both the request body and which response type
     * is built.
     */
    private MonitoringStartDateRequestEntityModel mEntity = null;

    public MonitoringStartDateBuilder() {
        uri = "/api/monitoring/start_date";
        setTimeout(5000);
    }

    public MonitoringStartDateBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/start_date";
        setTimeout(5000);
        if (entity instanceof MonitoringStartDateRequestEntityModel) {
            mEntity = (MonitoringStartDateRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String xmlRequest = "";
        if (mEntity != null) {
            // LinkedHashMap keeps the order of the puts below, so the element order in the body
            // matches it.
            Map<String, Object> request = new LinkedHashMap<String, Object>();
            request.put("StartDay", mEntity.getStartDay());
            request.put("DataLimit", mEntity.getDataLimit());
            request.put("DataLimitAwoke", mEntity.getDataLimitAwoke());
            request.put("MonthThreshold", mEntity.getMonthThreshold());
            // DayThreshold is the only optional element, and a value of 0 or below omits it. For
            // example, a model with dayThreshold 0 sends nine elements, and one with 5 sends ten.
            if (mEntity.getDayThreshold() > 0) {
                request.put("DayThreshold", mEntity.getDayThreshold());
            }
            request.put("SetMonthData", mEntity.getSetMonthData());
            request.put("trafficmaxlimit", mEntity.getTrafficMaxLimit());
            request.put("turnoffdataswitch", mEntity.getTurnOffDataSwitch());
            request.put("Data3daysLimit", mEntity.getData3DaysLimit());
            request.put("traffic3daysmaxlimit", mEntity.getTraffic3DaysMaxLimit());
            xmlRequest = XmlParser.mapToXml(request);
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        if (null != mEntity) {// 如果是发送组包类型
            BasePostEntityModel response = new BasePostEntityModel();
            if (!TextUtils.isEmpty(xmlResponse)) {
                Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
                Object errorCodeObj = xmlRoot.get("errorCode");
                // An absent errorCode becomes -1.
                response.errorCode = errorCodeObj == null ? -1 : StringUtils3.parseStringNum(errorCodeObj.toString());
            }
            return response;
        } else {
            MonitoringStartDateResponseEntityModel response = new MonitoringStartDateResponseEntityModel();
            // In read mode, a null or empty reply returns the response model unfilled.
            if (!TextUtils.isEmpty(xmlResponse)) {
                Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
                XmlParser.setEntityValue2(xmlRoot, response);
            }
            return response;
        }
    }
}
