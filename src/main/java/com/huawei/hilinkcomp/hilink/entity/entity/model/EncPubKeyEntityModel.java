/*
 * Holds the two parts, e and n, of the login password public key as strings, each with a getter
 * and setter and no other logic. Both stay null until set, and nothing here parses or checks their
 * format, so callers get back exactly what was stored.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 登录密码公钥实体类，该类用于封装一个登录密码公钥的数据
 *
 */
public class EncPubKeyEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5873201144401648976L;
    /**
     * 登录密码公钥中的e
     */
    private String encPubKeyE;

    /**
     * 登录密码公钥中的n
     */
    private String encPubKeyN;

    /**
     * 获取登录密码公钥中的e
     *
     * @return 登录密码公钥中的e
     */
    public String getEncPubKeyE() {
        return encPubKeyE;
    }

    /**
     * 设置登录密码公钥中的e
     *
     * @param encPubKeyE 登录密码公钥中的e
     */
    public void setEncPubKeyE(String encPubKeyE) {
        this.encPubKeyE = encPubKeyE;
    }

    /**
     * 获取登录密码公钥中的n
     *
     * @return 登录密码公钥中的n
     */
    public String getEncPubKeyN() {
        return encPubKeyN;
    }

    /**
     * 设置登录密码公钥中的n
     *
     * @param encPubKeyN 登录密码公钥中的n
     */
    public void setEncPubKeyN(String encPubKeyN) {
        this.encPubKeyN = encPubKeyN;
    }
}
