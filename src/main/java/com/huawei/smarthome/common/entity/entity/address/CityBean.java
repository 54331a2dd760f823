/*
 * Models a city read by fastjson from keys "name" and "area", where areas are plain strings, plus
 * a nested Area type that also implements AddressInterface; both report their name through
 * getCityName.
 */
package com.huawei.smarthome.common.entity.entity.address;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 城市
 */
public class CityBean implements AddressInterface {
    @JSONField(name = "name")
    private String mName;

    /**
     * Areas are held as name strings only, not as Area objects, so the nested Area type is not
     * filled from this list.
     */
    @JSONField(name = "area")
    private ArrayList<String> mArea;

    @JSONField(name = "area")
    public ArrayList<String> getArea() {
        return mArea;
    }

    @JSONField(name = "area")
    public void setArea(ArrayList<String> area) {
        this.mArea = area;
    }

    /**
     * There is no getName; the name is read back through getCityName.
     */
    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * 区域
     */
    public static class Area implements AddressInterface {
        @JSONField(name = "name")
        private String mName;

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @Override
        public String getCityName() {
            return mName;
        }
    }

    @Override
    public String getCityName() {
        return mName;
    }
}
