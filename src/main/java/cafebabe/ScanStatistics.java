/*
 * Maps the fastjson keys scanCount, scanTime and scanType onto integer scan statistics.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class ScanStatistics {
    @JSONField(name = "scanCount")
    public int scanCount;
    @JSONField(name = "scanTime")
    public int scanTime;
    @JSONField(name = "scanType")
    public int scanType;
}
