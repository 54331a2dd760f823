package cafebabe;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

/**
 * Receives the battery level reported by a Bluetooth accessory.
 */
public interface BatteryCallback {
    void onBatteryPercent(BatteryPercent batteryPercent);
}
