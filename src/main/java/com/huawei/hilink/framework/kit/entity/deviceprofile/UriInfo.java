/*
 * Holds a URI, a secure value and an Android-specific URI mapped by fastjson; getUri chooses
 * between the two URIs.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import android.text.TextUtils;

import cafebabe.MaskUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Uri信息 <p>
 *
 */
public class UriInfo implements Serializable {
    /**
     * 序列化Id
     */
    private static final long serialVersionUID = 3377010754836169417L;

    /**
     * uri
     */
    @JSONField(name = "uri")
    private String mUri;

    /**
     * secure
     */
    @JSONField(name = "secure")
    private String mSecure;

    @JSONField(name = "uriAndroid")
    private String mUriAndroid;

    /**
     * 获取uri，优先返回Android专用uri
     *
     * @return String uri
     */
    public String getUri() {
        // TextUtils.isEmpty is true for null and for a zero-length string. For example, uriAndroid
        // "" with uri "a" returns "a", but a non-empty blank uriAndroid such as " " is still
        // returned.
        if (!TextUtils.isEmpty(mUriAndroid)) {
            return mUriAndroid;
        }
        // Falls back to the plain uri, which may itself be null.
        return mUri;
    }

    /**
     * 设置uri <p>
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        mUri = uri;
    }

    /**
     * 获取secure
     *
     * @return String secure
     */
    public String getSecure() {
        return mSecure;
    }

    /**
     * 设置secure
     *
     * @param secure secure
     */
    public void setSecure(String secure) {
        mSecure = secure;
    }

    public String getUriAndroid() {
        return mUriAndroid;
    }

    /**
     * The parameter has the same name as the field, so this is required to reach the field.
     * Without it, the assignment would change only the parameter.
     */
    public void setUriAndroid(String mUriAndroid) {
        this.mUriAndroid = mUriAndroid;
    }

    /**
     * 类的String描述 <p>
     *
     * @return String 描述
     */
    @Override
    public String toString() {
        // Each of the three values goes through MaskUtils.maskString instead of being printed as
        // stored.
        return new StringBuilder().append("UriInfo{").append("uri='").append(MaskUtils.maskString(mUri)).append('\'')
                .append(", secure='").append(MaskUtils.maskString(mSecure)).append('\'')
                .append(", uriAndroid='").append(MaskUtils.maskString(mUriAndroid)).append('\'').append('}')
                .toString();
    }
}
