/*
 * Starts a partner authorization in its own screen. It builds a state value the same way
 * JdAuthHandler does and composes an authorization URL from the partner's OAuth URL and client
 * details. It then opens ThirdPartyAuthActivity with the partner id, the state and the URL through
 * startActivityForResult. Any outcome of that screen comes back to the calling activity, not to
 * the callback. The callback is only ever called with null. Exceptions from the reflective calls
 * leave unchanged through rethrow.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdPartyAuthActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * third party authorization launcher
 */
public class ThirdPartyAuthLauncher extends ThirdPartyAuthHandler {
    private static final String TAG = ThirdPartyAuthLauncher.class.getSimpleName();

    @Override
    public void startThirdPartyAuthorize(Activity activity, ThirdPartyInfoHolder thirdPartyInfoHolder, final StringResponseCallback callback) {
        try {
            // A null holder ends the call before any reflection or activity start.
            if (thirdPartyInfoHolder == null) {
                callback.onResponse(null);
                return;
            }
            Object randomBytes;
            try {
                randomBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("generateRandomNumber", int.class).invoke(null, new Object[] {24});
            } catch (Throwable throwable) {
                // unwrap the exception thrown by the reflectively called method
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            String requestState;
            try {
                requestState = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0197", byte[].class).invoke(null, new Object[] {randomBytes});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            if (TextUtils.isEmpty(requestState)) {
                Logger.printLog(true, TAG, "auth fail, requestState is null");
                callback.onResponse(null);
                return;
            }
            Intent intent = new Intent(activity, ThirdPartyAuthActivity.class);
            intent.putExtra("thirdPartyId", thirdPartyInfoHolder.thirdPartyInfo == null
                ? "" : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId());
            intent.putExtra("state", requestState);
            intent.putExtra("url", buildAuthUrl(thirdPartyInfoHolder, requestState));
            // 9000 is the request code the calling activity gets back with the result.
            activity.startActivityForResult(intent, 9000);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns an empty string when the holder, the state or the OAuth URL is missing, so no
     * partial URL is produced.
     */
    private static String buildAuthUrl(ThirdPartyInfoHolder thirdPartyInfoHolder, String state) {
        if (thirdPartyInfoHolder == null || TextUtils.isEmpty(state)) {
            return "";
        }
        String url = thirdPartyInfoHolder.thirdPartyInfo == null
            ? "" : thirdPartyInfoHolder.thirdPartyInfo.getOauthUrl();
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A HashMap keeps no insertion order, so the four parameters can appear in any order in
        // the URL.
        Map<String, String> qs = new HashMap<>(4);
        qs.put("response_type", "code");
        qs.put("state", state);
        qs.put("client_id", thirdPartyInfoHolder.thirdPartyInfo == null
            ? "" : thirdPartyInfoHolder.thirdPartyInfo.getClientId());
        qs.put("redirect_uri", thirdPartyInfoHolder.thirdPartyInfo == null
            ? "" : thirdPartyInfoHolder.thirdPartyInfo.getRedirectUrl());
        StringBuilder result = new StringBuilder(300);
        result.append(url);
        boolean flag = false;
        for (Map.Entry<String, String> entry : qs.entrySet()) {
            // The first pair gets "?" and later ones "&". For example, base U with state s and
            // client c gives something like U?state=s&client_id=c&... with the pairs in map order.
            result.append(flag ? "&" : "?");
            flag = true;
            result.append(entry.getKey());
            result.append("=");
            try {
                // Only values are URL-encoded; the keys are fixed plain ASCII names.
                result.append(URLEncoder.encode(entry.getValue(), "utf-8"));
            } catch (UnsupportedEncodingException exception) {
                // UTF-8 is always supported on Java platforms; if this branch were reached, the
                // key and "=" would stay in the URL without a value.
                Logger.error(TAG, "genAuthRequest UnsupportedEncodingException...");
            }
        }
        return result.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
