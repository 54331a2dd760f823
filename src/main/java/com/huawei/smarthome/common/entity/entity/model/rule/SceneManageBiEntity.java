/*
 * Gathers the values of one scene management record: user id, key, sub option id, cause code,
 * scene name and type, two flag strings, a duration and a list of SceneDeviceBiEntity entries.
 * Each pair of accessors reads or writes one field directly, with no validation, copying or JSON
 * key annotations. Callers fill the record field by field and read the values back unchanged.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import java.util.List;

public class SceneManageBiEntity {
    private String mUserId;

    private String mBiKey;

    private String mSubOptionId;

    private String mCauseCode;

    private String mSceneName;

    /**
     * This field is an int, so a duration that is never set reads as 0 rather than null; the class
     * does not fix its unit.
     */
    private int mDuration;

    /**
     * The list is stored by reference, so changes made to the passed list after
     * setSceneDeviceBiEntityList show up through the getter, and the field may also be null.
     */
    private List<SceneDeviceBiEntity> mSceneDeviceBiEntityList;

    private String mSceneType;

    /**
     * The flag is held as a String rather than a boolean, so the class accepts any text here, as
     * it does for the smart-wear field below.
     */
    private String mSportHealthFlag;

    private String mContainSmartWearDevice;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getBiKey() {
        return mBiKey;
    }

    public void setBiKey(String biKey) {
        mBiKey = biKey;
    }

    public String getSubOptionId() {
        return mSubOptionId;
    }

    public void setSubOptionId(String subOptionId) {
        mSubOptionId = subOptionId;
    }

    public String getCauseCode() {
        return mCauseCode;
    }

    public void setCauseCode(String causeCode) {
        mCauseCode = causeCode;
    }

    public String getSceneName() {
        return mSceneName;
    }

    public void setSceneName(String sceneName) {
        mSceneName = sceneName;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public List<SceneDeviceBiEntity> getSceneDeviceBiEntityList() {
        return mSceneDeviceBiEntityList;
    }

    public void setSceneDeviceBiEntityList(List<SceneDeviceBiEntity> sceneDeviceBiEntityList) {
        mSceneDeviceBiEntityList = sceneDeviceBiEntityList;
    }

    public String getSceneType() {
        return mSceneType;
    }

    public void setSceneType(String sceneType) {
        mSceneType = sceneType;
    }

    public String getSportHealthFlag() {
        return mSportHealthFlag;
    }

    public void setSportHealthFlag(String sportHealthFlag) {
        mSportHealthFlag = sportHealthFlag;
    }

    public String getContainSmartWearDevice() {
        return mContainSmartWearDevice;
    }

    public void setContainSmartWearDevice(String containSmartWearDevice) {
        mContainSmartWearDevice = containSmartWearDevice;
    }
}
