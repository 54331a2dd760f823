/*
 * Encrypts byte arrays to Base64 text and decrypts Base64 text back to strings with
 * AES/CBC/PKCS5Padding. The constructor does all of the setup in order. It reads or creates a salt
 * kept as two 8-character halves in SharedPreferences, derives the key with PBKDF2 from the device
 * serial, then reads or creates a 16-character IV stored the same way. encrypt and decrypt only
 * reuse the resulting key and IV spec fields, and ContextHolder2.appContext must be set before
 * construction.
 */
package cafebabe;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipherHelper {
    private final String transformation = "AES/CBC/PKCS5Padding";
    /**
     * Static, so each construction overwrites it for every instance; it holds the 16-character IV
     * text read or generated in the constructor.
     */
    private static String ivSeed = "";
    /**
     * Read during field initialisation, before the constructor body runs; replaced by a digit
     * string built from fixed arrays when empty.
     */
    String deviceSerial = Build.SERIAL;
    private SecretKeySpec secretKey = null;
    private byte[] ivBytes;
    private IvParameterSpec ivSpec;
    public static AesCipherHelper instance;
    public AesCipherHelper() {

        String saltFirst = ContextHolder2.appContext.getSharedPreferences("salt_value_1_file", 0).getString("salt_value_1", null);
        String saltSecond = ContextHolder2.appContext.getSharedPreferences("salt_value_2_file", 0).getString("salt_value_2", null);
        String saltHex;
        // Both halves must exist and be exactly 8 characters, otherwise a fresh salt is generated
        // and both halves are rewritten, so a half-written store is never reused.
        if (saltFirst == null || saltFirst.length() != 8 || saltSecond == null || saltSecond.length() != 8) {
            Logger5.info("AES", "AES\u3000test can not get saltStr from SP");

            Random random = CryptoUtils3.createSecureRandom();
            byte[] saltBytes = new byte[16];
            random.nextBytes(saltBytes);
            saltHex = CryptoUtils3.toHex(saltBytes);
            // Only the first 16 characters of the hex string are persisted, split into two
            // 8-character halves kept in separate preference files.
            String firstHalf = saltHex.substring(0, 8);
            SharedPreferences.Editor edit = ContextHolder2.appContext.getSharedPreferences("salt_value_1_file", 0).edit();
            edit.putString("salt_value_1", firstHalf);
            edit.commit();
            String secondHalf = saltHex.substring(8, 16);
            SharedPreferences.Editor secondEdit = ContextHolder2.appContext.getSharedPreferences("salt_value_2_file", 0).edit();
            secondEdit.putString("salt_value_2", secondHalf);
            secondEdit.commit();
        } else {
            // Rejoins the stored halves into one 16-character hex salt.
            StringBuilder saltBuilder = new StringBuilder();
            saltBuilder.append(saltFirst);
            saltBuilder.append(saltSecond);
            saltHex = saltBuilder.toString();
        }

        // Fallback password when the build reports no serial
        if(TextUtils.isEmpty(deviceSerial))
        {
            // Each entry is parsed as base 16 and appended in decimal, and the six results
            // together form the password used in place of the serial.
            String[] firstDigits = {"06", "05", "04"};
            StringBuilder firstPart = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                firstPart.append(String.valueOf(Integer.valueOf(firstDigits[i], 16)));
            }
            String[] secondDigits = {"03", "02", "01"};

            StringBuilder secondPart = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                secondPart.append(String.valueOf(Integer.valueOf(secondDigits[i], 16)));
            }
            String fallbackSerial = firstPart.toString() + secondPart.toString();

            deviceSerial=fallbackSerial;

        }



        String derivedKey = "";
        try {
            // Uses 1000 iterations and a 64-bit key length, so 8 bytes are derived; the ASCII
            // bytes of their hex text, not the raw derived bytes, become the AES key.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(this.deviceSerial.toCharArray(), CryptoUtils3.fromHex(saltHex), 1000, 64);
            derivedKey = CryptoUtils3.toHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pBEKeySpec).getEncoded());
        } catch (NoSuchAlgorithmException e) {
            Logger5.error("AES", "NoSuchAlgorithmException");
        } catch (InvalidKeySpecException e) {
            Logger5.error("AES", "InvalidKeySpecException");
        }
        // If derivation threw, derivedKey is still the empty string at this point.
        byte[] keyBytes = null;
        try {
            keyBytes = derivedKey.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            Logger5.error("AES", "AES\u3000test UnsupportedEncodingException");
        }
        this.secretKey = new SecretKeySpec(keyBytes, "AES");

        String ivFirst = ContextHolder2.appContext.getSharedPreferences("iv_parameters_file", 0).getString("iv_parameters", null);
        // The second half defaults to the first, so a store holding only iv_parameters still
        // passes the length check, with both halves equal.
        String ivSecond = ContextHolder2.appContext.getSharedPreferences("iv_parameters_file", 0).getString("iv_parameters_2", ivFirst);

        //操作SharedPreference
        if (ivFirst == null || ivFirst.length() != 8 || ivSecond == null || ivSecond.length() != 8) {
            ivSeed = randomAlphanumeric();
            SharedPreferences.Editor ivEdit = ContextHolder2.appContext.getSharedPreferences("iv_parameters_file", 0).edit();
            ivEdit.putString("iv_parameters", ivSeed.substring(0, 8));
            ivEdit.commit();
            SharedPreferences.Editor secondIvEdit = ContextHolder2.appContext.getSharedPreferences("iv_parameters_file", 0).edit();
            secondIvEdit.putString("iv_parameters_2", ivSeed.substring(8, 16));
            secondIvEdit.commit();
        } else {
            StringBuilder ivBuilder = new StringBuilder();
            ivBuilder.append(ivFirst);
            ivBuilder.append(ivSecond);
            ivSeed = ivBuilder.toString();
        }

        // 16 lowercase letters or digits encode to 16 bytes, which is the AES block size that the
        // CBC IV must match.
        this.ivBytes = ivSeed.getBytes();
        this.ivSpec =new IvParameterSpec(ivBytes);
    }
    /**
     * Base64-encodes the ciphertext from aesEncrypt, which returns null instead of throwing when
     * the cipher fails.
     */
    public final String encrypt(byte[] plainBytes) {
        Logger5.info("AES","plaint test is "+plainBytes);
        return Base642.encode(aesEncrypt(this.transformation, this.secretKey, this.ivSpec, plainBytes));
    }
    private static byte[] aesEncrypt(String transformationName, SecretKey key, IvParameterSpec ivParameterSpec, byte[] input) {
        try {
            Cipher instance =  Cipher.getInstance(transformationName);
            // Mode 1 is Cipher.ENCRYPT_MODE; a fresh Cipher is obtained on every call, so no
            // cipher object is shared between calls.
            instance.init(1, key, ivParameterSpec);
            return instance.doFinal(input);
        } catch (Exception e) {return null;
        }
    }


    /**
     * Returns null for null input or when decryption fails, for example on a wrong key or bad
     * padding; plaintext bytes become a String in the platform default charset.
     */
    public final String decrypt(String cipherText) {
        if (cipherText == null) {
            return null;
        }
        byte[] cipherBytes = Base642.decode(cipherText);
        byte[] plainBytes = aesDecrypt(this.transformation, this.secretKey, this.ivSpec, cipherBytes);
        if (plainBytes == null) {
            return null;
        }
        return new String(plainBytes);
    }

    private static byte[] aesDecrypt(String transformationName, SecretKey key, IvParameterSpec ivParameterSpec, byte[] input) {
        try {
            Cipher instance =  Cipher.getInstance(transformationName);
            // Mode 2 is Cipher.DECRYPT_MODE, using the same key and IV that encryption used.
            instance.init(2, key, ivParameterSpec);
            return instance.doFinal(input);
        } catch (Exception e) {return null;
        }
    }






    private static String randomAlphanumeric() {
        Random random = CryptoUtils3.createSecureRandom();
        StringBuffer stringBuffer = new StringBuffer();
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 16; i++) {
            // nextInt(36) picks from all 26 letters and 10 digits, so the result is always 16
            // characters from that alphabet.
            stringBuffer.append(alphabet.charAt(random.nextInt(36)));
        }
        return stringBuffer.toString();
    }
}
