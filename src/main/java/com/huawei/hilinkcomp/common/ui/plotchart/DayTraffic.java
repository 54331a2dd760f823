/*
 * Holds one day's label text and its traffic amount as a double, read and written through plain
 * getters and setters.
 */
package com.huawei.hilinkcomp.common.ui.plotchart;

/**
 * 表示某一天用户产生的流量
 *
 */
public class DayTraffic {
    private String mDay;
    private double mNum;

    public String getDay() {
        return mDay;
    }

    public void setDay(String day) {
        mDay = day;
    }

    public double getNum() {
        return mNum;
    }

    public void setNum(double num) {
        mNum = num;
    }
}
