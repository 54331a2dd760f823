package cafebabe;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

/**
 * Callback of its callers: onBatteryPercent.
 */
public interface BatteryPercentCallback extends BatteryCallback {
    void onBatteryPercent(BatteryPercent batteryPercent);
}
