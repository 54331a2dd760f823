/*
 * Plain data holder for one entry of a downloaded file list, filled field by field by the SAX
 * handlers in this package as the XML text arrives.
 */
package com.huawei.perrier.ota.base.network;

public class FileEntry {
    private String sourcePath;
    private String destPath;
    private String operation;
    /**
     * Comes from the size element; it is 0 when Sha256FileListHandler meets a non-numeric size.
     */
    private int size;
    /**
     * Holds the md5 text, and also the sha256 text when Sha256FileListHandler fills the entry.
     */
    private String md5;

    public String getDestPath() {
        return destPath;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDestPath(String destPath) {
        this.destPath = destPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public int getSize() {
        return size;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getSourcePath() {
        return this.sourcePath;
    }
}
