package cafebabe;

import org.json.JSONException;

/**
 * 请求接口
 *
 */
public interface HttpRequester {
    /**
     * 网络请求
     *
     * @param request 请求参数
     * @return 应答
     * @throws InterruptedException 被中断异常
     */
    com.alipay.security.mobile.module.http.model.c request(com.alipay.security.mobile.module.http.model.d request)
            throws InterruptedException;

    /**
     * 校验JSON信息
     *
     * @param batchInfoJson JSON信息
     * @return true or false
     * @throws JSONException Json异常
     */
    boolean verify(String batchInfoJson) throws JSONException;
}
