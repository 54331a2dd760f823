/*
 * Holds one Wi-Fi channel diagnosis result in four public fields, read and written directly
 * without accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mbb Wifi Channel Diagnosis Model
 *
 */

public class MbbWifiChannelDiagnosisModel extends BaseEntityModel {
    private static final long serialVersionUID = 2657473315129656646L;

    // wifi frequence
    public int frequence = -1;

    // wifi channel
    public int channel = 0;

    // wifi channel status
    public int status = -1;

    // wifi channel value
    public String value = "";

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Appends the parent's text, then each label and value with no separator between a value
        // and the next label; the defaults give "...frequence: -1channel: 0status: -1value: ".
        buf.append(super.toString())
                .append("frequence: ")
                .append(frequence)
                .append("channel: ")
                .append(channel)
                .append("status: ")
                .append(status)
                .append("value: ")
                .append(value);
        return buf.toString();
    }
}
