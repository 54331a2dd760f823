/*
 * Data holder for an update's version, download URL and list of file names, set and read through
 * plain accessors.
 */
package com.huawei.perrier.ota.base.network;

import java.util.List;

public class UpdateInfo {
    private String version;
    private String url;
    private List<String> fileList;

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
