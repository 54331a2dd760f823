package cafebabe;

import okhttp3.Headers;

/**
 * 统一响应接口
 *
 */
public interface ResponseHandler {
    /**
     * 统一响应处理
     *
     * @param httpCode  返回状态码
     * @param headers   返回headers
     * @param content   返回内容
     */
    void response(int httpCode, Headers headers, String content);
}
