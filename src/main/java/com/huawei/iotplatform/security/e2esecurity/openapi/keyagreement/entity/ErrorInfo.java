package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

/**
 * ErrorInfo
 *
 */
public enum ErrorInfo
{
    /**
     * success
     */
    SUCCESS(0, "success"),
    /**
     * failed
     */
    FAILED(1, "failed"),
    /**
     * uninitialized
     */
    UNINITIALIZED(2, "uninitialized"),
    /**
     * message timeout
     */
    MSG_TIMEOUT(3, "message timeout"),
    /**
     * asset operate error
     */
    ASSET_OPERATE_ERROR(4, "asset operate error"),
    /**
     * get key creator error
     */
    GET_KEY_CREATOR_ERROR(5, "get key creator error"),
    /**
     * export auth info error
     */
    EXPORT_AUTH_INFO_ERROR(6, "export auth info error"),
    /**
     * PIN error
     */
    PIN_ERROR(7, "PIN error"),
    /**
     * STS peer verify failed
     */
    STS_PEER_VERIFY_FAILED(8, "STS peer verify failed"),
    /**
     * local version expired
     */
    LOCAL_VERSION_EXPIRED(9, "local version expired"),

    /**
     * peer version expired
     */
    PEER_VERSION_EXPIRED(10, "peer version expired");

    /**
     * The codes run 0 to 10 in declaration order. SUCCESS is 0 here, unlike TrustCircleUtil where
     * OK is 1.
     */
    private int mErrorCode;

    private String mErrorMsg;

    /**
     * Code and message are fixed per constant. getErrorMsg returns the English text given here.
     */
    ErrorInfo(int errorCode, String errorMsg)
    {
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;
    }

    public final int getErrorCode()
    {
        return mErrorCode;
    }

    public final String getErrorMsg()
    {
        return mErrorMsg;
    }
}
