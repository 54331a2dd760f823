/*
 * Marks the located city by storing the locate-city label as its pinyin, so getSection places it
 * in that section.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model;

import cafebabe.BaseUtil;

import com.huawei.smarthome.devicecontrol.R;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, BaseUtil.getAppContext().getString(R.string.siemens_air_detector_city_picker_locate_city), code);
    }
}
