package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import java.net.Inet4Address;

/**
 * IPv4 helpers in the int layout of android.net.DhcpInfo (first octet in the lowest byte), so the
 * values compare directly with DhcpInfo.ipAddress and DhcpInfo.netmask.
 */
public final class IpUtil {
    private static final int DEFAULT_PREFIX_LENGTH = 24;

    private IpUtil() {
    }

    /**
     * "a.b.c.d" to a | b << 8 | c << 16 | d << 24; 0 for null or malformed text.
     */
    public static int ipToInt(String ip) {
        if (ip == null) {
            return 0;
        }
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return 0;
        }
        int result = 0;
        try {
            for (int i = 0; i < 4; i++) {
                int octet = Integer.parseInt(parts[i]);
                if (octet < 0 || octet > 255) {
                    return 0;
                }
                result |= octet << (8 * i);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return result;
    }

    /**
     * The netmask of the phone's active network (from its IPv4 prefix length), or 255.255.255.0
     * when it cannot be read.
     */
    public static int getMask() {
        return prefixToMask(getPrefixLength());
    }

    private static int getPrefixLength() {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return DEFAULT_PREFIX_LENGTH;
        }
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return DEFAULT_PREFIX_LENGTH;
        }
        ConnectivityManager manager = (ConnectivityManager) service;
        Network network = manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        if (properties == null) {
            return DEFAULT_PREFIX_LENGTH;
        }
        for (LinkAddress address : properties.getLinkAddresses()) {
            if (address != null && address.getAddress() instanceof Inet4Address) {
                return address.getPrefixLength();
            }
        }
        return DEFAULT_PREFIX_LENGTH;
    }

    private static int prefixToMask(int prefixLength) {
        if (prefixLength <= 0 || prefixLength > 32) {
            prefixLength = DEFAULT_PREFIX_LENGTH;
        }
        // Big-endian mask, then reversed into the DhcpInfo byte order.
        int mask = prefixLength == 32 ? 0xFFFFFFFF : ~(0xFFFFFFFF >>> prefixLength);
        return Integer.reverseBytes(mask);
    }
}
