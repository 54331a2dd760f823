/*
 * Serves two uses of the traffic statistics endpoint, chosen by whether a request model was
 * supplied. With a MonitoringTrafficStatisticsRequestEntityModel, makeRequestStream sends its
 * showtraffic value and makeResponseEntity reports only the errorCode in a BasePostEntityModel.
 * Without one, the body is empty and the reply is parsed into a full traffic statistics model. The
 * constructor argument therefore decides both the request and the response type.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 流量统计
 *
 */
public class MonitoringTrafficStatisticsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6264116106564281421L;

    /**
     * Null for the no-argument constructor or when the argument is another model type; that null
     * is what selects the query path in makeResponseEntity.
     */
    private MonitoringTrafficStatisticsRequestEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public MonitoringTrafficStatisticsBuilder() {
        uri = "/api/monitoring/traffic-statistics";
        setTimeout(5000);
    }

    /**
     * 构造函数
     *
     * @param baseEntityModel 实例模型
     */
    public MonitoringTrafficStatisticsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/monitoring/traffic-statistics";
        setTimeout(5000);
        if (baseEntityModel instanceof MonitoringTrafficStatisticsRequestEntityModel) {
            this.mEntity = (MonitoringTrafficStatisticsRequestEntityModel) baseEntityModel;
        }
    }

    /**
     * makeRequestStream
     *
     * @return 请求参数
     */
    @Override
    public String makeRequestStream() {
        String result = "";

        if (mEntity != null) {
            // A single key, so HashMap ordering does not matter here.
            Map<String, Object> infoMap = new HashMap<String, Object>();
            infoMap.put("showtraffic", mEntity.getShowTraffic());

            result = XmlParser.mapToXml(infoMap);
        }

        return result;
    }

    /**
     * makeResponseEntity
     *
     * @param resultJson 响应结果
     * @return Model对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        // Setting path: only the result code is read from the reply.
        if (mEntity != null) {
            BaseEntityModel model = new BasePostEntityModel();
            if (!TextUtils.isEmpty(resultJson)) {
                Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
                Object errorCodeObj = resultMap.get("errorCode");
                // An absent errorCode element gives -1; otherwise its text is converted with
                // NumberParser2.parseStringNum.
                model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(errorCodeObj.toString());
            }
            return model;
        }
        // Query path: the parsed map is handed to EntityParser.setEntityValue2 to fill a new
        // response model, and errorCode is not checked first.
        MonitoringTrafficStatisticsResponseEntityModel model = new MonitoringTrafficStatisticsResponseEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            EntityParser.setEntityValue2(resultMap, model);
        }

        return model;
    }
}
