package cafebabe;

import android.content.Context;

/**
 * Holds the login configuration of the app. MainEventHandler marks it for reload when the service
 * country of the account changed and the domains were loaded again.
 */
public final class LoginConfigManager {
    private static volatile LoginConfigManager instance;

    public LoginConfig loginConfig = new LoginConfig();

    private final Context context;

    private LoginConfigManager(Context context) {
        this.context = context;
    }

    public static LoginConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginConfigManager.class) {
                if (instance == null) {
                    instance = new LoginConfigManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The login configuration; needReload marks it stale.
     */
    public static final class LoginConfig {
        public volatile boolean needReload;
    }
}
