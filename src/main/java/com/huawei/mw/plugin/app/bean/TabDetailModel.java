package com.huawei.mw.plugin.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the plugin market: its name, the plugins it lists and the count the server gave.
 */
public class TabDetailModel {
    private List<DataList> dataList = new ArrayList<>();

    private int rtnCode;

    private int count;

    private String name;

    private int contentType;

    private String statKey;

    public int getRtnCode() {
        return rtnCode;
    }

    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getStatKey() {
        return statKey;
    }

    public void setStatKey(String statKey) {
        this.statKey = statKey;
    }

    public List<DataList> getDataList() {
        return dataList;
    }
}
