/*
 * A result callback that holds its target only through a SoftReference, so a pending callback does
 * not by itself keep the target reachable. onResult passes the result to handleResult only while
 * the target still exists; after the target is collected, the result is dropped.
 */
package cafebabe;

import java.lang.ref.SoftReference;

/**
 * 软引用的回调对象
 *
 */
public abstract class SoftRefResultCallback<T> implements ResultCallback {
    private SoftReference<T> softRef;

    public SoftRefResultCallback(T target) {
        softRef = new SoftReference<>(target);
    }

    @Override
    public void onResult(int errcode, String result, Object object) {
        T target = softRef.get();
        // target被回收时不执行任何处理
        if (target != null) {
            handleResult(target, errcode, result, object);
        }
    }

    /**
     * 回调处理方法
     *
     */
    protected abstract void handleResult(T holder, int errorCode, String result, Object object);
}
