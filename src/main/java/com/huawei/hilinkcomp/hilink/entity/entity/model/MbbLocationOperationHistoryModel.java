/*
 * Holds a location test result: an operation count and a list of test records, each with a time, a
 * position, a recommendation degree and a score. The record type is a non-static inner class, so
 * every record must be created through an instance of this class.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;

/**
 * 路由器地址测试结果查询返回响应
 *
 */
public class MbbLocationOperationHistoryModel extends BaseEntityModel {
    private static final long serialVersionUID = -3959258633074806120L;

    /**
     * -1 marks an operation count that was never set.
     */
    private int mOperations = -1;

    /**
     * Null until setPositionInfoList is called; the setter keeps the caller's list object itself,
     * not a copy.
     */
    private ArrayList<MbbLocationHistoryRecordBean> mPositionInfoList;

    public class MbbLocationHistoryRecordBean {
        private String mTestTime = "";

        private String mTestPosition = "";

        /**
         * -1 marks an unset degree and score, while the two strings start empty instead.
         */
        private int mRecommendDegree = -1;

        private int mTestScore = -1;

        public String getTestTime() {
            return mTestTime;
        }

        public void setTestTime(String testTimeValue) {
            mTestTime = testTimeValue;
        }

        public String getTestPosition() {
            return mTestPosition;
        }

        public void setTestPosition(String testPositionValue) {
            mTestPosition = testPositionValue;
        }

        public int getRecommendDegree() {
            return mRecommendDegree;
        }

        public void setRecommendDegree(int recommendDegreeValue) {
            mRecommendDegree = recommendDegreeValue;
        }

        public int getTestScore() {
            return mTestScore;
        }

        public void setTestScore(int testScoreValue) {
            mTestScore = testScoreValue;
        }
    }

    public int getOperations() {
        return mOperations;
    }

    public void setOperations(int operations) {
        mOperations = operations;
    }

    public ArrayList<MbbLocationHistoryRecordBean> getPositionInfoList() {
        return mPositionInfoList;
    }

    public void setPositionInfoList(ArrayList<MbbLocationHistoryRecordBean> positionInfoList) {
        mPositionInfoList = positionInfoList;
    }
}
