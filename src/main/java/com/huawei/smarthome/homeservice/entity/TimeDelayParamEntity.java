package com.huawei.smarthome.homeservice.entity;

/**
 * TimeDelayParamEntity
 *
 */
public class TimeDelayParamEntity {
    private String mParam;

    /**
     * Until the setters run, mWeek is 0, mIsNew is false and the string fields are null.
     */
    private int mWeek;

    private String mStart;

    private String mEnd;

    private boolean mIsNew;

    private String mServiceId;

    /**
     * isNew
     *
     * @return isNew
     */
    public boolean isNew() {
        return mIsNew;
    }

    /**
     * getSid
     *
     * @return getSid
     */
    public String getSid() {
        // Returns the value stored by setServiceId; there is no setSid.
        return mServiceId;
    }

    /**
     * getWeek
     *
     * @return getWeek
     */
    public int getWeek() {
        return mWeek;
    }

    /**
     * setWeek
     *
     * @param week setWeek
     */
    public void setWeek(int week) {
        this.mWeek = week;
    }

    /**
     * getStart
     *
     * @return getStart
     */
    public String getStart() {
        return mStart;
    }

    /**
     * setStart
     *
     * @param start setStart
     */
    public void setStart(String start) {
        this.mStart = start;
    }

    /**
     * getEnd
     *
     * @return getEnd
     */
    public String getEnd() {
        return mEnd;
    }

    /**
     * setEnd
     *
     * @param end setEnd
     */
    public void setEnd(String end) {
        this.mEnd = end;
    }

    /**
     * getPara
     *
     * @return getPara
     */
    public String getPara() {
        // getPara and setPara read and write mParam.
        return mParam;
    }

    /**
     * setPara
     *
     * @param para setPara
     */
    public void setPara(String para) {
        this.mParam = para;
    }

    /**
     * setIsNew
     *
     * @param isNew setIsNew
     */
    public void setIsNew(boolean isNew) {
        this.mIsNew = isNew;
    }

    /**
     * setServiceId
     *
     * @param sid setServiceId
     */
    public void setServiceId(String sid) {
        this.mServiceId = sid;
    }
}
