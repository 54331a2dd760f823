package com.huawei.smarthome.common.entity.entity.model.rule;

/**
 * Lottery Advert BiEntity.
 */
public class LotteryAdvertBiEntity {
    /**
     * 来源
     */
    private String mSource;

    /**
     * 广告标题
     */
    private String mAdvertisingTitle;

    /**
     * 广告URL
     */
    private String mAdvertisingUrl;

    /**
     * 订阅者唯一标识
     */
    private String mSubOpenId;

    /**
     * 广告序号
     */
    private String mAdvertisingIndex;

    /**
     * 播放时长
     */
    private String mDuration;

    /**
     * 获取来源
     *
     * @return source
     */
    public String getSource() {
        // All six fields are strings with no JSON names. A bean serializer keys them by accessor
        // name: source, advertisingTitle, advertisingUrl, subOpenId, advertisingIndex, duration.
        return mSource;
    }

    /**
     * 设置来源
     *
     * @param source source
     */
    public void setSource(String source) {
        mSource = source;
    }

    /**
     * 获取订阅者唯一标识
     *
     * @return SubOpenId
     */
    public String getSubOpenId() {
        return mSubOpenId;
    }

    /**
     * 设置订阅者唯一标识
     *
     * @param subOpenId subOpenId
     */
    public void setSubOpenId(String subOpenId) {
        mSubOpenId = subOpenId;
    }

    /**
     * 获取广告序号
     *
     * @return advertisingIndex
     */
    public String getAdvertisingIndex() {
        // The index is held as text, so comparing it as text orders "10" before "9". Parse it
        // before numeric use.
        return mAdvertisingIndex;
    }

    /**
     * 设置广告序号
     *
     * @param advertisingIndex advertisingIndex
     */
    public void setAdvertisingIndex(String advertisingIndex) {
        mAdvertisingIndex = advertisingIndex;
    }

    /**
     * 获取播放时长
     *
     * @return duration
     */
    public String getDuration() {
        // The duration is also text, and no unit or format is fixed here.
        return mDuration;
    }

    /**
     * 设置播放时长
     *
     * @param duration duration
     */
    public void setDuration(String duration) {
        mDuration = duration;
    }

    /**
     * 获取广告标题
     *
     * @return advertisingTitle
     */
    public String getAdvertisingTitle() {
        return mAdvertisingTitle;
    }

    /**
     * 设置广告标题
     *
     * @param advertisingTitle advertisingTitle
     */
    public void setAdvertisingTitle(String advertisingTitle) {
        mAdvertisingTitle = advertisingTitle;
    }

    /**
     * 获取广告URL
     *
     * @return advertisingUrl
     */
    public String getAdvertisingUrl() {
        return mAdvertisingUrl;
    }

    /**
     * 设置广告URL
     *
     * @param advertisingUrl advertisingUrl
     */
    public void setAdvertisingUrl(String advertisingUrl) {
        // There is no toString override, so logging shows only the class name and hash code.
        mAdvertisingUrl = advertisingUrl;
    }
}
