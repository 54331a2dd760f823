/*
 * Static entry points that forward device commands and the state query to a shared ProfileStore.
 * While that store is unset, they log an error instead.
 */
package cafebabe;

public final class ManagerFacade {
    /**
     * Must be assigned before any call; each method checks it for null.
     */
    public static ProfileStore manager;

    public static void sendCommand(String command) {
        if (manager != null) {
            manager.connectDevice(command);
        } else {
            Logger5.error("manager is null! you need start Service first!");
        }
    }

    public static void stopCommand(String command) {
        if (manager != null) {
            // stopCommand forwards to connectDeviceAcl.
            manager.connectDeviceAcl(command);
        } else {
            Logger5.error("manager is null! you need start Service first!");
        }
    }

    /**
     * Returns -1 when manager is null, otherwise the value of manager.getConnectState().
     */
    public static int getStatus() {
        if (manager != null) {
            return manager.getConnectState();
        }
        Logger5.error("manager is null! you need start Service first!");
        return -1;
    }
}
