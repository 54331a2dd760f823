/*
 * Extends the shared login response with the values a challenge login reply carries: a salt, an
 * iteration count, a server nonce, a selected mode and an error code. Each is held in a private
 * field and passed through a getter and setter that neither check nor convert it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

/**
 * 挑战登录信息
 *
 */
public class UserChallengeLoginResponseEntityModel extends LoginResponseEntityModel {
    private static final long serialVersionUID = -8040821836887262164L;

    private String mSalt = "";

    /**
     * The int fields start at -1, which each getter returns until its setter is called.
     */
    private int mIterations = -1;

    private String mServerNonce = "";

    private int mModeSelected = -1;

    private int mErr = -1;

    public String getSalt() {
        return mSalt;
    }

    public void setSalt(String salt) {
        mSalt = salt;
    }

    public int getIterations() {
        return mIterations;
    }

    public void setIterations(int iterations) {
        mIterations = iterations;
    }

    public String getServerNonce() {
        return mServerNonce;
    }

    public void setServerNonce(String serverNonce) {
        mServerNonce = serverNonce;
    }

    public int getModeSelected() {
        return mModeSelected;
    }

    public void setModeSelected(int modeSelected) {
        mModeSelected = modeSelected;
    }

    public int getErr() {
        return mErr;
    }

    public void setErr(int err) {
        mErr = err;
    }
}
