package com.huawei.perrier.ota.spp.entity;

import java.util.ArrayList;

/**
 * The device's current language, its unit setting and the languages it supports.
 */
public class LanguageInfo extends BaseModel {
    private String currentLanguage;

    private int unit;

    private ArrayList<String> languageList;

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public ArrayList<String> getLanguageList() {
        return languageList;
    }

    public void addLanguageItem(String language) {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        languageList.add(language);
    }
}
