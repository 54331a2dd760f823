package cafebabe;

/**
 * Helper object held by the smart-QoS setting screens (they only create it).
 */
public class UtilHelper {
    public UtilHelper() {
    }
}
