package com.huawei.app.devicecontrol.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A cloud call the device page asks for: host and path, headers (JSON text), method and body.
 */
public class AiCloudConfigEntity {
    @JSONField(name = "domain")
    public String mDomain;

    @JSONField(name = "path")
    public String mPath;

    @JSONField(name = "header")
    public String mHeader;

    @JSONField(name = "method")
    public String mMethod;

    @JSONField(name = "param")
    public String mParam;

    @JSONField(name = "domain")
    public String getDomain() {
        return mDomain;
    }

    @JSONField(name = "domain")
    public void setDomain(String domain) {
        this.mDomain = domain;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        this.mPath = path;
    }

    @JSONField(name = "header")
    public String getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(String header) {
        this.mHeader = header;
    }

    @JSONField(name = "method")
    public String getMethod() {
        return mMethod;
    }

    @JSONField(name = "method")
    public void setMethod(String method) {
        this.mMethod = method;
    }

    @JSONField(name = "param")
    public String getParam() {
        return mParam;
    }

    @JSONField(name = "param")
    public void setParam(String param) {
        this.mParam = param;
    }
}
