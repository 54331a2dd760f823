package com.huawei.smarthome.ble.jsentity;

/**
 * JsBleUpgradeInfo class.
 *
 */
public class JsBleUpgradeInfo extends BaseErrcode {
    /**
     * File key.
     */
    private String mFileKey;
    /**
     * Set FileKey information.
     *
     * @param fileKey fileKey.
     */
    public void setFileKey(String fileKey) {
        // Holds only the file key; the error code comes from BaseErrcode and stays 0 unless set.
        this.mFileKey = fileKey;
    }
    /**
     * Get FileKey information.
     *
     * @return mFileKey.
     */
    public String getFileKey() {
        return mFileKey;
    }
}
