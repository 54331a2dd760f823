/*
 * Routes video URLs through a local proxy cache. canHandle reports whether the cache holds a URL.
 * resolveUrl returns a local file URL, a local proxy URL or the input itself. handle resolves the
 * URL and deletes the cached file it points to. Each URL is NFKC-normalized first so that all
 * lookups use the same form.
 */
package com.huawei.smarthome.activity;

import android.net.Uri;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ProxyUrlEncoder;
import cafebabe.SmartHomeRouter;

import com.danikula.videocache.HttpProxyCacheServer;
import com.huawei.smarthome.SmartHomeApp;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.Locale;

/**
 * 视频缓存路由拦截器
 *
 */
final class VideoCacheRouteInterceptor implements SmartHomeRouter.RouteInterceptor {
    private final MainActivity mainActivity;

    VideoCacheRouteInterceptor(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final boolean canHandle(String originalUrl) {
        boolean isCached = false;
        if (originalUrl == null) {
            Logger.printError(false, MainActivity.TAG, "video caches url is null");
            return false;
        }
        // Both a null URL and a missing proxy yield false; otherwise the answer is the proxy's
        // cache check on the normalized URL.
        String normalizeUrl = Normalizer.normalize(originalUrl, Normalizer.Form.NFKC);
        HttpProxyCacheServer proxy = SmartHomeApp.getProxyCacheServer(mainActivity.mContext);
        if (proxy == null) {
            Logger.printError(false, MainActivity.TAG, "proxy is null");
            return false;
        }
        isCached = proxy.isCached(normalizeUrl);
        return isCached;
    }

    @Override
    public final void handle(String originalUrl) {
        String redirectUrl;
        String cacheUrl = Normalizer.normalize(originalUrl, Normalizer.Form.NFKC);
        redirectUrl = resolveUrl(cacheUrl);
        redirectUrl = Normalizer.normalize(redirectUrl, Normalizer.Form.NFKC);
        // 去掉 "file://" 前缀得到本地路径
        if (redirectUrl == null || redirectUrl.length() < 7) {
            return;
        }
        File sourceFile = new File(redirectUrl.substring(7));
        if (!sourceFile.exists()) {
            Logger.debug(true, MainActivity.TAG, "cache file do not exists");
            return;
        }
        boolean isSuccess = sourceFile.delete();
        Logger.debug(true, MainActivity.TAG, "delete file isSuccess = ", isSuccess);
    }

    @Override
    public final String resolveUrl(String originalUrl) {
        String redirectUrl;
        String cacheUrl = Normalizer.normalize(originalUrl, Normalizer.Form.NFKC);
        HttpProxyCacheServer proxy = SmartHomeApp.getProxyCacheServer(mainActivity.mContext);
        // An empty URL or a missing proxy returns the normalized URL unchanged.
        if (!TextUtils.isEmpty(cacheUrl) && proxy != null) {
            if (proxy.isCached(cacheUrl)) {
                // The cached file sits in the proxy's cache directory, under a name the proxy's
                // helper derives from the URL.
                File cacheRoot = proxy.config.cacheDirectory;
                String fileName = proxy.config.dbHelper.transform(cacheUrl);
                File file = new File(cacheRoot, fileName);
                try {
                    // The reader is given the file before its URI is built; an IOException is
                    // swallowed and the file URL is still returned.
                    proxy.config.reader.accept(file);
                } catch (IOException error) {
                    if (HttpProxyCacheServer.ȷı.Іі) {
                        error.getMessage();
                    }
                }
                redirectUrl = Uri.fromFile(file).toString();
            } else if (proxy.pinger.ϲ()) {
                redirectUrl = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1",
                    Integer.valueOf(proxy.port), ProxyUrlEncoder.encode(cacheUrl));
            } else {
                redirectUrl = cacheUrl;
            }
        } else {
            redirectUrl = cacheUrl;
        }
        return redirectUrl;
    }
}
