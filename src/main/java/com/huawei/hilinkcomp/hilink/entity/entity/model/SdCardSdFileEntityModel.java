/*
 * Carries one value, the current SD card path, which starts as an empty string rather than null so
 * it can be read before anything sets it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardSdFileEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3139959730439616445L;
    private String currentPath = "";

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }
}
