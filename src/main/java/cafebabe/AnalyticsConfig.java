/*
 * Holds a set of descriptive text fields and a timestamp for one item, read and written through
 * final getters and setters that subclasses cannot override. A static helper groups items into
 * per-key lists inside a map the caller owns.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AnalyticsConfig {
    protected String author;
    protected String category;
    protected String link;
    protected String source;
    protected String subtitle;
    public String tag;
    /**
     * Starts at 0 and no setter is declared here, so only subclasses, through the protected field,
     * can give it another value.
     */
    protected long timestamp = 0;
    protected String title;
    protected String summary;

    /**
     * Appends to the list already stored under the key, or to a new ArrayList when there is none,
     * then writes the list back; adding the same item twice stores it twice.
     */
    public static void addToMultiMap(Map<String, List<AnalyticsConfig>> map, AnalyticsConfig analyticsConfig, String str) {
        List<AnalyticsConfig> list = map.get(str);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(analyticsConfig);
        map.put(str, list);
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public final void setLink(String str) {
        this.link = str;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setAuthor(String str) {
        this.author = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setSource(String str) {
        this.source = str;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setTag(String str) {
        this.tag = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTag() {
        return this.tag;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
