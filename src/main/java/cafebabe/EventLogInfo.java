/*
 * Mutable value object for one event log row, with a shallow copy used to hand out cached entries.
 */
package cafebabe;

public class EventLogInfo implements Cloneable {
    private static final String TAG = EventLogInfo.class.getSimpleName();
    public String mDeviceNet;
    public String mDeviceTypeId;
    public String mErrorCode;
    public String mHappenTime;
    private int mId;
    public String mMessageNumber;
    public long mSuccessTimes;
    public long timeoutTimes;

    /**
     * Delegates to copy, so it never actually throws.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override // java.lang.Object
    public String toString() {
        return "EventLogInfoTable{mId=" + this.mId + ", mHappenTime='" + this.mHappenTime + '\'' + ", mMessageNumber='" + this.mMessageNumber + '\'' + ", mDeviceTypeId='" + this.mDeviceTypeId + '\'' + ", mDeviceNet='" + this.mDeviceNet + '\'' + ", mSuccessTimes='" + this.mSuccessTimes + '\'' + ", mTimeoutTimes='" + this.timeoutTimes + '\'' + ", mErrorCode='" + this.mErrorCode + '\'' + '}';
    }

    /**
     * Uses Object.clone, a field-by-field copy. The fields are strings, primitives and an int id,
     * so the copy shares no mutable state. If cloning fails, an empty instance is returned instead
     * of throwing.
     */
    public final EventLogInfo copy() {
        EventLogInfo eventLogInfo = new EventLogInfo();
        try {
            Object clone = super.clone();
            return clone instanceof EventLogInfo ? (EventLogInfo) clone : eventLogInfo;
        } catch (CloneNotSupportedException unused) {
            Logger.printError(true, TAG, "clone fail");
            return eventLogInfo;
        }
    }
}
