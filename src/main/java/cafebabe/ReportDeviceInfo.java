package cafebabe;

/**
 * Device part of an analytics report (ReportPacketBuilder): system versions, mobile country and
 * network codes, token, report id, channel and SDK version.
 */
public final class ReportDeviceInfo {
    public String emuiVersion;

    public String romVersion;

    public String mcc;

    public String mnc;

    public String token;

    public String reportId;

    public String channel;

    public String sdkVersion;
}
