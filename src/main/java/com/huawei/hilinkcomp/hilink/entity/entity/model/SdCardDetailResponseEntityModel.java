package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardDetailResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2662613675700000785L;

    private String name;
    private double size;
    private String fileNum;
    private String directoryNum;
    private String lastModifyTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public String getDirectoryNum() {
        return directoryNum;
    }

    public void setDirectoryNum(String directoryNum) {
        this.directoryNum = directoryNum;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
