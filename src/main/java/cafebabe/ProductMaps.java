/*
 * Supplies locale string builders, the device brand, product-id lookups for model code, hotline
 * number and help title, and de-duplication of a device list. Each of the three lookup tables is a
 * static map created on the first call of its getter and kept for the life of the class. The title
 * map resolves its strings through AppContextHolder once, when it is first built. getBrand passes
 * this class's TAG to SystemPropertyUtils, whose caller check accepts only that value.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductMaps {
    /**
     * Public because SystemPropertyUtils compares its caller argument against this value.
     */
    public static final String TAG = ProductMaps.class.getSimpleName();

    private static Map<String, String> modelCodeMap;
    private static Map<String, String> hotlineMap;
    private static Map<String, String> titleMap;

    private ProductMaps() {
    }

    /**
     * toHyphenLocale
     *
     * @param language the language
     * @param country the country
     * @return string
     */
    public static String toHyphenLocale(String language, String country) {
        // If either part is empty, both values are logged and "" is returned.
        if (TextUtils.isEmpty(language) || TextUtils.isEmpty(country)) {
            Logger.printLog(true, TAG, "language:", language, " country:", country);
            return "";
        }
        String locale = language;
        // Underscores become hyphens first, so "en_US" is handled like "en-US".
        if (language.contains("_")) {
            locale = language.replace("_", "-");
        }
        // A region is appended only when the language has no region part or an empty one. ("zh",
        // "CN") gives "zh-CN", and "en-" splits to just "en", giving "en-GB" for country GB, while
        // "en-US" stays unchanged.
        if (locale.split("-").length == 1 || (locale.split("-").length >= 2 && TextUtils.isEmpty(locale.split("-")[1]))) {
            locale = locale.split("-")[0] + "-" + country;
        }
        return locale;
    }

    /**
     * toUnderscoreLocale
     *
     * @param language the language
     * @param country the country
     * @return string
     */
    public static String toUnderscoreLocale(String language, String country) {
        if (TextUtils.isEmpty(language) || TextUtils.isEmpty(country)) {
            Logger.printLog(true, TAG, "language:", language, " country:", country);
            return "";
        }
        String targetLocale = language;
        // Follows the same rule with underscores and no hyphen conversion: ("zh", "CN") gives
        // "zh_CN", and "en_US" is returned as is.
        if (language.split("_").length == 1 || (language.split("_").length >= 2
            && TextUtils.isEmpty(language.split("_")[1]))) {
            targetLocale = language.split("_")[0] + "_" + country;
        }
        return targetLocale;
    }

    /**
     * getBrand
     *
     * @return string
     */
    public static String getBrand() {
        // Returns null rather than "" when the reflective property lookup fails.
        return SystemPropertyUtils.systemPropertiesGet(TAG, "ro.product.brand");
    }

    /**
     * getModelCode
     *
     * @param proId the product ID
     *
     * @return the modelCode
     */
    public static String getModelCode(String proId) {
        // The map is built on the first call, and later calls reuse it.
        if (modelCodeMap == null) {
            modelCodeMap = new HashMap<>(12);
            modelCodeMap.put("a0001000001", "HL-20000025-1");
            modelCodeMap.put("a0001000002", "HL-20000030-1");
            modelCodeMap.put("a0001000003", "HL-20000030-2");
            modelCodeMap.put("a0001000004", "HL-20000030-3");
            modelCodeMap.put("a0001000005", "HL-20000030-4");
            modelCodeMap.put("a0001000006", "HL-20000025-2");
            modelCodeMap.put("a0001000007", "HL-20000030-5");
            modelCodeMap.put("a0001000008", "HL-20000030-6");
            modelCodeMap.put("a0001000009", "HL-20000025-3");
            modelCodeMap.put("a0001000013", "HL-20000025-4");
            modelCodeMap.put("s0001000001", "HL-20000021");
            modelCodeMap.put("soft_a0001000001", "HL-20000024-2");
        }
        // The lookup scans every entry and compares keys exactly, with case mattering. An empty or
        // null proId skips every entry, so it returns "" just as an unknown id does.
        for (Map.Entry<String, String> entry : modelCodeMap.entrySet()) {
            if (TextUtils.isEmpty(proId) || entry == null) {
                continue;
            }
            if (proId.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * getHotline
     *
     * @param proId the productId
     *
     * @return the ID
     */
    public static String getHotline(String proId) {
        // Keyed by the same product ids as modelCodeMap; several ids share one number.
        if (hotlineMap == null) {
            hotlineMap = new HashMap<>(12);
            hotlineMap.put("a0001000001", "01061297");
            hotlineMap.put("a0001000002", "01061298");
            hotlineMap.put("a0001000003", "01061297");
            hotlineMap.put("a0001000004", "01061296");
            hotlineMap.put("a0001000005", "01061299");
            hotlineMap.put("a0001000006", "01061297");
            hotlineMap.put("a0001000007", "01061297");
            hotlineMap.put("a0001000008", "01061297");
            hotlineMap.put("a0001000009", "01061297");
            hotlineMap.put("a0001000013", "01061297");
            hotlineMap.put("s0001000001", "01061300");
            hotlineMap.put("soft_a0001000001", "01061297");
        }
        // Uses the same exact-match scan and "" fallback as getModelCode.
        for (Map.Entry<String, String> entry : hotlineMap.entrySet()) {
            if (TextUtils.isEmpty(proId) || entry == null) {
                continue;
            }
            if (proId.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * getTitle
     *
     * @param proId the proID
     *
     * @return the title
     */
    public static String getTitle(String proId) {
        // Several product ids share the same title resource.
        if (titleMap == null) {
            titleMap = new HashMap<>(12);
            titleMap.put("a0001000001",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
            titleMap.put("a0001000002",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_apply_registration_code));
            titleMap.put("a0001000003",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
            titleMap.put("a0001000004",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_deliver_registration_code));
            titleMap.put("a0001000005",
                AppContextHolder.getString(R.string.knowledge_title_device_regist_time_out));
            titleMap.put("a0001000006",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
            titleMap.put("a0001000007",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
            titleMap.put("a0001000008",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
            titleMap.put("a0001000009",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
            titleMap.put("a0001000013",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
            titleMap.put("s0001000001",
                AppContextHolder.getString(R.string.knowledge_title_unable_to_find_device));
            titleMap.put("soft_a0001000001",
                AppContextHolder.getString(R.string.knowledge_title_failed_to_connect_network));
        }
        // Uses the same exact-match scan; an unknown or empty id returns "".
        for (Map.Entry<String, String> entry : titleMap.entrySet()) {
            if (TextUtils.isEmpty(proId) || entry == null) {
                continue;
            }
            if (proId.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * distinctDevices
     *
     * @param list the device list
     * @return the distinct device list
     */
    public static List<FaqMyDevicesResponse.FaqMyDevice> distinctDevices(final
        List<FaqMyDevicesResponse.FaqMyDevice> list) {
        List<FaqMyDevicesResponse.FaqMyDevice> result = new ArrayList<>(20);
        Set<FaqMyDevicesResponse.FaqMyDevice> set = new HashSet<>(20);
        if (list != null) {
            // The HashSet judges duplicates by FaqMyDevice's equals and hashCode. The result
            // follows the set's iteration order, not the input order, and a null list yields an
            // empty list.
            set.addAll(list);
        }
        result.addAll(set);
        return result;
    }
}
