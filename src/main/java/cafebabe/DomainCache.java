/*
 * Resolves host names and image paths from domain strings stored in a private SharedPreferences
 * file, and checks whether caller strings parse as URLs with a host. A lazily created singleton
 * opens the file in its constructor. Every public method is static, though, and getDomainFromPrefs
 * opens the file itself when the shared domainPrefs field is still null, so getInstance need not
 * be called first. getDomainHost and isValidUrl share the same steps: NFKC-normalize, parse as a
 * URI, normalize, convert to a URL and read its host.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.Normalizer;

/**
 * 域名工具类。
 *
 */
public class DomainCache {
    private static final String TAG = DomainCache.class.getSimpleName();

    /**
     * One lock guards both singleton creation and every preference read.
     */
    private static final Object LOCK = new Object();

    private static volatile DomainCache instance;

    private static volatile SharedPreferences domainPrefs;

    private DomainCache() {
        // Without an application context, construction leaves domainPrefs null, and the static
        // reader tries to open the file again on each later call.
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return;
        }
        domainPrefs = context.getSharedPreferences("ailife_domains", Context.MODE_PRIVATE);
    }

    /**
     * 获取实例
     *
     * @return DomainCache 实例
     */
    public static DomainCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DomainCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取主机名称
     *
     * @param value 键
     * @return 主机名
     */
    public static String getDomainHost(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // The argument is a preference key; the stored value, not the key, is what gets
            // normalized and parsed.
            String domainStr = Normalizer.normalize(getDomainFromPrefs(value), Normalizer.Form.NFKC);
            if (TextUtils.isEmpty(domainStr)) {
                return "";
            }
            URL url = URI.create(domainStr).normalize().toURL();
            if (!TextUtils.isEmpty(url.getHost())) {
                return url.getHost();
            }
        } catch (MalformedURLException | IllegalStateException | IllegalArgumentException exception) {
            Logger.printError(true, TAG, "vmall getDomainHost error");
        }
        return "";
    }

    /**
     * 检查URL地址是否合法。
     *
     * @param url url地址
     * @return true：合法；false：不合法
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            String domainStr = Normalizer.normalize(url, Normalizer.Form.NFKC);
            if (TextUtils.isEmpty(domainStr)) {
                return false;
            }
            // A string with spaces fails URI.create with IllegalArgumentException, and a relative
            // URI fails toURL the same way, so both give false.
            URI uri = URI.create(domainStr).normalize();
            URL url1 = uri.toURL();
            return !TextUtils.isEmpty(url1.getHost());
        } catch (MalformedURLException | IllegalStateException | IllegalArgumentException exception) {
            Logger.printError(true, TAG, "vmall checkUrl error");
            return false;
        }
    }

    /**
     * 从域名缓存中读取键对应的值。
     *
     * @param key 键
     * @return 对应的值，无则为空串
     */
    public static String getDomainFromPrefs(String key) {
        synchronized (LOCK) {
            Context context = AppContextHolder.getAppContext();
            if (context == null) {
                return "";
            }
            // The file is opened here when the constructor ran without a context or was never
            // called.
            if (domainPrefs == null) {
                domainPrefs = context.getSharedPreferences("ailife_domains", Context.MODE_PRIVATE);
            }
            if (domainPrefs == null) {
                return "";
            }
            return domainPrefs.getString(key, "");
        }
    }

    /**
     * 获取图片的地址。
     *
     * @return 图片地址
     */
    public static String getImagePath() {
        // A missing base entry still gives "/pimages", because the reader returns an empty string
        // for it.
        return getDomainFromPrefs("domain_alife_vmall_res") + "/" + "pimages";
    }
}
