package com.huawei.iotplatform.security.e2esecurity.cloudapi.exception;

/**
 * ErrorCode and Error Description
 */
public enum ErrorEnum {
    // Invalid parameters, such as NULL
    INVALID_PARAM("CLOUD.001", "input param has error"),
    // Invalid data from the server
    INVALID_DATA("CLOUD.002", "server data has error"),
    // Data already exists in the server
    DATA_EXISTS("CLOUD.003", "the data already exits in server"),
    // Server busy
    SERVER_BUSY("CLOUD.004", "server busy"),
    // Network anomaly, such as HTTP request exception
    NETWORK_ERROR("CLOUD.005", "network problem"),
    // Authentication failed
    AUTHENTICATION_ERROR("CLOUD.006", "token is invalid or user no permission"),
    // Unknown error
    UNKNOWN_ERROR("CLOUD.007", "others error");

    /**
     * Codes run from CLOUD.001 to CLOUD.007, one per constant. BusinessException copies the code
     * and description into its own fields. ConnectUtil raises only INVALID_PARAM, INVALID_DATA,
     * DATA_EXISTS, NETWORK_ERROR and AUTHENTICATION_ERROR.
     */
    private String mErrorCode;

    private String mDescription;

    ErrorEnum(String errorCode, String description) {
        this.mErrorCode = errorCode;
        this.mDescription = description;
    }

    /**
     * Get the error code
     *
     * @return error code
     */
    public final String getErrorCode() {
        return mErrorCode;
    }

    /**
     * Get the error description
     *
     * @return error description
     */
    public final String getErrorDescription() {
        return mDescription;
    }
}
