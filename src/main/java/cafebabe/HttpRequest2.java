/*
 * Holds the input stream of an incoming HTTP request and extracts the resource path from its
 * request line.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Http请求类
 */
public class HttpRequest2 {
    public static final String TAG = HttpRequest2.class.getSimpleName();

    public InputStream inputStream;

    /**
     * 请求的资源uri
     */
    public String uri;

    public HttpRequest2(@NonNull InputStream input) {
        this.inputStream = input;
    }

    /**
     * 获取请求uri
     *
     * @param requestString 请求request
     * @return 获取到的uri
     */
    public static String parseRequestUri(String requestString) {
        // Takes the text between the first and second spaces, drops any query string and maps "/"
        // to "/index.html". For example, "GET /a?x=1 HTTP/1.1" yields "/a", and a line with fewer
        // than two spaces yields an empty string.
        String uri;
        int index1, index2;
        // 解析http请求行
        index1 = requestString.indexOf(' ');
        if (index1 != -1) {
            index2 = requestString.indexOf(' ', index1 + 1);
            if (index2 > index1) {
                uri = requestString.substring(index1 + 1, index2);
                index1 = uri.indexOf('?');
                if (index1 >= 0) {
                    uri = uri.substring(0, index1);
                }
                // 如果是服务根下请求，则返回index.html
                if ("/".equals(uri)) {
                    uri = "/index.html";
                }
                return uri;
            }
        }
        return "";
    }
}
