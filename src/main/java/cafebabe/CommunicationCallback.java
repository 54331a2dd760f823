package cafebabe;

import androidx.annotation.Nullable;

/**
 * 结果回调
 *
 */
public interface CommunicationCallback {
    <T> void onResult(int responseCode, String func, @Nullable T data);
}
