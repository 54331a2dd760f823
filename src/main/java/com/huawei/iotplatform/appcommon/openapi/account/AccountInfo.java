/*
 * Holds an account's access token, display name, region and uid as plain mutable strings, each
 * with a getter and a setter; because it is Serializable, the whole record can be passed as one
 * object wherever Java serialization is used.
 */
package com.huawei.iotplatform.appcommon.openapi.account;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    /**
     * Fixed value, so serialized instances stay readable as long as the field set keeps matching.
     */
    private static final long serialVersionUID = 3749165845766497346L;

    private String mAccessToken;
    private String mDisplayName;
    private String mRegion;
    private String mUid;

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        this.mRegion = region;
    }

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }
}
