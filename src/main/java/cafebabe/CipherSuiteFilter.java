/*
 * Keeps cipher suite names that match one fixed pattern: TLS with DHE or ECDHE key exchange, RSA
 * or ECDSA authentication, AES-128 or AES-256 in GCM or CBC mode, and a SHA256 or SHA384 digest.
 * filterSecureCipherSuites splits each name on underscores and checks the parts in turn. It passes
 * the last part to addIfDigestSupported, which appends the original name to the result list when
 * the digest matches.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CipherSuiteFilter {
    private static final String TAG = CipherSuiteFilter.class.getSimpleName();

    private CipherSuiteFilter() {
    }

    /**
     * Names are upper-cased with the English locale before checking, so case does not matter, but
     * the returned list keeps the original spelling and input order. Null or empty input gives an
     * empty list, null entries are skipped, and duplicates are kept. Only names with exactly eight
     * parts pass. For example, TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 splits into eight parts and
     * is kept, while TLS_AES_128_GCM_SHA256 has five and is dropped.
     */
    public static List<String> filterSecureCipherSuites(String[] strArr) {
        ArrayList<String> arrayList = new ArrayList<>(10);
        if (!(strArr == null || strArr.length <= 0)) {
            for (String str : strArr) {
                if (str != null) {
                    String[] split = str.toUpperCase(Locale.ENGLISH).split("_");
                    if (split.length >= 7 && TextUtils.equals(split[0], "TLS")) {
                        String str2 = split[1];
                        if (split.length == 8 && (TextUtils.equals(str2, "DHE") || TextUtils.equals(str2, "ECDHE"))) {
                            String str3 = split[2];
                            if (TextUtils.equals(str3, "RSA") || TextUtils.equals(str3, "ECDSA")) {
                                // The map only names the fixed positions 3 through 7. The length
                                // was already checked to be 8, so every lookup is in range.
                                Map<String, Integer> hashMap = new HashMap<>(6);
                                hashMap.put("indexOne", 3);
                                hashMap.put("indexTwo", 4);
                                hashMap.put("indexThree", 5);
                                hashMap.put("indexFour", 6);
                                hashMap.put("indexFive", 7);
                                String str4 = split[hashMap.get("indexOne").intValue()];
                                String str5 = split[hashMap.get("indexTwo").intValue()];
                                if (TextUtils.equals(str4, "WITH") && TextUtils.equals(str5, "AES")) {
                                    String str6 = split[hashMap.get("indexThree").intValue()];
                                    if (TextUtils.equals(str6, "128") || TextUtils.equals(str6, "256")) {
                                        String str7 = split[hashMap.get("indexFour").intValue()];
                                        if (TextUtils.equals(str7, "GCM") || TextUtils.equals(str7, "CBC")) {
                                            addIfDigestSupported(arrayList, str, split[hashMap.get("indexFive").intValue()]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Strips every char 8203 (U+200B, zero-width space) from the digest part before comparing, so
     * a digest with that character inside still matches SHA256 or SHA384. On a match the original,
     * unstripped suite name str is added.
     */
    private static void addIfDigestSupported(List<String> list, String str, String str2) {
        StringBuffer stringBuffer = new StringBuffer(16);
        for (int i = 0; i < str2.length(); i++) {
            if (str2.charAt(i) != 8203) {
                stringBuffer.append(str2.charAt(i));
            }
        }
        String stringBuffer2 = stringBuffer.toString();
        if (TextUtils.equals(stringBuffer2, "SHA256") || TextUtils.equals(stringBuffer2, "SHA384")) {
            list.add(str);
        }
    }
}
