/*
 * Groups a list of StatData points with one StatResult holding their max, min and average. Both
 * constructors create a fresh LinkedList and StatResult, so callers fill the set through
 * setStatDataList and setStatResult rather than replacing the fields.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

import java.util.LinkedList;
import java.util.List;

/**
 * 统计结果数据集
 */
public class StatDataSet {
    /**
     * 统计结果数据
     */
    private List<StatData> mStatDataList;

    /**
     * 最大、最小、平均值
     */
    private StatResult mStatResult;

    public StatDataSet() {
        this(null);
    }

    /**
     * Copy constructor: a null source yields an empty set with a zeroed result. Otherwise the list
     * is rebuilt and the result is copied into a new StatResult.
     */
    public StatDataSet(StatDataSet dataSet) {
        if (dataSet == null) {
            mStatDataList = new LinkedList<>();
            mStatResult = new StatResult();
            return;
        }
        mStatDataList = new LinkedList<>();
        // Only the list is new; the StatData elements are the same objects as in the source, so
        // changing one point changes it in both sets.
        mStatDataList.addAll(dataSet.getStatDataListInner());
        mStatResult = new StatResult(dataSet.getStatResultInner());
    }

    /**
     * Returns the live list, so changes a caller makes show up in this set.
     */
    public List<StatData> getStatDataList() {
        return mStatDataList;
    }

    private List<StatData> getStatDataListInner() {
        return mStatDataList;
    }

    /**
     * A null argument is ignored; otherwise the elements are copied into the existing list, so the
     * caller's list is not kept.
     */
    public void setStatDataList(List<StatData> statDataList) {
        if (statDataList == null) {
            return;
        }
        if (mStatDataList != null) {
            mStatDataList.clear();
            mStatDataList.addAll(statDataList);
        }
    }

    /**
     * 设置结果
     *
     * @param max max
     * @param min min
     * @param avg avg
     */
    public void setStatResult(float max, float min, float avg) {
        if (mStatResult == null) {
            return;
        }
        mStatResult.setResult(max, min, avg);
    }

    private String dataSetToString() {
        // For values 1.0 and 2.5 this builds "[1.0,2.5,]", with a comma after the last value. An
        // empty list gives an empty string rather than "[]".
        StringBuilder sb = new StringBuilder(10);
        if (mStatDataList == null) {
            return sb.toString();
        }
        if (!mStatDataList.isEmpty()) {
            sb.append("[");
            for (StatData data : mStatDataList) {
                sb.append(data.getValue());
                sb.append(",");
            }
            sb.append("]");
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Guards against null fields, in which case it prints an empty list and a null result.
        if (mStatResult == null || mStatDataList == null) {
            return "StatDataSet{" +
                    "mStatDataList=[], statResult=null}";
        }
        return "StatDataSet{" +
                "mStatDataList=" + dataSetToString() +
                ", statResult=" + mStatResult +
                '}';
    }

    public StatResult getStatResult() {
        return mStatResult;
    }

    private StatResult getStatResultInner() {
        return mStatResult;
    }
}
