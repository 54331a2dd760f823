package cafebabe;

/**
 * One stored analytics record of an instance: the report settings it was recorded with (tag,
 * device id, report time, collect url, channel, app id, udid, advertising id). UpgradeDataManager
 * keeps them per key and ReportPacketBuilder wraps each in an AnalyticsConfigAdapter.
 */
public class BaseRecord {
    public String tag;
    public String deviceId;
    public long reportInterval;
    public String collectUrl;
    public String channel;
    public String appId;
    public String udid;
    public String oaid;

    public final String getTag() {
        return this.tag;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final long getReportInterval() {
        return this.reportInterval;
    }

    public final String getCollectUrl() {
        return this.collectUrl;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getUdid() {
        return this.udid;
    }

    public final String getOaid() {
        return this.oaid;
    }
}
