/*
 * Single-method listener that receives Event objects through onEvent.
 */
package cafebabe;

import com.huawei.accessory.lite.event.Event;

public interface EventListener2 {
    void onEvent(Event event);
}
