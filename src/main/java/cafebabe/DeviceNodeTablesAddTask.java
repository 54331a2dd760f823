package cafebabe;

import java.util.ArrayList;

/**
 * Worker task that adds the given node tables through DeviceGroupManager2. Its identify string
 * comes from the caller.
 */
public final class DeviceNodeTablesAddTask extends TimedRunnable {
    final CommControl commControl;
    final ResultCallback callback;
    final String identify;
    final ArrayList nodeTables;

    public DeviceNodeTablesAddTask(CommControl commControl, ArrayList nodeTables, ResultCallback callback, String identify) {
        this.commControl = commControl;
        this.nodeTables = nodeTables;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public String getIdentify() {
        return this.identify;
    }

    @Override
    public void doRun() {
        DeviceGroupManager2.addDeviceNodeTables(this.nodeTables, this.callback);
    }
}
