/*
 * Stand-in for the analytics kit text cipher (its users call the members by these names):
 * Іͻ() is the shared instance, ı(kind) the cipher of a kind, ɭ(key, text) encrypts and
 * ґ(key, text) decrypts. AES here is AES/CBC with a key derived from the key text by SHA-256 and
 * a random IV in front, written as hex; text that cannot be decrypted gives "".
 */
package com.huawei.hianalytics.ab.bc.ab;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class bc {
    private static final bc INSTANCE = new bc();
    private static final int IV_LENGTH = 16;

    private bc() {
    }

    /**
     * Cipher kinds.
     */
    public enum ab {
        AES
    }

    public static bc Іͻ() {
        return INSTANCE;
    }

    public TextCipher ı(ab kind) {
        return new TextCipher();
    }

    /**
     * Encrypts and decrypts texts with a key text.
     */
    public static final class TextCipher {
        private final SecureRandom random = new SecureRandom();

        public String ɭ(String key, String text) {
            if (key == null || text == null) {
                return "";
            }
            try {
                byte[] iv = new byte[IV_LENGTH];
                random.nextBytes(iv);
                Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
                byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
                byte[] all = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
                System.arraycopy(encrypted, 0, all, IV_LENGTH, encrypted.length);
                return toHex(all);
            } catch (GeneralSecurityException e) {
                return "";
            }
        }

        public String ґ(String key, String text) {
            if (key == null || text == null || text.length() < IV_LENGTH * 2 || text.length() % 2 != 0) {
                return "";
            }
            try {
                byte[] all = fromHex(text);
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(all, IV_LENGTH));
                return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                return "";
            }
        }

        private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(key.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
            return cipher;
        }

        private static String toHex(byte[] bytes) {
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte value : bytes) {
                hex.append(String.format("%02x", value));
            }
            return hex.toString();
        }

        private static byte[] fromHex(String hex) {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            return bytes;
        }
    }
}
