package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import cafebabe.CancelCallback;
import cafebabe.IntStringCallback;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.Pickers;
import com.huawei.smarthome.homecommon.ui.view.wheel.PickerScrollView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One-wheel picker of a device condition/action value (DialogUtil.showActionDeviceSetDialog and
 * showConditionDeviceSetDialog): the wheel shows value * uiRatio followed by the unit; OK reports
 * the chosen index and its shown text through mValueCallback, cancel (button, back or outside)
 * goes to mCancelCallback.
 */
public class SinArrWheelDialogFragment extends BaseDialogFragment {
    static final String TAG = SinArrWheelDialogFragment.class.getSimpleName();

    /** Text of the cancel button (DialogUtil labels it "reset" for actions); empty keeps the default. */
    public String mCancelText;

    /** OK: (index of the chosen value, its shown text). */
    public IntStringCallback mValueCallback;

    /** Cancel button and dialog cancel. */
    public CancelCallback mCancelCallback;

    private final List<String> items = new ArrayList<>(10);
    private int selectedIndex = 0;
    private PickerScrollView wheel;

    /**
     * Serves DialogUtil: values shown as value * uiRatio + unit (e.g. 215, 0.1, " °C" gives
     * "21.5 °C"), defaultIndex selected first.
     */
    public static SinArrWheelDialogFragment newInstance(Integer[] values, int defaultIndex, String unit,
        float uiRatio) {
        SinArrWheelDialogFragment fragment = new SinArrWheelDialogFragment();
        String suffix = unit == null ? "" : unit;
        if (values != null) {
            BigDecimal ratio = new BigDecimal(Float.toString(uiRatio));
            for (Integer value : values) {
                String shown = value == null ? ""
                    : ratio.multiply(BigDecimal.valueOf(value.longValue())).stripTrailingZeros().toPlainString();
                fragment.items.add(shown + suffix);
            }
        }
        fragment.selectedIndex = defaultIndex >= 0 && defaultIndex < fragment.items.size() ? defaultIndex : 0;
        return fragment;
    }

    @Override
    public final View initContentView() {
        if (!TextUtils.isEmpty(mCancelText) && cancelTextView != null) {
            cancelTextView.setText(mCancelText);
        }
        View view = View.inflate(getActivity(), R.layout.device_hour_min_time_dialog_content, null);
        wheel = (PickerScrollView) view.findViewById(R.id.device_hour_min_dialog_hour_wheel);
        view.findViewById(R.id.device_hour_min_dialog_minute_wheel).setVisibility(View.GONE);
        List<Pickers> pickers = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            pickers.add(new Pickers(items.get(i), String.valueOf(i)));
        }
        wheel.setData(pickers);
        wheel.setSelected(selectedIndex);
        wheel.setDividerVisible(false);
        wheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(Pickers picked) {
                if (picked == null) {
                    return;
                }
                try {
                    selectedIndex = Integer.parseInt(picked.getShowId());
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "onSelect, error.");
                }
            }
        });
        wheel.setOnScrollClickListener(new PickerScrollView.OnScrollClickListener() {
            @Override
            public void onClick(int position) {
                wheel.moveSelection(position);
                int index = items.indexOf(wheel.getSelectedItem());
                if (index >= 0) {
                    selectedIndex = index;
                }
            }
        });
        return view;
    }

    @Override
    public final void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelCallback != null) {
                    mCancelCallback.onCancel();
                }
                dismiss();
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mValueCallback != null && selectedIndex >= 0 && selectedIndex < items.size()) {
                    mValueCallback.onResult(selectedIndex, items.get(selectedIndex));
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mCancelCallback != null) {
            mCancelCallback.onCancel();
        }
    }
}
