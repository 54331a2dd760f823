package com.huawei.iotplatform.appcommon.devicemanager.entity;

import java.io.Serializable;

public class RuleListEntity implements Serializable {
    private static final long serialVersionUID = 4488141300810805698L;

    public static class RuleIdModel implements Serializable {
        private static final long serialVersionUID = 6417750310286151329L;
    }
}
