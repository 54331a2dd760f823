package cafebabe;

import com.huawei.hianalytics.l;

/**
 * The one device identifier ReportPacketBuilder puts into a report: its kind (UDID, IMEI, SN or none) and
 * its value; the report fills the serial, IMEI or UDID field by the kind and leaves the other two empty.
 */
public final class DeviceIdentifier {
    /**
     * ReportPacketBuilder switches on it.
     */
    public final l type;

    /**
     * ReportPacketBuilder copies it into the field the type names.
     */
    public final String value;

    public DeviceIdentifier(l type, String value) {
        this.type = type;
        this.value = value;
    }
}
