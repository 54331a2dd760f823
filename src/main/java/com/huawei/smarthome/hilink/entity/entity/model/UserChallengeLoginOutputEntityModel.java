/*
 * Extends LoginOutputEntityModel with the salt, iteration count, server nonce and selected mode
 * returned by preLogin. Salt and nonce start empty, iterations and mode at -1, and each setter
 * stores its argument without checks.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

/**
 * preLogin返回参数
 *
 */
public class UserChallengeLoginOutputEntityModel extends LoginOutputEntityModel {
    private static final int INVALID_ITERATIONS = -1;

    private static final int INVALID_ENCRYPT_MODE = -1;

    private static final long serialVersionUID = -8040821836887262164L;

    private String mSalt = "";

    private int mIterations = INVALID_ITERATIONS;

    private String mServerNonce = "";

    /**
     * The selected mode uses the same -1 starting value as the encrypt mode in the preLogin
     * request model, where SUPPORT_RSA_MODE is 1.
     */
    private int mModeSelected = INVALID_ENCRYPT_MODE;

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
}
