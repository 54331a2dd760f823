/*
 * Declares three ways to send a user's report from a context, differing in the extra server, type
 * and code strings each takes.
 */
package cafebabe;

import android.content.Context;

public interface ReportSender {
    void sendReport(Context context, String userId, String scanResultKey);

    void sendReportWithType(Context context, String userId, String reportServer, String scanResult);

    void sendReportDetailed(Context context, String userId, String verifyCode, String reportServer, String scanResultKey);
}
