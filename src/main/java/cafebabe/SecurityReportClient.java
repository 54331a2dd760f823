/*
 * Lazily creates one shared HttpRequester that passes response checks and report requests to a
 * DataReportService2 taken from DataReporter on the first call with a non-null context.
 */
package cafebabe;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public final class SecurityReportClient implements HttpRequester {
  private static DataReportService2 delegate;
  private static HttpRequester instance = null;

  public static HttpRequester getInstance(Context context, String str) {
    // A null context returns null and creates nothing; once created, later calls return the same
    // instance and ignore their arguments.
    if (context == null) {
      return null;
    }
    if (instance == null) {
      delegate = context != null ? DataReporter.getInstance(context, str) : null;
      instance = new SecurityReportClient();
    }
    return instance;
  }

  @Override
  public final boolean verify(String str) throws JSONException {
    return delegate.checkResponse(str);
  }

  @Override
  public final com.alipay.security.mobile.module.http.model.c request(
      com.alipay.security.mobile.module.http.model.d requestData) throws InterruptedException {
    // Passes the request through b.a to get a DataReportRequest, reports it, then passes the
    // delegate's reply through b.a for the return value.
    DataReportRequest request = com.alipay.security.mobile.module.http.model.b.a(requestData);
    return com.alipay.security.mobile.module.http.model.b.a(delegate.report(request));
  }
}
