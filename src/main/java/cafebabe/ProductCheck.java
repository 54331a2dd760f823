/*
 * Both checks ignore their arguments and return true only when the registry entry for key 10003 or
 * 10004 is a DefaultService. isSupportedDevice just delegates to isProductSupported.
 */
package cafebabe;

public final class ProductCheck {
    public static boolean isProductTypeSupported(String prdType) {
        if (!(CallbackRegistry.getInstance().callbackMap.get(10003) instanceof DefaultService)) {
            return false;
        }
        return true;
    }

    public static boolean isProductSupported(long prdId, long devTypeId) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (!(registry.callbackMap.get(10004) instanceof DefaultService)) {
            return false;
        }
        return true;
    }

    public static boolean isSupportedDevice(long prdId, long devTypeId) {
        return isProductSupported(prdId, devTypeId);
    }
}
