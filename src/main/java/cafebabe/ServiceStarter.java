package cafebabe;

/**
 * Service start-up of the main page (DeviceDiscoveryHelper, message 210), the steps OverseaMainActivity runs
 * in its own start-up and MainActivity does not.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    /**
     * Serves DeviceDiscoveryHelper (message 210): connects to the remote home service, as OverseaMainActivity does.
     */
    public static void startCoreServices() {
        RemoteServiceManager.getInstance().startConnect();
    }

    /**
     * Serves DeviceDiscoveryHelper (message 210): the Goer device register/delete listeners, as
     * OverseaMainActivity registers them.
     */
    public static void startExtraServices() {
        DeviceHelper.registerGoerDeleteListener();
        DeviceHelper.registerGoerRegisterListener();
    }
}
