/*
 * Hashes a string with the named MessageDigest algorithm, or with SHA-256 when the name is null or
 * empty. Returns at most the first 16 lowercase hex characters, which cover the first 8 digest
 * bytes. An unknown algorithm gives null.
 */
package cafebabe;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    public static String digest(String str, String algorithm) {
        // String.getBytes uses the platform default charset, so the hash depends on that encoding.
        byte[] input = str.getBytes();
        String HashCode;
        try {
            if (TextUtils.isEmpty(algorithm)) {
                algorithm = "SHA-256";
            }
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(input);
            byte[] digest = md.digest();
            String strHashcode = "";
            for (int i = 0; i < digest.length; i++) {
                // Masking with 255 maps a negative byte to 0..255, so -1 becomes "ff". Single hex
                // digits get a leading 0, so every byte adds exactly two characters.
                String strTemp = Integer.toHexString(digest[i] & 255);
                if (strTemp.length() == 1) {
                    strHashcode = strHashcode + "0";
                }
                strHashcode = strHashcode + strTemp;
            }
            HashCode = strHashcode;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return (HashCode == null || HashCode.length() <= 16) ? HashCode : HashCode.substring(0, 16);
    }
}
