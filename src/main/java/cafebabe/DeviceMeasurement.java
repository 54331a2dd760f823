/*
 * Plain holder for one real-time data report: the device id and its report time, both kept as
 * strings.
 */
package cafebabe;

/**
 * 实时数据上报
 */
public class DeviceMeasurement {
    private static final String TAG = DeviceMeasurement.class.getSimpleName();

    /**
     * 设备id
     */
    public String mDeviceId;

    /**
     * 实时数据上报时间
     */
    public String mMeasureTime;

    @Override
    public String toString() {
        // Gives e.g. DeviceMeasurement[deviceId = d1, measureTime = t1]; null fields print as
        // null.
        return new StringBuilder(TAG).append("[deviceId = ").append(mDeviceId)
            .append(", measureTime = ").append(mMeasureTime).append("]")
            .toString();
    }
}
