/*
 * Reports a download's state as an error code, a float progress and a message, through accessors
 * named getErrCode and setErrCode that differ from the field name. clone gives a shallow
 * field-by-field copy, which fully separates the copy because the fields are primitives and an
 * immutable String.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 * 下载状态实体类
 *
 */
public class DownloadEntity implements Cloneable {
    // 错误码
    private int mErrorCode;
    // 进度
    private float mProgress;
    // 提示信息
    private String mMessage;

    public int getErrCode() {
        return mErrorCode;
    }

    public void setErrCode(int errCode) {
        this.mErrorCode = errCode;
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    @Override
    protected DownloadEntity clone() throws CloneNotSupportedException {
        Object object = super.clone();
        // Object.clone on a Cloneable class returns an instance of the runtime class, so this
        // check passes even for subclasses; the fallback would hold the defaults 0, 0.0 and null.
        if (object instanceof DownloadEntity) {
            return (DownloadEntity) object;
        }
        return new DownloadEntity();
    }

    @Override
    public String toString() {
        return "DownloadEntity{" + "errCode=" + mErrorCode + '\'' + ", progress=" + mProgress + '\'' + ", message='" + mMessage + '}';
    }
}
