/*
 * Receives the result of the owner-home update made when the family name changes, and only logs
 * its error code under the HomeUtils tag; the message and data are ignored.
 */
package cafebabe;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * 修改家庭名称回调结果
 */
final class FamilyNameCallback implements ResultCallback20 {
    FamilyNameCallback() {
    }

    /**
     * 获取回调结果
     *
     * @param errCode 错误码
     * @param message 返回结果
     * @param data 返回数据对象
     */
    @Override
    public final void onResult(int errCode, String message, @Nullable Object data) {
        Logger.printLog(
                true,
                HomeUtils.TAG,
                String.format(
                        Locale.ENGLISH,
                        "updateFamilyNameOfHome errCode = %s", errCode));
    }
}
