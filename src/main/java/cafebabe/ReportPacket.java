package cafebabe;

/**
 * An analytics report as ReportPacketBuilder.buildReport makes it: head, body, device info and
 * events, and the plain work key, tag and type it was made for (none when there was no work key).
 */
public final class ReportPacket {
    public String workKey;

    public String tag;

    public String type;

    public HeadData head;

    public ReportBody body;

    public ReportDeviceInfo deviceInfo;

    public com.huawei.hianalytics.x[] events;

    public ReportPacket() {
    }

    public ReportPacket(String workKey, String tag, String type) {
        this.workKey = workKey;
        this.tag = tag;
        this.type = type;
    }
}
