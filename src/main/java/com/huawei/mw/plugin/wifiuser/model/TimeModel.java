/*
 * Holds one time rule in public mutable fields: an enable flag, begin and end time strings,
 * selected days, an isSame flag, an id and an attached SlideView. selectDayList starts empty and
 * isSame starts false, while enable stays null until assigned.
 */
package com.huawei.mw.plugin.wifiuser.model;

import com.huawei.mw.plugin.wifiuser.view.SlideView;

import java.util.ArrayList;
import java.util.List;

public class TimeModel {
    public Boolean enable;
    public String beginTime;
    public String endTime;
    public List<Integer> selectDayList = new ArrayList<>();
    public Boolean isSame = false;
    public String id;
    public SlideView slideView;

    /**
     * Id and slideView are not printed, so two models that differ only in those fields print the
     * same.
     */
    @Override
    public String toString() {
        return "TimeModel{" + ", enable=" + enable + ", beginTime='" + beginTime + '\'' + ", endTime='" + endTime
            + '\'' + ", selectDayList=" + selectDayList + ", isSame=" + isSame + '}';
    }
}
