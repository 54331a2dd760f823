/*
 * Holds one eagerly created instance, returned by getInstance, with a ready flag that starts
 * false.
 */
package cafebabe;

public final class ConfigSingleton {
    static final String TAG = "h";
    private static volatile ConfigSingleton instance = new ConfigSingleton();
    boolean ready = false;

    private ConfigSingleton() {
    }

    public static ConfigSingleton getInstance() {
        return instance;
    }
}
