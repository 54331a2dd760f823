/*
 * Fragment that holds completion callbacks through weak references. When it stops, it cancels each
 * callback that has not been collected and empties the list, locking on the list itself so that
 * other code adding callbacks under the same lock cannot interleave.
 */
package com.huawei.hmf.tasks.a;

import android.app.Activity;
import android.app.Fragment;

import cafebabe.OnCompleteCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class g extends Fragment {
    private static final WeakHashMap<Activity, WeakReference<g>> agU = new WeakHashMap<>();
    private final List<WeakReference<OnCompleteCallback<?>>> a = new ArrayList();

    @Override
    public final void onStop() {
        super.onStop();
        synchronized (this.a) {
            // Callbacks already garbage-collected return null from get() and are skipped.
            for (WeakReference<OnCompleteCallback<?>> weakReference : this.a) {
                OnCompleteCallback onCompleteCallback = weakReference.get();
                if (onCompleteCallback != null) {
                    onCompleteCallback.cancel();
                }
            }
            this.a.clear();
        }
    }
}
