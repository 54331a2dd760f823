/*
 * Filters rapid repeat clicks: onClick forwards to onDebouncedClick only when at least
 * intervalMillis have passed since the last forwarded click, timed on the uptime clock.
 */
package cafebabe;

import android.os.SystemClock;
import android.view.View;

/**
 * 带防抖的 ClickListener
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * 点击间隔，单位毫秒
     */
    private long intervalMillis;
    private long lastClickTime = 0;

    // 供同包子类调用的构造方法
    DebouncedClickListener(long millis, byte unused) {
        this(millis);
    }

    private DebouncedClickListener(long millis) {
        this.intervalMillis = millis;
    }

    @Override
    public final void onClick(View viewClick) {
        long currentTime = SystemClock.elapsedRealtime();
        // 点击间隔生效
        if (currentTime - lastClickTime < intervalMillis) {
            return;
        }
        // Only accepted clicks move the window: with 500 ms, clicks at 1000, 1300 and 1600 forward
        // the first and third.
        lastClickTime = currentTime;
        onDebouncedClick(viewClick);
    }

    /**
     * 点击回调，将 onClick 包一层
     *
     * @param v view
     */
    public abstract void onDebouncedClick(View v);
}
