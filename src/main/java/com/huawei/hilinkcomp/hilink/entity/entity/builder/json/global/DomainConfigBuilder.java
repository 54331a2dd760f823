/*
 * Fetches the domain configuration JSON from a path under the cloud root URL with an empty request
 * body. makeResponseEntity returns an empty model, so callers read the raw reply back through
 * getResultStr.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global;

import cafebabe.AppRuntime;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Get domain name configuration.
 *
 */
public class DomainConfigBuilder extends BaseBuilder {
    private static final String URI_DOMAIN_CONFIG = "domains/router_cpe/201910/domains.json";

    private String resultStr;

    public DomainConfigBuilder() {
        // The full URL is the root path from AppRuntime followed by the relative file path.
        setUrl(AppRuntime.getInstance().getCloudUrlRootPath() + URI_DOMAIN_CONFIG);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultStr) {
        // Keeps the raw reply, which is the only response data this builder exposes.
        this.resultStr = resultStr;
        return new BaseEntityModel();
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }
}
