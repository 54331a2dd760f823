package com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Job E-47: end-to-end keys are kept in the cloud asset store: a key is stored with the user's bearer
 * token (a second store of the same key is refused with 409), and a shared device's public key is read
 * back from its Base64 form.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkCloudOperationImplTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private int postStatus = 200;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/home-manager/v1/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
            byte[] answer = "GET".equals(exchange.getRequestMethod())
                ? "[{\"deviceId\":\"d1\",\"data\":\"AQID\"}]".getBytes(StandardCharsets.UTF_8) : "[]".getBytes();
            int status = "POST".equals(exchange.getRequestMethod()) ? postStatus : 200;
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void storesKeysAndReadsSharedDeviceKey() throws Exception {
        HiLinkCloudOperationImpl cloud = new HiLinkCloudOperationImpl();
        cloud.setDomainName("http://127.0.0.1:" + server.getAddress().getPort());
        OkHttpClient client = new OkHttpClient();

        assertTrue(cloud.setSecretInfo(client, "tok", "e2e", "k1", "v1"));
        String post = requests.get(0);
        assertTrue(post, post.startsWith("POST /home-manager/v1/user/assets Bearer tok "));
        JSONObject stored = new JSONArray(post.substring(post.indexOf('['))).getJSONObject(0);
        assertEquals("k1", stored.getString("key"));
        assertEquals("v1", stored.getString("value"));
        postStatus = 409;
        assertFalse(cloud.setSecretInfo(client, "tok", "e2e", "k1", "v1"));

        assertArrayEquals(new byte[] {1, 2, 3}, cloud.querySharedDevicePublicKey(client, "tok", "home1", "d1"));
        assertTrue(requests.get(2).startsWith("GET /home-manager/v1/homes/home1/devices/asset?deviceId=d1 Bearer tok"));
    }
}
