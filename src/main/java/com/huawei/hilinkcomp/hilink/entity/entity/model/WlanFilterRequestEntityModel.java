/*
 * Builds a WLAN MAC filter request from an id, a frequency band, a policy, an enable flag and a
 * list of single-entry maps keyed "MACAddress". setMacFilterList turns plain MAC strings into
 * those maps and appends them to macFilters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * wlan filter request model
 *
 */
public class WlanFilterRequestEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 4063346983272818991L;

    private String id = "";

    private List<Map<String, String>> macFilters = new ArrayList<>();

    /**
     * -1 is the starting policy until setMacFilterPolicy is called.
     */
    private int macFilterPolicy = -1;

    private boolean macAddressControlEnabled = false;

    private String frequencyBand = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Map<String, String>> getMacFilters() {
        return macFilters;
    }

    public void setMacFilters(List<Map<String, String>> macFilters) {
        this.macFilters = macFilters;
    }

    public int getMacFilterPolicy() {
        return macFilterPolicy;
    }

    public void setMacFilterPolicy(int macFilterPolicy) {
        this.macFilterPolicy = macFilterPolicy;
    }

    public boolean isMacAddressControlEnabled() {
        return macAddressControlEnabled;
    }

    public void setMacAddressControlEnabled(boolean macAddressControlEnabled) {
        this.macAddressControlEnabled = macAddressControlEnabled;
    }

    public String getFrequencyBand() {
        return frequencyBand;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.frequencyBand = frequencyBand;
    }

    /**
     * set mac filter list
     *
     * @param macList mac list
     */
    public void setMacFilterList(List<String> macList) {
        // A null or empty list adds nothing. Entries are appended rather than replacing earlier
        // ones, so two calls with ["a"] and ["b"] leave two maps. Duplicates and null strings are
        // kept as given.
        if (macList != null && !macList.isEmpty()) {
            for (String mac : macList) {
                Map<String, String> macInfo = new HashMap<>(10);
                macInfo.put("MACAddress", mac);
                // Appends to whatever list setMacFilters last stored, so that list must be
                // non-null and modifiable.
                macFilters.add(macInfo);
            }
        }
    }
}
