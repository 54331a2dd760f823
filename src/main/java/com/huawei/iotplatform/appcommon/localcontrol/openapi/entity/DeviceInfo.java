package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    private static final long serialVersionUID = 8003166252872187431L;
}
