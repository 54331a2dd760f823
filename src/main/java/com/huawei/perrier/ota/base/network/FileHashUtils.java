/*
 * Computes MD5 or SHA-256 digests of files in the app's private files directory and returns them
 * as uppercase hex strings. Both methods stream the file through a 1024-byte buffer into a
 * MessageDigest and share toHexString for the output.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Context;

import cafebabe.Logger5;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5/sha256计算
 *
 */
public class FileHashUtils {
    /**
     * Returns null when context is null. The file is opened before the try block, so a missing
     * file throws to the caller, while an error during reading is only logged and yields null.
     */
    public static String md5File(Context context, String fileName) throws IOException, NoSuchAlgorithmException {
        if (context != null) {
            InputStream fis = context.openFileInput(fileName);
            byte[] buffer = new byte[1024];
            int numRead;
            String digest = null;
            MessageDigest md5;
            md5 = MessageDigest.getInstance("MD5");
            try {
                do {
                    numRead = fis.read(buffer);
                    if (numRead > 0) {
                        md5.update(buffer, 0, numRead);
                    } else {
                        break;
                    }
                } while (true);
                digest = toHexString(md5.digest());
            } catch (Exception e) {
                Logger5.error("HashFile", "error: Exception");
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
            return digest;
        }
        return null;
    }

    private static String toHexString(byte[] b) {
        // Each byte becomes two characters, high nibble first. Masking before the shift keeps
        // negative bytes in range: 0xAB (-85) gives 0xA0 >>> 4 = 10, so 'A', then 0x0B = 11, so
        // 'B'.
        final StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * Works like md5File but with SHA-256, so a successful result holds 64 hex characters instead
     * of 32.
     */
    public static String sha256File(Context context, String path) throws IOException, NoSuchAlgorithmException {
        if (context != null) {
            InputStream fis = context.openFileInput(path);
            String digest = null;
            byte[] buffer = new byte[1024];
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            int numRead;
            try {
                do {
                    numRead = fis.read(buffer);
                    if (numRead > 0) {
                        sha256.update(buffer, 0, numRead);
                    } else {
                        break;
                    }
                } while (true);
                digest = toHexString(sha256.digest());
            } catch (Exception e) {
                Logger5.error("HashFile", "error: Exception");
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
            return digest;
        }
        return null;
    }

    private static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
}
