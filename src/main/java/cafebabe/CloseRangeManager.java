/*
 * Holds the state for close-range handling: a public session field, an event-filter holder, and
 * two maps from event filters and device filters to their callbacks, together with the handler
 * thread passed in.
 */
package cafebabe;

import android.os.HandlerThread;

import com.huawei.nearbysdk.closeRange.CloseRangeDeviceFilter;
import com.huawei.nearbysdk.closeRange.CloseRangeEventFilter;

import java.util.HashMap;

public final class CloseRangeManager {
    public NearbyAdapter2 closeRangeSession = null;
    private BusinessTypeCounts eventFilterHolder;
    private HashMap<CloseRangeEventFilter, Object> eventFilterCallbacks;
    private HashMap<CloseRangeDeviceFilter, Object> deviceFilterCallbacks;
    private HandlerThread handlerThread;

    public CloseRangeManager(HandlerThread handlerThread) {
        this.eventFilterHolder = null;
        this.eventFilterCallbacks = null;
        this.deviceFilterCallbacks = null;
        // The fields are first cleared and then assigned, so after construction both maps and the
        // holder are new and empty.
        this.handlerThread = null;
        this.eventFilterHolder = new BusinessTypeCounts();
        this.eventFilterCallbacks = new HashMap<>();
        this.deviceFilterCallbacks = new HashMap<>();
        this.handlerThread = handlerThread;
    }
}
