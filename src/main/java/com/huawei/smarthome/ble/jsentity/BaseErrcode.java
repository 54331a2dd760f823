package com.huawei.smarthome.ble.jsentity;

/**
 * BaseErrcode class.
 *
 */
public class BaseErrcode {
    /**
     * Ble error code.
     */
    private int mErrCode;

    /**
     * Set error code.
     *
     * @param errCode ErrCode.
     */
    public void setErrCode(int errCode) {
        // Defaults to 0 until set; subclasses inherit it into their serialized JSON.
        mErrCode = errCode;
    }

    /**
     * Get error code.
     *
     * @return errorCode.
     */
    public int getErrCode() {
        return mErrCode;
    }
}
