package cafebabe;

import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * Interface for wheel change callback
 *
 */
public interface OnWheelChangedListener {
    /**
     * To wheel update widget
     *
     * @param verticalWheelView The WheelView object
     * @param oldValue The old value
     * @param newValue The new value
     */
    void onChanged(VerticalWheelView verticalWheelView, int oldValue, int newValue);
}
