/*
 * Computes SHA-256 and HMAC-SHA256 digests as lowercase hex strings, and checks a file against an
 * expected digest. checkApkSecurity turns a path into a File and hands it to verifyFileSha256,
 * which streams the file through MessageDigest and compares the hex result with the expected
 * string. hmacSha256Hex keys a Mac with one UTF-8 string and signs another. Both digest paths
 * share bytesToHexString. Expected failures are logged and reported as false or an empty string.
 * Other throwables from the file check propagate after the stream is closed.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApkSecurityUtils {
    private static final String TAG = ApkSecurityUtils.class.getSimpleName();

    private ApkSecurityUtils() {
    }

    /**
     * Returns true only when the file exists, is not a directory, yields at least one byte, and
     * its lowercase hex SHA-256 equals str exactly. The comparison is case-sensitive, so an
     * upper-case expected digest never matches, and a null str always gives false. Each exit path
     * closes the stream itself.
     */
    public static boolean verifyFileSha256(File apkFile, String str) {
        FileInputStream fileInputStream = null;
        try {
            if (!apkFile.exists() || apkFile.isDirectory()) {
                Logger.printLog(true, TAG, "checkApkSecurity file abnormal");
                return false;
            }
            String str3 = TAG;
            Object[] objArr = new Object[2];
            objArr[0] = "checkApkSecurity fileLength : ";
            objArr[1] = Long.valueOf(apkFile.length());
            // The length is logged twice: once through writeLog as a single string joined with
            // "|", and once through writeLogFile with the raw parts.
            Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str3, objArr);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The file is read in 1 KB chunks until read returns -1. z records whether any bytes
            // reached the digest.
            byte[] bArr = new byte[1024];
            boolean z = false;
            fileInputStream = FileStreams.openInputStream(apkFile);
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                instance.update(bArr, 0, read);
                z = true;
            }
            boolean z2 = false;
            // An empty file never updates the digest, so it is rejected here rather than compared
            // against the SHA-256 of zero bytes.
            if (!z) {
                Logger.printLog(true, TAG, "checkApkSecurity isUpdate false");
                try {
                    fileInputStream.close();
                } catch (IOException unused7) {
                    Logger.printError(true, TAG, "closeQuietly IOException");
                }
                return false;
            }
            String bytesToHexString = bytesToHexString(instance.digest());
            // bytesToHexString returns "" rather than null, so in practice only a null expected
            // value skips the comparison and leaves z2 false.
            if (!(bytesToHexString == null || str == null)) {
                String str4 = TAG;
                Object[] objArr2 = new Object[1];
                objArr2[0] = "checkApkSecurity Compared";
                Logger.writeLog(str4, Logger.joinLogParts(objArr2, "|"));
                Logger.writeLogFile(str4, objArr2);
                z2 = TextUtils.equals(bytesToHexString, str);
            }
            try {
                fileInputStream.close();
            } catch (IOException unused8) {
                Logger.printError(true, TAG, "closeQuietly IOException");
            }
            return z2;
        } catch (NoSuchAlgorithmException unused9) {
            Logger.printError(true, TAG, "check NoSuchAlgorithmException");
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused10) {
                    Logger.printError(true, TAG, "closeQuietly IOException");
                }
            }
            return false;
        } catch (FileNotFoundException unused11) {
            Logger.printError(true, TAG, "check not exists");
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused12) {
                    Logger.printError(true, TAG, "closeQuietly IOException");
                }
            }
            return false;
        } catch (IOException unused13) {
            Logger.printError(true, TAG, "check IOException");
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused14) {
                    Logger.printError(true, TAG, "closeQuietly IOException");
                }
            }
            return false;
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused15) {
                    Logger.printError(true, TAG, "closeQuietly IOException");
                }
            }
            throw th;
        }
    }

    /**
     * Uses str as the HMAC key and str2 as the message, both encoded as UTF-8, and returns the
     * 64-character lowercase hex MAC (32 bytes, two digits each). A null or empty key or message
     * returns "" without computing anything. Every caught failure also returns "", so callers
     * cannot tell an error from empty input.
     */
    public static String hmacSha256Hex(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return "";
        }
        try {
            Mac instance = Mac.getInstance("HmacSHA256");
            instance.init(new SecretKeySpec(str.getBytes("UTF-8"), "HmacSHA256"));
            return bytesToHexString(instance.doFinal(str2.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException unused) {
            Logger.printError(true, TAG, "---shaEncrypt--NoSuchAlgorithmException");
            return "";
        } catch (SecurityException unused2) {
            Logger.printError(true, TAG, "---shaEncrypt--SecurityException");
            return "";
        } catch (IllegalArgumentException unused3) {
            Logger.printError(true, TAG, "---shaEncrypt--IllegalArgumentException");
            return "";
        } catch (InvalidKeyException unused4) {
            Logger.printError(true, TAG, "---shaEncrypt--InvalidKeyException");
            return "";
        } catch (IllegalStateException unused5) {
            Logger.printError(true, TAG, "---shaEncrypt--IllegalStateException");
            return "";
        } catch (UnsupportedEncodingException unused6) {
            Logger.printError(true, TAG, "---shaEncrypt--UnsupportedEncodingException");
            return "";
        }
    }

    /**
     * Turns each byte into two lowercase hex digits. Masking with 0xff maps a signed byte such as
     * -1 to 255, giving "ff", and values under 16 get a leading zero, so 10 becomes "0a". Null or
     * empty input gives "".
     */
    private static String bytesToHexString(byte[] bArr) {
        String hexString;
        StringBuilder sb = new StringBuilder("");
        if (bArr == null || bArr.length <= 0) {
            return "";
        }
        for (byte b : bArr) {
            int i = b & 0xff;
            if (i < 16) {
                sb.append(0);
                hexString = Integer.toHexString(i);
            } else {
                hexString = Integer.toHexString(i);
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /**
     * Rejects an empty path or a path that does not exist, then leaves the directory, emptiness
     * and digest checks to verifyFileSha256. str2 is the expected lowercase hex digest.
     */
    public static boolean checkApkSecurity(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        File file = new File(str);
        if (!file.exists()) {
            Logger.printLog(true, TAG, "checkApkSecurity file is null");
            return false;
        }
        return verifyFileSha256(file, str2);
    }
}
