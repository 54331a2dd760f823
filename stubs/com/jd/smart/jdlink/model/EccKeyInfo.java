/*
 * Stand-in for the device-link EC key pair: the encoded public and private keys.
 */
package com.jd.smart.jdlink.model;

public class EccKeyInfo {
    private byte[] pubkey;
    private byte[] prikey;

    public byte[] getPubkey() {
        return pubkey;
    }

    public void setPubkey(byte[] pubkey) {
        this.pubkey = pubkey;
    }

    public byte[] getPrikey() {
        return prikey;
    }

    public void setPrikey(byte[] prikey) {
        this.prikey = prikey;
    }
}
