/*
 * Extends LoginResponseEntityModel with five more response values: two signature strings, the rsan
 * and rsae strings, and an int isHiLink. The strings default to empty and isHiLink to -1, so -1
 * shows that the value was never filled.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

/**
 * UserAuthLogin
 */

@SuppressWarnings("PMD.UnusedPrivateField")
public class UserAuthLoginEntityModel extends LoginResponseEntityModel {

    private static final long serialVersionUID = -1113861920860875399L;

    /**
     * Signatures are held as plain strings exactly as received; this class neither parses nor
     * verifies them.
     */
    private String serverSignature = "";

    private String rsaPubKeySignature = "";

    private String rsan = "";

    private String rsae = "";

    /**
     * The -1 default keeps an unset value apart from an explicit 0 or 1.
     */
    private int isHiLink = -1;

    public String getServerSignature() {
        return serverSignature;
    }

    public void setServerSignature(String serverSignature) {
        this.serverSignature = serverSignature;
    }

    public String getRsaPubKeySignature() {
        return rsaPubKeySignature;
    }

    public void setRsaPubKeySignature(String rsaPubKeySignature) {
        this.rsaPubKeySignature = rsaPubKeySignature;
    }

    public String getRsan() {
        return rsan;
    }

    public void setRsan(String rsan) {
        this.rsan = rsan;
    }

    public String getRsae() {
        return rsae;
    }

    public void setRsae(String rsae) {
        this.rsae = rsae;
    }

    public int getIsHiLink() {
        return isHiLink;
    }

    public void setIsHiLink(int isHiLink) {
        this.isHiLink = isHiLink;
    }
}
