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
}
