/*
 * Result callback that forwards the stored map and callback to LocalControlManager2.sendCommand on
 * code 0, and reports 9202 "Error" with null data on any other code.
 */
package cafebabe;

import java.util.Map;

public final class GatedCallback implements ResultCallback17<Object> {
    final ResultCallback callback;
    final LocalControlManager2 manager;
    final Map resultMap;

    public GatedCallback(LocalControlManager2 localControlManager2, Map map, ResultCallback resultCallback17) {
        this.manager = localControlManager2;
        this.resultMap = map;
        this.callback = resultCallback17;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        if (i == 0) {
            LocalControlManager2.sendCommand(this.resultMap, this.callback);
        } else {
            this.callback.onResult(9202, "Error", null);
        }
    }
}
