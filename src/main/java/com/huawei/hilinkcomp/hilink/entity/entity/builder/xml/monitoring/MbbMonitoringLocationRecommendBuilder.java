/*
 * Asks the device for a best-signal position recommendation and reads the answer into a
 * MbbLocationRecommendModel. The request carries only postTimes from the caller's model. Unlike
 * the external variant, it parses errorCode with Integer.parseInt and logs a
 * NumberFormatException, then copies all parsed fields by name.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.FileLogger;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbMonitoringLocationRecommendBuilder extends BaseBuilder {
    /**
     * Passed to setTimeout in the constructor; it is five times the 5000 given by the host info
     * and notification builders.
     */
    private static final int HTTP_LOCATION_RECOMMEND_TIMEOUT = 25000;

    /**
     * Matches the single postTimes entry in the request map.
     */
    private static final int INIT_MAP_SIZE = 1;

    private static final String POST_TIMES = "postTimes";

    private static final String TAG = "MbbMonitoringLocationRecommendBuilder";

    private static final long serialVersionUID = -1137549187599159192L;

    private MbbLocationRecommendModel mModel;

    /**
     * No super(model) call; the model is kept only in mModel.
     */
    public MbbMonitoringLocationRecommendBuilder(BaseEntityModel baseEntityModel) {
        uri = "/api/monitoring/best-signal-position";
        setTimeout(MbbMonitoringLocationRecommendBuilder.HTTP_LOCATION_RECOMMEND_TIMEOUT);
        if (baseEntityModel instanceof MbbLocationRecommendModel) {
            mModel = (MbbLocationRecommendModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        // Without a MbbLocationRecommendModel the request body is empty.
        if (mModel == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>(MbbMonitoringLocationRecommendBuilder.INIT_MAP_SIZE);
        map.put(MbbMonitoringLocationRecommendBuilder.POST_TIMES, mModel.postTimes);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        MbbLocationRecommendModel entity = new MbbLocationRecommendModel();
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> xmlMap = XmlParser.parseToMap(result);
            try {
                // If the code is not numeric, errorCode keeps its default, a level-5 log line is
                // written, and the field copy below still runs.
                entity.errorCode = Integer.parseInt(xmlMap.get("errorCode").toString());
            } catch (NumberFormatException exception) {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[]{"transform fail:", exception.toString()}));
            }
            // Runs after the errorCode parse, so an errorCode field written by the copy would
            // replace the parsed value.
            EntityParser.setEntityValue2(xmlMap, entity);
        }
        return entity;
    }
}
