/*
 * Holds one party's identity for key agreement: an auth id string, its identity type, an optional
 * phone UUID and a shared-device flag. getAuthIdBytes turns the auth id into the byte form that
 * E2eSecurity.init passes to the local asset store. isValid is the check that init and destroy run
 * before doing any work.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;

import java.nio.charset.StandardCharsets;

/**
 * IdentityInfo
 *
 */
public class IdentityInfo
{
    private static final String TAG = "IdentityInfo";

    /**
     * 64 hex characters decode to 32 bytes.
     */
    private static final int AUTH_ID_HEX_LENGTH = 64;

    /**
     * 128 hex characters decode to 64 bytes.
     */
    private static final int TEMP_AUTH_ID_HEX_LENGTH = 128;

    /**
     * Defaults to false until setIsSharedDeviceInfo is called.
     */
    private boolean mIsSharedDeviceInfo = false;

    private IdentityType mIdentityType;

    private String mAuthId;

    private String mPhoneUuid;

    public IdentityInfo(@NonNull String authId, @NonNull IdentityType identityType)
    {
        this.mAuthId = authId;
        this.mIdentityType = identityType;
    }

    public String getAuthId()
    {
        return mAuthId;
    }

    /**
     * authId Bytes : for a USER authId of AUTH_ID or TEMP_AUTH_ID hex length the hex is decoded, any other
     * USER authId is hashed with sha-256; DEVICE and other types use the UTF-8 bytes of the authId
     *
     * @return authIdBytes
     */
    public byte[] getAuthIdBytes()
    {
        // A missing id or a missing type yields an empty array instead of an exception.
        if (TextUtils.isEmpty(mAuthId) || mIdentityType == null)
        {
            return new byte[0];
        }

        switch (mIdentityType)
        {
            case USER:
            {
                // Only the length is tested here, not whether the characters are hex. A
                // 64-character USER id decodes to 32 bytes, while a 10-character id goes to
                // SHA-256 and also gives 32 bytes.
                if (mAuthId.length() == AUTH_ID_HEX_LENGTH || mAuthId.length() == TEMP_AUTH_ID_HEX_LENGTH)
                {
                    return CommonUtil.toBytesFromHex(mAuthId);
                }

                return HashUtils.sha256(mAuthId);
            }

            case DEVICE:
                return mAuthId.getBytes(StandardCharsets.UTF_8);

            // UNKNOWN lands here and gets the same UTF-8 bytes as DEVICE, plus a warning in the
            // log.
            default:
                LogUtil.warn(TAG, "IdentityType UNKNOWN");
                return mAuthId.getBytes(StandardCharsets.UTF_8);
        }
    }

    public void setAuthId(@NonNull String authId)
    {
        this.mAuthId = authId;
    }

    public IdentityType getIdentityType()
    {
        return mIdentityType;
    }

    /**
     * IdentityTypeValue
     *
     * @return int
     */
    public int getIdentityTypeValue()
    {
        // A null type reports UNKNOWN's value, -1, so callers never have to handle null.
        if (mIdentityType == null)
        {
            return IdentityType.UNKNOWN.getValue();
        }
        return mIdentityType.getValue();
    }

    public void setIdentityType(@NonNull IdentityType identityType)
    {
        this.mIdentityType = identityType;
    }

    public String getPhoneUuid()
    {
        return mPhoneUuid;
    }

    public void setPhoneUuid(String phoneUuid)
    {
        this.mPhoneUuid = phoneUuid;
    }

    /**
     * UNKNOWN counts as a type here, so an UNKNOWN identity with a non-empty auth id still passes
     * this check.
     */
    public static boolean isValid(IdentityInfo identityInfo)
    {
        if (identityInfo == null)
        {
            return false;
        }

        if (TextUtils.isEmpty(identityInfo.mAuthId))
        {
            return false;
        }

        if (identityInfo.mIdentityType == null)
        {
            return false;
        }

        return true;
    }

    public void setIsSharedDeviceInfo(boolean isSharedDeviceInfo)
    {
        mIsSharedDeviceInfo = isSharedDeviceInfo;
    }

    public boolean isSharedDeviceInfo()
    {
        return mIsSharedDeviceInfo;
    }
}
