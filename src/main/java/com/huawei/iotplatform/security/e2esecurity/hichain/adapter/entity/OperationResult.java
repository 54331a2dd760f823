package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import java.io.Serializable;

public class OperationResult implements Serializable {
    private static final long serialVersionUID = 1851537126674979378L;
}
