/*
 * Builds the client and encrypted API endpoints by appending a fixed path to the market base URL
 * that AppRuntime returns. The base URL is read again on every call, so later calls pick up any
 * change to it.
 */
package cafebabe;

public class ApiUrls {
    /**
     * 日志标识
     */
    private static final String TAG = ApiUrls.class.getSimpleName();

    private static boolean sInitialized = false;

    private static String hostName = "";

    private static String sDefaultHost = "";

    private ApiUrls() {
    }

    public static String getClientApiUrl() {
        return AppRuntime.getInstance().getMarketUrl() + ApiPaths.clientApiPath;
    }

    /**
     * api路径
     */
    static final class ApiPaths {
        /**
         * clientApi路径
         */
        private static String clientApiPath = "/api/clientApi";

        /**
         * encryptApi路径
         */
        private static String encryptApiPath = "/api/encryptApi2";
    }

    /**
     * Uses the same market base URL as getClientApiUrl, with the encrypted API path appended
     * instead.
     */
    public static String getEncryptApiUrl() {
        return AppRuntime.getInstance().getMarketUrl() + ApiPaths.encryptApiPath;
    }
}
