/*
 * Adapts an AuthTask to the AuthHelper.AuthCallback interface: when authorisation starts,
 * onAuthStart passes the stored task to a static AuthTask method.
 */
package cafebabe;

import com.alipay.sdk.app.AuthTask;

/**
 * AuthTaskCallback
 */
public final class AuthTaskCallback implements AuthHelper.AuthCallback {
    final AuthTask authTask;

    /**
     * 构造函数
     *
     * @param authTask authTask
     */

    public AuthTaskCallback(AuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public void onAuthStart() {
        AuthTask.Ι(authTask);
    }
}
