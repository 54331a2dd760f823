/*
 * Writes one HTTP response for an already parsed request onto a client output stream.
 * sendStaticResource picks the body from request.uri: the bundled index.html asset, otherwise an
 * APK file from external storage, or a 404 page when that file is absent. The request field must
 * be set before the call. The output stream is closed when the call returns, so each instance
 * answers a single request.
 */
package cafebabe;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.mw.plugin.share.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 发送静态资源类
 */
public class StaticResourceResponder {
    private static final String TAG = StaticResourceResponder.class.getSimpleName();

    private static final String LINE_SEPARATOR = System.lineSeparator();

    public HttpRequest2 request;

    private OutputStream output;

    private Context context;

    public StaticResourceResponder(@NonNull OutputStream output, @NonNull Context context) {
        this.output = output;
        this.context = context;
    }

    /**
     * 发送静态资源
     */
    public final void sendStaticResource() {
        InputStream inputStream = null;
        FileInputStream input = null;
        try {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("sendStaticResource start"));
            // 如果请求的是根下的网页，返回assets中的index.html
            if ("/index.html".equals(request.uri)) {
                inputStream = context.getResources().getAssets().open("index.html");
                // 通过字节流读取页面内容
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int ch;
                if (inputStream != null) {
                    ch = inputStream.read();
                    // 逐字节写入baos，读取到文件结尾时结束
                    while (ch != -1) {
                        baos.write(ch);
                        ch = inputStream.read();
                    }
                }
                // 将读取到的数据写入到字节中。
                byte[] payload = baos.toByteArray();
                IoCloseUtils.closeIo(baos);
                // 将文件转换为String
                String s = new String(payload, "UTF-8");

                inputStream.close();
                // 将String转换为byte数据
                byte[] body = (s).getBytes("UTF-8");
                // Content-Length counts the re-encoded UTF-8 bytes, not characters, so a page with
                // multibyte text still gets the right length.
                String header = "HTTP/1.1 200 OK" + LINE_SEPARATOR + "Server: MobileWiFi" + LINE_SEPARATOR
                        + "Content-Type: text/html; charset=UTF-8" + LINE_SEPARATOR
                        + "Content-Length: " + body.length + LINE_SEPARATOR + LINE_SEPARATOR;
                output.write(header.getBytes("UTF-8"));
                output.write(body);
            } else {
                // 其他请求返回apk文件
                String savePath = Environment.getExternalStorageDirectory() + "/MobileWiFi";
                // The file sought is the app name plus the version name plus ".apk", inside
                // MobileWiFi under external storage. It follows the installed version: version 2.0
                // gives the app name followed by 2.0.apk.
                String verSion = CommonLibUtils.getAppVersionName(context);
                File file = FileUtils.getFile(savePath, context.getString(R.string.IDS_common_app_name) + verSion + ".apk");
                if (file != null && file.exists()) {
                    input = new FileInputStream(file.getCanonicalFile());
                    // The length header uses available() on the freshly opened stream as the file
                    // size.
                    int fileLen = input.available();
                    StringBuilder response = new StringBuilder(128).append("HTTP/1.1")
                            .append(" 200 OK").append(LINE_SEPARATOR).append("Server: MobileWiFi")
                            .append(LINE_SEPARATOR).append("Content-Type: application/octet-stream")
                            .append(LINE_SEPARATOR).append("Content-Length: ").append(fileLen)
                            .append(LINE_SEPARATOR).append(LINE_SEPARATOR);
                    byte[] bytes = response.toString().getBytes("UTF-8");
                    // The header holds only ASCII characters, so its char count from
                    // response.length() equals its byte count.
                    output.write(bytes, 0, response.length());
                    byte[] buffer = new byte[1024];
                    // The body is copied in 1024-byte chunks until read returns -1, so the whole
                    // file is never held in memory.
                    int ch = input.read(buffer, 0, buffer.length);
                    while (ch != -1) {
                        output.write(buffer, 0, ch);
                        ch = input.read(buffer, 0, buffer.length);
                    }
                    input.close();
                } else {
                    Logger3.logWarn(TAG, "file not found ");
                    // The body <h1>Error 404 !</h1> is 20 bytes, which is why Content-Length is
                    // fixed at 20; changing the text means changing that number.
                    StringBuilder response = new StringBuilder(128).append("HTTP/1.1")
                            .append(" 404 File Not Found").append(LINE_SEPARATOR)
                            .append("Content-Type: text/html").append(LINE_SEPARATOR)
                            .append("Content-Length: 20").append(LINE_SEPARATOR).append(LINE_SEPARATOR)
                            .append("<h1>Error 404 !</h1>");
                    output.write((response.toString()).getBytes("UTF-8"));
                }
            }
        } catch (IOException e) {
            // An IOException is only logged and no error response is written; the finally block
            // still closes every stream.
            Logger3.logError(TAG, "sendStaticResource IOException");
        } finally {
            IoCloseUtils.closeIo(input, inputStream, output);
        }
    }
}
