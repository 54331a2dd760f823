/*
 * Static read access to a shared Properties object that returns "" for a key that is not present.
 */
package cafebabe;

import java.util.Properties;

public final class PropertyStore {
    private static final String TAG = PropertyStore.class.getSimpleName();
    private static Properties properties = new Properties();

    private PropertyStore() {
    }

    public static String getProperty(String str) {
        Properties properties2 = properties;
        // Properties is a Hashtable, so a null key makes containsKey throw NullPointerException
        // instead of returning "".
        if (properties2 == null || !properties2.containsKey(str)) {
            return "";
        }
        return properties.getProperty(str);
    }
}
