/*
 * Checks whether a fixed package is installed with one of two listed signatures. getSignatureHash
 * joins the character form of every APK signer into one string. isTrustedApp digests that string's
 * default-charset bytes with the shared MessageDigestHolder digest, converts the digest to hex and
 * looks it up in the list.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

/**
 * 签名校验工具类
 */
public final class SignatureVerifier {
    /**
     * The lookup is an exact, case-sensitive string match against these hex values.
     */
    private static final List<String> TRUSTED_SIGNATURES
            = Arrays.asList("3083B58B878E7334E831BFBFE914CFBDA89B19DC0596E62AB4ACAB4E4DD67D7D",
            "5C088B4AEC8ECD0561A5CDF54D4C345D44C7F8D73371F7E3FF6D86DA7E768085");

    /**
     * 校验签名
     *
     * @param context 上下文句柄
     * @return true表示可信
     */
    public static boolean isTrustedApp(Context context) {
        if (context == null) {
            return false;
        }

        // 获取签名（有效信息）
        String signatureValue = getSignatureHash(context, "com.huawei.hicar");

        // 签名转摘要值
        MessageDigestHolder instance = MessageDigestHolder.getInstance();
        String sha256Value = null;
        // A missing package, no signers or an unavailable digest leaves the hex value null, and
        // the method then returns false.
        if (!TextUtils.isEmpty(signatureValue) && instance.digest != null) {
            instance.digest.update(signatureValue.getBytes(Charset.defaultCharset()));
            byte[] digest = instance.digest.digest();
            // Reset leaves the shared digest empty for the next caller.
            instance.digest.reset();
            sha256Value = MessageDigestHolder.toHex(digest, digest.length);
        }

        if (TextUtils.isEmpty(sha256Value)) {
            return false;
        }
        return TRUSTED_SIGNATURES.contains(sha256Value);
    }

    /**
     * Returns null when the package manager is null or the package is not found, and an empty
     * string when signingInfo is null. Several signers are concatenated in the order they are
     * returned.
     */
    private static String getSignatureHash(@NonNull Context context, String packageName) {
        StringBuffer stringBuffer = new StringBuffer(2048);

        String value = null;
        try {
            // 获取PackageManager管理器
            java.lang.Object obj = context.getPackageManager();
            if (obj == null) {
                return null;
            }
            PackageInfo packageInfo = ((PackageManager) obj).getPackageInfo(packageName, 134217728);
            if (packageInfo.signingInfo != null) {
                for (Signature signature : packageInfo.signingInfo.getApkContentsSigners()) {
                    stringBuffer.append(signature.toCharsString());
                }
            }
            value = stringBuffer.toString();
        } catch (PackageManager.NameNotFoundException e) {
        }
        return value;
    }
}
