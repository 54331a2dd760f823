/*
 * Runs one attempt at marking terms as agreed for a key prefix. It writes local agreement flags,
 * invokes a reflectively resolved fuzzyHalfData step, then asks PrivacyAgreementSigner to sign
 * remotely. Failures resubmit a fresh task through ThreadUtils, with GdprManager's mRetryCount as
 * the attempt counter, and the callback reports 0 on success and -1 otherwise.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;

import lombok.SneakyThrows;

/**
 * 记录本地同意状态并签署条款，失败时重试
 */
public final class SignCheckTask implements Runnable {
    final GdprManager manager;
    final String keyPrefix;
    final ResultCallback callback;

    /**
     * 构造方法
     */
    public SignCheckTask(final GdprManager manager, final String keyPrefix, final ResultCallback callback) {
        this.manager = manager;
        this.keyPrefix = keyPrefix;
        this.callback = callback;
    }

    @SneakyThrows
    public final void run() {
        // Written before the login check, so the prefix-only flag is set even when the task then
        // reports -1 for a signed-out user.
        DataBaseApi.setInternalStorage(keyPrefix, "true");
        if (!HmsAccountManager.isHuaweiIdLoggedIn()) {
            // 未登录华为ID
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
            return;
        }

        final String lastId = DataBaseApi.getInternalStorage("last_id");
        DataBaseApi.setInternalStorage(
            keyPrefix + lastId, String.valueOf(true)
        );
        try {
            Object[] args = {lastId};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        DataBaseApi.setInternalStorage(keyPrefix + "time" + lastId,
            String.valueOf(System.currentTimeMillis()));
        try {
            Object[] args = {lastId};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        PrivacyAgreementSigner.requestVmallOrClubTermsSign(
            keyPrefix, new ResultCallback20() {
                @Override
                public void onResult(int code, @Nullable String msg, @Nullable Object object) {
                    if (code == 0) {
                        if (callback != null) {
                            callback.onResult(0, "", null);
                        }
                    } else {
                        // Example starting from mRetryCount 1: failures at counts 1 to 5 each bump
                        // it and resubmit, and the failure at 6 reports -1, six attempts in all.
                        // Each retry repeats every local write above.
                        if (manager.mRetryCount > 5) {
                            if (callback != null) {
                                callback.onResult(-1, "", null);
                            }
                        } else {
                            manager.mRetryCount++;
                            ThreadUtils.execute(new SignCheckTask(manager, keyPrefix, callback));
                        }
                    }
                }
            }
        );
    }
}
