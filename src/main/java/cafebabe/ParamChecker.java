package cafebabe;

/**
 * Checks of analytics parameters (ChannelHelper.getChannel).
 */
public final class ParamChecker {
    private ParamChecker() {
    }

    /**
     * ChannelHelper: the value is set and at most maxLength characters long; the name is only logged.
     */
    public static boolean isValid(String name, String value, int maxLength) {
        if (value == null || value.length() > maxLength) {
            AnalyticsLogger.warn("ParamChecker", "invalid " + name);
            return false;
        }
        return true;
    }
}
