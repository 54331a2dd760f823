package cafebabe;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide state of the analytics reporter: the connection settings, the signed-in user,
 * the data folders and the config group of each reporting tag.
 */
public final class AppInstance {
    private static final AppInstance INSTANCE = new AppInstance();
    private static final Map<String, ConfigGroup> CONFIG_GROUPS = new ConcurrentHashMap<>();

    public final ConnectConfig connectConfig = new ConnectConfig();
    public final AppState appState = new AppState();
    public final DataPaths dataPaths = new DataPaths();

    private AppInstance() {
    }

    public static AppInstance getInstance() {
        return INSTANCE;
    }

    public static AppInstance get() {
        return INSTANCE;
    }

    /**
     * The config group of a tag, or null when the tag has none.
     */
    public static ConfigGroup getConfigGroup(String tag) {
        return tag == null ? null : CONFIG_GROUPS.get(tag);
    }

    public static void putConfigGroup(String tag, ConfigGroup group) {
        if (tag == null) {
            return;
        }
        if (group == null) {
            CONFIG_GROUPS.remove(tag);
        } else {
            CONFIG_GROUPS.put(tag, group);
        }
    }

    /**
     * The user the reports belong to.
     */
    public static final class AppState {
        public String userId = "";
    }

    /**
     * Folders the reporter keeps its files in; filesDir is the app's files folder.
     */
    public static final class DataPaths {
        public String filesDir;

        DataPaths() {
            Context context = AppGlobals.application;
            if (context != null && context.getFilesDir() != null) {
                filesDir = context.getFilesDir().getPath();
            }
        }
    }
}
