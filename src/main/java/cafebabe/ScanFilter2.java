/*
 * Plain holder for a filter id, name, count limit and tag set, defaulting to "", "", -1 and null.
 */
package cafebabe;

import java.util.Set;

public final class ScanFilter2 {
    public String filterId = "";
    public String filterName = "";
    public int maxCount = -1;
    public Set<String> tags = null;
}
