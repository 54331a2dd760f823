/*
 * Carries the state of a download as an error code, a progress value and a message, and supports
 * Java serialization and cloning.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import java.io.Serializable;

public class DownloadEntity implements Serializable, Cloneable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after class changes that leave
     * the stored fields alone.
     */
    private static final long serialVersionUID = -4261579364498776118L;

    private int errCode;
    private String message;
    /**
     * Progress is a float whose range is not checked in this class.
     */
    private float progress;

    public int getErrCode() {
        return this.errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String toString() {
        return "DownloadEntity{errCode=" + this.errCode + '\'' + ", progress=" + this.progress + '\'' + ", message='" + this.message + '}';
    }

    /**
     * Object.clone copies all three fields because the class implements Cloneable, and the result
     * is handed back typed as DownloadEntity.
     */
    protected DownloadEntity clone() throws CloneNotSupportedException {
        if (super.clone() instanceof DownloadEntity) {
            return (DownloadEntity) super.clone();
        }
        return new DownloadEntity();
    }
}
