/*
 * Carries a public key and encrypted data as strings. Both start empty, so the getters do not
 * return null unless a setter stores null.
 */
package com.huawei.homevision.data;

import androidx.annotation.Keep;

/**
 * 公钥，协商加密密钥
 */
@Keep
public class PubKeyBean {
    private String publickey = "";
    private String encryptdata = "";

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public String getEncryptdata() {
        return encryptdata;
    }

    public void setEncryptdata(String encryptdata) {
        this.encryptdata = encryptdata;
    }
}
