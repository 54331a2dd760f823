/*
 * Receives the authentication login response, with Fastjson mapping server and RSA signature, RSA
 * n and e, ishilink, lock and retry counters and err onto fields. Most fields use wrapper types
 * initialised to -1 or "", so getters return those defaults when a key is absent. IsFirst and
 * IsWizard start as null, and err is a primitive int. toString appends all thirteen fields
 * directly, with no masking helper.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 认证登录响应
 *
 */
public class UserAuthLoginResponseEntityModel extends BaseEntityModel {
    /**
     * Shared -1 default for the Integer fields, autoboxed at initialisation.
     */
    private static final int DEFAULT_VALUE = -1;

    /**
     * Initial value for the String fields, so they are non-null when the response lacks their
     * keys.
     */
    private static final String EMPTY_STRING = "";

    private static final long serialVersionUID = -1113861920860875399L;
    /**
     * 服务端签名
     */
    @JSONField(name = "serversignature")
    private String mServerSignature = EMPTY_STRING;
    /**
     * RSA公钥签名
     */
    @JSONField(name = "rsapubkeysignature")
    private String mRsaPublicKeySignature = EMPTY_STRING;
    /**
     * 非对称加密秘钥n
     */
    @JSONField(name = "rsan")
    private String mRsan = EMPTY_STRING;
    /**
     * 非对称加密秘钥e
     */
    @JSONField(name = "rsae")
    private String mRsae = EMPTY_STRING;
    /**
     * 利用注解解析返回值
     * 是否hilink设备
     */
    @JSONField(name = "ishilink")
    private Integer mIsHiLink = DEFAULT_VALUE;
    /**
     * 利用注解解析返回值
     * 常见错误的类型，进行国际化提示
     */
    @JSONField(name = "errorCategory")
    private String mErrorCategory = EMPTY_STRING;
    /**
     * 利用注解解析返回值
     * 锁定级别
     */
    @JSONField(name = "level")
    private Integer mLevel = DEFAULT_VALUE;
    /**
     * 是否首次登录
     */
    @JSONField(name = "IsFirst")
    private Boolean mIsFirst;
    /**
     * 是否已开启引导页
     */
    @JSONField(name = "IsWizard")
    private Boolean mIsWizard;
    /**
     * 锁之前的最大次数
     */
    @JSONField(name = "maxfailtimes")
    private Integer mMaxFailTimes = DEFAULT_VALUE;
    /**
     * 剩余几次机会
     */
    @JSONField(name = "count")
    private Integer mCount = DEFAULT_VALUE;
    /**
     * 持续等待时间
     */
    @JSONField(name = "waitTime")
    private Integer mWaitTime = DEFAULT_VALUE;
    /**
     * 错误码
     */
    @JSONField(name = "err")
    private int mError = -1;

    @JSONField(name = "serversignature")
    public String getServerSignature() {
        return mServerSignature;
    }

    @JSONField(name = "serversignature")
    public void setServerSignature(String serverSignature) {
        mServerSignature = serverSignature;
    }

    @JSONField(name = "rsapubkeysignature")
    public String getRsaPublicKeySignature() {
        return mRsaPublicKeySignature;
    }

    @JSONField(name = "rsapubkeysignature")
    public void setRsaPublicKeySignature(String rsaPublicKeySignature) {
        mRsaPublicKeySignature = rsaPublicKeySignature;
    }

    @JSONField(name = "rsan")
    public String getRsan() {
        return mRsan;
    }

    @JSONField(name = "rsan")
    public void setRsan(String rsan) {
        mRsan = rsan;
    }

    @JSONField(name = "rsae")
    public String getRsae() {
        return mRsae;
    }

    @JSONField(name = "rsae")
    public void setRsae(String rsae) {
        mRsae = rsae;
    }

    /**
     * Integer wrapper: a setter call with null, or a JSON null, makes this return null, and
     * unboxing it to int would then throw NullPointerException.
     */
    @JSONField(name = "ishilink")
    public Integer getIsHiLink() {
        return mIsHiLink;
    }

    @JSONField(name = "ishilink")
    public void setIsHiLink(Integer isHiLink) {
        mIsHiLink = isHiLink;
    }

    @JSONField(name = "errorCategory")
    public String getErrorCategory() {
        return mErrorCategory;
    }

    @JSONField(name = "errorCategory")
    public void setErrorCategory(String errorCategory) {
        mErrorCategory = errorCategory;
    }

    @JSONField(name = "level")
    public Integer getLevel() {
        return mLevel;
    }

    @JSONField(name = "level")
    public void setLevel(Integer level) {
        mLevel = level;
    }

    /**
     * No initializer, so this is null until IsFirst is parsed or set; callers need a null check
     * before unboxing.
     */
    @JSONField(name = "IsFirst")
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    @JSONField(name = "IsFirst")
    public void setIsFirst(Boolean isFirst) {
        mIsFirst = isFirst;
    }

    /**
     * Same as IsFirst: null when the IsWizard key never arrived.
     */
    @JSONField(name = "IsWizard")
    public Boolean getIsWizard() {
        return mIsWizard;
    }

    @JSONField(name = "IsWizard")
    public void setIsWizard(Boolean isWizard) {
        mIsWizard = isWizard;
    }

    /**
     * Like the other Integer fields, -1 when maxfailtimes was absent, and null only if null was
     * set.
     */
    @JSONField(name = "maxfailtimes")
    public Integer getMaxFailTimes() {
        return mMaxFailTimes;
    }

    @JSONField(name = "maxfailtimes")
    public void setMaxFailTimes(Integer maxFailTimes) {
        mMaxFailTimes = maxFailTimes;
    }

    @JSONField(name = "count")
    public Integer getCount() {
        return mCount;
    }

    @JSONField(name = "count")
    public void setCount(Integer count) {
        mCount = count;
    }

    @JSONField(name = "waitTime")
    public Integer getWaitTime() {
        return mWaitTime;
    }

    @JSONField(name = "waitTime")
    public void setWaitTime(Integer waitTime) {
        mWaitTime = waitTime;
    }

    /**
     * Primitive int unlike the other numeric fields, so it can never be null and reads -1 when err
     * is absent.
     */
    @JSONField(name = "err")
    public int getError() {
        return mError;
    }

    @JSONField(name = "err")
    public void setError(int mError) {
        this.mError = mError;
    }

    @Override
    public String toString() {
        // Every field is appended directly. A null Boolean or Integer prints as "null", not as a
        // default value.
        final StringBuilder sb = new StringBuilder("UserAuthLoginResponseEntityModel{");
        sb.append("serversignature='").append(mServerSignature).append('\'');
        sb.append(", rsapubkeysignature='").append(mRsaPublicKeySignature).append('\'');
        sb.append(", rsan='").append(mRsan).append('\'');
        sb.append(", rsae='").append(mRsae).append('\'');
        sb.append(", ishilink=").append(mIsHiLink);
        sb.append(", errorCategory='").append(mErrorCategory).append('\'');
        sb.append(", level=").append(mLevel);
        sb.append(", isFirst=").append(mIsFirst);
        sb.append(", isWizard=").append(mIsWizard);
        sb.append(", maxfailtimes=").append(mMaxFailTimes);
        sb.append(", count=").append(mCount);
        sb.append(", waitTime=").append(mWaitTime);
        sb.append(", err=").append(mError);
        sb.append('}');
        return sb.toString();
    }
}
