package cafebabe;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

final class DataReportRunnable implements Runnable {
    final DataReporter owner;
    final DataReportRequest request;

    DataReportRunnable(DataReporter reporter, DataReportRequest request2) {
        this.owner = reporter;
        this.request = request2;
    }

    /**
     * Stores the outcome in the shared static lastResult. Any Throwable is replaced by a failure
     * result whose resultCode holds a prefix plus the full stack trace.
     */
    @Override
    public final void run() {
        try {
            DataReporter.lastResult = this.owner.dataReportService.reportData(this.request);
        } catch (Throwable th) {
            DataReporter.lastResult = new DataReportResult();
            DataReporter.lastResult.success = false;
            DataReportResult lastResult = DataReporter.lastResult;
            StringBuilder sb = new StringBuilder("static data rpc upload error, ");
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            lastResult.resultCode = sb.append(stringWriter.toString()).toString();
            StringWriter stringWriter2 = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter2));
        }
    }
}
