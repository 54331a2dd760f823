/*
 * Adapts StateListener2 callbacks to a target that is held only weakly. Each callback fetches the
 * target and forwards it, with the payload, to the matching abstract handler, or logs and drops
 * the event once the target is gone. Subclass handlers therefore always receive a non-null target.
 */
package cafebabe;

import java.lang.ref.WeakReference;

/**
 * callback weakened
 *
 */
public abstract class WeakRefCallback<T> implements StateListener2 {
    private static final String logTag;

    /**
     * Held weakly so a pending callback does not keep the target alive; it is read afresh on every
     * callback, so it can disappear between two calls.
     */
    private WeakReference<T> target;

    /**
     * constructor
     *
     * @param reference : target
     */
    public WeakRefCallback(T reference) {
        this.target = new WeakReference<>(reference);
    }

    @Override
    public final void onConfigResult(Object result) {
        T obj = this.target.get();
        if (obj == null) {
            // A collected target only produces a debug log; the result is lost and no handler
            // runs.
            LogUtil2.debug(true, logTag, new Object[]{"onSuccess: return obj == null"});
        } else {
            handleSuccess(obj, result);
        }
    }

    @Override
    public final void onError(Object error) {
        T obj = this.target.get();
        if (obj == null) {
            LogUtil2.debug(true, logTag, new Object[]{"onFailure: return obj == null"});
        } else {
            handleFailure(obj, error);
        }
    }

    @Override
    public final void onProgress(int status) {
        T obj = this.target.get();
        if (obj == null) {
            LogUtil2.debug(true, logTag, new Object[]{"onStatus: return obj == null"});
        } else {
            handleStatus(obj, status);
        }
    }

    /**
     * handleSuccess
     *
     * @param reference : 目标
     * @param result    : 通调的返回结果
     */
    public abstract void handleSuccess(T reference, Object result);

    /**
     * handleFailure
     *
     * @param reference : 目标
     * @param error     : 错误的回调
     */
    public abstract void handleFailure(T reference, Object error);

    /**
     * handleStatus
     *
     * @param reference : 目标
     * @param status    : 状态
     */
    public abstract void handleStatus(T reference, int status);

    static {
        logTag = "a";
    }
}
