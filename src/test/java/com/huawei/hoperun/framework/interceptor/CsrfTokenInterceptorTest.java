package com.huawei.hoperun.framework.interceptor;

import static org.junit.Assert.assertEquals;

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
public class CsrfTokenInterceptorTest {
    @Test
    public void untaggedRequestIsSent() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new CsrfTokenInterceptor(RuntimeEnvironment.application))
            .addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "")).build())
            .build();
        Request request = new Request.Builder().url("http://localhost/").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
