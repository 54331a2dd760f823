/*
 * A request holding a username, a firstNonce string and an int mode, with empty-string and -1
 * defaults. The no-argument constructor leaves those defaults in place, and the setters overwrite
 * them without checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

@SuppressWarnings({"PMD.UnusedPrivateField"})
public class UserChallengeLoginRequestEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 3470424269912659159L;

    private String username = "";

    private String firstNonce = "";

    // Starts at -1 and changes only through setMode, so -1 tells a caller that no mode was chosen.
    @SuppressWarnings({"PMD.RedundantFieldInitializer", "PMD.ImmutableField"})
    private int mode = -1;

    // construct

    public UserChallengeLoginRequestEntityModel() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstNonce() {
        return firstNonce;
    }

    public void setFirstNonce(String firstNonce) {
        this.firstNonce = firstNonce;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
