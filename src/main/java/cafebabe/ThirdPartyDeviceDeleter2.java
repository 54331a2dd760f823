/*
 * Contract for removing a partner-linked device; the outcome comes back through ResultCallback.
 */
package cafebabe;

/**
 * third party device deleter.
 */
public abstract class ThirdPartyDeviceDeleter2 {
    public abstract void deleteDevice(String thirdPartyId, String deviceId, ResultCallback callback);
}
