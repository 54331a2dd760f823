/*
 * Runs a partner authorization through the JD smart cloud SDK. A state string is built from the
 * value returned by generateRandomNumber(24) through two reflective calls. The SDK is initialized
 * once per handler instance, and AuthorizeManager is then asked for an authorization code. The
 * code reaches the caller only when the state returned with it equals the state sent. A missing
 * holder, an empty state or a mismatch all yield onResponse(null). Exceptions from the reflective
 * calls leave unchanged through rethrow.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.jd.smartcloudmobilesdk.authorize.AuthorizeCallback;
import com.jd.smartcloudmobilesdk.authorize.AuthorizeManager;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;

/**
 * jd authorization handler
 */
public class JdAuthHandler extends ThirdPartyAuthHandler {
    private static final String TAG = JdAuthHandler.class.getSimpleName();

    /**
     * Per instance, not static, so every new handler object initializes the SDK again on its first
     * startThirdPartyAuthorize call.
     */
    private boolean jdSdkInitialized = false;

    @Override
    public void startThirdPartyAuthorize(final Activity activity, final ThirdPartyInfoHolder thirdPartyInfoHolder, final StringResponseCallback callback) {
        try {
            if (thirdPartyInfoHolder == null) {
                callback.onResponse(null);
                return;
            }
            Object randomBytes;
            try {
                // The target class comes from ReflectionHelper. The catch strips the reflection
                // wrapper, so the caller sees the invoked method's own exception.
                randomBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("generateRandomNumber", int.class).invoke(null, new Object[] {24});
            } catch (Throwable throwable) {
                // unwrap the exception thrown by the reflectively called method
                Throwable cause = throwable.getCause();
                // A throwable with no cause, such as a lookup failure, is rethrown as it is.
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            final String requestState;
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
            // Without a state the reply could not be matched to this request, so the attempt ends
            // with null.
            if (TextUtils.isEmpty(requestState)) {
                Logger.printLog(true, TAG, "auth fail, requestState is null");
                callback.onResponse(null);
                return;
            }
            if (!jdSdkInitialized) {
                // The last argument is 1 when the host is not the commercial cloud and 0
                // otherwise; a null info table gives an empty client id.
                JDSmartSDK.getInstance().init(AppContextHolder.getAppContext(),
                    thirdPartyInfoHolder.thirdPartyInfo == null ? "" : thirdPartyInfoHolder.thirdPartyInfo.getClientId(),
                    !IotHostManager.getInstance().isCommercialCloud() ? 1 : 0);
                jdSdkInitialized = true;
            }

            // The WebView exists only to call resumeTimers, which acts on all WebViews in the
            // process; the callback pauses them again when the answer arrives.
            final WebView webView = new WebView(activity);
            webView.resumeTimers();
            AuthorizeManager.getInstance().authorize(thirdPartyInfoHolder.thirdPartyInfo == null ? "" : thirdPartyInfoHolder.thirdPartyInfo.getClientId(),
                thirdPartyInfoHolder.thirdPartyInfo == null ? "" : thirdPartyInfoHolder.thirdPartyInfo.getRedirectUrl(),
                requestState, new AuthorizeCallback() {
                    @Override
                    public void onResponse(String authorizationCode, String receivedState) {
                        webView.pauseTimers();
                        webView.destroy();
                        // The code is accepted only if the state comes back identical to the one
                        // generated for this request.
                        if (TextUtils.equals(requestState, receivedState)) {
                            callback.onResponse(authorizationCode);
                        } else {
                            Logger.printLog(true, TAG, "authorize fail, state not match");
                            callback.onResponse(null);
                        }
                    }
                });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic sneaky throw: the unchecked cast lets any Throwable, checked or not, leave a method
     * that declares no throws clause. The RuntimeException return type only exists so callers can
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
