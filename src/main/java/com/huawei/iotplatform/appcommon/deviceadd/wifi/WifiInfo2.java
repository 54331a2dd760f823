package com.huawei.iotplatform.appcommon.deviceadd.wifi;

import java.io.Serializable;

public class WifiInfo2 implements Serializable {
    private static final long serialVersionUID = 8085063174142371181L;
}
