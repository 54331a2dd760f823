package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Answer to a request that only reports success or failure: errorCode alone carries the result.
 */
public class BasePostOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2940751178451264633L;
}
