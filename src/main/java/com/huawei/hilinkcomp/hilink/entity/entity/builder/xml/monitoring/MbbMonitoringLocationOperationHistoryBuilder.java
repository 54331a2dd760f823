/*
 * Posts best-position operation records to the same path the history reader uses, and reads back
 * only the error code. The request is built in one of two forms. Without a position list it holds
 * just operations. With one, each record becomes an ordered four-field map under positionInfo, and
 * the whole map is serialised with an infoList root name.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationOperationHistoryModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MbbMonitoringLocationOperationHistoryBuilder extends BaseBuilder {
    /**
     * Sized for the four fields written per record.
     */
    private static final int INIT_HISTORY_RECORD_MODE_MAP_SIZE = 4;

    /**
     * Initial list capacity only; the list grows past 3 if more records are given.
     */
    private static final int INIT_POSITION_INFO_LIST_SIZE = 3;

    /**
     * Sized for the two top-level keys, operations and positionInfo.
     */
    private static final int INIT_XML_MAP_SIZE = 2;

    private static final String NODE_INFO_LIST = "infoList";

    private static final String NODE_OPERATIONS = "operations";

    private static final String NODE_POSITION_INFO = "positionInfo";

    private static final String NODE_RECOMMEND_DEGREE = "recommendDegree";

    private static final String NODE_TEST_POSITION = "testPosition";

    private static final String NODE_TEST_SCORE = "testScore";

    private static final String NODE_TEST_TIME = "testTime";

    private static final String TAG = "MbbMonitoringLocationOperationHistoryBuilder";

    private static final long serialVersionUID = -1358431730307011246L;

    private MbbLocationOperationHistoryModel mModel;

    /**
     * No super(model) call, so the model is held only in mModel.
     */
    public MbbMonitoringLocationOperationHistoryBuilder(BaseEntityModel model) {
        uri = "/api/monitoring/best-position-result";
        if (model instanceof MbbLocationOperationHistoryModel) {
            mModel = (MbbLocationOperationHistoryModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mModel == null) {
            return "";
        }
        String resultXml;
        Map<String, Object> xmlMap = new LinkedHashMap<>(MbbMonitoringLocationOperationHistoryBuilder.INIT_XML_MAP_SIZE);
        xmlMap.put(MbbMonitoringLocationOperationHistoryBuilder.NODE_OPERATIONS, mModel.getOperations());
        // This first form, holding operations alone, is returned only when getPositionInfoList()
        // is null.
        resultXml = XmlParser.mapToXml(xmlMap);
        if (mModel.getPositionInfoList() != null) {
            List<Map<String, Object>> list
                    = new ArrayList<>(MbbMonitoringLocationOperationHistoryBuilder.INIT_POSITION_INFO_LIST_SIZE);
            // Each record's fields go in as testTime, testPosition, recommendDegree, testScore;
            // for example, two records give a positionInfo list of two four-entry maps. An empty
            // list still takes this branch and produces an empty positionInfo.
            for (MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean info : mModel.getPositionInfoList()) {
                Map<String, Object> infoMap
                        = new LinkedHashMap<>(MbbMonitoringLocationOperationHistoryBuilder.INIT_HISTORY_RECORD_MODE_MAP_SIZE);
                infoMap.put(MbbMonitoringLocationOperationHistoryBuilder.NODE_TEST_TIME, info.getTestTime());
                infoMap.put(MbbMonitoringLocationOperationHistoryBuilder.NODE_TEST_POSITION, info.getTestPosition());
                infoMap.put(MbbMonitoringLocationOperationHistoryBuilder.NODE_RECOMMEND_DEGREE, info.getRecommendDegree());
                infoMap.put(MbbMonitoringLocationOperationHistoryBuilder.NODE_TEST_SCORE, info.getTestScore());
                list.add(infoMap);
            }
            xmlMap.put(MbbMonitoringLocationOperationHistoryBuilder.NODE_POSITION_INFO, list);
            // Replaces the first result: operations is serialised again together with
            // positionInfo, using the infoList name.
            resultXml = XmlParser.mapToXml(xmlMap, MbbMonitoringLocationOperationHistoryBuilder.NODE_INFO_LIST);
        }
        return resultXml;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        // A plain BaseEntityModel is enough because only errorCode is read from the reply.
        BaseEntityModel model = new BaseEntityModel();
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> xmlMap = XmlParser.parseToMap(result);
            try {
                // A NumberFormatException leaves errorCode at its default and writes a level-5 log
                // line.
                model.errorCode = Integer.parseInt(xmlMap.get("errorCode").toString());
            } catch (NumberFormatException exception) {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[]{"transform fail:", exception.toString()}));
            }
        }
        return model;
    }
}
