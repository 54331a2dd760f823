package com.huawei.hilinkcomp.common.ui.commentmgr;

/**
 * Told when a check for new router firmware has finished.
 */
public interface ResponseFirmwareUpdateCallBack {
    void callback(int result);
}
