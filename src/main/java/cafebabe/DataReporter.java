/*
 * Process-wide reporting client. The constructor builds one RPC client and takes two service
 * proxies from it: one for bug-track log collection and one for data reports. checkResponse sends
 * content through the bug-track proxy and returns the reply's "success" value. report runs a
 * DataReportRunnable on a new thread and polls for its result.
 */
package cafebabe;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报类
 *
 */
public final class DataReporter implements DataReportService2 {
    DataReportService dataReportService = null;

    private com.alipay.android.phone.mrpc.core.w rpcClient = null;

    private BugTrackMessageService bugTrackService = null;

    private static DataReporter instance;

    private DataReporter(Context context, String urlPrefix) {
        aa headers = new aa();
        headers.a(urlPrefix);
        rpcClient = new h(context);
        bugTrackService = rpcClient
            .a(BugTrackMessageService.class, headers);
        dataReportService = rpcClient
                .a(DataReportService.class, headers);
    }

    /**
     * 静态方法，获取实例对象
     *
     * @param context   context
     * @param urlPrefix urlPrefix
     */
    public static synchronized DataReporter getInstance(Context context, String urlPrefix) {
        // Only the first call's context and urlPrefix take effect; later arguments are ignored.
        if (instance == null) {
            instance = new DataReporter(context, urlPrefix);
        }
        return instance;
    }

    /**
     * 通过 BugTrackMessageService 上报内容，返回服务端结果中的 success 字段
     *
     * @param content content
     */
    @Override
    public final boolean checkResponse(String content) throws JSONException {
        // Empty content returns false without any remote call.
        if (StringUtils5.isEmpty(content)) {
            return false;
        }
        BugTrackMessageService service = bugTrackService;
        if (service != null) {
            String result = null;
            // Any Throwable from logCollect leaves result null, and the method then returns false.
            try {
                result = service.logCollect(StringUtils5.toRequestContent(content));
            } catch (Throwable th) {
            }
            if (!StringUtils5.isEmpty(result)) {
                // JSONObject throws JSONException when the reply is not a JSON object or has no
                // "success" key. That exception propagates to the caller.
                return (Boolean) new JSONObject(result).get("success");
            }
        }
        return false;
    }

    /**
     * 对外接口，提供线程进行上报(带超时机制)
     *
     * @param params params 上报请求参数
     */
    @Override
    public final DataReportResult report(DataReportRequest params) throws InterruptedException {
        // A null request returns null and starts no thread.
        if (params == null) {
            return null;
        }
        // Each call waits on the result of its own worker.
        DataReportRunnable runnable = new DataReportRunnable(this, params);
        // Without a data service no thread is started, and the runnable's result is returned as it
        // stands.
        if (dataReportService != null) {
            Thread thread = new Thread(runnable);
            thread.start();
            // 超时5分钟
            int timeout = 300000;
            // Polls every 50 ms for up to 300000 ms, about 6000 checks. On timeout the worker is
            // not stopped and null is returned.
            while (runnable.result == null && timeout >= 0) {
                int interval = 50;
                Thread.sleep(interval);
                timeout = timeout - interval;
            }
        }
        return runnable.result;
    }
}
