/*
 * Carries the CSRF token and CSRF param pair sent with a plugin auto-upgrade setting. Both fields
 * start as null until their setters run. toString passes each one through
 * CommonLibUtil.formatStringByStar instead of printing it raw, and adds the errorCode field
 * inherited from BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * PluginSetAutoUpgradeEntityModel
 * Plugin automatic upgrade settings
 */

public class PluginSetAutoUpgradeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8154078725914622167L;

    /**
     * 获取系统token
     *
     * @return csrf_token String
     */
    public String getCsrfToken() {
        return csrf_token;
    }

    /**
     * Set the csrf token
     *
     * @param csrf_token String
     */
    public void setCsrfToken(String csrf_token) {
        this.csrf_token = csrf_token;
    }

    private String csrf_token;

    /**
     * 获取param
     *
     * @return csrf_param  String
     */
    public String getCsrfParam() {
        return csrf_param;
    }

    /**
     * set Param
     *
     * @param csrf_param  参数重复请求字符串
     */
    public void setCsrfParam(String csrf_param) {
        this.csrf_param = csrf_param;
    }

    private String csrf_param;

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // A null token or param is handed to formatStringByStar as it is, with no check here.
        return new StringBuilder(256).append("PluginSetAutoUpgradeEntityModel{")
            .append("csrf_token='")
            .append(CommonLibUtil.formatStringByStar(csrf_token))
            .append('\'')
            .append(", csrf_param='")
            .append(CommonLibUtil.formatStringByStar(csrf_param))
            .append('\'')
            .append(", errCode='")
            .append(errorCode)
            .append('\'')
            .append('}')
            .toString();
    }
}
