package cafebabe;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * Reports data and checks response messages.
 */
public interface DataReportService2
{
    /**
     * Check data report response message.
     * @param response response message
     * @return check result
     * @throws JSONException if the response cannot be parsed
     */
    boolean checkResponse(String response) throws JSONException;

    /**
     * Sends report data.
     * @param request report data
     * @return report result
     * @throws InterruptedException if interrupted while reporting
     */
    DataReportResult report(DataReportRequest request) throws InterruptedException;
}
