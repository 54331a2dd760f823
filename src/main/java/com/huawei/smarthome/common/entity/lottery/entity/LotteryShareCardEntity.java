/*
 * Holds the text and background image address for a lottery share card. The title and message are
 * each stored once in Chinese and once in English. All five values are plain strings bound from
 * camelCase JSON keys of the same names, and nothing here picks a language.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class LotteryShareCardEntity {
    @JSONField(name = "shareTitleCn")
    private String mShareTitleCn;

    @JSONField(name = "shareMessageCn")
    private String mShareMessageCn;

    @JSONField(name = "shareTitleEn")
    private String mShareTitleEn;

    @JSONField(name = "shareMessageEn")
    private String mShareMessageEn;

    /**
     * Kept as the raw string from JSON; it is not parsed or checked as a URL here.
     */
    @JSONField(name = "shareCardBgUrl")
    private String mShareCardBgUrl;

    public String getShareTitleCn() {
        return mShareTitleCn;
    }

    public void setShareTitleCn(String shareTitleCn) {
        mShareTitleCn = shareTitleCn;
    }

    public String getShareMessageCn() {
        return mShareMessageCn;
    }

    public void setShareMessageCn(String shareMessageCn) {
        mShareMessageCn = shareMessageCn;
    }

    public String getShareTitleEn() {
        return mShareTitleEn;
    }

    public void setShareTitleEn(String shareTitleEn) {
        mShareTitleEn = shareTitleEn;
    }

    public String getShareMessageEn() {
        return mShareMessageEn;
    }

    public void setShareMessageEn(String shareMessageEn) {
        mShareMessageEn = shareMessageEn;
    }

    public String getShareCardBgUrl() {
        return mShareCardBgUrl;
    }

    public void setShareCardBgUrl(String shareCardBgUrl) {
        mShareCardBgUrl = shareCardBgUrl;
    }
}
