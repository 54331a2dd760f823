/*
 * Mutable holder of scan settings with public fields: the strings default to empty, timeoutMs to
 * 100 and enabled to false.
 */
package cafebabe;

public class ScanConfig {
    /** 地址 */
    public String address = "";

    /** tag */
    public String tag = "";

    /** label */
    public String label = "";

    /** timeoutMs */
    public int timeoutMs = 100;

    /** enabled */
    public boolean enabled;
}
