/*
 * Holds the ParentCity object of a location reply, and fastjson maps that key onto mParentCity
 * through the annotated field and accessors.
 */
package com.huawei.smarthome.common.entity.entity.city;

import com.alibaba.fastjson.annotation.JSONField;

public class LocationEntity
{
    @JSONField(name = "ParentCity")
    private ParentCityEntity mParentCity;

    @Override
    public String toString()
    {
        // The city's text comes from ParentCityEntity.toString, which masks the names. A null city
        // appends the text null.
        final StringBuilder sb = new StringBuilder("ParentCityEntity{");
        sb.append("ParentCityEntity=").append(mParentCity);
        sb.append('}');
        return sb.toString();
    }

    @JSONField(name = "ParentCity")
    public ParentCityEntity getParentCity()
    {
        return mParentCity;
    }

    @JSONField(name = "ParentCity")
    public void setParentCity(ParentCityEntity parentCity)
    {
        mParentCity = parentCity;
    }
}
