package com.huawei.hoperun.framework.interceptor;

import static org.junit.Assert.assertEquals;

import com.huawei.vmall.network.HttpRequest;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CookieInterceptorTest {
    private static OkHttpClient client(String message) {
        return new OkHttpClient.Builder()
            .addInterceptor(new CookieInterceptor(RuntimeEnvironment.application) { })
            .addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message(message)
                .body(ResponseBody.create(null, "")).build())
            .build();
    }

    @Test
    public void euidRequestAfterInvalidEuidGetsInvalidResponse() throws Exception {
        OkHttpClient client = client("{\"code\":\"200916\"}");
        Request request = new Request.Builder().url("http://localhost/")
            .header("Set-Cookie", "euid=abc").tag(Object.class, new HttpRequest()).build();
        client.newCall(request).execute().close();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200916, response.code());
            assertEquals("eu_id_invalid", response.message());
        }
    }

    @Test
    public void untaggedRequestIsSent() throws Exception {
        Request request = new Request.Builder().url("http://localhost/").build();
        try (Response response = client("OK").newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
