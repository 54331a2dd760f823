/*
 * Checks whether an installed package is signed with one of the certificate fingerprints listed
 * for its name. A static map, filled once when the class loads, maps each package name to its
 * accepted fingerprint strings. verifyAppSignature looks up that list, takes the context held by
 * the HomeManager singleton, gets the package's current signature from DataFuzzer.getAppSignature
 * and compares it with each listed entry ignoring case. Each check that fails returns false
 * instead of throwing.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppSignatureVerifier {
    private static final String TAG = AppSignatureVerifier.class.getSimpleName();
    /**
     * Written only by the static initializer below and only read afterwards; a package name
     * missing from this map can never pass verification.
     */
    private static Map<String, List<String>> signatureMap = new HashMap<>();

    // Known signing certificate fingerprints per trusted package
    static {
        // Every package gets its own list even where the contents repeat, so no list object is
        // shared between two keys.
        List<String> smartHomeList = new ArrayList<>();
        smartHomeList.add("E55977EA94EFF538744F93301A1F8B5015C8C575FE36B76B9CB4902791ADCCA4");
        signatureMap.put("com.huawei.smarthome", smartHomeList);
        List<String> overseasList = new ArrayList<>();
        overseasList.add("E55977EA94EFF538744F93301A1F8B5015C8C575FE36B76B9CB4902791ADCCA4");
        signatureMap.put("com.huaweioverseas.smarthome", overseasList);
        List<String> controlCenterList = new ArrayList<>();
        controlCenterList.add("3517262215D8D3008CBF888750B6418EDC4D562AC33ED6874E0D73ABA667BC3C");
        controlCenterList.add("603AC6A57E2023E00C9C93BB539CA653DF3003EBA4E92EA1904BA4AAA5D938F0");
        signatureMap.put("com.huawei.controlcenter", controlCenterList);
        List<String> homeVisionList = new ArrayList<>();
        homeVisionList.add("6F36E394A07E81D3FDE9378A0F27B90E65EF6E49FED581D94FE3E86FBF76313A");
        signatureMap.put("com.huawei.homevision.smarthome", homeVisionList);
        List<String> dmsdpList = new ArrayList<>();
        dmsdpList.add("3517262215D8D3008CBF888750B6418EDC4D562AC33ED6874E0D73ABA667BC3C");
        dmsdpList.add("603AC6A57E2023E00C9C93BB539CA653DF3003EBA4E92EA1904BA4AAA5D938F0");
        signatureMap.put("com.huawei.dmsdp", dmsdpList);
        List<String> settingsList = new ArrayList<>();
        settingsList.add("3517262215D8D3008CBF888750B6418EDC4D562AC33ED6874E0D73ABA667BC3C");
        settingsList.add("603AC6A57E2023E00C9C93BB539CA653DF3003EBA4E92EA1904BA4AAA5D938F0");
        signatureMap.put("com.huawei.homevision.settings", settingsList);
        List<String> waudioList = new ArrayList<>();
        // These entries are lowercase while the earlier ones are uppercase; both forms match
        // because the comparison ignores case.
        waudioList.add("3517262215d8d3008cbf888750b6418edc4d562ac33ed6874e0d73aba667bc3c");
        waudioList.add("2faaf96cf3514a857302d18b90ce87d30a4322671784f23843cffa1cdcd2eaba");
        waudioList.add("603ac6a57e2023e00c9c93bb539ca653df3003eba4e92ea1904ba4aaa5d938f0");
        signatureMap.put("com.huawei.waudio", waudioList);
        List<String> netConfigList = new ArrayList<>();
        netConfigList.add("1a4c18688a77055a5b0f350af30a5097aac45a8eeb5e829bf5a6b5329da9d295");
        signatureMap.put("com.huawei.netconfigability", netConfigList);
    }

    /**
     * Private so the class is used only through its static method.
     */
    private AppSignatureVerifier() {
    }

    /**
     * Returns true only when the name is non-empty, has a non-empty list, a context is available,
     * a non-empty signature is obtained and that signature equals one listed entry ignoring case;
     * a package absent from the map returns false without its signature ever being read.
     */
    public static boolean verifyAppSignature(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            Logger4.warn(true, TAG, "packageName is null");
            return false;
        }
        // The package name lookup is exact and case-sensitive, unlike the fingerprint comparison.
        List<String> list = signatureMap.get(packageName);
        if (list == null || list.isEmpty()) {
            Logger4.warn(true, TAG, "don't have this signature, packageName:", packageName);
            return false;
        }
        // If the singleton's context has not been set yet, verification fails rather than waiting
        // for it.
        Context context = HomeManager.SingletonHolder.getInstance().context;
        if (context == null) {
            Logger4.warn(true, TAG, "appContext list is null");
            return false;
        }
        String appSignature = DataFuzzer.getAppSignature(context, packageName);
        // A null or empty signature skips the loop and reaches the final return false.
        if (!TextUtils.isEmpty(appSignature)) {
            boolean isFound = false;
            Iterator<String> it = list.iterator();
            // Stops at the first match; if the iterator runs out, isFound keeps its initial false.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (appSignature.equalsIgnoreCase(it.next())) {
                    isFound = true;
                    break;
                }
            }
            // Logged at warn level whether or not a match was found.
            Logger4.warn(true, TAG, "checkAppSignature isFind:", isFound);
            return isFound;
        }
        return false;
    }
}
