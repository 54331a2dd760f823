package com.huawei.smarthome.hilink.entity.entity.model;

import android.content.Intent;

/**
 * A pending account authorization: the intent of the sign-in page to start and the request code
 * its result comes back under.
 */
public class AuthThirdAccountEntity {
    private Intent mIntent;

    private int mRequestCode;

    /**
     * 构造函数
     *
     * @param intent      intent of the authorization page
     * @param requestCode request code of its result
     */
    public AuthThirdAccountEntity(Intent intent, int requestCode) {
        mIntent = intent;
        mRequestCode = requestCode;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public int getRequestCode() {
        return mRequestCode;
    }
}
