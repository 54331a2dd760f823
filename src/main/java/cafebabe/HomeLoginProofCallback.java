/*
 * Checks the gateway's reply to the SCRAM proof in two steps. First the reply's server signature
 * must equal the one requestLoginNonce derived. Then the HMAC of the converted rsan value, keyed
 * with the same server key, must match the reply's rsaPublicKeySignature in hex. Only when both
 * match does the callback get 0; a mismatch or an unexpected reply gives -1, and a non-zero error
 * gives -4. Each outcome is counted under message number 2009.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserAuthLoginResponseEntityModel;

final class HomeLoginProofCallback implements ResponseListener
{
    final ResultCallback callback;
    /**
     * The server key derived in requestLoginNonce, used here as the HMAC key for the rsan check.
     */
    final byte[] sessionKey;
    /**
     * Expected hex server signature. It is "" if the derivation stopped early.
     */
    final String serverSignature;

    HomeLoginProofCallback(String str, byte[] bArr, ResultCallback resultCallback20) {
        this.serverSignature = str;
        this.sessionKey = bArr;
        this.callback = resultCallback20;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        Long l2 = 2009L;
        if (baseEntityModel instanceof UserAuthLoginResponseEntityModel) {
            UserAuthLoginResponseEntityModel userAuthLoginResponseEntityModel = (UserAuthLoginResponseEntityModel) baseEntityModel;
            try {
                // A null callback ends the check after logging, so the caller never learns the
                // result.
                if (userAuthLoginResponseEntityModel == null || this.callback == null) {
                    Logger.printError(true, HomeLoginManager.TAG, "authLoginOnResponse response is null or callback is null");
                    return;
                }
                Logger.printLog(true, HomeLoginManager.TAG, "loginEntity err ");
                // A non-zero error skips both signature checks and reports -4, which
                // ScramLoginCallback resolves from errorCategory.
                if (userAuthLoginResponseEntityModel.getError() == 0) {
                    // TextUtils.equals treats two nulls as equal and a null against a string as
                    // different.
                    if (TextUtils.equals(userAuthLoginResponseEntityModel.getServerSignature(), this.serverSignature)) {
                        String rsan = userAuthLoginResponseEntityModel.getRsan();
                        Object rsanBytes;
                        try {
                            Object[] args = {rsan};
                            // rsan is converted by a resolved method, and the result is the first
                            // HMAC argument.
                            rsanBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u024d\u0131", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object signatureBytes;
                        try {
                            Object[] args = {rsanBytes, this.sessionKey};
                            signatureBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("encodeHmacSha256", byte[].class, byte[].class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        CharSequence str;
                        try {
                            Object[] args = {signatureBytes};
                            str = (CharSequence) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("toHex", byte[].class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Compares the hex HMAC with the reply's rsaPublicKeySignature. For
                        // example, a reply whose two signatures both match gives code 0 with the
                        // reply as payload.
                        if (TextUtils.equals(userAuthLoginResponseEntityModel.getRsaPublicKeySignature(), str)) {
                            Logger.printLog(true, HomeLoginManager.TAG, "Login success");
                            this.callback.onResult(0, "", userAuthLoginResponseEntityModel);
                            Logger3.info(HomeLoginManager.TAG, "msgno=", 2009L, "| loginProof success ");
                            ErrorCounter.recordResult(2009L, 0L);
                        } else {
                            this.callback.onResult(-1, "", userAuthLoginResponseEntityModel);
                            Logger3.error(HomeLoginManager.TAG, userAuthLoginResponseEntityModel.getError(), "msgno=", 2009L, "| rsapubkeysignature failed due to loginProof failed.");
                            ErrorCounter.recordResult(2009L, -1L);
                        }
                    } else {
                        this.callback.onResult(-1, "", userAuthLoginResponseEntityModel);
                        Logger3.error(HomeLoginManager.TAG, userAuthLoginResponseEntityModel.getError(), "msgno=", 2009L, "| serversignature failed due to loginProof failed.");
                        ErrorCounter.recordResult(2009L, -1L);
                    }
                } else {
                    this.callback.onResult(-4, "", userAuthLoginResponseEntityModel);
                    Logger.printError(true, HomeLoginManager.TAG, userAuthLoginResponseEntityModel.getError(), "msgno=", 2009L, "| authLoginForHome failed due to loginProof failed.");
                    ErrorCounter.recordResult(2009L, userAuthLoginResponseEntityModel.getError());
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else {
            // Null replies and replies of another type both give -1 with an empty-string payload.
            this.callback.onResult(-1, "", "");
            if (baseEntityModel == null) {
                Logger.printError(true, HomeLoginManager.TAG, -99, "msgno=", l2, "| response=null ,loginProof failed. ");
            } else {
                Logger.printError(true, HomeLoginManager.TAG, baseEntityModel.errorCode, "msgno=", l2, "|  response|datainstancetype = ok|notmatch ,loginProof failed");
            }
            ErrorCounter.recordResult(2009L, -1L);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in HomeLoginManager, so checked throwables from the reflective
        // calls reach the listener's caller unchanged.
        throw (T) thrown;
    }
}
