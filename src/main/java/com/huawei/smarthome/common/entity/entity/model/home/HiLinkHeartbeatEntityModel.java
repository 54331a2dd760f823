package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Answer of the home gateway to a heartbeat; only its error code is read.
 */
public class HiLinkHeartbeatEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;
}
