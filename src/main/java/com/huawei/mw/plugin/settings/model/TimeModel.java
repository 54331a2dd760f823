/*
 * Holds one time rule as plain public fields: an enabled flag, an id, begin and end time strings,
 * repeat days, and the SlideView it is shown in.
 */
package com.huawei.mw.plugin.settings.model;

import com.huawei.mw.plugin.settings.view.SlideView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间模型
 */
public class TimeModel {
    /**
     * Initial capacity only; the day list starts empty.
     */
    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * 是否启用
     */
    public boolean enable;

    /**
     *id
     */
    public int id = -1;

    /**
     * 开始时间
     */
    public String beginTime = "";

    /**
     * 结束时间
     */
    public String endTime = "";

    /**
     * 重复日
     */
    public List<Integer> selectDayList = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * SlideView
     */
    public SlideView slideView;
}
