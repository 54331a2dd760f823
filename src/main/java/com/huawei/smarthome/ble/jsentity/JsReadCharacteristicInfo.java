package com.huawei.smarthome.ble.jsentity;

/**
 * Value read from a Bluetooth characteristic for a web page, as text, with its error code.
 */
public class JsReadCharacteristicInfo {
    private String mData;
    private int mErrCode;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    public int getErrCode() {
        return mErrCode;
    }

    public void setErrCode(int errCode) {
        mErrCode = errCode;
    }
}
