/*
 * Stores a monthly usage report as six numbered slots, each made of a time string and three counts
 * for video, live video and game use. Slot n is read and written through getTimeN/setTimeN,
 * getVideoQosN, getVideoLiveQosN and getGameQosN, which map onto underscored fields such as
 * video_Qos1. The int counts default to 0 and the times to null, so an unfilled slot cannot be
 * told from one that reports zero use. ReportBean models a single row with the same four values
 * and is a non-static inner class, so it needs an instance of this class to be created.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 保存获取上报的月报使用次数的返回数据
 *
 */
public class MbbQosReportModel extends BaseEntityModel {
    private static final long serialVersionUID = 6491547967362070684L;

    /**
     * time one
     */
    private String time1;

    /**
     * video qos one
     */
    private int video_Qos1;

    /**
     * time two
     */
    private String time2;

    /**
     * video qos two
     */
    private int video_Qos2;

    /**
     * time three
     */
    private String time3;

    /**
     * video qos three
     */
    private int video_Qos3;

    /**
     * time four
     */
    private String time4;

    /**
     * video qos four
     */
    private int video_Qos4;

    /**
     * time five
     */
    private String time5;

    /**
     * video qos five
     */
    private int video_Qos5;

    /**
     * time six
     */
    private String time6;

    /**
     * video qos six
     */
    private int video_Qos6;

    /**
     * videoLive qos one
     */
    private int videoLive_Qos1;

    /**
     * videoLive qos two
     */
    private int videoLive_Qos2;

    /**
     * videoLive qos three
     */
    private int videoLive_Qos3;

    /**
     * videoLive qos four
     */
    private int videoLive_Qos4;

    /**
     * videoLive qos five
     */
    private int videoLive_Qos5;

    /**
     * videoLive qos six
     */
    private int videoLive_Qos6;

    /**
     * game qos one
     */
    private int game_Qos1;

    /**
     * game qos two
     */
    private int game_Qos2;

    /**
     * game qos three
     */
    private int game_Qos3;

    /**
     * game qos four
     */
    private int game_Qos4;

    /**
     * game qos five
     */
    private int game_Qos5;

    /**
     * game qos six
     */
    private int game_Qos6;


    /**
     * 存储单条日期月报的数据格式
     *
     */
    public class ReportBean {
        /**
         * Time label for the row; null until setTime is called.
         */
        private String mTime;

        /**
         * The three counts default to 0, like the outer slot counts, so an unset count reads as
         * zero.
         */
        private int mVideoNum;

        private int mVideoLiveNum;

        private int mGameNum;

        public String getTime() {
            return mTime;
        }

        /**
         * ReportBean setters store values as given, with no range or null checks.
         */
        public void setTime(String time) {
            mTime = time;
        }

        public int getVideoNum() {
            return mVideoNum;
        }

        public void setVideoNum(int videoNum) {
            mVideoNum = videoNum;
        }

        public int getVideoLiveNum() {
            return mVideoLiveNum;
        }

        public void setVideoLiveNum(int videoLiveNum) {
            mVideoLiveNum = videoLiveNum;
        }

        public int getGameNum() {
            return mGameNum;
        }

        public void setGameNum(int gameNum) {
            mGameNum = gameNum;
        }
    }

    /**
     * Accessors for slot one follow; each slot from one to six repeats the same four getter and
     * setter pairs.
     */
    public String getTime1() {
        return time1;
    }

    /**
     * Setters store values as given, so a null time is accepted and a count of any sign is kept.
     */
    public void setTime1(String time1) {
        this.time1 = time1;
    }

    /**
     * Reads the field video_Qos1; the accessor name drops the underscore.
     */
    public int getVideoQos1() {
        return video_Qos1;
    }

    public void setVideoQos1(int videoQos1) {
        this.video_Qos1 = videoQos1;
    }

    /**
     * The live-video count for slot one is kept apart from the plain video count.
     */
    public int getVideoLiveQos1() {
        return videoLive_Qos1;
    }

    public void setVideoLiveQos1(int videoLiveQos1) {
        this.videoLive_Qos1 = videoLiveQos1;
    }

    public int getGameQos1() {
        return game_Qos1;
    }

    public void setGameQos1(int gameQos1) {
        this.game_Qos1 = gameQos1;
    }

    /**
     * Slot two accessors; time2 pairs with video_Qos2, videoLive_Qos2 and game_Qos2. Each field is
     * set on its own, so filling a slot takes four setter calls.
     */
    public String getTime2() {
        return time2;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public int getVideoQos2() {
        return video_Qos2;
    }

    public void setVideoQos2(int videoQos2) {
        this.video_Qos2 = videoQos2;
    }

    public int getVideoLiveQos2() {
        return videoLive_Qos2;
    }

    public void setVideoLiveQos2(int videoLiveQos2) {
        this.videoLive_Qos2 = videoLiveQos2;
    }

    public int getGameQos2() {
        return game_Qos2;
    }

    public void setGameQos2(int gameQos2) {
        this.game_Qos2 = gameQos2;
    }

    /**
     * Slot three accessors; time3 pairs with video_Qos3, videoLive_Qos3 and game_Qos3.
     */
    public String getTime3() {
        return time3;
    }

    public void setTime3(String time3) {
        this.time3 = time3;
    }

    public int getVideoQos3() {
        return video_Qos3;
    }

    public void setVideoQos3(int videoQos3) {
        this.video_Qos3 = videoQos3;
    }

    public int getVideoLiveQos3() {
        return videoLive_Qos3;
    }

    public void setVideoLiveQos3(int videoLiveQos3) {
        this.videoLive_Qos3 = videoLiveQos3;
    }

    public int getGameQos3() {
        return game_Qos3;
    }

    public void setGameQos3(int gameQos3) {
        this.game_Qos3 = gameQos3;
    }

    /**
     * Slot four accessors; time4 pairs with video_Qos4, videoLive_Qos4 and game_Qos4.
     */
    public String getTime4() {
        return time4;
    }

    public void setTime4(String time4) {
        this.time4 = time4;
    }

    public int getVideoQos4() {
        return video_Qos4;
    }

    public void setVideoQos4(int videoQos4) {
        this.video_Qos4 = videoQos4;
    }

    public int getVideoLiveQos4() {
        return videoLive_Qos4;
    }

    public void setVideoLiveQos4(int videoLiveQos4) {
        this.videoLive_Qos4 = videoLiveQos4;
    }

    public int getGameQos4() {
        return game_Qos4;
    }

    public void setGameQos4(int gameQos4) {
        this.game_Qos4 = gameQos4;
    }

    /**
     * Slot five accessors; time5 pairs with video_Qos5, videoLive_Qos5 and game_Qos5.
     */
    public String getTime5() {
        return time5;
    }

    public void setTime5(String time5) {
        this.time5 = time5;
    }

    public int getVideoQos5() {
        return video_Qos5;
    }

    public void setVideoQos5(int videoQos5) {
        this.video_Qos5 = videoQos5;
    }

    public int getVideoLiveQos5() {
        return videoLive_Qos5;
    }

    public void setVideoLiveQos5(int videoLiveQos5) {
        this.videoLive_Qos5 = videoLiveQos5;
    }

    public int getGameQos5() {
        return game_Qos5;
    }

    public void setGameQos5(int gameQos5) {
        this.game_Qos5 = gameQos5;
    }

    /**
     * Slot six accessors, the last of the six slots; time6 pairs with video_Qos6, videoLive_Qos6
     * and game_Qos6.
     */
    public String getTime6() {
        return time6;
    }

    public void setTime6(String time6) {
        this.time6 = time6;
    }

    public int getVideoQos6() {
        return video_Qos6;
    }

    public void setVideoQos6(int videoQos6) {
        this.video_Qos6 = videoQos6;
    }

    public int getVideoLiveQos6() {
        return videoLive_Qos6;
    }

    public void setVideoLiveQos6(int videoLiveQos6) {
        this.videoLive_Qos6 = videoLiveQos6;
    }

    public int getGameQos6() {
        return game_Qos6;
    }

    public void setGameQos6(int gameQos6) {
        this.game_Qos6 = gameQos6;
    }
}
