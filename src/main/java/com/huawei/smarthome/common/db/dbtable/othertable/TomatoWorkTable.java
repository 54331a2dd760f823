/*
 * Holds one device log record (row id, device id, log text and timestamp) that TomatoWorkManager
 * writes to and reads from its table. toString masks only the device id, through a fuzzyData
 * helper resolved at run time and called by reflection.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 番茄快工数据类
 *
 */
public class TomatoWorkTable {
    private static final String ESCAPE_CHARACTER = "'";

    /**
     * 主键 index
     */
    private int mId;

    /**
     * 设备ID
     */
    private String mDeviceId;

    /**
     * 终端上报log
     */
    private String mLog;

    /**
     * timestamp
     */
    private String mTimeStamp;

    public TomatoWorkTable() {
    }

    /**
     * Fills the three data fields. The id stays 0 until setId is called.
     */
    public TomatoWorkTable(String mac, String jsonStr, String timeStamp) {
        mDeviceId = mac;
        mLog = jsonStr;
        mTimeStamp = timeStamp;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getLog() {
        return mLog;
    }

    public void setLog(String jsonStr) {
        mLog = jsonStr;
    }

    public String getTimestamp() {
        return mTimeStamp;
    }

    public void setTimestamp(String timeStamp) {
        mTimeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Only the device id is masked. The log and timestamp are appended exactly as held, and
        // ESCAPE_CHARACTER closes the quote opened before the device id and before the timestamp.
        StringBuffer buffer = new StringBuffer("TomatoWorkTable{").append("id=")
                .append(mId)
                .append(", deviceId='")
                .append(fuzzyData(mDeviceId))
                .append(ESCAPE_CHARACTER)
                .append(", jsonStr=")
                .append(mLog)
                .append(", timeStamp='")
                .append(mTimeStamp)
                .append(ESCAPE_CHARACTER)
                .append('}');
        return buffer.toString();
    }

    /**
     * Calls the static fuzzyData(String) of the class resolved at runtime, rethrowing the callee's own exception.
     */
    private static String fuzzyData(String value) {
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {value});
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception, so its cause is rethrown. Lookup
            // failures without a cause are rethrown directly.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions pass out without a throws
     * clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
