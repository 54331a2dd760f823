/*
 * Holds the share details of a mall advertisement: the app and wap links, activity id, blog, money
 * and shareWX texts and pictures, share type and a numeric type. fastjson binds each field through
 * @JSONField on the field and on both of its accessors. Unlike the other models it does not extend
 * BaseEntityModel; it implements Cloneable instead, and its fields start as null or 0. toString
 * prints every field, and clone returns a shallow field-by-field copy.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商城广告分享信息
 *
 */
public class VmallAdShareInfo implements Cloneable {
    @JSONField(name = "appUrl")
    private String mAppUrl;

    @JSONField(name = "shareActivityId")
    private String mShareActivityId;

    @JSONField(name = "shareBlogContent")
    private String mShareBlogContent;

    @JSONField(name = "shareBlogPic")
    private String mShareBlogPic;

    @JSONField(name = "shareMoneyContent")
    private String mShareMoneyContent;

    @JSONField(name = "shareMoneyTitle")
    private String mShareMoneyTitle;

    @JSONField(name = "shareType")
    private String mShareType;

    /**
     * The Java names drop the WX part of the JSON keys: mShareContent, mSharePic and mShareTitle
     * hold shareWXContent, shareWXPic and shareWXTitle, so code must use these accessors to reach
     * those keys.
     */
    @JSONField(name = "shareWXContent")
    private String mShareContent;

    @JSONField(name = "shareWXPic")
    private String mSharePic;

    @JSONField(name = "shareWXTitle")
    private String mShareTitle;

    /**
     * The JSON key is shareWapurl with a lowercase url while the Java name is mShareWapUrl; the
     * annotations on the field and both accessors keep the two tied together.
     */
    @JSONField(name = "shareWapurl")
    private String mShareWapUrl;

    /**
     * The type has no initializer, so a missing type key leaves 0 rather than the -1 that other
     * models use.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "appUrl")
    public String getAppUrl() {
        return mAppUrl;
    }

    @JSONField(name = "appUrl")
    public void setAppUrl(String appUrl) {
        mAppUrl = appUrl;
    }

    @JSONField(name = "shareActivityId")
    public String getShareActivityId() {
        return mShareActivityId;
    }

    @JSONField(name = "shareActivityId")
    public void setShareActivityId(String shareActivityId) {
        mShareActivityId = shareActivityId;
    }

    @JSONField(name = "shareBlogContent")
    public String getShareBlogContent() {
        return mShareBlogContent;
    }

    @JSONField(name = "shareBlogContent")
    public void setShareBlogContent(String shareBlogContent) {
        mShareBlogContent = shareBlogContent;
    }

    @JSONField(name = "shareBlogPic")
    public String getShareBlogPic() {
        return mShareBlogPic;
    }

    @JSONField(name = "shareBlogPic")
    public void setShareBlogPic(String shareBlogPic) {
        mShareBlogPic = shareBlogPic;
    }

    @JSONField(name = "shareMoneyContent")
    public String getShareMoneyContent() {
        return mShareMoneyContent;
    }

    @JSONField(name = "shareMoneyContent")
    public void setShareMoneyContent(String shareMoneyContent) {
        mShareMoneyContent = shareMoneyContent;
    }

    @JSONField(name = "shareMoneyTitle")
    public String getShareMoneyTitle() {
        return mShareMoneyTitle;
    }

    @JSONField(name = "shareMoneyTitle")
    public void setShareMoneyTitle(String shareMoneyTitle) {
        mShareMoneyTitle = shareMoneyTitle;
    }

    @JSONField(name = "shareType")
    public String getShareType() {
        return mShareType;
    }

    @JSONField(name = "shareType")
    public void setShareType(String shareType) {
        mShareType = shareType;
    }

    @JSONField(name = "shareWXContent")
    public String getShareContent() {
        return mShareContent;
    }

    @JSONField(name = "shareWXContent")
    public void setShareContent(String shareContent) {
        mShareContent = shareContent;
    }

    @JSONField(name = "shareWXPic")
    public String getSharePic() {
        return mSharePic;
    }

    @JSONField(name = "shareWXPic")
    public void setSharePic(String sharePic) {
        mSharePic = sharePic;
    }

    @JSONField(name = "shareWXTitle")
    public String getShareTitle() {
        return mShareTitle;
    }

    @JSONField(name = "shareWXTitle")
    public void setShareTitle(String shareTitle) {
        mShareTitle = shareTitle;
    }

    @JSONField(name = "shareWapurl")
    public String getShareWapUrl() {
        return mShareWapUrl;
    }

    @JSONField(name = "shareWapurl")
    public void setShareWapUrl(String shareWapUrl) {
        mShareWapUrl = shareWapUrl;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @Override
    public String toString() {
        // Only appUrl, shareBlogContent, shareBlogPic and shareMoneyContent are wrapped in single
        // quotes; with appUrl a and type 2 the text starts VmallAdShareInfo{appUrl='a' and ends ,
        // type=2}, and a null string prints as null.
        StringBuilder builder = new StringBuilder("VmallAdShareInfo");
        builder.append("{");
        builder.append("appUrl='").append(mAppUrl).append('\'');
        builder.append(", shareActivityId=").append(mShareActivityId);
        builder.append(", shareBlogContent='").append(mShareBlogContent).append('\'');
        builder.append(", shareBlogPic='").append(mShareBlogPic).append('\'');
        builder.append(", shareMoneyContent='").append(mShareMoneyContent).append('\'');
        builder.append(", shareMoneyTitle=").append(mShareMoneyTitle);
        builder.append(", shareType=").append(mShareType);
        builder.append(", shareWXContent=").append(mShareContent);
        builder.append(", shareWXPic=").append(mSharePic);
        builder.append(", shareWXTitle=").append(mShareTitle);
        builder.append(", shareWapurl=").append(mShareWapUrl);
        builder.append(", type=").append(mType);
        builder.append('}');
        return builder.toString();
    }

    /**
     * The declared CloneNotSupportedException comes from Object.clone, which throws it only for
     * classes that do not implement Cloneable, and this class implements it.
     */
    @Override
    public VmallAdShareInfo clone() throws CloneNotSupportedException {
        // Object.clone copies each field reference; the fields are Strings and one int, so calling
        // a setter on the copy leaves the source unchanged.
        Object o = super.clone();
        // The instanceof check guards the cast, and any other result is replaced by a new empty
        // instance, so this method never throws ClassCastException.
        if (o instanceof VmallAdShareInfo) {
            return (VmallAdShareInfo) o;
        }
        return new VmallAdShareInfo();
    }
}
