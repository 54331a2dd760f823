package cafebabe;

import android.util.Log;

/**
 * One analytics log line: the caller appends the text to content, then flush writes
 * "subTag: content" under the log tag at the record's level (android.util.Log priorities).
 */
public final class LogRecord {
    public final StringBuilder content = new StringBuilder();
    private final String tag;
    private final int level;
    private final String subTag;

    public LogRecord(String tag, int level, String subTag) {
        this.tag = tag;
        this.level = level;
        this.subTag = subTag;
    }

    public void flush(StringBuilder sb) {
        sb.append(subTag).append(": ").append(content);
        Log.println(level, tag, sb.toString());
    }
}
