/*
 * Reports whether the current user is unlocked: it asks UserManager on API 24 and later and treats
 * older releases as unlocked. The context is read from ComponentRegistry when the eagerly created
 * singleton is built. A true answer is kept for good, while a false one is checked again on every
 * call.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/**
 * 检查用户是否解锁
 */
public final class UserUnlockChecker {
    private static UserUnlockChecker instance = new UserUnlockChecker();
    private Context context = ComponentRegistry.getInstance().config.context;
    private boolean userUnlocked = false;

    private UserUnlockChecker() {
    }

    public static UserUnlockChecker getInstance() {
        return instance;
    }

    @TargetApi(24)
    public final boolean isUserUnlocked() {
        if (!this.userUnlocked) {
            Context context2 = this.context;
            if (context2 == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // "user" is the Context.USER_SERVICE name.
                UserManager userManager = (UserManager) context2.getSystemService("user");
                if (userManager == null) {
                    this.userUnlocked = false;
                } else {
                    this.userUnlocked = userManager.isUserUnlocked();
                }
            } else {
                this.userUnlocked = true;
            }
        }
        return this.userUnlocked;
    }
}
