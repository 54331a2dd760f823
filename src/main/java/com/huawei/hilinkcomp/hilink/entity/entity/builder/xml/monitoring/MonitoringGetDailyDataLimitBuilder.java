/*
 * Serves the daily data limit endpoint in two modes, chosen by which constructor ran. With a
 * daily-limit input model, makeRequestStream sends the three limit settings as XML and
 * makeResponseEntity reads only the error code. Without such a model, the request body is empty
 * and the reply is mapped onto an output model through setEntityValue2. The mEntity field, set
 * once in the constructor, is the only state and decides how both methods behave.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import cafebabe.FileLogger;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoringGetDailyDataLimitBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8955296257247143734L;

    private static final String TAG = "MonitoringGetDailyDataLimitBuilder";

    private static final String SET_DAY_DATA_KEY = "SetDayData";

    private static final String DAY_DATA_LIMIT_KEY = "DayDataLimit";

    private static final String DAILY_TURN_OFF_DATA_SWITCH_KEY = "dailyturnoffdataswitch";

    /**
     * Initial capacity for the request map, which holds three entries.
     */
    private static final int LIST_INITIAL_LENGTH = 20;

    /**
     * Non-null only when the constructor was given an input model; null selects the read mode in
     * makeResponseEntity.
     */
    private MonitoringGetDailyDataLimitIEntityModel mEntity = null;

    public MonitoringGetDailyDataLimitBuilder() {
        uri = "/api/monitoring/daily-data-limit";
    }

    public MonitoringGetDailyDataLimitBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/daily-data-limit";
        if (entity instanceof MonitoringGetDailyDataLimitIEntityModel) {
            mEntity = (MonitoringGetDailyDataLimitIEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String xmlRequest = "";
        if (mEntity != null) {
            Map<String, Object> request = new LinkedHashMap<String, Object>(LIST_INITIAL_LENGTH);
            // Keys go in this order, and LinkedHashMap keeps that order when the map is passed to
            // mapToXml.
            request.put(SET_DAY_DATA_KEY, mEntity.setDayData);
            request.put(DAY_DATA_LIMIT_KEY, mEntity.dayDataLimit);
            request.put(DAILY_TURN_OFF_DATA_SWITCH_KEY, mEntity.dailyTurnOffDataSwitch);
            xmlRequest = XmlParser.mapToXml(request);
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        if (mEntity != null) {
            BasePostEntityModel response = new BasePostEntityModel();
            if (xmlResponse != null && xmlResponse.length() > 0) {
                Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
                String errorCode = "errorCode";
                try {
                    // A non-numeric errorCode throws NumberFormatException, which is logged below,
                    // and the response keeps the errorCode it was constructed with.
                    response.errorCode = Integer.parseInt(xmlRoot.get(errorCode).toString());
                } catch (NumberFormatException error) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"errorCode", "is NumberFormatException"}));
                }
            }
            return response;
        } else {
            MonitoringGetDailyDataLimitOEntityModel response = new MonitoringGetDailyDataLimitOEntityModel();
            // Same empty check as in the write path: a null or zero-length reply returns the model
            // unfilled.
            if (xmlResponse != null && xmlResponse.length() > 0) {
                Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
                XmlParser.setEntityValue2(xmlRoot, response);
            }
            return response;
        }
    }
}
