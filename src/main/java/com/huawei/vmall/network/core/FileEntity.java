/*
 * Holds the key, file name and File for one file, as public fields plus plain getters and setters
 * that store and return values without checking them.
 */
package com.huawei.vmall.network.core;

import java.io.File;

/**
 * 文件的信息
 *
 */
public class FileEntity {
    public String mFileKey;
    public String mFileName;
    public File mFile;

    public String getFileKey() {
        return mFileKey;
    }

    public void setFileKey(String fileKey) {
        mFileKey = fileKey;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }
}
