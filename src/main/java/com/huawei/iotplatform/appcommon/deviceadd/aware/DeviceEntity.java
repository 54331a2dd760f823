package com.huawei.iotplatform.appcommon.deviceadd.aware;

import java.io.Serializable;

public class DeviceEntity implements Serializable {
    private static final long serialVersionUID = 5762770715825274489L;
}
