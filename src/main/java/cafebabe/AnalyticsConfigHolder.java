/*
 * Keeps one shared holder with a mutable analytics config record, and reads a bundled asset into a
 * string through the application context held by ComponentRegistry.
 */
package cafebabe;

import java.io.IOException;
import java.io.InputStream;

public final class AnalyticsConfigHolder {
    private static AnalyticsConfigHolder instance = new AnalyticsConfigHolder();
    public AnalyticsConfig config = new AnalyticsConfig();

    public static AnalyticsConfigHolder getInstance() {
        return instance;
    }

    /**
     * Declared as an inner, non-static class, so each config belongs to a holder instance;
     * lastUpdate starts at 0.
     */
    public final class AnalyticsConfig {
        public String appId;
        String channel;
        long lastUpdate = 0;
        String region;

        AnalyticsConfig() {
        }
    }

    /**
     * Returns the asset text, or null when opening or reading throws IOException; the finally
     * block closes the stream on both paths.
     */
    static String readAnalyticsConfig() {
        InputStream inputStream = null;
        try {
            inputStream = ComponentRegistry.getInstance().config.context.getResources().getAssets().open("hianalytics_njjn");
            return FileUtils6.readStreamToString(inputStream);
        } catch (IOException e) {
            StubUtils.onFailure();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    StubUtils.onFailure();
                }
            }
        }
    }
}
