/*
 * Accepts a string only if, after NFKC normalization, it parses as an absolute URI that converts
 * to a URL with a non-empty host.
 */
package cafebabe;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.Normalizer;

/**
 * URL 校验
 */
public final class UrlValidator {

    /**
     * 是否是有效的url
     *
     * @param url 输入的url地址
     * @return 是否有效
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // NFKC folds compatibility forms, such as full-width letters, into their plain forms
        // before parsing.
        String urlNFKC = Normalizer.normalize(url, Normalizer.Form.NFKC);

        boolean hostIsEmpty;
        try {
            URI uriWithoutScheme = URI.create(urlNFKC);
            uriWithoutScheme = uriWithoutScheme.normalize();
            // toURL throws IllegalArgumentException for a relative URI and MalformedURLException
            // for an unknown scheme; both give false.
            URL normalizedUrl = uriWithoutScheme.toURL();
            hostIsEmpty = TextUtils.isEmpty(normalizedUrl.getHost());
        } catch (MalformedURLException | IllegalArgumentException ignored) {
            return false;
        }
        return !hostIsEmpty;
    }
}
