package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One service of a local (hilink) control response: service id, its data, and the report id when
 * the device gives one. Keys as in the device service JSON (ServiceEntity).
 */
public final class ServiceInfo2 {
    @JSONField(name = "sid")
    public String serviceId;

    @JSONField(name = "data")
    public String data;

    @JSONField(name = "reportId")
    public String reportId;
}
