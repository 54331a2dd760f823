/*
 * Orders path strings by file modification time, newest first, for pruning in LogCleaner; empty
 * strings sort after all non-empty ones.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.util.Comparator;

final class NewestFirstComparator implements Comparator<String> {
    final LogCleaner logCleaner;

    NewestFirstComparator(LogCleaner logCleaner2) {
        this.logCleaner = logCleaner2;
    }

    @Override // java.util.Comparator
    public final int compare(String str, String str2) {
        String str3 = str;
        String str4 = str2;
        if (TextUtils.isEmpty(str3)) {
            return TextUtils.isEmpty(str4) ? 0 : 1;
        }
        if (TextUtils.isEmpty(str4)) {
            return -1;
        }
        File file = new File(str3);
        File file2 = new File(str4);
        // File.lastModified returns 0 for a missing file, so such paths sort as the oldest.
        if (file.lastModified() < file2.lastModified()) {
            return 1;
        }
        if (file.lastModified() == file2.lastModified()) {
            return 0;
        }
        return -1;
    }
}
