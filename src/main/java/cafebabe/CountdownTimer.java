package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Counts mTime down once per second and reports each remaining value to the listener.
 */
public final class CountdownTimer {
    public int mTime;

    public TickListener listener;

    /**
     * Each message lowers mTime by one and reports it, then reschedules until mTime reaches 0.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            mTime--;
            if (listener != null) {
                listener.onTick(mTime);
            }
            if (mTime > 0) {
                mHandler.sendEmptyMessageDelayed(0,1000);
            }
        }
    };

    /**
     * Example: mTime 3 reports 3 at once, then 2, 1 and 0 one second apart. A non-positive mTime
     * starts nothing.
     */
    public final void start() {
        if (mTime <= 0) {
            return;
        }

        if (listener != null) {
            listener.onTick(mTime);
        }
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public interface TickListener {
        void onTick(int remainingSeconds);
    }

    /**
     * Status poll form (the hard-disk format loop): once started with remainingCount =
     * initialCount and runnable posted after delayTime, each run asks for the status again until
     * the count is used up, then reports the timeout. A caller stops it by removing runnable.
     */
    public final Handler handler = mHandler;

    /**
     * Polls allowed before the timeout; 100 leaves room for the 50 polls a full format takes
     * (each one adds 2%). The interval of 1 s is the same step as the countdown above.
     */
    public final int initialCount = 100;

    public final long delayTime = 1000L;

    public int remainingCount = initialCount;

    public final Runnable runnable;

    public CountdownTimer() {
        this.runnable = null;
    }

    public CountdownTimer(final TimerCallback callback) {
        this.runnable = new Runnable() {
            @Override
            public void run() {
                if (remainingCount <= 0) {
                    callback.onTimeout();
                    return;
                }
                remainingCount--;
                callback.queryFormatStatus();
                handler.postDelayed(this, delayTime);
            }
        };
    }

    /**
     * Receives the polls and the timeout of the status poll form.
     */
    public interface TimerCallback {
        void onTimeout();

        void queryFormatStatus();
    }
}
