/*
 * Holds one String per kind of room, plus a default room, for the room list recommended for a
 * region; RegionRoomInfo pairs a region name with one of these objects. Each field has a plain
 * getter and setter with no checks, and any room that was never set reads back as null. All
 * fifteen setters share the same pattern, described on the first one below.
 */
package com.huawei.smarthome.homeservice.model;

/**
 * 推荐房间设备列表
 *
 */
public class RecommendRoomBean {
    /**
     * 客厅
     */
    private String mLivingRoom;

    /**
     * 主卧
     */
    private String mMasterBedroom;

    /**
     * 卧室
     */
    private String mBedroom;

    /**
     * 次卧
     */
    private String mSpareBedroom;

    /**
     * 书房
     */
    private String mStudy;

    /**
     * 客房
     */
    private String mGuestRoom;

    /**
     * 餐厅
     */
    private String mDiningRoom;

    /**
     * 厨房
     */
    private String mKitchen;

    /**
     * 浴室
     */
    private String mBathroom;

    /**
     * 卫生间
     */
    private String mToilet;

    /**
     * 玄关
     */
    private String mEntrance;

    /**
     * 走廊
     */
    private String mHallway;

    /**
     * 屋顶
     */
    private String mRooftop;

    /**
     * 阳台
     */
    private String mBalcony;

    /**
     * 默认房间
     */
    private String mDefaultRoom;

    /**
     * Returns null until setLivingRoom has been called, since the field has no initial value.
     */
    public String getLivingRoom() {
        return mLivingRoom;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the value would only be written to the parameter and
     * lost. The other setters rely on the same prefix.
     */
    public void setLivingRoom(String mLivingRoom) {
        this.mLivingRoom = mLivingRoom;
    }

    public String getMasterBedroom() {
        return mMasterBedroom;
    }

    public void setMasterBedroom(String mMasterBedroom) {
        this.mMasterBedroom = mMasterBedroom;
    }

    public String getBedroom() {
        return mBedroom;
    }

    public void setBedroom(String mBedroom) {
        this.mBedroom = mBedroom;
    }

    public String getSpareBedroom() {
        return mSpareBedroom;
    }

    public void setSpareBedroom(String mSpareBedroom) {
        this.mSpareBedroom = mSpareBedroom;
    }

    public String getStudy() {
        return mStudy;
    }

    public void setStudy(String mStudy) {
        this.mStudy = mStudy;
    }

    public String getGuestRoom() {
        return mGuestRoom;
    }

    public void setGuestRoom(String mGuestRoom) {
        this.mGuestRoom = mGuestRoom;
    }

    public String getDiningRoom() {
        return mDiningRoom;
    }

    public void setDiningRoom(String mDiningRoom) {
        this.mDiningRoom = mDiningRoom;
    }

    public String getKitchen() {
        return mKitchen;
    }

    public void setKitchen(String mKitchen) {
        this.mKitchen = mKitchen;
    }

    public String getBathroom() {
        return mBathroom;
    }

    public void setBathroom(String mBathroom) {
        this.mBathroom = mBathroom;
    }

    public String getToilet() {
        return mToilet;
    }

    public void setToilet(String mToilet) {
        this.mToilet = mToilet;
    }

    public String getEntrance() {
        return mEntrance;
    }

    public void setEntrance(String mEntrance) {
        this.mEntrance = mEntrance;
    }

    public String getHallway() {
        return mHallway;
    }

    public void setHallway(String mHallway) {
        this.mHallway = mHallway;
    }

    public String getRooftop() {
        return mRooftop;
    }

    public void setRooftop(String mRooftop) {
        this.mRooftop = mRooftop;
    }

    public String getBalcony() {
        return mBalcony;
    }

    public void setBalcony(String mBalcony) {
        this.mBalcony = mBalcony;
    }

    /**
     * Like the other getters, this gives back whatever was last set, including null; no room is
     * filled in when this one is missing.
     */
    public String getDefaultRoom() {
        return mDefaultRoom;
    }

    public void setDefaultRoom(String mDefaultRoom) {
        this.mDefaultRoom = mDefaultRoom;
    }
}
