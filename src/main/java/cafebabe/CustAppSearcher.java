/*
 * Searches the configured app names for a case-insensitive substring match of a keyword; the
 * singleton accessor is separate from the static search.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustAppSearcher {

    private static final Object LOCK = new Object();

    private static volatile CustAppSearcher instance;

    private CustAppSearcher() {
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static CustAppSearcher getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CustAppSearcher();
                }
            }
        }
        return instance;
    }

    /**
     * Blank input yields an immutable empty list, while a real search returns a new mutable list,
     * which may be empty. Example: "  Cam " becomes "cam" and matches "Camera". Null or empty
     * names are skipped.
     */
    public static List<String> searchApps(String str) {
        if (TextUtils.isEmpty(str)) {
            return Collections.emptyList();
        }

        String trim = str.trim();
        if (TextUtils.isEmpty(trim)) {
            return Collections.emptyList();
        }

        String keyword = trim.toLowerCase(LocaleUtil.getDefaultLocale());
        List<String> nameList = CustCommUtil.getNameList(BaseUtil2.getAppContext());

        List<String> matchedApps = new ArrayList<>(10);
        for (String appName : nameList) {
            if (!TextUtils.isEmpty(appName) &&
                    appName.toLowerCase(LocaleUtil.getDefaultLocale()).contains(keyword)) {
                matchedApps.add(appName);
            }
        }
        return matchedApps;
    }
}
