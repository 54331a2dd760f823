/*
 * Lazily builds a process-wide singleton with the supported list and the taboo parameters that
 * TabooUtils reads from a context. The parameter map is wrapped in TabooRegionConfig, which splits
 * the city, language and region entries on commas into lists. The singleton is published only when
 * that map is non-empty, so until parameters exist getInstance returns null and reads everything
 * again on each call.
 */
package cafebabe;

import android.content.Context;

import com.huawei.taboo.TabooReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public class TabooConfigManager {
    /**
     * volatile is needed by the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile TabooConfigManager instance;
    public TabooRegionConfig config = null;
    public WeakHashMap<String, HashMap<String, String>> paramCache = null;
    public List<String> supportedList = null;
    /**
     * Only the context from the first call that publishes the instance is kept; contexts passed to
     * later calls are ignored.
     */
    public Context mContext;

    public final class TabooRegionConfig {
        public List<String> cityNames = new ArrayList<>();
        public List<String> languageNames = new ArrayList<>();
        public List<String> regionNames = new ArrayList<>();
        public HashMap<String, String> params = new HashMap<>();

        /**
         * With an empty map every list and params stay empty; otherwise the map itself is kept,
         * not copied. For example, a region value "CN,HK" gives ["CN", "HK"], while a missing or
         * empty value leaves that list empty. Lists built by Arrays.asList are fixed-size.
         */
        public TabooRegionConfig(HashMap<String, String> hashMap) {
            if (hashMap.isEmpty()) {
                return;
            }
            this.params = hashMap;
            String str = hashMap.get(TabooReader.ParamType.CITY_NAME.getScopeName());
            String str2 = hashMap.get(TabooReader.ParamType.LANGUAGE_NAME.getScopeName());
            String str3 = hashMap.get(TabooReader.ParamType.REGION_NAME.getScopeName());
            if (str != null && !str.isEmpty()) {
                this.cityNames = Arrays.asList(str.split(","));
            }
            if (str2 != null && !str2.isEmpty()) {
                this.languageNames = Arrays.asList(str2.split(","));
            }
            if (str3 != null && !str3.isEmpty()) {
                this.regionNames = Arrays.asList(str3.split(","));
            }
        }
    }

    private TabooConfigManager(Context context) {
        this.mContext = context;
    }

    public static TabooConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TabooConfigManager.class) {
                if (instance == null) {
                    TabooConfigManager manager = new TabooConfigManager(context);
                    manager.supportedList = TabooUtils.getSupportedList(context);
                    // TabooRegionConfig is an inner class, so it needs this manager as its
                    // enclosing instance.
                    manager.config = manager.new TabooRegionConfig(TabooUtils.getTabooParams(context));
                    // Without taboo parameters the instance is discarded so the next call retries
                    if (manager.config.params != null && !manager.config.params.isEmpty()) {
                        instance = manager;
                    }
                }
            }
        }
        // Returns null when the parameter map was empty on every attempt so far.
        return instance;
    }
}
