package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Input of the check-new-version request. The request carries no body, so the model has no
 * fields of its own.
 */
public class OnlineUpdateCheckNewVersionIEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3125671420941937384L;
}
