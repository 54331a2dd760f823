/*
 * Groups an intent's "intentSN" and "intentUi" strings with its list of Abilities. Each field is
 * bound to its JSON key by @JSONField and exposed through a plain getter and setter.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ResultIntents {
    @JSONField(name = "intentSN")
    private String mIntentSn;
    @JSONField(name = "intentUi")
    private String mIntentUi;
    @JSONField(name = "abilities")
    private List<Abilities> sAbilities;

    @JSONField(name = "intentSN")
    public String getIntentSn() {
        return mIntentSn;
    }

    @JSONField(name = "intentSN")
    public void setIntentSn(String intentSn) {
        this.mIntentSn = intentSn;
    }

    @JSONField(name = "intentUi")
    public String getIntentUi() {
        return mIntentUi;
    }

    @JSONField(name = "intentUi")
    public void setIntentUi(String intentUi) {
        this.mIntentUi = intentUi;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove abilities change
     * this object; it is null until it is set.
     */
    @JSONField(name = "abilities")
    public List<Abilities> getAbilities() {
        return sAbilities;
    }

    @JSONField(name = "abilities")
    public void setAbilities(List<Abilities> abilities) {
        this.sAbilities = abilities;
    }

}
