/*
 * Describes a weather location by Key, LocalizedName and Version, together with its administrative
 * area, its parent city and a list of supplemental administrative areas. Fastjson binds each of
 * these to the JSON key named on its annotation. The nested areas are AdministrativeAreaEntity and
 * ParentCityEntity objects, so turning this object into text also runs their fuzzyData lookups.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * WeatherLocationEntity
 *
 */
public class WeatherLocationEntity {

    @JSONField(name = "AdministrativeArea")
    private AdministrativeAreaEntity mAdministrativeArea;
    @JSONField(name = "Key")
    private String mKey;
    @JSONField(name = "LocalizedName")
    private String mLocalizedName;

    /**
     * Each item is parsed as a ParentCityEntity, reading the same EnglishName, LocalizedName and
     * Level keys as ParentCity.
     */
    @JSONField(name = "SupplementalAdminAreas")
    private List<ParentCityEntity> mSupplementalAdminAreas;

    @JSONField(name = "Version")
    private String mVersion;

    @JSONField(name = "ParentCity")
    private ParentCityEntity mParentCity;

    @JSONField(name = "AdministrativeArea")
    public AdministrativeAreaEntity getAdministrativeArea() {
        return mAdministrativeArea;
    }

    @JSONField(name = "AdministrativeArea")
    public void setAdministrativeArea(AdministrativeAreaEntity administrativeArea) {
        mAdministrativeArea = administrativeArea;
    }

    @JSONField(name = "Key")
    public String getKey() {
        return mKey;
    }

    @JSONField(name = "Key")
    public void setKey(String key) {
        mKey = key;
    }

    @JSONField(name = "SupplementalAdminAreas")
    public List<ParentCityEntity> getSupplementalAdminAreas() {
        return mSupplementalAdminAreas;
    }

    /**
     * The list is stored by reference, unlike VoiceControlEntity.setDetails, so later changes to
     * the caller's list show through here.
     */
    @JSONField(name = "SupplementalAdminAreas")
    public void setSupplementalAdminAreas(List<ParentCityEntity> supplementalAdminAreas) {
        mSupplementalAdminAreas = supplementalAdminAreas;
    }

    @JSONField(name = "LocalizedName")
    public String getLocalizedName() {
        return mLocalizedName;
    }

    @JSONField(name = "LocalizedName")
    public void setLocalizedName(String localizedName) {
        mLocalizedName = localizedName;
    }

    @JSONField(name = "Version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "Version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "ParentCity")
    public ParentCityEntity getParentCity() {
        return mParentCity;
    }

    @JSONField(name = "ParentCity")
    public void setParentCity(ParentCityEntity parentCity) {
        mParentCity = parentCity;
    }

    @Override
    public String toString() {
        // The output contains Version, Key, ParentCity, SupplementalAdminAreas and
        // AdministrativeArea. Nested values print through their own toString, so each area's names
        // pass through fuzzyData, and a failing helper lookup makes this call throw too.
        return "WeatherLocationEntity{"
                + "Version='" + mVersion + '\''
                + ", Key='" + mKey + '\''
                + ", ParentCity=" + mParentCity
                + ", SupplementalAdminAreas=" + mSupplementalAdminAreas
                + ", AdministrativeArea=" + mAdministrativeArea
                + '}';
    }
}
