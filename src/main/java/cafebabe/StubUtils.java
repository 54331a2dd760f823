/*
 * Static no-argument hooks that callers invoke at lifecycle points and outcomes; for example,
 * AnalyticsConfigHolder calls onFailure when reading its asset fails.
 */
package cafebabe;

public final class StubUtils {
    private static StubHelper helper = new StubHelper();

    public StubUtils() {
    }

    public static void onStart() {

    }

    public static void onStop() {

    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    public static void onFailure() {

    }

    public static void onError() {

    }

    public static void onSkipped() {

    }

    public static void onReport() {

    }
}
