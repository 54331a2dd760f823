/*
 * Stepper widget in which two tap targets decrement or increment a counter shown in a text view.
 * Every change goes through updateCount, which pulls the count back into minCount..maxCount, dims
 * the button whose limit was overshot, refreshes the text and notifies the listener. Taps and
 * setCurrentCount take the same path.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

public class AdditionAndSubtractionView extends RelativeLayout {

    /**
     * The defaults give a range of 0 to 6. Changing a limit does not re-clamp the current count
     * until the next update.
     */
    private int maxCount = 6;
    private int minCount = 0;
    private int mCount;
    private TextView countView;
    private View subtractView;
    private View addView;
    private CountChangedListener countChangedListener;

    public AdditionAndSubtractionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.layout_addition_and_subtraction_view, this);
        subtractView = rootView.findViewById(R.id.subtraction_iv);
        countView = rootView.findViewById(R.id.count_tv);
        addView = rootView.findViewById(R.id.addtion_iv);
        // The count is changed first and clamped afterwards, so a tap at the minimum briefly drops
        // below it and updateCount puts it back.
        subtractView.setOnClickListener(view -> {
            mCount--;
            updateCount();
        });
        addView.setOnClickListener(view -> {
            mCount++;
            updateCount();
        });
        // Shows the initial count without notifying the listener or touching alpha.
        countView.setText(String.valueOf(mCount));
    }

    private void updateCount() {
        // Dimming happens only when a tap overshoots a limit. With min 0, a tap at 0 gives -1,
        // which is reset to 0 and dims subtract, while stepping from 1 to 0 leaves both buttons at
        // full alpha. The listener fires even when clamping left the count unchanged.
        if (mCount < minCount) {
            mCount = minCount;
            subtractView.setAlpha(0.3f);
        } else if (mCount > maxCount) {
            mCount = maxCount;
            addView.setAlpha(0.3f);
        } else {
            addView.setAlpha(1f);
            subtractView.setAlpha(1f);
        }

        countView.setText(String.valueOf(mCount));
        if (countChangedListener != null) {
            countChangedListener.onCountChanged(mCount);
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setCurrentCount(int currentCount) {
        mCount = currentCount;
        updateCount();
    }

    public interface CountChangedListener {
        void onCountChanged(int currentCount);
    }

    public void setCountChangedListener(CountChangedListener countChangedListener) {
        this.countChangedListener = countChangedListener;
    }
}
