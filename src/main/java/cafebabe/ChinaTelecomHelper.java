/*
 * Decides whether to take the telecom-specific jump from a value kept in internal storage, and
 * runs the logout sequence. That sequence flags the shared BaseUtil2 instance as logged out, fires
 * its logout callback, clears cookies through reflection and then posts two events. Any failure in
 * the sequence is rethrown unchanged through sneakyThrow, so callers get the original exception
 * even when it is checked.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 电信定制化工具类
 */
public final class ChinaTelecomHelper {
    /**
     * 电信定制
     *
     * @param context 上下文
     * @return true 成功
     */
    public static boolean isChinaTelecomEnabled(Context context) {
        String telecomState = DataBaseApi.getInternalStorage("china_telecom_key");
        // Both recognised stored values lead to the same jump, whose result is returned; any other
        // value, including a missing one, gives false.
        if (StringUtils3.isEquals(telecomState, "china_telecom")) {
            return ProcessUtils2.jumpToChinaTelecom(context);
        } else if (StringUtils3.isEquals(telecomState, "china_telecom_onclick")) {
            return ProcessUtils2.jumpToChinaTelecom(context);
        } else {
            return false;
        }
    }

    /**
     * 登出后清理cookie，并通知杀掉所有进程、停止当前mbb轮询
     */
    public static void logoutAndKillProcesses() {
        try {
            BaseUtil2 baseUtil = BaseUtil2.getInstance();
            baseUtil.hasLoggedOut = true;
            // The flag and callback run before cookie cleanup, so they have already taken effect
            // if the reflective call below throws.
            if (baseUtil.logoutCallback != null) {
                baseUtil.logoutCallback.onLogout();
            }
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("cleanCookie", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // 反射调用失败时抛出原始异常
                Throwable cause = e.getCause();
                // Reflection wraps the target's own exception in InvocationTargetException, so the
                // cause is rethrown to surface what cleanCookie threw; lookup failures have no
                // cause and are rethrown as they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Posted only after cookie cleanup returns normally; a failure earlier skips both
            // events.
            EventBus.post(new EventBus.Event2("action_kill_all_process"));
            EventBus.post(new EventBus.Event2("stop_current_mbb_loop"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 不经包装地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable escapes without a throws
        // clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
