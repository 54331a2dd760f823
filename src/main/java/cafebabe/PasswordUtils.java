/*
 * Reads a device's saved password from shared preferences and rates candidate passwords from 1 to
 * 3, higher meaning more character kinds and fewer repeats. The rating picks one of three rule
 * sets from the device type and a capability check, each using private helpers that classify
 * characters or measure repeats. The lookup derives its preference key from the serial number, raw
 * or hashed, full or cut to seven characters, and decrypts what it finds.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

public final class PasswordUtils {
    /**
     * Returns empty for a null model. Home devices use the short key from loadHashedPassword;
     * others key on the lowercased SHA-256 of the serial when the hash type is 0, otherwise on the
     * raw serial, each plus _v1. The result, even if still empty, goes through decryptCbcMode.
     */
    public static String getStoredPassword(Context context, DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel == null) {
            return "";
        }
        Integer.valueOf(deviceInfoEntityModel.getSnHashType());
        CommonLibUtil.fuzzyData(deviceInfoEntityModel.getSerialNumber());
        String str = "";
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            str = loadHashedPassword(deviceInfoEntityModel, context);
        } else if (deviceInfoEntityModel.getSnHashType() == 0) {
            String serialHash = CommonLibUtils.SHA256(deviceInfoEntityModel.getSerialNumber());
            if (!TextUtils.isEmpty(serialHash)) {
                str = SharedPreferencesUtil.getStringSharedPre(context, serialHash.toLowerCase(Locale.ENGLISH) + "_v1", "", Boolean.TRUE);
            }
        } else {
            str = SharedPreferencesUtil.getStringSharedPre(context, deviceInfoEntityModel.getSerialNumber() + "_v1", "", Boolean.TRUE);
        }
        // Fall back to the full hashed serial number key
        if (TextUtils.isEmpty(str)) {
            String fallbackHash = CommonLibUtils.SHA256(deviceInfoEntityModel.getSerialNumber());
            if (!TextUtils.isEmpty(fallbackHash)) {
                str = SharedPreferencesUtil.getStringSharedPre(context, fallbackHash.toLowerCase(Locale.ENGLISH) + "_v1", "", Boolean.TRUE);
            }
        }
        return CommonLibUtils.decryptCbcMode(str);
    }

    /**
     * A null password, or one equal to the reference or its reverse, rates 1 first; a null or
     * empty reference reverses to an empty string, so an empty password also rates 1 here.
     */
    public static int calculatePasswordStrength(String password, String reference) {
        int level = 1;
        if (password == null) {
            return 1;
        }
        StringBuffer reversedReference = !TextUtils.isEmpty(reference) ? new StringBuffer(reference).reverse() : new StringBuffer("");
        if (password.equals(reference) || password.equals(reversedReference.toString())) {
            return 1;
        }
        // Home rule: under 8 characters the score stays 10 and rates 1; otherwise each group found
        // after NFKC normalization (lowercase, uppercase, digit, non-word or underscore) adds 25,
        // so Abcdefg1 scores 75 and rates 3, and two groups give 50 and rate 2.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            int score = 10;
            if (reference != null && new StringBuffer(reference).reverse().toString().equals(password)) {
                score = 5;
            } else if (password.length() >= 8) {
                Pattern lowerPattern = Pattern.compile("[a-z]");
                if (password != null && lowerPattern.matcher(Normalizer.normalize(password, Normalizer.Form.NFKC)).find()) {
                    score = 25;
                } else {
                    score = 0;
                }
                Pattern upperPattern = Pattern.compile("[A-Z]");
                if (password != null && upperPattern.matcher(Normalizer.normalize(password, Normalizer.Form.NFKC)).find()) {
                    score += 25;
                }
                Pattern digitPattern = Pattern.compile("[0-9]");
                if (password != null && digitPattern.matcher(Normalizer.normalize(password, Normalizer.Form.NFKC)).find()) {
                    score += 25;
                }
                Pattern specialPattern = Pattern.compile("\\W|_");
                if (password != null && specialPattern.matcher(Normalizer.normalize(password, Normalizer.Form.NFKC)).find()) {
                    score += 25;
                }
            }
            if (score > 60) {
                return 3;
            }
            return score > 35 ? 2 : 1;
        }
        // Needs at least 6 characters and two or more types to rise above 1. Two types within 10
        // characters give 2 unless repeats exceed two thirds of the length; otherwise repeats up
        // to a third give 3, up to two thirds 2. abc123XYZ gives 3; aa11bb, with repeat score 6
        // above 4, stays 1.
        if (GlobalCapabilityProvider.isAtpSupported()) {
            int length = password.length();
            int countCharTypes = countCharTypes(password);
            int repeatScore = getRepeatScore(password);
            boolean isReversed = reference != null && new StringBuffer(reference).reverse().toString().equals(password);
            if (length >= 6 && countCharTypes != 1 && !password.equals(reference) && !isReversed) {
                if (countCharTypes == 2 && length <= 10) {
                    if (!(repeatScore > length * 2.0d / 3.0d)) {
                        level = 2;
                    }
                } else if (countCharTypes == 2 || countCharTypes >= 3) {
                    double repeat = repeatScore;
                    double len = length;
                    if (!(repeat > len / 3.0d)) {
                        level = 3;
                    } else if (!(repeat > len * 2.0d / 3.0d)) {
                        level = 2;
                    }
                }
            }
            Integer.valueOf(level);
            return level;
        }
        return getCharTypeLevel(password);
    }

    /**
     * Key is the first seven characters of the lowercased serial hash when the hash type is 0, or
     * of the raw serial otherwise, plus _v1; a null model returns empty.
     */
    private static String loadHashedPassword(DeviceInfoEntityModel deviceInfoEntityModel, Context context) {
        String str = "";
        if (deviceInfoEntityModel == null) {
            return "";
        }
        if (deviceInfoEntityModel.getSnHashType() == 0) {
            String serialHash = CommonLibUtils.SHA256(deviceInfoEntityModel.getSerialNumber());
            if (!TextUtils.isEmpty(serialHash)) {
                str = SharedPreferencesUtil.getStringSharedPre(context, subHashKey(serialHash).toLowerCase(Locale.ENGLISH) + "_v1", "", Boolean.TRUE);
            }
        } else {
            str = SharedPreferencesUtil.getStringSharedPre(context, subHashKey(deviceInfoEntityModel.getSerialNumber()) + "_v1", "", Boolean.TRUE);
        }
        return str;
    }

    /**
     * Keeps at most the first seven characters; null or empty becomes empty.
     */
    private static String subHashKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Integer.valueOf(str.length());
        if (str.length() > 7) {
            str = str.substring(0, 7);
        }
        CommonLibUtil.fuzzyData(str);
        return str;
    }

    /**
     * Counts which of the three classifyChar kinds occur. Under 6 characters, or one kind under 10
     * characters, rates 1; two kinds, or one kind with at least 10 characters, rate 2; three rate
     * 3. abc123 gives 2, abc12! gives 3.
     */
    private static int getCharTypeLevel(String str) {
        int length = str.length();
        int typeMask = 0;
        for (int i = 0; i < length; i++) {
            typeMask |= classifyChar(str.charAt(i));
        }
        int kindCount = 0;
        for (int i = 0; i < 3; i++) {
            if ((typeMask & 1) != 0) {
                kindCount++;
            }
            typeMask >>>= 1;
        }
        int level = 3;
        if (length >= 6 && (kindCount != 1 || length >= 10)) {
            if (kindCount == 2 || kindCount == 1 && length >= 10) {
                level = 2;
            } else if (kindCount != 3) {
                level = 1;
            }
        } else {
            level = 1;
        }
        return level;
    }

    // Sums up the lengths of runs of equal adjacent characters
    private static int getRepeatScore(String str) {
        int total = 0;
        int run = 0;
        for (int i = 0; i < str.length(); i++) {
            int next = i + 1;
            if (next < str.length()) {
                if (str.charAt(i) == str.charAt(next)) {
                    if (run == 0) {
                        run += 2;
                    } else {
                        run++;
                    }
                    if (next == str.length() - 1) {
                        total += run;
                    }
                } else {
                    // When a pair breaks, the run is added to the total, or carried on by 2 if the
                    // next two characters match; i then skips past the breaking character. aabb
                    // gives 4, aab gives 2, abab gives 0.
                    boolean nextRepeats = next != str.length() - 1 && str.charAt(next) == str.charAt(next + 1);
                    int candidate = next + 1 == str.length() - 1 ? total + run + 2 : total;
                    if (nextRepeats) {
                        total = candidate;
                    } else {
                        total += run;
                    }
                    if (nextRepeats) {
                        run += 2;
                    } else {
                        run = 0;
                    }
                    i = next;
                }
            }
        }
        Logger3.writeLog(4, "CommonPwdOperateUtils", Logger3.joinArgs(new Object[]{"maxCount-->", Integer.valueOf(total)}));
        return total;
    }

    /**
     * Digits, Unicode uppercase, Unicode lowercase and everything else make up to four types: Ab1!
     * gives 4, empty gives 0.
     */
    private static int countCharTypes(String str) {
        int count = 0;
        boolean hasDigit = false;
        boolean hasUpper = false;
        boolean hasLower = false;
        boolean hasOther = false;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                hasDigit = true;
            } else if (Character.isUpperCase(charAt)) {
                hasUpper = true;
            } else if (Character.isLowerCase(charAt)) {
                hasLower = true;
            } else {
                hasOther = true;
            }
        }
        if (hasDigit) {
            count = 1;
        }
        if (hasUpper) {
            count++;
        }
        if (hasLower) {
            count++;
        }
        return hasOther ? count + 1 : count;
    }

    /**
     * Null-safe form of the kind count in getCharTypeLevel: 0 for null or empty, else 1 to 3, with
     * both ASCII letter cases one kind; aB3 gives 2.
     */
    public static int countCharKinds(String str) {
        int kindCount = 0;
        int length = TextUtils.isEmpty(str) ? 0 : str.length();
        int typeMask = 0;
        for (int i = 0; i < length; i++) {
            typeMask |= classifyChar(str.charAt(i));
        }
        for (int i = 0; i < 3; i++) {
            if ((typeMask & 1) != 0) {
                kindCount++;
            }
            typeMask >>>= 1;
        }
        return kindCount;
    }

    /**
     * Returns 0 for null; unlike the home rule, underscore is a word character and not special
     * here, so abc_ gives 1.
     */
    public static int countCharGroups(String str) {
        Pattern lowerPattern = Pattern.compile("[a-z]");
        int count = (str != null && lowerPattern.matcher(Normalizer.normalize(str, Normalizer.Form.NFKC)).find()) ? 1 : 0;
        Pattern upperPattern = Pattern.compile("[A-Z]");
        if (str != null && upperPattern.matcher(Normalizer.normalize(str, Normalizer.Form.NFKC)).find()) {
            count++;
        }
        Pattern digitPattern = Pattern.compile("[0-9]");
        if (str != null && digitPattern.matcher(Normalizer.normalize(str, Normalizer.Form.NFKC)).find()) {
            count++;
        }
        Pattern specialPattern = Pattern.compile("\\W");
        boolean hasSpecial = str != null && specialPattern.matcher(Normalizer.normalize(str, Normalizer.Form.NFKC)).find();
        return hasSpecial ? count + 1 : count;
    }

    // Bit flags: 1 = digit, 2 = ASCII letter, 4 = anything else
    private static int classifyChar(char c) {
        if (c >= '0' && c <= '9') {
            return 1;
        }
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            return 2;
        }
        return 4;
    }
}
