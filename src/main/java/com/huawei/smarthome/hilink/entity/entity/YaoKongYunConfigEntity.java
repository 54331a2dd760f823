package com.huawei.smarthome.hilink.entity.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Request configuration holding domain, path, method and parameters.
 *
 */
public class YaoKongYunConfigEntity {
    /**
     * 请求头域名
     */
    @JSONField(name = "domain")
    private String mDomain;

    /**
     * 请求路径
     */
    @JSONField(name = "path")
    private String mPath;

    /**
     * 请求方式
     */
    @JSONField(name = "method")
    private String mMethod;

    /**
     * 请求参数
     */
    @JSONField(name = "param")
    private String mParam;

    /**
     * getDomain
     *
     * @return String
     */
    @JSONField(name = "domain")
    public String getDomain() {
        // The getter and setter carry the same JSON name as the field, so fastjson reads and
        // writes the key "domain" whichever member it binds. If a key changes, change all three
        // annotations together.
        return mDomain;
    }

    /**
     * setDomain
     *
     * @param domain domain
     */
    @JSONField(name = "domain")
    public void setDomain(String domain) {
        this.mDomain = domain;
    }

    /**
     * getPath
     *
     * @return String
     */
    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    /**
     * setPath
     *
     * @param path path
     */
    @JSONField(name = "path")
    public void setPath(String path) {
        this.mPath = path;
    }

    /**
     * getMethod
     *
     * @return String
     */
    @JSONField(name = "method")
    public String getMethod() {
        return mMethod;
    }

    /**
     * setMethod
     *
     * @param method method
     */
    @JSONField(name = "method")
    public void setMethod(String method) {
        this.mMethod = method;
    }

    /**
     * getParam
     *
     * @return String
     */
    @JSONField(name = "param")
    public String getParam() {
        // The parameters are kept as one raw string, not a map. Nothing here parses or checks it,
        // and a null stays null.
        return mParam;
    }

    /**
     * setParam
     *
     * @param param param
     */
    @JSONField(name = "param")
    public void setParam(String param) {
        this.mParam = param;
    }
}
