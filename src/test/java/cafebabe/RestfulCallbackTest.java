package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * A connection that drops while the body is read still answers the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class RestfulCallbackTest {
    @Test
    public void bodyReadFailureReportsFailure() {
        App.getInstance().init(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder().url("https://example.com/api").build();
        final int[] result = {0};
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public <T> void onRequestSuccess(int requestCode, T object) {
                result[0] = 1;
            }

            @Override
            public <T> void onRequestFailure(int requestCode, T obj) {
                result[0] = requestCode;
            }
        };
        Source dropped = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw new IOException("connection reset");
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        final BufferedSource source = Okio.buffer(dropped);
        ResponseBody body = new ResponseBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return -1;
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        };
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body(body).build();

        try {
            new RestfulCallback(request, callback).onResponse(null, response);
        } catch (IOException e) {
            // OkHttp only logs an exception thrown here; the caller is not told.
        }
        ShadowLooper.idleMainLooper();

        assertEquals(-2, result[0]);
    }
}
