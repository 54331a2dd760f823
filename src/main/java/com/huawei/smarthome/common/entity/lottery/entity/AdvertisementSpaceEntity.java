/*
 * Carries one advertising slot as parsed by fastjson: a picture source, the target it points to,
 * and whether tapping is enabled, each under the @JSONField key named on its field and accessors.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 广告位信息
 *
 */
public class AdvertisementSpaceEntity {
    /**
     * 图片地址
     */
    @JSONField(name = "pictureSrc")
    private String mPictureSrc;

    /**
     * 图片链接
     */
    @JSONField(name = "pictureLink")
    private String mPictureLink;

    /**
     * 是否可点击
     */
    @JSONField(name = "clickable")
    private boolean mIsClickAble;

    @JSONField(name = "pictureSrc")
    public String getPictureSrc() {
        return mPictureSrc;
    }

    @JSONField(name = "pictureSrc")
    public void setPictureSrc(String pictureSrc) {
        this.mPictureSrc = pictureSrc;
    }

    @JSONField(name = "pictureLink")
    public String getPictureLink() {
        return mPictureLink;
    }

    @JSONField(name = "pictureLink")
    public void setPictureLink(String pictureLink) {
        this.mPictureLink = pictureLink;
    }

    /**
     * Bound to the clickable key on both accessors, so the differently spelled Java name does not
     * change the JSON; reads false until set.
     */
    @JSONField(name = "clickable")
    public boolean isClickAble() {
        return mIsClickAble;
    }

    @JSONField(name = "clickable")
    public void setClickAble(boolean clickAble) {
        this.mIsClickAble = clickAble;
    }
}
