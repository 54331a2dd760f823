/*
 * Hashes text to SHA-256 hex and builds an HMAC-SHA256 authorization string for a request.
 * buildAuthHeader splits the URL into path and query and sorts the query through QueryParams. It
 * takes appID from the query, or else from LogUploadController, and joins the parts with '&'. It
 * signs that text with the secret key in hmacSha256 and Base64-encodes the MAC without wrapping.
 * Failures come back as empty strings or empty signatures, not exceptions.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestSigner {
    private static final String TAG = RequestSigner.class.getSimpleName();
    private static final String ENCODE_UTF_8 = "UTF-8";

    private RequestSigner() {
    }

    /**
     * sha哈希
     */
    public static String sha256Hex(String contentStr) {
        // Null or empty input returns "" without hashing, and a missing SHA-256 provider also ends
        // in "".
        if (TextUtils.isEmpty(contentStr)) {
            return "";
        }
        String result = "";
        // These bytes use the platform default charset, whereas the rest of this class encodes as
        // UTF-8.
        byte[] srcByte = contentStr.getBytes(Charset.defaultCharset());
        try {
            // digest 为哈希值，只用取到 digest 即可。
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // 对字节数组进行预处理
            messageDigest.update(srcByte);
            // 对字节数组进行哈希计算
            byte[] digest = messageDigest.digest();
            // 将字节数组对应的字节抽取出来，以16进制表示
            StringBuilder sb = new StringBuilder(10);
            String temp;
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // gives "ff" instead of "ffffffff". With the zero padding below, the 32-byte
                // digest always yields 64 hex characters.
                temp = Integer.toHexString(digest[i] & 0xFF);
                // 有一些为单个字符
                if (temp.length() == 1) {
                    // 如果为单个字符，用0补齐
                    sb.append("0");
                }
                sb.append(temp);
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger6.error(TAG, "encrypt fail");
        }
        return result;
    }

    /**
     * 生成签名
     */
    public static String buildAuthHeader(
            String httpMethodStr, String originUrlStr, String timestampStr, String sk) {
        // Any missing input returns "", so no signature is built from partial data.
        if (TextUtils.isEmpty(httpMethodStr)
                || TextUtils.isEmpty(originUrlStr)
                || TextUtils.isEmpty(timestampStr)
                || TextUtils.isEmpty(sk)) {
            return "";
        }
        String urlStr = originUrlStr;
        String paramsStr = null;
        QueryParams queryParams = null;
        final int questionIndex = urlStr.indexOf('?');
        if (questionIndex >= 0 && questionIndex + 1 < urlStr.length()) {
            paramsStr = urlStr.substring(questionIndex + 1);
            queryParams = new QueryParams(paramsStr);
            urlStr = urlStr.substring(0, questionIndex);
            final int doubleSlashIndex = urlStr.indexOf("//");
            if (doubleSlashIndex >= 0 && doubleSlashIndex + 2 < urlStr.length()) {
                urlStr = urlStr.substring(doubleSlashIndex + 2);
            }
            int fileSeparatorIndex = urlStr.indexOf(File.separator);
            urlStr = fileSeparatorIndex >= 0 ? urlStr.substring(fileSeparatorIndex) : File.separator;
        }
        String finalAppId = null;
        try {
            if (queryParams == null) {
                finalAppId = URLDecoder.decode(String.valueOf(LogUploadController.getInstance().mAppId), ENCODE_UTF_8);
            } else {
                // appID is read from the query, and if it is absent it becomes "", so the signed
                // text ends in "appID=". A decode failure above leaves finalAppId null.
                finalAppId = queryParams.getParameter("appID");
            }
        } catch (UnsupportedEncodingException exception) {
            Logger6.warn(false, TAG, "getRequestUrlSign fail");
        }
        // Signed text is METHOD&path[&sortedQuery]&timestamp&appID=id, e.g.
        // "GET&/v1/x&appID=7&b=2&1700&appID=7". Changing the order or separators changes every
        // signature.
        final List<String> signaturePartList = CommonUtils3.newArrayList();
        signaturePartList.add(httpMethodStr);
        signaturePartList.add("&");
        signaturePartList.add(urlStr);
        // The query and its '&' are added only when a query was parsed. A query-less URL is signed
        // as METHOD&url&timestamp&appID=id, with url still holding scheme and host.
        if (queryParams != null) {
            signaturePartList.add("&");
            signaturePartList.add(queryParams.toString());
        }
        signaturePartList.add("&");
        signaturePartList.add(timestampStr);
        signaturePartList.add("&");
        signaturePartList.add("appID=");
        signaturePartList.add(finalAppId);
        final String finalSignatureStr = CommonUtils3.join(signaturePartList);
        String finalSignature = "";
        // The HMAC key is sk's UTF-8 bytes. If signing fails, the empty array Base64-encodes to
        // "", and the header is still built with an empty signature.
        byte[] hmacSha256Bytes = hmacSha256(finalSignatureStr, sk.getBytes(Charset.forName("UTF-8")));
        // NO_WRAP keeps line breaks out of the quoted signature value.
        final byte[] encode = Base64.encode(hmacSha256Bytes, Base64.NO_WRAP);
        if (encode != null) {
            finalSignature = new String(encode, Charset.forName("UTF-8"));
        }

        return MessageFormat.format(
                "HMAC-SHA256 appID={0}, signature=\"{1}\"", finalAppId, finalSignature);
    }

    /**
     * Returns the HMAC-SHA256 of the UTF-8 text under skBytes. It logs and returns an empty array
     * on a security exception rather than throwing.
     */
    private static byte[] hmacSha256(String signatureStr, byte[] skBytes) {
        try {
            byte[] dataBytes = signatureStr.getBytes(Charset.forName("UTF-8"));
            final SecretKeySpec secretKey = new SecretKeySpec(skBytes, "HmacSHA256");
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            return mac.doFinal(dataBytes);
        } catch (GeneralSecurityException exception) {
            Logger6.error(TAG, "General sign error");
        }
        return new byte[]{};
    }

    /**
     * Holds query pairs in a TreeMap, so the signed query follows ascending key order, not URL
     * order. A later duplicate key replaces the earlier one.
     */
    public static final class QueryParams {
        private SortedMap<String, String> params = new TreeMap<>();

        public QueryParams(String query) {
            if (TextUtils.isEmpty(query)) {
                return;
            }
            for (String keyValueStr : query.split("&")) {
                if (!TextUtils.isEmpty(keyValueStr)) {
                    int index = keyValueStr.indexOf("=");
                    // Pairs with no '=' or an empty value, such as "a" or "a=", are dropped.
                    // Splitting at the first '=' turns "a=b=c" into key a and value "b=c". Values
                    // stay URL-encoded as written.
                    if (index >= 0 && index + 1 < keyValueStr.length()) {
                        params.put(
                                keyValueStr.substring(0, index),
                                keyValueStr.substring(index + 1));
                    }
                }
            }
        }

        /**
         * Rebuilds "k=v" pairs joined by '&' in sorted key order. For example, "b=2&a=1" prints as
         * "a=1&b=2".
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(10);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(key);
                sb.append("=");
                sb.append(entry.getValue());
            }
            return sb.toString();
        }

        public final String getParameter(String keyStr) {
            if (TextUtils.isEmpty(keyStr)) {
                return "";
            }
            try {
                // Stored keys are raw query text, so the lookup key is URL-encoded first ("appID"
                // encodes to itself). The found value is then URL-decoded. A missing key or an
                // encoding failure gives "".
                String urlEncodedKey = URLEncoder.encode(keyStr, ENCODE_UTF_8);
                String value = params.get(urlEncodedKey);
                if (value == null) {
                    return "";
                }
                return URLDecoder.decode(value, ENCODE_UTF_8);
            } catch (UnsupportedEncodingException exception) {
                Logger6.warn(false, TAG, "getParameter fail");
            }
            return "";
        }
    }
}
