package cafebabe;

import androidx.annotation.Nullable;

/**
 * 获取状态结果回调
 */
public interface ResultCallback20<T> extends ResultCallback3<T> {
    /**
     * 获取结果回调
     *
     * @param status 状态
     */
    @Override
    void onResult(int status, String msg, @Nullable T object);
}
