/*
 * Stand-in for the device authentication service answer to a peer's request: the PIN, the key
 * length and whether the request is confirmed.
 */
package com.huawei.security.deviceauth;

public class ConfirmParams {
    private String pin;
    private int keyLength;
    private int confirmation;

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public void setConfirmation(int confirmation) {
        this.confirmation = confirmation;
    }
}
