/*
 * Prunes a log directory. It sorts the file names, sets aside today's log, and picks the newest
 * remaining file as a candidate. The candidate's text is wrapped in JSON and checked with
 * HttpRequester.verify, and then the older files are deleted. cleanOldLogs is synchronized, so two
 * cleans on the same instance cannot interleave their listing and deleting.
 */
package cafebabe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogFileCleaner {
    private HttpRequester uploader = null;
    private File logDir = null;

    public LogFileCleaner(String str, HttpRequester httpRequester) {
        this.logDir = new File(str);
        this.uploader = httpRequester;
    }

    /**
     * Builds {"type":"id","error":<text>} and returns "" if JSONObject.put throws.
     */
    private static String buildErrorJson(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", "id");
            jSONObject.put("error", str);
        } catch (Exception unused) {
            return "";
        }
        return jSONObject.toString();
    }

    // Deletes older log files; today's log is always kept, and the newest older one too unless it was accepted.
    final synchronized void cleanOldLogs() throws JSONException {
        if (this.logDir != null) {
            if (this.logDir.exists()) {
                // A missing path, a non-directory or an empty directory leaves everything
                // untouched.
                if (this.logDir.isDirectory() && this.logDir.list().length != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : this.logDir.list()) {
                        arrayList.add(str);
                    }
                    // Lexicographic order; for names in the yyyyMMdd.log form this is also date
                    // order, so the last entry is the newest.
                    Collections.sort(arrayList);
                    String str2 = (String) arrayList.get(arrayList.size() - 1);
                    int size = arrayList.size();
                    Date time = Calendar.getInstance().getTime();
                    String str3 = new SimpleDateFormat("yyyyMMdd").format(time) + ".log";
                    // Today's log is left out by shrinking size. For example, with three files
                    // whose last is today's, size drops to 2 and the candidate becomes the second
                    // file.
                    if (str2.equals(str3)) {
                        // If today's log is the only file, nothing is deleted.
                        if (arrayList.size() < 2) {
                            return;
                        }
                        str2 = (String) arrayList.get(arrayList.size() - 2);
                        size--;
                    }
                    String errorJson = buildErrorJson(FileUtils4.readFileText(this.logDir.getAbsolutePath(), str2));
                    // A failed verify keeps the candidate by removing it from the delete range. In
                    // the three-file example, size becomes 1 and only the first file is deleted.
                    if (!this.uploader.verify(errorJson)) {
                        size--;
                    }
                    // Deletes the first size entries of the sorted list. The result of each delete
                    // is ignored.
                    for (int i = 0; i < size; i++) {
                        String str4 = (String) arrayList.get(i);
                        new File(this.logDir, str4).delete();
                    }
                }
            }
        }
    }
}
