package cafebabe;



/**
 * The helpers of DeviceProductGroups under the name these callers use.
 */
public final class ProductGroupUtil {
    private ProductGroupUtil() {
    }

    public static boolean isInProductGroup113(String productId) {
        return DeviceProductGroups.isInProductGroup113(productId);
    }

    public static boolean isInProductGroup163(String productId) {
        return DeviceProductGroups.isInProductGroup163(productId);
    }
}
