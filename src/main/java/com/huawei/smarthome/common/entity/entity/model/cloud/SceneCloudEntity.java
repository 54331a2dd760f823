package com.huawei.smarthome.common.entity.entity.model.cloud;

import java.io.Serializable;

/**
 * A smart scene of the home as listed by the cloud. The list is only kept and handed on; no
 * field of a scene is read.
 */
public class SceneCloudEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
