/*
 * Checks whether a URL's host belongs to a fixed set of domains read from DomainConfig once, when
 * the class loads. isTrustedUrl accepts four jump modes and passes only those on to
 * isHostInWhiteList. Hosts are parsed with java.net.URI through getHostByUri. Any other mode, an
 * unparseable URL or a URL without a host gives false.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 域名白名单工具类
 *
 *
 */
public class DomainWhiteList {
    private static final String TAG = DomainWhiteList.class.getSimpleName();
    /**
     * Built during class initialisation, so later DomainConfig changes are not seen here; null
     * entries are skipped during matching.
     */
    private static String[] domainWhiteList = {
            DomainConfig.getInstance().getProperty("domain_ailife_vmall"),
            DomainConfig.getInstance().getProperty("domain_ailife_vmall_url"),
            DomainConfig.getInstance().getProperty("domain_ailife_survey_asale"),
            DomainConfig.getInstance().getProperty("domain_ailife_vmall_wap"),
            DomainConfig.getInstance().getProperty("domain_ailife_coolplay_url"),
            DomainConfig.getInstance().getProperty("domain_ailife_forum_logout")
    };

    private DomainWhiteList() {
    }

    /**
     * 做域名白名单校验
     *
     * @param url      url链接，不做解码处理
     * @param jumpMode 跳转方式 1002
     * @return boolean 是否在白名单中
     */
    public static boolean isTrustedUrl(String url, int jumpMode) {
        switch (jumpMode) {
            case 1002:
            case 1001:
            case 1003:
            case 1004:
                return isHostInWhiteList(url, domainWhiteList);
            default:
                return false;
        }
    }

    /**
     * url获取域名的host部分
     *
     * @param url URL
     * @return String 域名host
     */
    private static String getHostByUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            URI uri = new URI(url);
            // getHost returns null for URIs without an authority, such as relative paths; syntax
            // errors are logged and also give null.
            return uri.getHost();
        } catch (URISyntaxException e) {
            Logger.error(TAG, "getHostByUri error");
        }
        return null;
    }

    /**
     * 获取域名host是否在白名单中
     *
     * @param url   URL
     * @param hosts 白名单
     * @return boolean 是否在白名单中
     */
    private static boolean isHostInWhiteList(String url, String[] hosts) {
        String host = getHostByUri(url);
        if (TextUtils.isEmpty(host) || hosts == null || hosts.length == 0) {
            Logger.printLog(true, TAG, "url is empty or whiteList is null");
            return false;
        }
        for (String trustHost : hosts) {
            if (trustHost == null) {
                continue;
            }
            // 不为空且host相等的时候返回true
            if (TextUtils.equals(trustHost, host)) {
                return true;
            }
            // 获取到白名单域名的host
            String whiteHost = getHostByUri(trustHost);
            if (TextUtils.equals(whiteHost, host)) {
                return true;
            }
            // 获取白名单host为空，直接下一个循环吧
            if (whiteHost == null) {
                continue;
            }
            // Subdomain match. Host a.shop.example.com with entry shop.example.com leaves the
            // prefix "a.", which ends in a dot and holds only letters, digits, dots and hyphens,
            // so it passes. For evilshop.example.com the prefix "evil" has no trailing dot, and
            // the loop moves on.
            if (host.endsWith(whiteHost)) {
                try {
                    String match = host.substring(0, host.length() - whiteHost.length());
                    if (match.endsWith(".")) {
                        return match.matches("^[A-Za-z0-9.-]+$");
                    }
                } catch (IndexOutOfBoundsException e) {
                    Logger.printError(true, "get urlTemp error");
                }
            }
        }
        return false;
    }

    public static boolean isDomainCheckEnabled() {
        return false;
    }
}
