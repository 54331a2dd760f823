/*
 * Extends LoginOutputEntityModel with the server signature, RSA public key signature, RSA cipher,
 * RSA prefix and HiLink flag returned by a password login. The four strings start empty and the
 * flag at -1, and each setter stores its argument without checks.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

/**
 * 基于密码登录返回参数
 *
 */
public class UserAuthLoginOutputEntityModel extends LoginOutputEntityModel {
    private static final long serialVersionUID = -1113861920860875399L;

    /**
     * -1 is what getHiLinkFlag returns before setHiLinkFlag is called.
     */
    private static final int INVALID_HILINK_FLAG = -1;

    private String mServerSignature = "";

    private String mRsaPublicKeySignature = "";

    private String mRsaCipher = "";

    private String mRsaPrefix = "";

    /**
     * The flag is a plain int holding any value passed to the setter; a reader comparing it with
     * -1 can only tell that no other value was stored.
     */
    private int mHiLinkFlag = INVALID_HILINK_FLAG;


    public String getServerSignature() {
        return mServerSignature;
    }

    public void setServerSignature(String serverSignature) {
        mServerSignature = serverSignature;
    }

    public String getRsaPublicKeySignature() {
        return mRsaPublicKeySignature;
    }

    public void setRsaPublicKeySignature(String rsaPublicKeySignature) {
        mRsaPublicKeySignature = rsaPublicKeySignature;
    }

    public String getRsaCipher() {
        return mRsaCipher;
    }

    public void setRsaCipher(String rsaCipher) {
        mRsaCipher = rsaCipher;
    }

    public String getRsaPrefix() {
        return mRsaPrefix;
    }

    public void setRsaPrefix(String rsaPrefix) {
        mRsaPrefix = rsaPrefix;
    }

    public int getHiLinkFlag() {
        return mHiLinkFlag;
    }

    public void setHiLinkFlag(int hiLinkFlag) {
        mHiLinkFlag = hiLinkFlag;
    }
}
