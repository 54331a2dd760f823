package com.huawei.app.devicecontrol.dialog;

import android.view.View;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.devicecontrol.R;

/**
 * This is a count picker limited to 1..6. OK reports the selected count to confirmListener and
 * closes the dialog.
 */
public class TomatoClockDialog extends BaseDialogFragment {
    public int textColor = AppContextHolder.getColor(R.color.emui_functional_blue);

    /**
     * This is the initial value for the count view, applied in init.
     */
    public int mCount;

    public CountConfirmListener confirmListener;

    private AdditionAndSubtractionView countView;

    /**
     * This holds the last value from the count view's change callback and starts at 0.
     */
    private int selectedCount;

    public interface CountConfirmListener {
        void onConfirm(int count);
    }

    @Override
    public final View initContentView() {
        View view = View.inflate(getActivity(), R.layout.layout_tomato_clock_dialog, null);
        countView = view.findViewById(R.id.lamp_tomato_clock_addtionAndSubtractionView);
        okTextView.setTextColor(textColor);
        cancelTextView.setTextColor(textColor);
        return view;
    }

    @Override
    public final void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirmListener must be set before OK is clicked, because it is not checked for
                // null.
                confirmListener.onConfirm(selectedCount);
                dismiss();
            }
        });
        countView.setCountChangedListener(new AdditionAndSubtractionView.CountChangedListener() {
            @Override
            public void onCountChanged(int count) {
                selectedCount = count;
            }
        });
    }

    @Override
    public final void init() {
        // The bounds are set before the current count, so mCount is applied against the 1..6
        // range.
        countView.setMaxCount(6);
        countView.setMinCount(1);
        countView.setCurrentCount(mCount);
    }
}
