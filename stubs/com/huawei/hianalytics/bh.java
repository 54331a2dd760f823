/*
 * Stand-in for the analytics kit key wrapper (its users call a): encrypts a text with an RSA
 * public key given as Base64 X.509, giving hex; an unusable key gives "".
 */
package com.huawei.hianalytics;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class bh {
    private bh() {
    }

    public static String a(String publicKey, String text) {
        if (publicKey == null || text == null) {
            return "";
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.decode(publicKey.trim(), Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(encrypted.length * 2);
            for (byte value : encrypted) {
                hex.append(String.format("%02x", value));
            }
            return hex.toString();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
