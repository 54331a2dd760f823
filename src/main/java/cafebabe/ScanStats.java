/*
 * Three integer scan figures, each bound by fastjson to a JSON key of the same name.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class ScanStats {
    @JSONField(name = "scanCount")
    public int scanCount;
    @JSONField(name = "scanTime")
    public int scanTime;
    @JSONField(name = "scanType")
    public int scanType;
}
