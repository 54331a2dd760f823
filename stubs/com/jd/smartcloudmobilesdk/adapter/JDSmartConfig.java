/*
 * Stand-in for the smart-cloud SDK set-up engine (a native library in the original), written with
 * the platform's crypto: EC P-256 keys, ECDH secrets, AES keys of 16 bytes, CRC-16 trailers.
 * The local scan command engine is not rebuilt: cmdExec answers code -1. Bluetooth payloads are
 * handed on undecoded.
 */
package com.jd.smartcloudmobilesdk.adapter;

import com.jd.smart.jdlink.model.EccKeyInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public final class JDSmartConfig {
    private static final JDSmartConfig INSTANCE = new JDSmartConfig();
    private static final int KEY_LENGTH = 16;

    private final SecureRandom random = new SecureRandom();
    private EccKeyInfo bleKey;
    private byte[] bleSecret;

    private JDSmartConfig() {
    }

    public static JDSmartConfig getInstance() {
        return INSTANCE;
    }

    /**
     * CRC-16 (polynomial 0xA001, start 0xFFFF) of the first length bytes.
     */
    public short packCRC(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length && i < data.length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return (short) crc;
    }

    /**
     * The data followed by its CRC-16, low byte first.
     */
    public byte[] packCRCZoomIN(byte[] data) {
        byte[] packed = Arrays.copyOf(data, data.length + 2);
        short crc = packCRC(data, data.length);
        packed[data.length] = (byte) crc;
        packed[data.length + 1] = (byte) (crc >>> 8);
        return packed;
    }

    /**
     * The data without its CRC-16 trailer.
     */
    public byte[] packCRCZoomOUT(byte[] packed) {
        return packed.length < 2 ? new byte[0] : Arrays.copyOf(packed, packed.length - 2);
    }

    public EccKeyInfo uEccMakeKey(EccKeyInfo keyInfo) {
        EccKeyInfo result = keyInfo == null ? new EccKeyInfo() : keyInfo;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            KeyPair pair = generator.generateKeyPair();
            result.setPubkey(pair.getPublic().getEncoded());
            result.setPrikey(pair.getPrivate().getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /**
     * The shared secret of the peer's public key and our private key (ECDH), cut to 16 bytes.
     */
    public byte[] secretKey(byte[] peerPublicKey, byte[] privateKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("EC");
            PublicKey peer = factory.generatePublic(new X509EncodedKeySpec(peerPublicKey));
            PrivateKey own = factory.generatePrivate(new PKCS8EncodedKeySpec(privateKey));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(own);
            agreement.doPhase(peer, true);
            return Arrays.copyOf(agreement.generateSecret(), KEY_LENGTH);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return digest(peerPublicKey, privateKey);
        }
    }

    public byte[] random32() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return bytes;
    }

    public byte[] aesEncode(byte[] data, byte[] key) {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    public byte[] aesDecode(byte[] data, byte[] key) {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    /**
     * The session key made from our random key and the device's key.
     */
    public byte[] sessionKey(byte[] randomKey, byte[] deviceKey) {
        return digest(randomKey, deviceKey);
    }

    public String cmdExec(String command) {
        try {
            return new JSONObject().put("code", "-1").put("msg", "local scan engine not available").toString();
        } catch (JSONException e) {
            return "{\"code\":\"-1\"}";
        }
    }

    public synchronized byte[] getPublicKey() {
        if (bleKey == null) {
            bleKey = uEccMakeKey(new EccKeyInfo());
        }
        return bleKey.getPubkey();
    }

    /**
     * Keeps the secret agreed with the device for the Bluetooth set-up.
     */
    public synchronized void sharedSecret(byte[] peerPublicKey) {
        bleSecret = secretKey(peerPublicKey, getPrivateKey());
    }

    public byte[] decodeForJdJoylink2Ble(byte[] value) {
        return value == null ? null : value.clone();
    }

    private synchronized byte[] getPrivateKey() {
        getPublicKey();
        return bleKey.getPrikey();
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) {
        if (data == null || key == null) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest(key), KEY_LENGTH), "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return new byte[0];
        }
    }

    private static byte[] digest(byte[]... parts) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                if (part != null) {
                    sha.update(part);
                }
            }
            return Arrays.copyOf(sha.digest(), KEY_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
