/*
 * Holds two strings fixed once, at class initialization, by calling two static no-argument methods
 * reflectively on a class obtained through ReflectionHelper. An exception there is rethrown
 * unchanged and fails initialization. The first use of the class then throws, and later uses get
 * NoClassDefFoundError.
 */
package cafebabe;

/**
 * third party constants.
 */
public final class ThirdPartyConstants {
    /**
     * Final and assigned only in the static block, so every reader sees the values read during
     * initialization.
     */
    public static final String configValueFirst;
    public static final String configValueSecond;

    static {
        try {
            String first;
            try {
                first = (String) ((Class<?>) ClassResolver.resolve('\u296f', 33, 11))
                    .getMethod("\u056c\u019a", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable throwable) {
                // unwrap the exception thrown by the reflectively called method
                Throwable cause = throwable.getCause();
                // Strips the reflection wrapper so the invoked method's own exception is the one
                // rethrown.
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            configValueFirst = first;
            String second;
            try {
                second = (String) ((Class<?>) ClassResolver.resolve('\u296f', 33, 11))
                    .getMethod("\u056c\u025f", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            configValueSecond = second;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
