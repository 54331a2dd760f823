package cafebabe;

import org.json.JSONObject;

/**
 * Body of an analytics report (ReportPacketBuilder): the device identifiers chosen for it, the
 * collect flag and the common extension of the events' stored config.
 */
public final class ReportBody {
    public String androidId;

    public String uuid;

    public String imei;

    public String udid;

    public String serialNumber;

    public String deviceSn;

    public String collectFlag;

    public JSONObject commonEx;
}
