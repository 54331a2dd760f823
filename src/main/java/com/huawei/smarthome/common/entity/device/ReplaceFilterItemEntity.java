/*
 * Plain mutable holder for one step: a step label, short and detailed descriptions, and an int
 * image value, with no fixed JSON keys and no checks on any value.
 */
package com.huawei.smarthome.common.entity.device;

public class ReplaceFilterItemEntity {
    private String mStep;
    private String mStepDescription;
    private String mStepDetailedDescription;
    private int mStepImgUrl;

    public String getStep() {
        return mStep;
    }

    public void setStep(String step) {
        this.mStep = step;
    }

    public String getStepDescription() {
        return mStepDescription;
    }

    public void setStepDescription(String stepDescription) {
        this.mStepDescription = stepDescription;
    }

    public String getStepDetailedDescription() {
        return mStepDetailedDescription;
    }

    public void setStepDetailedDescription(String stepDetailedDescription) {
        this.mStepDetailedDescription = stepDetailedDescription;
    }

    public int getStepImgUrl() {
        return mStepImgUrl;
    }

    /**
     * Despite Url in its name this takes an int, so the field holds a number, not a URL string.
     */
    public void setStepImgUrl(int stepImgUrl) {
        this.mStepImgUrl = stepImgUrl;
    }
}
