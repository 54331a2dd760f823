/*
 * Orders path strings by file modification time, newest first, with null or empty strings after
 * all others.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders log file paths newest first; empty paths go last.
 */
final class LogFileTimeComparator implements Comparator {
    LogFileTimeComparator(LogArchiver logArchiver) {
        owner = logArchiver;
    }

    @Override
    public final int compare(Object obj, final Object obj2) {
        if (TextUtils.isEmpty((String) obj)) {
            return TextUtils.isEmpty((String) obj2) ? 0 : 1;
        }
        if (TextUtils.isEmpty((String) obj2)) {
            return -1;
        }
        File leftFile = new File((String) obj);
        File rightFile = new File((String) obj2);
        // The arguments are swapped for descending order: times 200 and 100 give Long.compare(100,
        // 200) < 0, so the newer file goes first.
        return Long.compare(rightFile.lastModified(), leftFile.lastModified());
    }

    final LogArchiver owner;
}
