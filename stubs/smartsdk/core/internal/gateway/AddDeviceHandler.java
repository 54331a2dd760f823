/*
 * Stand-in for the smart-cloud SDK holder of the add-device controller.
 */
package smartsdk.core.internal.gateway;

public class AddDeviceHandler {
    public final AddDeviceController addDeviceController = new AddDeviceController();
}
