package com.huawei.app.devicecontrol.utils;

import java.io.Serializable;

/**
 * One weighing record joined with the user it belongs to, for display.
 */
public class BodyWeightData implements Serializable {
    private static final long serialVersionUID = 1L;

    private int mId;

    private String mUserId;

    private String mName;

    private int mHeadIndex;

    private int mHeight;

    private String mMeasureTime;

    private int mWeight;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getHeadIndex() {
        return mHeadIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.mHeadIndex = headIndex;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public String getMeasureTime() {
        return mMeasureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.mMeasureTime = measureTime;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }
}
