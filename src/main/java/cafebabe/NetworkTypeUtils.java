/*
 * Classifies the active network into 0 for none or unknown, 1 for Wi-Fi-like, 2 for mobile below
 * 3G, and 3 for 3G and faster links. It also checks that class against a bitmask policy.
 * resolveNetworkType picks the legacy NetworkInfo type path below Android M and the
 * NetworkCapabilities transport path from M on. Both paths use classifySubtype to split mobile
 * links into the two mobile classes.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class NetworkTypeUtils {
    private static final String TAG = NetworkTypeUtils.class.getSimpleName();

    private NetworkTypeUtils() {
    }

    /**
     * Bits of networkTypeStrategy allow classes as follows: 1 allows class 1, 4 allows class 2,
     * and 2 allows class 3. Mobile classes also require not roaming. For example, a strategy of 5
     * allows Wi-Fi and a not-roaming class 2 link, but refuses class 3.
     */
    public static boolean isNetworkAllowed(Context context, int networkTypeStrategy) {
        ConnectivityManager connectivityManager;
        boolean isNetworkAllowed = false;
        // With no context or ConnectivityManager the type stays 0, which matches no branch, so the
        // result is false.
        int activeNetworkType = 0;
        if (!(context == null || (connectivityManager = (ConnectivityManager) context.getSystemService("connectivity")) == null)) {
            activeNetworkType = resolveNetworkType(connectivityManager.getActiveNetworkInfo(), connectivityManager);
        }
        if (activeNetworkType != 1) {
            if (activeNetworkType != 2) {
                if (activeNetworkType == 3) {
                    if (!isRoaming(context) && (networkTypeStrategy & 2) != 0) {
                        isNetworkAllowed = true;
                    }
                }
            } else if (!isRoaming(context) && (networkTypeStrategy & 4) != 0) {
                isNetworkAllowed = true;
            }
        } else if ((networkTypeStrategy & 1) != 0) {
            isNetworkAllowed = true;
        }
        return isNetworkAllowed;
    }

    private static boolean isRoaming(Context appContext) {
        // A missing context or TelephonyManager counts as roaming, so mobile use is refused when
        // roaming cannot be checked.
        if (appContext == null) {
            return true;
        }
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService("phone");
        if (telephonyManager == null) {
            return true;
        }
        if (telephonyManager.isNetworkRoaming()) {
            return true;
        }
        return false;
    }

    public static int getNetworkType(Context context) {
        if (context == null) {
            return 0;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            return resolveNetworkType(connectivityManager.getActiveNetworkInfo(), connectivityManager);
        }
        return 0;
    }

    private static int resolveNetworkType(NetworkInfo activeNetworkInfo, ConnectivityManager connectivityManager) {
        if (activeNetworkInfo == null || connectivityManager == null) {
            return 0;
        }
        // getActiveNetwork and getNetworkCapabilities need API 23, so older devices fall back to
        // NetworkInfo types.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return legacyNetworkType(activeNetworkInfo);
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return 0;
        }
        return capabilitiesNetworkType(activeNetworkInfo, connectivityManager.getNetworkCapabilities(activeNetwork));
    }

    private static int legacyNetworkType(NetworkInfo networkInfo) {
        if (networkInfo == null || !networkInfo.isConnected()) {
            return 0;
        }
        // ConnectivityManager types 1 (Wi-Fi) and 9 (Ethernet) give 1 and type 6 (WiMAX) gives 3.
        // Type 0 (mobile) depends on the subtype, so LTE subtype 13 classifies as 3 and gives 3,
        // while GPRS subtype 1 gives 2.
        int type = networkInfo.getType();
        if (type != 0) {
            if (type != 1 && type != 9) {
                if (type != 6) {
                    return 0;
                }
                return 3;
            }
        } else if (classifySubtype(networkInfo.getSubtype()) == 2 || classifySubtype(networkInfo.getSubtype()) == 3) {
            return 3;
        } else {
            return 2;
        }
        return 1;
    }

    private static int capabilitiesNetworkType(NetworkInfo networkInfo, NetworkCapabilities capabilities) {
        if (networkInfo == null || capabilities == null || !networkInfo.isConnected()) {
            return 0;
        }
        // Transport 1 (Wi-Fi) is checked first, so a network with both Wi-Fi and cellular
        // transport counts as 1.
        if (capabilities.hasTransport(1)) {
            return 1;
        }
        if (capabilities.hasTransport(0)) {
            if (classifySubtype(networkInfo.getSubtype()) == 2 || classifySubtype(networkInfo.getSubtype()) == 3) {
                return 3;
            }
            return 2;
        } else if (capabilities.hasTransport(3)) {
            return 1;
        } else if (capabilities.hasTransport(6)) {
            return 3;
        } else {
            return 0;
        }
    }

    // Groups mobile subtypes: 1 = 2G, 2 = 3G, 3 = 4G, 0 = unknown.
    private static int classifySubtype(int networkType) {
        // The cases are TelephonyManager network type values; for example, 13 is LTE. Any unlisted
        // subtype, such as 0 for unknown, gives 0, which callers treat like 2G.
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return 1;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return 2;
            case 13:
                return 3;
            default:
                return 0;
        }
    }
}
