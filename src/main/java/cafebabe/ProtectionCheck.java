/*
 * Decides whether a device property change targets a protected sensitive device. The check passes
 * only when three things hold: MainHelpManager lists the product id as sensitive,
 * SensitiveDeviceManager reports the device as protected, and, for products in featureKeys, the
 * service id is one listed for that product.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProtectionCheck {
    private static final String logTag = ProtectionCheck.class.getSimpleName();
    /**
     * Maps a product id to its allowed service ids. A product missing from the map may use any
     * service.
     */
    private static Map<String, List<String>> featureKeys = new HashMap<>(6);

    static {
        List<String> serviceIds = new ArrayList<>(6);
        serviceIds.add("uptime");
        serviceIds.add("carmera");
        serviceIds.add("e2eCtrlState");
        serviceIds.add("secSwitch");
        featureKeys.put("131F", serviceIds);
    }

    private ProtectionCheck() {
    }

    public static boolean isDeviceProtected(ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2) {
        List<String> list;
        if (modifyDevicePropertyEntity2 == null) {
            // A null entity counts as unprotected.
            return false;
        }
        String productId = modifyDevicePropertyEntity2.proId;
        if (!MainHelpManager.getInstance().isInSensitiveDeviceList(productId)) {
            return false;
        }
        boolean isDeviceProtected = SensitiveDeviceManager.isDeviceProtected(modifyDevicePropertyEntity2.deviceId);
        Logger4.info(true, logTag, "isDeviceAddedToProtection = ", Boolean.valueOf(isDeviceProtected));
        if (isDeviceProtected) {
            String proId = modifyDevicePropertyEntity2.proId;
            String serviceId = modifyDevicePropertyEntity2.serviceId;
            boolean isMatched = true;
            // a listed product only matches the services listed for it
            if (featureKeys.keySet().contains(proId) && (list = featureKeys.get(proId)) != null && !list.contains(serviceId)) {
                isMatched = false;
            }
            if (isMatched) {
                return true;
            }
        }
        return false;
    }
}
