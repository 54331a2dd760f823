/*
 * Converts an OkHttp Response into an HttpResponse. Headers and status code are always copied. For
 * 2xx responses only, the body is read into a result whose form depends on the HttpRequest stored
 * as the request tag. A null response, body or headers gives an empty HttpResponse. IO and JSON
 * errors are stored as its throwable instead of being thrown. One static Gson instance decodes
 * text bodies into the requested class.
 */
package com.huawei.vmall.network.core;

import android.text.TextUtils;

import cafebabe.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 对okhttp的Response对象的转换
 */
public class HttpResponseFormatter {
    private static final String TAG = HttpResponseFormatter.class.getSimpleName();

    private static Gson mGson = new Gson();

    private HttpResponseFormatter() {
        // private
    }

    /**
     * 将okhttp的Response转为HttpResponse
     *
     * @param okResponse  okhttp's  Response
     * @return HttpResponse
     */
    public static HttpResponse formatter(Response okResponse) {
        HttpResponse httpResponse = new HttpResponse();
        if (okResponse == null || okResponse.body() == null || okResponse.headers() == null) {
            return httpResponse;
        }
        try {
            httpResponse.setResponse(okResponse);
            Headers headers = okResponse.headers();
            // Header names are lowercased and the map ignores case, so repeated headers are merged
            // in order. For example, "Set-Cookie: a" then "set-cookie: b" gives "set-cookie" → [a,
            // b].
            Map<String, List<String>> headerFields = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
            // namesAndValues holds name/value pairs one after another
            for (int i = 0, size = headers.size(); i < size; i++) {
                String name = headers.name(i).toLowerCase(Locale.US);
                List<String> values = headerFields.get(name);
                if (values == null) {
                    values = new ArrayList<String>(2);
                    headerFields.put(name, values);
                }
                values.add(headers.value(i));
            }
            httpResponse.setHeaders(headerFields);
            httpResponse.setCode(okResponse.code());
            // Non-2xx responses return with only the code and headers set; the body is never read.
            boolean successful = okResponse.code() >= 200 && okResponse.code() < 300;
            if (!successful) {
                return httpResponse;
            }
            Request req = okResponse.request();
            if (req == null) {
                return httpResponse;
            }
            String resContentType = okResponse.headers().get("Content-Type");

            Object req2Object = req.tag();
            if (!(req2Object instanceof HttpRequest)) {
                return httpResponse;
            }
            HttpRequest httpRequest = (HttpRequest) req2Object;
            // Chooses the result: a text content type with a target class other than String is
            // parsed as JSON. Otherwise a non-empty download path gives a File for that path
            // without reading the body. Otherwise byte[] gives the raw bytes, and anything else
            // gives the text. Each branch reads the body at most once.
            if (MimeType.isTextStream(resContentType)
                    && httpRequest.getResDataClass() != null && httpRequest.getResDataClass() != String.class) {
                // normal text in MimeType
                String responseText = okResponse.body().string();
                httpResponse.setResString(responseText);
                httpResponse.setResObject(mGson.fromJson(responseText, httpRequest.getResDataClass()));
            } else if (!TextUtils.isEmpty(httpRequest.getDownloadFile())) {
                // file stream
                httpResponse.setResObject(new File(httpRequest.getDownloadFile()));
            } else {
                if (httpRequest.getResDataClass() == byte[].class) {
                    httpResponse.setResObject(okResponse.body().bytes());
                } else {
                    String responseText = okResponse.body().string();
                    httpResponse.setResString(responseText);
                    httpResponse.setResObject(responseText);
                }
            }
        } catch (IOException e) {
            Logger.error(TAG, "formatter error");
            httpResponse.setThrowable(e);
        } catch (JsonParseException e) {
            Logger.error(TAG, "json parse error");
            httpResponse.setThrowable(e);
        }
        return httpResponse;
    }
}
