package cafebabe;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class HeaderInjectInterceptorTest {
    @Test
    public void untaggedRequestIsSentUnchanged() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HeaderInjectInterceptor())
            .addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "")).build())
            .build();
        Request request = new Request.Builder().url("http://localhost/").header("A", "1").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            assertEquals("1", response.request().header("A"));
        }
    }
}
