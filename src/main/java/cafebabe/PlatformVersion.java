/*
 * Reads the host package's version code through a static method resolved by reflection, and turns
 * the code's first three digits into a scaled major version. Any exception from the reflective
 * call is rethrown unchecked. When the exception carries a cause, as an invoke failure does, the
 * cause is thrown instead, so callers see the underlying error.
 */
package cafebabe;

import android.content.Context;

/**
 * 平台版本号
 *
 */
public class PlatformVersion {
    private static final String TAG = PlatformVersion.class.getSimpleName();

    private PlatformVersion() {
    }

    /**
     * 获取平台版本号。
     *
     * @return 主版本号
     */
    public static int getPlatformVersion() {
        Context context = AppContextHolder.getAppContext();
        // getAppContext must return non-null here, because getPackageName is called on its result
        // directly.
        String packageName = AppContextHolder.getAppContext().getPackageName();
        long versionCode;
        try {
            Object[] args = new Object[2];
            args[1] = packageName;
            args[0] = context;
            // The resolved method takes the context and the package name and must return a Long.
            // Any other return type fails the cast inside the try and is rethrown like any other
            // failure.
            versionCode = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u0441", Context.class, String.class).invoke(null, args);
        } catch (Throwable throwable) {
            // 反射调用失败时抛出原始异常
            Throwable cause = throwable.getCause();
            if (cause != null) {
                // sneakyThrow never returns, so the throw keyword here only marks this path as
                // ending.
                throw PlatformVersion.<RuntimeException>sneakyThrow(cause);
            }
            throw PlatformVersion.<RuntimeException>sneakyThrow(throwable);
        }
        String versionStr = String.valueOf(versionCode);
        // A code with fewer than three digits gives 0.
        if (versionStr.length() < 3) {
            return 0;
        }
        String majorStr = versionStr.substring(0, 3);
        try {
            int major = Integer.parseInt(majorStr);
            // For a code of 12345678, the leading digits 123 give (123 - 111) * 10 = 120.
            return (major - 111) * 10;
        } catch (NumberFormatException numberFormatException) {
            Logger.printError(true, TAG, "str is not num.");
            return 0;
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, leave without a
     * throws clause; the declared return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
