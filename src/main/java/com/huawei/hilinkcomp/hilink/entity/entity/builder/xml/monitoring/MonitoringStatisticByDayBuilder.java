/*
 * Requests per-day traffic statistics for a date range and parses the reply. The constructor keeps
 * the entity when it is a by-day request model, and makeRequestStream sends its start and end
 * dates as XML. makeResponseEntity reads the error code and, on success, the day count and the day
 * entries.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticByDayRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticByDayResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoringStatisticByDayBuilder extends BaseBuilder {
    private static final String RESULT_KEY_COUNT = "count";

    private static final long serialVersionUID = 7663656945505008542L;

    /**
     * Null when the constructor gets any other model type, in which case the request body is
     * empty.
     */
    private MonitoringStatisticByDayRequestEntityModel mEntity = null;

    public MonitoringStatisticByDayBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/get-statistic-by-day";
        if (entity instanceof MonitoringStatisticByDayRequestEntityModel) {
            mEntity = (MonitoringStatisticByDayRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String xmlRequest = "";
        if (mEntity != null) {
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("startdate", mEntity.getStartDate());
            request.put("enddate", mEntity.getEndDate());
            xmlRequest = XmlParser.mapToXml(request);
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        MonitoringStatisticByDayResponseEntityModel response = new MonitoringStatisticByDayResponseEntityModel();
        if (!TextUtils.isEmpty(xmlResponse)) {
            Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
            Object errorCodeObj = xmlRoot.get("errorCode");
            // A missing errorCode gives -1, so count and days stay unset, as they do for any
            // non-zero code.
            response.errorCode = errorCodeObj == null ? -1 : StringUtils3.parseStringNum(errorCodeObj.toString());
            if (response.errorCode == 0) {
                Object countObj = xmlRoot.get(RESULT_KEY_COUNT);
                // An absent count element is stored as -1.
                response.setCount(countObj == null ? -1 : StringUtils3.parseStringNum(countObj.toString()));
                // setDays receives the whole parsed map rather than a single element, including
                // errorCode and count.
                response.setDays(xmlRoot);
            }
        }
        return response;
    }
}
