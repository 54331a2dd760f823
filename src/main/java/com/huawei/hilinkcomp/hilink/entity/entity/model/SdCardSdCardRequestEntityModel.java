/*
 * Holds the SD card sharing settings sent in a request: share mode, share status, file mode,
 * access type and share path. Every integer setting starts at -1, so a field left unset can be
 * told apart from one set to zero.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardSdCardRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -92275491420508372L;
    private int sdShareMode = -1;

    private int sdCardShareStatus = -1;

    private int sdShareFileMode = -1;

    private int sdAccessType = -1;

    /**
     * The path defaults to an empty string rather than null, so callers can use it before it is
     * set.
     */
    private String sdSharePath = "";

    public int getSdCardShareStatus() {
        return sdCardShareStatus;
    }

    public void setSdCardShareStatus(int sdCardShareStatus) {
        this.sdCardShareStatus = sdCardShareStatus;
    }

    public int getSdShareMode() {
        return sdShareMode;
    }

    public void setSdShareMode(int sdShareMode) {
        this.sdShareMode = sdShareMode;
    }

    public int getSdAccessType() {
        return sdAccessType;
    }

    public void setSdAccessType(int sdAccessType) {
        this.sdAccessType = sdAccessType;
    }

    public int getSdShareFileMode() {
        return sdShareFileMode;
    }

    public void setSdShareFileMode(int sdShareFileMode) {
        this.sdShareFileMode = sdShareFileMode;
    }

    public String getSdSharePath() {
        return sdSharePath;
    }

    public void setSdSharePath(String sdSharePath) {
        this.sdSharePath = sdSharePath;
    }
}
