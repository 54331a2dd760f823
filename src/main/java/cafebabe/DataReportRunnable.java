package cafebabe;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

final class DataReportRunnable implements Runnable {
    final DataReporter owner;
    final DataReportRequest request;
    /**
     * Set once by run; report polls it and stops waiting once it is non-null.
     */
    volatile DataReportResult result;

    DataReportRunnable(DataReporter reporter, DataReportRequest request2) {
        this.owner = reporter;
        this.request = request2;
    }

    /**
     * Stores the outcome in result. Any Throwable is replaced by a failure
     * result whose resultCode holds a prefix plus the full stack trace.
     */
    @Override
    public final void run() {
        try {
            this.result = this.owner.dataReportService.reportData(this.request);
        } catch (Throwable th) {
            DataReportResult lastResult = new DataReportResult();
            lastResult.success = false;
            StringBuilder sb = new StringBuilder("static data rpc upload error, ");
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            lastResult.resultCode = sb.append(stringWriter.toString()).toString();
            this.result = lastResult;
            StringWriter stringWriter2 = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter2));
        }
    }
}
