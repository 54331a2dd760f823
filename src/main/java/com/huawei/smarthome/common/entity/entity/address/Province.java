/*
 * Models a province with a name and its list of CityBean entries, mapped by fastjson to keys
 * "name" and "city", and exposed as an AddressInterface.
 */
package com.huawei.smarthome.common.entity.entity.address;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 省份
 */
public class Province implements AddressInterface {
    /**
     * name
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 集合
     */
    @JSONField(name = "city")
    private ArrayList<CityBean> mCity;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "city")
    public ArrayList<CityBean> getCity() {
        return mCity;
    }

    @JSONField(name = "city")
    public void setCity(ArrayList<CityBean> city) {
        this.mCity = city;
    }

    /**
     * Returns the province's own name, the same value getName gives, so provinces, cities and
     * areas can all be read through one interface.
     */
    @Override
    public String getCityName() {
        return mName;
    }
}
