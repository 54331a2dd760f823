/*
 * Classifies the active network and detects whether a mobile connection uses a WAP APN proxy,
 * caching the results in static fields. refreshProxyState sets networkType to 0 for none or
 * unknown, 1 for Wi-Fi, or 2 or 3 by mobile subtype. It sets proxyState to 0 by default, -2 for
 * non-Wi-Fi without WAP, or -3 for WAP, and stores the proxy host for WAP. The public getters
 * refresh only while the cached values are still -1, so once they are set the values are returned
 * without rechecking.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import org.apache.http.HttpHost;

public class NetworkProxyHelper {
    private static final String TAG = NetworkProxyHelper.class.getSimpleName();
    private static HttpHost proxyHost = null;
    private static int proxyState = -1;
    private static int networkType = -1;

    private NetworkProxyHelper() {
    }

    public static HttpHost getProxyHost() {
        return proxyHost;
    }

    /**
     * The refresh runs only when both cached values are -1 and context is non-null; the method is
     * true only when proxyState is -3.
     */
    public static boolean isProxyActive(Context context) {
        if (!(proxyState != -1 || networkType != -1 || context == null)) {
            refreshProxyState(context);
        }
        return proxyState == -3;
    }

    private static void refreshProxyState(Context context) {
        if (context == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"context is null"}));
            return;
        }
        // proxyState leaves -1 here, so even a disconnected result counts as cached and is not
        // recomputed later.
        proxyState = 0;
        Object connectionManager = context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectionManager instanceof ConnectivityManager ? ((ConnectivityManager) connectionManager).getActiveNetworkInfo() : null;
        if (networkInfo == null || !networkInfo.isConnected()) {
            networkType = 0;
        } else if (networkInfo.getType() == 1) {
            networkType = 1;
        } else if (networkInfo.getType() == 0) {
            switch (networkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                    networkType = 2;
                    break;
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    networkType = 3;
                    break;
                default:
                    networkType = 0;
                    break;
            }
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"unknown type"}));
            networkType = 0;
        }
        // For Wi-Fi or no network info, proxyState stays 0 and proxyHost keeps its earlier value.
        // For WAP, proxyHost becomes null when the host is empty or the port is -1.
        if (networkType != 1 && networkInfo != null) {
            boolean isWap = networkInfo.getType() == 0 && ApnHelper.isWapApn(context);
            if (isWap) {
                String proxyIp = Proxy.getHost(context);
                int port = Proxy.getPort(context);
                proxyHost = proxyIp == null || proxyIp.length() <= 0 || port == -1 ? null : new HttpHost(proxyIp, port);
            }
            if (isWap) {
                proxyState = -3;
            } else {
                proxyState = -2;
            }
        }
    }

    /**
     * The refresh happens only while networkType is -1; a null context before the first refresh
     * returns -1.
     */
    public static int getNetworkType(Context context) {
        if (networkType == -1 && context != null) {
            refreshProxyState(context);
        }
        return networkType;
    }
}
