/*
 * Holds a CSRF parameter name and token pair that fastjson maps from the "csrf_param" and
 * "csrf_token" JSON keys, and that can also be passed through an Android Parcel. The Parcel
 * constructor and writeToParcel must handle the two strings in the same order: parameter first,
 * then token.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 网关协议获取用于csrf认证的token，存储获取的令牌和参数对象
 *
 */
public class CsrfModel extends BaseEntityModel implements Parcelable {
    /**
     * CsrfModel类的serialVersionUID
     */
    private static final long serialVersionUID = 848402729186141138L;

    /**
     * Parcelable自定义Creator对象
     */
    public static final Creator<CsrfModel> CREATOR = new Creator<CsrfModel>() {
        @Override
        public CsrfModel createFromParcel(Parcel parcel) {
            // Rebuilds the model through the protected Parcel constructor, which reads the strings
            // in the order writeToParcel wrote them.
            return new CsrfModel(parcel);
        }

        @Override
        public CsrfModel[] newArray(int size) {
            return new CsrfModel[size];
        }
    };
    /**
     * 令牌参数
     */
    @JSONField(name = "csrf_param")
    private String mPram;

    /**
     * 令牌
     */
    @JSONField(name = "csrf_token")
    private String mToken;

    public CsrfModel() {
        // Passing a null parcel hits the early return in the Parcel constructor, so both fields
        // start as null.
        this(null);
    }

    protected CsrfModel(Parcel in) {
        if (in == null) {
            return;
        }
        // The read order must match writeToParcel. Swapping these two reads would swap the
        // parameter and the token on the receiving side.
        mPram = in.readString();
        mToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // A null destination writes nothing, and no exception is raised.
        if (dest == null) {
            return;
        }
        dest.writeString(mPram);
        dest.writeString(mToken);
    }

    /**
     * 获取令牌参数
     *
     * @return 令牌参数
     */
    @JSONField(name = "csrf_param")
    public String getCsrfParam() {
        return mPram;
    }

    /**
     * 设置令牌参数
     *
     * @param pram 令牌参数
     */
    @JSONField(name = "csrf_param")
    public void setCsrfParam(String pram) {
        mPram = pram;
    }

    /**
     * 获取令牌
     *
     * @return 令牌
     */
    @JSONField(name = "csrf_token")
    public String getCsrfToken() {
        return mToken;
    }

    /**
     * 设置令牌
     *
     * @param token 令牌
     */
    @JSONField(name = "csrf_token")
    public void setCsrfToken(String token) {
        mToken = token;
    }

    @Override
    public String toString() {
        // Produces text such as CsrfModel{csrf_param='p', csrf_token='t'}. A null field prints as
        // 'null'.
        final StringBuilder sb = new StringBuilder("CsrfModel{");
        sb.append("csrf_param='").append(mPram).append('\'');
        sb.append(", csrf_token='").append(mToken).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
