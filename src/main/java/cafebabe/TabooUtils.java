package cafebabe;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the system's taboo (region restriction) configuration for TabooConfigManager. The system
 * reader (com.huawei.taboo) is only a stand-in here and holds no configuration, so there are no
 * supported names and no parameters.
 */
public final class TabooUtils {
    private TabooUtils() {
    }

    public static List<String> getSupportedList(Context context) {
        return new ArrayList<>();
    }

    public static HashMap<String, String> getTabooParams(Context context) {
        return new HashMap<>();
    }
}
