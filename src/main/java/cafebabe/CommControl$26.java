package cafebabe;

import java.util.ArrayList;

/**
 * Worker task that adds the given node tables through DeviceGroupManager2. Its identify string
 * comes from the caller.
 */
public final class CommControl$26 extends TimedRunnable {
    final CommControl this$0;
    final ResultCallback val$callback;
    final String val$identify;
    final ArrayList val$nodeTables;

    public CommControl$26(CommControl commControl, ArrayList arrayList, ResultCallback resultCallback20, String str) {
        this.this$0 = commControl;
        this.val$nodeTables = arrayList;
        this.val$callback = resultCallback20;
        this.val$identify = str;
    }

    @Override
    public String getIdentify() {
        return this.val$identify;
    }

    @Override
    public void doRun() {
        DeviceGroupManager2.addDeviceNodeTables(this.val$nodeTables, this.val$callback);
    }
}
