/*
 * Turns a nested map of location test history into a list of records. setListContent empties the
 * list, then reads infoList and its positionInfo entry, which may be a list of maps or a single
 * map. It builds one record from the testTime, testPosition, recommendDegree and testScore keys of
 * each map. getRecordList hands out the same list object that every setListContent call clears and
 * refills.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询地址测试历史列表
 *
 */
public class MbbLocationHistoryListModel extends BaseEntityModel {
    /**
     * This is only the initial capacity; the list grows past three records as needed.
     */
    private static final int INIT_LIST_SIZE = 3;

    private static final String TAG = "MbbLocationHistoryListModel";

    private static final String NODE_INFO_LIST = "infoList";

    private static final String NODE_POSITION_INFO = "positionInfo";

    private static final String NODE_TEST_TIME = "testTime";

    private static final String NODE_TEST_POSITION = "testPosition";

    private static final String NODE_RECOMMEND_DEGREE = "recommendDegree";

    private static final String NODE_TEST_SCORE = "testScore";

    private static final long serialVersionUID = 9143037730525911305L;

    private ArrayList<MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean> mRecordList =
            new ArrayList<>(INIT_LIST_SIZE);

    /**
     * Returns the live list, so a later setListContent call also changes what an earlier caller
     * holds.
     */
    public ArrayList<MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean> getRecordList() {
        return mRecordList;
    }

    /**
     * 数据类型转化封装为ArrayList
     *
     * @param valueMap ArrayList to transform
     */
    public void setListContent(Map<String, Object> valueMap) {
        try {
            // Clearing comes first, so null or badly shaped input leaves an empty list instead of
            // stale records.
            mRecordList.clear();
            if (valueMap == null) {
                return;
            }
            // A missing or non-map infoList returns quietly, without the warning logged below.
            if (!(valueMap.get(NODE_INFO_LIST) instanceof Map)) {
                return;
            }
            Map infoListMap = (Map) valueMap.get(NODE_INFO_LIST);
            if (infoListMap.get(NODE_POSITION_INFO) instanceof List) {
                List positionList = (List) infoListMap.get(NODE_POSITION_INFO);
                for (int count = 0; count < positionList.size(); count++) {
                    // Entries that are not maps are skipped without a record or a log.
                    if (positionList.get(count) instanceof Map) {
                        Map positionMap = (Map) positionList.get(count);
                        MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean record
                                = new MbbLocationOperationHistoryModel().new MbbLocationHistoryRecordBean();
                        // A missing key becomes the string "null" through String.valueOf, and that
                        // text is stored as is.
                        record.setTestTime(String.valueOf(positionMap.get(NODE_TEST_TIME)));
                        record.setTestPosition(String.valueOf(positionMap.get(NODE_TEST_POSITION)));
                        // A missing or non-numeric value, such as "null" or "8.5", makes parseInt
                        // throw. The record is then not added, but records added before it stay in
                        // the list.
                        record.setRecommendDegree(Integer.parseInt(String.valueOf(positionMap.get(NODE_RECOMMEND_DEGREE))));
                        record.setTestScore(Integer.parseInt(String.valueOf(positionMap.get(NODE_TEST_SCORE))));
                        mRecordList.add(record);
                    }
                }
            } else if (infoListMap.get(NODE_POSITION_INFO) instanceof Map) {
                Map positionMap = (Map) infoListMap.get(NODE_POSITION_INFO);
                MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean record
                        = new MbbLocationOperationHistoryModel().new MbbLocationHistoryRecordBean();
                record.setTestTime(String.valueOf(positionMap.get(NODE_TEST_TIME)));
                record.setTestPosition(String.valueOf(positionMap.get(NODE_TEST_POSITION)));
                record.setRecommendDegree(Integer.parseInt(String.valueOf(positionMap.get(NODE_RECOMMEND_DEGREE))));
                record.setTestScore(Integer.parseInt(String.valueOf(positionMap.get(NODE_TEST_SCORE))));
                mRecordList.add(record);
            } else {
                FileLogger.logWarn(TAG, "setListContent transform fail");
            }
        } catch (NumberFormatException exception) {
            // Only NumberFormatException is caught, and parsing stops at the first bad number.
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"transform error:", exception.toString()}));
        }
    }
}
