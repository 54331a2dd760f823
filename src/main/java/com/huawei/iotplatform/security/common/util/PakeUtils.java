package com.huawei.iotplatform.security.common.util;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * The group arithmetic of a PIN-authenticated key exchange (SPEKE): the base is derived from a key
 * made from the PIN, each side sends the base raised to its private exponent, and both reach the
 * same shared value from the other's public parameter.
 */
public class PakeUtils {
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private PakeType pakeType = PakeType.PAKE_256;

    public void setPakeType(PakeType pakeType) {
        if (pakeType != null) {
            this.pakeType = pakeType;
        }
    }

    public int getPrivateParamLen() {
        return pakeType.getPrivateParamLen();
    }

    /**
     * The base of the exchange: the square of the PIN key modulo the prime, so that it lies in the
     * prime-order subgroup.
     *
     * @return the base as a group element, or null when the key gives no usable base
     */
    public byte[] computeSharedBase(byte[] pinKey) {
        if (pinKey == null || pinKey.length == 0) {
            return null;
        }
        BigInteger prime = pakeType.getPrime();
        BigInteger base = new BigInteger(1, pinKey).mod(prime).modPow(TWO, prime);
        if (base.compareTo(BigInteger.ONE) <= 0) {
            return null;
        }
        return toElement(base);
    }

    /**
     * This side's public parameter: the base raised to the private exponent.
     */
    public byte[] computePublicParameter(byte[] sharedBase, byte[] privateParam) {
        if (sharedBase == null || privateParam == null) {
            return null;
        }
        BigInteger prime = pakeType.getPrime();
        return toElement(new BigInteger(1, sharedBase).modPow(new BigInteger(1, privateParam), prime));
    }

    /**
     * The shared value: the peer's public parameter raised to this side's private exponent.
     *
     * @return the shared value, or null when the peer's parameter is not a valid element
     */
    public byte[] computeSharedKey(byte[] privateParam, byte[] peerPublicParam) {
        if (privateParam == null || peerPublicParam == null) {
            return null;
        }
        BigInteger prime = pakeType.getPrime();
        BigInteger peer = new BigInteger(1, peerPublicParam);
        if (peer.compareTo(BigInteger.ONE) <= 0 || peer.compareTo(prime.subtract(BigInteger.ONE)) >= 0) {
            return null;
        }
        return toElement(peer.modPow(new BigInteger(1, privateParam), prime));
    }

    private byte[] toElement(BigInteger value) {
        byte[] raw = value.toByteArray();
        int length = pakeType.getElementLen();
        if (raw.length == length) {
            return raw;
        }
        if (raw.length > length) {
            return Arrays.copyOfRange(raw, raw.length - length, raw.length);
        }
        byte[] padded = new byte[length];
        System.arraycopy(raw, 0, padded, length - raw.length, raw.length);
        return padded;
    }
}
