/*
 * Adds a file cache on top of OkHttp's own, for requests whose tag is an HttpRequest with its
 * cache flag set. intercept always lets the chain run first. It then serves a still-fresh file for
 * the request's URL instead of the network response, or deletes a stale one. When the response is
 * a non-GET, or a GET whose Cache-Control gives no usable max-age, it writes the body to that
 * file. The file's modification time is its age; HttpRequest supplies the keep time and HttpEngine
 * the directory. Both helpers return the response the caller receives, replacing the body whenever
 * they read or copy it.
 */
package com.huawei.vmall.network.interceptor;

import okio.Buffer;
import okio.BufferedSink;
import cafebabe.Logger;
import okio.Okio;
import okio.Source;

import com.huawei.vmall.network.HttpMethod;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.core.HttpEngine;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CacheInterceptor implements Interceptor {
    /**
     * Keep time in seconds, used when the request gives none; 86400 seconds is one day.
     */
    private static final int DEFAULT_CACHE_TIME = 86400;

    private static final String MEDIA_TYPE_TEXT = "text";

    private static final String MESSAGE_FROM_CACHE = "come from cache";

    private static final long ONE_SECOND_IN_MS = 1000;

    private static final int SUCCESS_CODE = 200;

    private static final String TAG = CacheInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // A null chain yields a null response instead of an exception.
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        // The network call is made before any cache check, so even a request later served from the
        // file has already gone through the chain.
        Response response = chain.proceed(request);
        // 除okHttp自带的缓存功能，另外维护一个主动将response缓存到本地的过程，需要判断一些过程属性
        if (response == null || request == null || request.url() == null
            || !(request.tag() instanceof HttpRequest)) {
            return response;
        }
        // The tag carries the per-request cache flag and keep time read below.
        HttpRequest httpRequest = (HttpRequest) request.tag();
        if (!httpRequest.getIsCacheRequest()) {
            return response;
        }
        // Non-positive keep times fall back to the default: a keep time of 0 gives 86400, and one
        // of 600 gives 600.
        int maxage = DEFAULT_CACHE_TIME;
        if (httpRequest.getCacheKeepTime() > 0) {
            maxage = httpRequest.getCacheKeepTime();
        }
        // The name is the URL's hash code appended to the directory string with no separator
        // added, so every method on the same URL maps to one file.
        File file = new File(HttpEngine.getInstance().getForceCacheDir() + request.url().hashCode());
        // 如果有本地缓存(本地强缓存未过期)，获取本地的，并直接返回本地已有的结果
        if (file.exists()) {
            // An existing file, fresh or stale, ends the call here; a stale one is deleted, and
            // only a later call that finds no file can write a new one.
            return cacheFileWhenExist(file, request, response, maxage);
        }
        // 如果是get请求，强制加入cacheControl
        if (HttpMethod.GET.toString().equalsIgnoreCase(request.method())) {
            CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
            if (maxage < 0) {
                throw new IllegalArgumentException("maxAge < 0: " + maxage);
            }
            // For maxage 86400 the header value becomes max-age=86400.
            cacheControlBuilder.maxAge(maxage, TimeUnit.SECONDS);
            CacheControl cacheControl = cacheControlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder();
            String cacheControlValue = cacheControl.toString();
            if (cacheControlValue.isEmpty()) {
                requestBuilder.removeHeader("Cache-Control");
            } else {
                requestBuilder.header("Cache-Control", cacheControlValue);
            }
            request = requestBuilder.build();
        }
        // Falls back to parsing the raw response headers.
        CacheControl cacheControl = response.cacheControl();
        if (cacheControl == null) {
            cacheControl = CacheControl.parse(response.headers());
        }
        // 可由okhttp缓存的get响应直接返回，其余交给cacheFileWhenNeed处理
        if (cacheControl == null || request.method() == null) {
            return response;
        } else if (!HttpMethod.GET.toString().equalsIgnoreCase(request.method())
            || cacheControl.noCache() || cacheControl.noStore() || cacheControl.maxAgeSeconds() < 0) {
            return cacheFileWhenNeed(file, response);
        }
        // A GET response with its own max-age and neither no-cache nor no-store is left to
        // OkHttp's cache.
        return response;
    }

    /**
     * 本地缓存文件未过期时用其内容构造响应，过期则删除缓存文件并返回原响应
     */
    private Response cacheFileWhenExist(final File file, final Request request, final Response response, final long maxage) {
        // Age is whole seconds since the last modification, truncated: with maxage 86400, a file
        // 86400.9 s old is still served, while one 86401 s old is deleted.
        boolean shouldUseCache = (System.currentTimeMillis() - file.lastModified()) / ONE_SECOND_IN_MS > maxage
            ? false : true;
        if (!shouldUseCache) {
            // A failed delete is only logged; the stale file stays and is checked again on the
            // next call.
            if (!file.delete()) {
                Logger.printError(true, TAG, "cacheFileWhenExist: cache delete fail");
            }
        } else {

            // Reads the whole file into memory; the try closes the source on every path.
            try (Source source = Okio.source(file)) {
                Buffer bodyBuffer = new Buffer();
                long size = bodyBuffer.writeAll(source);
                ResponseBody body = ResponseBody.create(MediaType.parse(MEDIA_TYPE_TEXT), size, bodyBuffer);
                // The cached response is built from scratch as HTTP/1.1, code 200 with the fixed
                // message, and carries none of the network response's headers.
                Response.Builder builder = new Response.Builder();
                builder.request(request);
                builder.protocol(Protocol.HTTP_1_1);
                builder.code(SUCCESS_CODE);
                builder.message(MESSAGE_FROM_CACHE);
                builder.body(body);
                // The network response is closed because its body is dropped in favour of the file
                // contents.
                response.close();
                return builder.build();
            } catch (IOException e) {
                // A read failure leaves the file in place and falls through to return the network
                // response.
                Logger.printError(true, TAG, "cacheFileWhenExist: source io error");
            }
        }
        return response;
    }

    /**
     * 将响应体写入新建的缓存文件，写入失败时删除该文件，并返回带有响应体副本的响应
     */
    private Response cacheFileWhenNeed(final File file, final Response response) throws IOException {
        boolean isFileCreated = false;
        try {
            // createNewFile returns false when the file already exists, so an existing file is
            // never overwritten; a creation failure is logged and handled the same way.
            isFileCreated = file.createNewFile();
        } catch (IOException e) {
            Logger.printError(true, TAG, "cacheFileWhenNeed: create failed");
        }
        if (isFileCreated && response.body() != null) {
            Buffer sourceBuffer = null;
            Buffer sinkBuffer = null;
            try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(file))) {
                sourceBuffer = new Buffer();
                // writeAll drains the network body to its end, so the original body cannot be read
                // again.
                long size = sourceBuffer.writeAll(response.body().source());
                // 复制一份响应体，供返回的response使用
                sinkBuffer = new Buffer();
                sourceBuffer.copyTo(sinkBuffer, 0, size);
                // write moves the bytes out of sourceBuffer, which is why the copy is taken before
                // it.
                bufferedSink.write(sourceBuffer, size);
                bufferedSink.flush();
                ResponseBody body = ResponseBody.create(MediaType.parse(MEDIA_TYPE_TEXT), size, sinkBuffer);
                // newBuilder keeps the network response's code and headers and only swaps the
                // body.
                Response.Builder builder = response.newBuilder();
                builder.body(body);
                return builder.build();
            } catch (IOException e) {
                Logger.printError(true, TAG, "cacheFileWhenNeed: bufferedSink io error");
                // The file is removed when the write failed. A body that could not be read fails
                // the call, since the network body is already partly drained.
                if (!file.delete()) {
                    Logger.printLog(true, TAG, "cacheFileWhenNeed: fail to delete");
                }
                if (sinkBuffer != null) {
                    return response.newBuilder()
                        .body(ResponseBody.create(MediaType.parse(MEDIA_TYPE_TEXT), sinkBuffer.size(), sinkBuffer))
                        .build();
                }
                if (sourceBuffer != null) {
                    response.close();
                    throw e;
                }
            }
        }
        // Reached when the file was not created, the body is null, or opening the sink failed
        // before either buffer existed.
        return response;
    }
}
