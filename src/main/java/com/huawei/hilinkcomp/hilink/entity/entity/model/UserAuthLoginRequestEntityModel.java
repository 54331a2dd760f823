/*
 * A request holding two strings, clientProof and finalNonce, built by a caller and carried as an
 * entity beneath BaseEntityModel; setters store values as given.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

@SuppressWarnings({"PMD.UnusedPrivateField"})
public class UserAuthLoginRequestEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 8794795794552427005L;

    // Both fields default to empty strings, so getters return "" rather than null unless a setter
    // passes null.
    private String clientProof = "";

    private String finalNonce = "";

    public String getClientProof() {
        return clientProof;
    }

    public void setClientProof(String clientProof) {
        this.clientProof = clientProof;
    }

    public String getFinalNonce() {
        return finalNonce;
    }

    public void setFinalNonce(String finalNonce) {
        this.finalNonce = finalNonce;
    }
}
