package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

import java.io.Serializable;

public class SecurityCipher implements Serializable {
    private static final long serialVersionUID = 7305464747235938445L;
}
