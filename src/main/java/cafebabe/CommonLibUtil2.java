/*
 * Static helpers with no shared mutable state: the only field is a constant Base64 alphabet. The
 * methods hash strings and bytes with SHA-256 into hex or Base64, mask personal strings such as
 * accounts, emails, names and IDs with stars, convert between hex, bytes, int arrays and charsets,
 * and produce random bytes and hex. They also wrap WhiteBox encryption and read device data: the
 * DHCP gateway, an app signing fingerprint, the external files path and a UTC timestamp. The
 * masking methods share one special-character regex, and fuzzySpecialData picks one of three
 * private helpers by input length. fuzzyName and fuzzyData go through maskMiddle, and fuzzyAccount
 * and fuzzyData through fuzzyEmail. Bad or null input usually yields an empty value plus a
 * LogUtil2 message rather than an exception.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.util.PatternsCompat;

import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class CommonLibUtil2 {
    /**
     * Standard Base64 alphabet indexed by a 6-bit value 0..63; sha256Base64 looks up each output
     * character here, so indices 62 and 63 give '+' and '/', not URL-safe characters.
     */
    private static final char[] BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Hashes the UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters; null input
     * gives "", and a missing SHA-256 provider also leaves the result "" after logging.
     */
    public static String sha(String inputStr) {
        if (inputStr == null) {
            return "";
        }
        String encryptStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(inputStr.getBytes(StandardCharsets.UTF_8));
            byte[] valueBytes = messageDigest.digest();
            StringBuffer strBuff = new StringBuffer(16);
            if (valueBytes != null) {
                for (int index = 0; index < valueBytes.length; index++) {
                    // Masking with 255 turns the signed byte into 0..255, so (byte) 0xF0 prints as
                    // f0 and not as a negative number; values below 16 give one digit, e.g. 10
                    // gives "a", so a 0 is prepended to keep two characters per byte.
                    String digestStr = Integer.toHexString(valueBytes[index] & 255);
                    if (digestStr.length() == 1) {
                        strBuff.append(0);
                    }
                    strBuff.append(digestStr);
                }
            }
            encryptStr = strBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error("CommonLibUtil", "sha NoSuchAlgorithmException");
        }
        return encryptStr;
    }

    /**
     * Counts special characters (anything outside digits, ASCII letters and the CJK range in the
     * pattern) and compares the count with half the length to decide how much to mask. Lengths of
     * 4 or more go to maskSpecialChars or maskSpecialCharsParity, length 3 goes to
     * fuzzyThreeChars, and lengths 1 and 2 become "**"; empty or null gives "".
     */
    public static String fuzzySpecialData(String sourceData) {
        int notSafeCharSize;
        if (TextUtils.isEmpty(sourceData)) {
            return "";
        }
        StringBuffer fuzzyStringBuffer = new StringBuffer(sourceData);
        int dataLength = sourceData.length();
        int notSafeCharSize2 = 0;
        for (int i = 0; i < dataLength; i++) {
            if (Pattern.matches("[^0-9a-zA-Z一-龥]", String.valueOf(sourceData.charAt(i)))) {
                notSafeCharSize2++;
            }
        }
        int fuzzySpecialNum = dataLength / 2;
        // Excess of specials over half the length: "a---b" has 3 specials and half 2, giving 1;
        // the value is negative when specials are fewer than half.
        int notSafeCharSize3 = notSafeCharSize2 - fuzzySpecialNum;
        if (dataLength >= 4) {
            if (!TextUtils.isEmpty(sourceData) && !TextUtils.isEmpty(fuzzyStringBuffer)) {
                // With enough specials every letter and digit is masked plus the excess specials,
                // so "a--b" (excess 0) gives "*--*"; otherwise about half the letters and digits
                // are masked, so "ab-c" gives "**-c".
                if (notSafeCharSize3 >= 0) {
                    notSafeCharSize = notSafeCharSize3;
                    maskSpecialChars(sourceData, fuzzyStringBuffer, dataLength, notSafeCharSize);
                } else {
                    maskSpecialCharsParity(sourceData, fuzzyStringBuffer, dataLength, fuzzySpecialNum);
                }
            }
        } else if (dataLength == 3) {
            // For length 3 the value passed is the special count minus 1, since half of 3 is 1.
            fuzzyThreeChars(sourceData, fuzzyStringBuffer, dataLength, notSafeCharSize3);
        } else {
            // One- or two-character input becomes exactly two stars, so the output length does not
            // reveal the input length.
            fuzzyStringBuffer.replace(0, dataLength, "**");
        }
        return fuzzyStringBuffer.toString();
    }

    /**
     * Stars every letter and digit and also the first notSafeCharSize specials in order, leaving
     * later specials visible; "a---b" with 1 gives "**--*". Each replace swaps one char for one
     * star, so indices into the buffer stay aligned with sourceData.
     */
    private static void maskSpecialChars(String sourceData, StringBuffer fuzzyStringBuffer, int dataLength, int notSafeCharSize) {
        if (TextUtils.isEmpty(sourceData)) {
            return;
        }
        int notSafeCharSize2 = notSafeCharSize;
        for (int j = 0; j < dataLength; j++) {
            if (!Pattern.matches("[^0-9a-zA-Z一-龥]", String.valueOf(sourceData.charAt(j)))) {
                fuzzyStringBuffer.replace(j, j + 1, "*");
            } else if (notSafeCharSize2 > 0) {
                fuzzyStringBuffer.replace(j, j + 1, "*");
                notSafeCharSize2--;
            } else {
                LogUtil2.debug("CommonLibUtil", "fuzzySpecialData >= 4");
            }
        }
    }

    /**
     * Stars letters and digits from the left while a budget starting at half the length lasts;
     * specials are never touched. For odd lengths the >= 0 test lets one extra through, so "abcde"
     * with budget 2 masks a, b and c and gives "***de"; for even lengths the > 0 test stops at
     * exactly the budget.
     */
    private static void maskSpecialCharsParity(String sourceData, StringBuffer fuzzyStringBuffer, int dataLength, int fuzzySpecialNum) {
        if (TextUtils.isEmpty(sourceData)) {
            return;
        }
        int notSafeCharSize = fuzzySpecialNum;
        for (int j = 0; j < dataLength; j++) {
            if (!Pattern.matches("[^0-9a-zA-Z一-龥]", String.valueOf(sourceData.charAt(j)))) {
                int safeNum = dataLength % 2;
                if ((safeNum != 0 && notSafeCharSize >= 0) || (safeNum == 0 && notSafeCharSize > 0)) {
                    fuzzyStringBuffer.replace(j, j + 1, "*");
                    notSafeCharSize--;
                } else {
                    LogUtil2.debug("CommonLibUtil", "fuzzySpecialData >=4 other ");
                }
            }
        }
    }

    /**
     * With no specials the value is -1 and only the first letter or digit is starred, so "abc"
     * gives "*bc". Otherwise every letter and digit is starred, and a special is starred only
     * while the counter exceeds 1, so "a-b" gives "*-*" and "a--" gives "*--".
     */
    private static void fuzzyThreeChars(String sourceData, StringBuffer fuzzyStringBuffer, int dataLength, int notSafeCharSize) {
        if (TextUtils.isEmpty(sourceData) || TextUtils.isEmpty(fuzzyStringBuffer)) {
            return;
        }
        int notSafeCharSize3 = notSafeCharSize;
        if (notSafeCharSize3 >= 0) {
            for (int j = 0; j < dataLength; j++) {
                if (!Pattern.matches("[^0-9a-zA-Z一-龥]", String.valueOf(sourceData.charAt(j)))) {
                    fuzzyStringBuffer.replace(j, j + 1, "*");
                } else if (notSafeCharSize3 > 1) {
                    fuzzyStringBuffer.replace(j, j + 1, "*");
                    notSafeCharSize3--;
                } else {
                    LogUtil2.debug("CommonLibUtil", "fuzzySpecialData other 3");
                }
            }
            return;
        }
        for (int j2 = 0; j2 < dataLength; j2++) {
            if (!Pattern.matches("[^0-9a-zA-Z一-龥]", String.valueOf(sourceData.charAt(j2)))) {
                fuzzyStringBuffer.replace(j2, j2 + 1, "*");
                return;
            }
        }
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and Base64-encodes the 32-byte digest by hand: ten full
     * 3-byte groups give 40 characters and the last two bytes give three more plus "=", 44 in all.
     * Empty or null input returns "" with a warning, and an encoding or algorithm failure also
     * returns "".
     */
    public static String sha256Base64(String content) {
        String base64Str = "";
        if (TextUtils.isEmpty(content)) {
            LogUtil2.warn(true, "CommonLibUtil", "encode string error, input is null.");
            return base64Str;
        }
        try {
            byte[] contentBytes = content.getBytes("utf-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(contentBytes);
            byte[] base64Bytes = messageDigest.digest();
            if (base64Bytes != null) {
                int byteLength = base64Bytes.length;
                StringBuffer base64SB = new StringBuffer(byteLength * 3 / 2);
                int lineCount = 0;
                int base64Index = 0;
                while (base64Index <= byteLength - 3) {
                    // Packs three bytes into a 24-bit value, first byte highest, then shifts by
                    // 18, 12, 6 and 0 to pull out four 6-bit indices.
                    int byteCombine = ((base64Bytes[base64Index] & 255) << 16)
                            | ((base64Bytes[base64Index + 1] & 255) << 8)
                            | (base64Bytes[base64Index + 2] & 255);
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 18) & 63]);
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 12) & 63]);
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 6) & 63]);
                    base64SB.append(BASE64_ALPHABET[byteCombine & 63]);
                    base64Index += 3;
                    // a separator after every 15 groups, stripped again below
                    if (lineCount >= 14) {
                        lineCount = 0;
                        base64SB.append(" ");
                    } else {
                        lineCount++;
                    }
                }
                // Two leftover bytes carry 16 bits, enough for three characters, so one "=" pads
                // the group to four; a single leftover byte gives two characters and "==". A
                // 32-byte digest leaves 32 mod 3 = 2 bytes, so SHA-256 output takes this first
                // branch.
                if (base64Index == byteLength - 2) {
                    int byteCombine = ((base64Bytes[base64Index] & 255) << 16)
                            | ((base64Bytes[base64Index + 1] & 255) << 8);
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 18) & 63]);
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 12) & 63]);
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 6) & 63]);
                    base64SB.append("=");
                } else if (base64Index == byteLength - 1) {
                    int byteCombine = (base64Bytes[base64Index] & 255) << 16;
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 18) & 63]);
                    base64SB.append(BASE64_ALPHABET[(byteCombine >> 12) & 63]);
                    base64SB.append("==");
                } else {
                    LogUtil2.debug(true, "CommonLibUtil", "not append anything");
                }
                // Stripping spaces removes the separators added in the loop, leaving one unbroken
                // string.
                base64Str = base64SB.toString().replace(" ", "");
            } else {
                LogUtil2.debug(true, "CommonLibUtil", "base64Encode : invalid param");
                base64Str = null;
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LogUtil2.error("CommonLibUtil", "encode string exception.");
        }
        return base64Str;
    }

    /**
     * Base64-decodes content with flag 0 and passes those bytes, the key and a key type to
     * WhiteBox.whiteBoxEncrypt, returning its result. A null or empty key, null content, or
     * content that fails to decode or decodes to nothing returns an empty array instead.
     */
    public static byte[] whiteBoxEncrypt(int encryKeyType, byte[] key, String content) {
        TypeEnum keyType;
        LogUtil2.info(true, "CommonLibUtil", "whiteBoxEncrypt mode is: ", Integer.valueOf(encryKeyType));
        if (key == null || key.length == 0) {
            LogUtil2.error(true, "CommonLibUtil", "whiteBoxEncrypt para are wrong!");
            return CompatUtil2.emptyByteArray();
        } else if (content == null) {
            return CompatUtil2.emptyByteArray();
        } else {
            byte[] contentByte = null;
            try {
                contentByte = Base64.decode(content, 0);
            } catch (IllegalArgumentException e) {
                LogUtil2.error(true, "CommonLibUtil", "whiteBoxEncrypt IllegalArgumentException: error");
            }
            if (contentByte == null || contentByte.length == 0) {
                LogUtil2.error(true, "CommonLibUtil", "whiteBoxEncrypt Base64 decode error!");
                return CompatUtil2.emptyByteArray();
            }
            // 100 selects the local master key, 101 the member master key and 110 the host master
            // key; any other value passes a null type to WhiteBox.
            if (encryKeyType != 100) {
                if (encryKeyType != 101) {
                    keyType = encryKeyType != 110 ? null : TypeEnum.TYPE_HOST_MASTER_KEY;
                } else {
                    keyType = TypeEnum.TYPE_MEMBER_MASTER_KEY;
                }
            } else {
                keyType = TypeEnum.TYPE_LOCAL_MASTER_KEY;
            }
            return WhiteBox.whiteBoxEncrypt(keyType, key, contentByte);
        }
    }

    public static String getDhcpIpAddress(Context context) {
        if (context == null) {
            return "";
        }
        Object object = context.getSystemService("wifi");
        WifiManager wifiManager = object instanceof WifiManager ? (WifiManager) object : null;
        String ipAddress = "";
        if (wifiManager == null) {
            return ipAddress;
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        int dhcpGw = 0;
        if (dhcpInfo != null) {
            LogUtil2.debug(true, "CommonLibUtil", "dhcpInfo not null");
            dhcpGw = dhcpInfo.gateway;
        }
        InetAddress gateway = ipToInetAddress(dhcpGw);
        if (gateway != null) {
            ipAddress = gateway.getHostAddress();
        } else {
            ipAddress = "0.0.0.0";
        }
        return ipAddress;
    }

    private static InetAddress ipToInetAddress(int ip) {
        byte[] ipAddress = new byte[4];
        ipAddress[0] = (byte) (ip & 255);
        ipAddress[1] = (byte) ((ip >> 8) & 255);
        ipAddress[2] = (byte) ((ip >> 16) & 255);
        ipAddress[3] = (byte) ((ip >> 24) & 255);
        try {
            return InetAddress.getByAddress(ipAddress);
        } catch (UnknownHostException e) {
            LogUtil2.error("CommonLibUtil", "UnknownHostException");
            return null;
        }
    }

    private static String fuzzyEmail(String text) {
        String shortIp;
        int textSize = text.length();
        if (textSize > 64) {
            return "******";
        }
        int isMailbox = text.indexOf("@");
        if (isMailbox == -1) {
            return text;
        }
        String userName = text.substring(0, isMailbox);
        String ipAt = text.substring(isMailbox, textSize);
        int userNum = userName.length();
        if (userNum >= 4) {
            shortIp = userName.substring(0, userNum - 3);
            shortIp = shortIp + "***";
        } else {
            shortIp = "******";
        }
        return shortIp + ipAt;
    }

    /**
     * Fills a new array of the given length from a fresh SecureRandom; zero gives an empty array,
     * and a negative length throws NegativeArraySizeException.
     */
    public static byte[] generateRandomNumber(int length) {
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[length];
        secureRandom.nextBytes(randomBytes);
        return randomBytes;
    }

    /**
     * Empty or null is returned as given, and any name containing '@' is masked as an email. An
     * 11-character name keeps its first 3 and last 4 characters, so "12345678901" gives
     * "123****8901". Lengths of 5 or more keep only the first and last, so "abcdef" gives
     * "a****f". Lengths 1 to 4 return "" because nothing is appended to the buffer.
     */
    public static String fuzzyAccount(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return accountName;
        }
        StringBuffer fuzzyAccountName = new StringBuffer(16);
        if (accountName.contains("@")) {
            return fuzzyEmail(accountName);
        }
        int accountNum = accountName.length();
        if (accountNum == 11) {
            String start = accountName.substring(0, 3);
            String end = accountName.substring(7, accountName.length());
            fuzzyAccountName.append(start);
            fuzzyAccountName.append("****");
            fuzzyAccountName.append(end);
        } else if (accountName.length() < 5) {
            LogUtil2.debug(true, "CommonLibUtil", "accountName.length() less than ACCOUNT_SAFE_LENGTH!");
        } else {
            String start2 = accountName.substring(0, 1);
            StringBuilder center = new StringBuilder(16);
            for (int i = 0; i < accountName.length() - 2; i++) {
                center.append("*");
            }
            String end2 = accountName.substring(accountName.length() - 1, accountName.length());
            fuzzyAccountName.append(start2);
            fuzzyAccountName.append(center);
            fuzzyAccountName.append(end2);
        }
        return fuzzyAccountName.toString();
    }

    /**
     * The whole string must match PatternsCompat.IP_ADDRESS, not just a part of it; empty or null
     * gives false.
     */
    public static boolean isValidIpAddress(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return false;
        }
        return PatternsCompat.IP_ADDRESS.matcher(ipAddress).matches();
    }

    /**
     * Returns the 64 lowercase hex characters of the SHA-256 digest of the raw bytes; null input
     * gives null, and a missing SHA-256 provider gives "". getAppSignature uses it to fingerprint
     * a certificate.
     */
    private static String sha256Hex(byte[] source) {
        if (source == null) {
            return null;
        }
        StringBuffer hexSb = new StringBuffer(128);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();
            messageDigest.update(source);
            byte[] valueBytes = messageDigest.digest();
            if (valueBytes == null || valueBytes.length <= 0) {
                return null;
            }
            for (int index = 0; index < valueBytes.length; index++) {
                if (Integer.toHexString(valueBytes[index] & 255).length() == 1) {
                    hexSb.append("0");
                }
                hexSb.append(Integer.toHexString(valueBytes[index] & 255));
            }
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error("CommonLibUtil", " encryptionSha256 NoSuchAlgorithmException");
        }
        return hexSb.toString();
    }

    /**
     * Writes each byte as two uppercase hex digits, so {0x0A, (byte) 0xFF} gives "0AFF";
     * uppercasing uses the default locale. Null or empty input gives "".
     */
    public static String bytesToHex(byte[] bytesToHex) {
        if (bytesToHex == null) {
            LogUtil2.error(true, "CommonLibUtil", "para is wrong!");
            return "";
        }
        StringBuffer resultStr = new StringBuffer();
        for (byte b : bytesToHex) {
            String strValue = Integer.toHexString(b & 255);
            if (strValue.length() == 1) {
                strValue = "0" + strValue;
            }
            resultStr.append(strValue.toUpperCase(Locale.getDefault()));
        }
        return resultStr.toString();
    }

    /**
     * Encodes with the named charset, or UTF-8 when the name is empty or null; empty input or an
     * unsupported charset gives an empty array rather than an exception.
     */
    public static byte[] stringToBytes(String result, String charsetName) {
        if (TextUtils.isEmpty(result)) {
            return CompatUtil2.emptyByteArray();
        }
        try {
            if (TextUtils.isEmpty(charsetName)) {
                return result.getBytes("UTF-8");
            }
            return result.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            LogUtil2.error(true, "CommonLibUtil", "getBytes UnsupportedEncodingException ");
            return CompatUtil2.emptyByteArray();
        }
    }

    /**
     * Decodes with the named charset, or UTF-8 when none is given; null or empty bytes, or an
     * unsupported charset, give "".
     */
    public static String bytesToString(byte[] bTmp, String charsetName) {
        if (bTmp == null || bTmp.length == 0) {
            return "";
        }
        try {
            if (TextUtils.isEmpty(charsetName)) {
                return new String(bTmp, "UTF-8");
            }
            return new String(bTmp, charsetName);
        } catch (UnsupportedEncodingException e) {
            LogUtil2.error("CommonLibUtil", "getStrFromByte unsupport encode");
            return "";
        }
    }

    /**
     * Returns the SHA-256 hex fingerprint of the named package's first signer. A null context,
     * empty name, missing PackageManager, unknown package or empty signer list gives null.
     */
    public static String getAppSignature(Context context, String packageName) {
        Signature[] signatures;
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        PackageInfo packageInfo = null;
        try {
            // Below Android P the older flag is requested and signers come from
            // packageInfo.signatures; from P on the other flag is used and signers come from
            // signingInfo.getApkContentsSigners(). The flag and the field read must match, so both
            // checks test the same API level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                packageInfo = packageManager.getPackageInfo(packageName, 64);
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 134217728);
            }
            if (packageInfo == null) {
                return null;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                signatures = packageInfo.signatures;
            } else {
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            }
            if (signatures == null || signatures.length <= 0) {
                return null;
            }
            // Only the first signer is hashed, so with several signers the result depends on that
            // one alone.
            Signature signature = signatures[0];
            return signature == null ? null : sha256Hex(signature.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil2.error("CommonLibUtil", packageName, " not found");
            return null;
        }
    }

    /**
     * Up to 2 characters give "**". From 3 to 8 characters the first is kept and size/3 - 1
     * trailing characters are kept, so 3 gives "a**" and 6 gives "a****f". Longer names keep the
     * first and last three, so 10 characters give "abc****hij".
     */
    public static String fuzzyName(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        int nicknameSize = nickname.length();
        if (nicknameSize <= 2) {
            return "**";
        }
        if (nicknameSize <= 8) {
            return maskMiddle(nickname, 1, (nicknameSize / 3) - 1);
        }
        return maskMiddle(nickname, 3, 3);
    }

    /**
     * Keeps start leading and endIndex trailing characters and stars the rest one for one,
     * preserving the length. A string no longer than start + endIndex returns its first start
     * characters plus six stars, or just six stars if it is not longer than start.
     */
    private static String maskMiddle(String nickname, int start, int endIndex) {
        int nicknameSize = nickname.length();
        StringBuilder sb = new StringBuilder(nickname);
        if (nicknameSize > start + endIndex) {
            int replaceNum = (nicknameSize - start) - endIndex;
            StringBuilder replaceSb = new StringBuilder();
            for (int i = 0; i < replaceNum; i++) {
                replaceSb.append("*");
            }
            sb.replace(start, nicknameSize - endIndex, replaceSb.toString());
        } else if (nicknameSize > start) {
            return nickname.substring(0, start) + "******";
        } else {
            return "******";
        }
        return sb.toString();
    }

    /**
     * Text with both '@' and '.' is masked as an email. Other text keeps a prefix sized by length
     * and stars the rest: up to 5 keeps 1, 6 to 10 keep 4, 12 to 18 keep 6, and longer keeps 9.
     * Exactly 11 keeps the first 3 and last 4, so "12345678901" gives "123****8901". Empty or null
     * is returned as given.
     */
    public static String fuzzyData(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int nicknameSize = text.length();
        if (nicknameSize <= 1) {
            return "*";
        }
        if (!text.contains("@") || !text.contains(".")) {
            if (nicknameSize <= 5) {
                return maskMiddle(text, 1, 0);
            }
            if (nicknameSize <= 10) {
                return maskMiddle(text, 4, 0);
            }
            if (nicknameSize <= 11) {
                return maskMiddle(text, 3, 4);
            }
            if (nicknameSize <= 18) {
                return maskMiddle(text, 6, 0);
            }
            return maskMiddle(text, 9, 0);
        }
        return fuzzyEmail(text);
    }

    /**
     * Keeps only the low 8 bits of each int, so 300 becomes 44 and 255 becomes the byte -1; null
     * gives an empty array.
     */
    public static byte[] intArrayToBytes(int[] value) {
        if (value == null) {
            return CompatUtil2.emptyByteArray();
        }
        byte[] result = new byte[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = (byte) (value[i] & 255);
        }
        return result;
    }

    /**
     * Reduces each value to 0..255 by its low 8 bits, so -1 becomes 255 and 256 becomes 0; null
     * gives an empty array.
     */
    public static int[] toUnsignedInts(int[] intArray) {
        if (intArray == null) {
            return new int[0];
        }
        int[] result = new int[intArray.length];
        for (int i = 0; i < intArray.length; i++) {
            result[i] = 255 & intArray[i];
        }
        return result;
    }

    /**
     * Parses pairs of hex digits in either case, high digit first, so "7f80" gives {127, -128},
     * and an odd trailing digit is ignored. Any non-hex character aborts the whole parse and
     * returns an empty array, as does empty or null input.
     */
    public static byte[] hexStrToBytes(String hexStr) {
        if (!TextUtils.isEmpty(hexStr)) {
            byte[] midResp = new byte[(hexStr.length() / 2)];
            try {
                for (int index = 0; index < hexStr.length() / 2; index++) {
                    midResp[index] = (byte) ((Integer.parseInt(hexStr.substring(index * 2, (index * 2) + 1), 16) * 16) + Integer.parseInt(hexStr.substring((index * 2) + 1, (index * 2) + 2), 16));
                }
                return midResp;
            } catch (NumberFormatException e) {
                LogUtil2.error(true, "CommonLibUtil", "parseHexStr2Byte error");
            }
        } else {
            LogUtil2.error(true, "CommonLibUtil", "para is wrong!");
        }
        return new byte[0];
    }

    /**
     * Overwrites the caller's array in place with zeros; null is ignored.
     */
    public static void clearBytes(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        Arrays.fill(bytes, (byte) 0);
    }

    /**
     * Same pairwise parse as hexStrToBytes, returning CompatUtil2.emptyByteArray() for empty input
     * or any non-hex character.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (!TextUtils.isEmpty(hexString)) {
            byte[] result = new byte[(hexString.length() / 2)];
            try {
                for (int i = 0; i < hexString.length() / 2; i++) {
                    result[i] = (byte) ((Integer.parseInt(hexString.substring(i * 2, (i * 2) + 1), 16) * 16) + Integer.parseInt(hexString.substring((i * 2) + 1, (i * 2) + 2), 16));
                }
                return result;
            } catch (NumberFormatException e) {
                LogUtil2.error(true, "CommonLibUtil", "parseHexStringToByte error");
            }
        } else {
            LogUtil2.error(true, "CommonLibUtil", "para is wrong!");
        }
        return CompatUtil2.emptyByteArray();
    }

    /**
     * Builds 16 lowercase hex digits, each drawn independently from a SecureRandom, giving 64
     * random bits per call.
     */
    public static String randomHexString() {
        StringBuffer bf = new StringBuffer(16);
        SecureRandom secureRandom = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            bf.append("0123456789abcdef".charAt(secureRandom.nextInt(16)));
        }
        return bf.toString();
    }

    /**
     * For lengths of 4 or more, about half the characters are starred from index length/4, so
     * "abcdefgh" has indices 2 to 5 replaced and gives "ab****gh". Odd lengths star half plus one,
     * and the +1 on the end index keeps the length, so 7 characters have indices 1 to 4 replaced.
     * Length 3 masks only the middle, lengths 1 and 2 become "**", and empty or null gives "".
     */
    public static String fuzzyHalfData(String networkCardID) {
        if (TextUtils.isEmpty(networkCardID)) {
            return "";
        }
        StringBuilder sbString = new StringBuilder(networkCardID);
        StringBuilder tempStar = new StringBuilder(16);
        int cardLength = networkCardID.length();
        if (cardLength >= 4) {
            for (int i = 0; i < networkCardID.length() / 2; i++) {
                tempStar.append("*");
            }
            if (networkCardID.length() % 2 != 0) {
                tempStar.append("*");
                sbString.replace(networkCardID.length() / 4, (networkCardID.length() - tempStar.length()) + (networkCardID.length() / 4) + 1, tempStar.toString());
            } else {
                sbString.replace(networkCardID.length() / 4, (networkCardID.length() - tempStar.length()) + (networkCardID.length() / 4), tempStar.toString());
            }
        } else if (networkCardID.length() == 3) {
            sbString.replace(1, 2, "*");
        } else {
            sbString.replace(0, networkCardID.length(), "**");
        }
        return sbString.toString();
    }

    /**
     * Returns true at the first character outside digits, ASCII letters and the CJK range in the
     * pattern, so spaces, dots and other punctuation count; empty or null gives false.
     */
    public static boolean containsSpecialChar(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        for (int i = 0; i < fileName.length(); i++) {
            if (Pattern.matches("[^0-9a-zA-Z一-龥]", String.valueOf(fileName.charAt(i)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same two-digit uppercase output as bytesToHex, but uppercasing uses
     * LanguageHelper.getSystemLocale(), and a null locale makes the result "".
     */
    public static String bytesToHexWithLocale(byte[] bytesToHex) {
        if (bytesToHex == null) {
            LogUtil2.error(true, "CommonLibUtil", "para is wrong!");
            return "";
        }
        Locale currentLocale = LanguageHelper.getSystemLocale();
        if (currentLocale == null) {
            return "";
        }
        StringBuffer resultStr = new StringBuffer(16);
        for (byte b : bytesToHex) {
            String strValue = Integer.toHexString(b & 255);
            if (strValue.length() == 1) {
                strValue = "0" + strValue;
            }
            resultStr.append(strValue.toUpperCase(currentLocale));
        }
        return resultStr.toString();
    }

    /**
     * Resolves the app-specific external files directory through AppConfig2's context and returns
     * its canonical path; a null context, no directory, or an IOException while resolving gives
     * "".
     */
    public static String getExternalFilePath() {
        Context context = AppConfig2.getContext();
        String path = "";
        if (context == null) {
            LogUtil2.info(true, "CommonLibUtil", "getAppExternalFilePath context is null");
            return "";
        }
        try {
            File file = context.getExternalFilesDir(null);
            if (file != null) {
                path = file.getCanonicalPath();
            }
        } catch (IOException e) {
            LogUtil2.error(true, "CommonLibUtil", "getAppExternalFilePath fail");
        }
        return path;
    }

    /**
     * Allocates a new zero-length array on each call.
     */
    public static byte[] emptyBytes() {
        return new byte[0];
    }

    /**
     * Formats the current time as year, month and day, a literal 'T', hour, minute and second, and
     * a literal 'Z', always in UTC whatever the device zone. A new formatter on each call means no
     * SimpleDateFormat instance is shared between threads.
     */
    public static String getUtcTimestamp() {
        Date currentDate = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormatUTC = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        simpleDateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormatUTC.format(currentDate);
    }
}
