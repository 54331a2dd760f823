/*
 * Shows one firmware upgrade row: a version line, an upgrade button, a progress bar with a
 * percentage label, and a done message. Each show method sets the visibility of the button, the
 * progress layout and the done layout together, putting the row into one state: ready to upgrade,
 * reset with a disabled button, current version only, or a success or failure result. setProgress
 * updates the bar and its locale-formatted label. The button, progress layout and done layout are
 * public fields, so callers can toggle them directly; within this class the progress layout is
 * only ever hidden.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.devicecontrol.R;

import java.text.NumberFormat;
import java.util.Locale;

public class PhoenixSolidVersionItemView extends RelativeLayout {

    private static final String TAG = PhoenixSolidVersionItemView.class.getSimpleName();
    private TextView mProgressText;
    private TextView mVersionText;
    public View mProgressLayout;
    public TextView mUpgradeButton;
    public View mDoneLayout;
    private TextView mDoneText;
    private ProgressBar mProgressBar;
    /**
     * Kept for the ContextCompat colour lookups in showUpgradeResult.
     */
    private Context mContext;

    public PhoenixSolidVersionItemView(Context context) {
        this(context, null);
    }

    public PhoenixSolidVersionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoenixSolidVersionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as the root attaches the layout's children to it, so the
        // lookups below find them inside this row.
        View view = inflater.inflate(R.layout.layout_phoenix_solid_version_item, this);
        mVersionText = view.findViewById(R.id.phoenix_solid_version_item_version);
        mUpgradeButton = view.findViewById(R.id.phoenix_solid_version_item_upgrade_btn);
        mProgressLayout = view.findViewById(R.id.phoenix_update_progress_ll);
        mProgressBar = view.findViewById(R.id.phoenix_update_progress_bar);
        mProgressText = view.findViewById(R.id.phoenix_update_tv_progress);
        mDoneLayout = view.findViewById(R.id.phoenix_update_done_ll);
        mDoneText = view.findViewById(R.id.phoenix_update_tv_done_text);
    }

    /**
     * Starts from a plain fallback such as "45.0%" and replaces it with the locale's percent
     * format rounded to whole numbers; if the formatter throws ArithmeticException, the fallback
     * is logged and returned instead.
     */
    private static String formatPercent(double value) {
        String s = value + "%";
        try {
            NumberFormat format = NumberFormat.getPercentInstance();
            format.setMaximumFractionDigits(0);
            format.setMinimumFractionDigits(0);
            // A percent formatter multiplies by 100, so the value is scaled down first: 45 becomes
            // 0.45, which formats as "45%" in English locales.
            double temp = value / 100;
            s = format.format(temp);
        } catch (ArithmeticException exception) {
            Logger.error(TAG, "format percent Error.");
        }
        return s;
    }

    /**
     * A null listener is ignored, so this method cannot clear a listener already set on the
     * button.
     */
    public void setUpgradeClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            mUpgradeButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Touches only the version line; showUpgradeReady calls it and then sets the other views.
     */
    public void setNewVersion(String currentVersion, String newVersion) {
        mVersionText.setVisibility(View.VISIBLE);
        mVersionText.setText(getResources().getString(R.string.update_current_to_new_version_message, currentVersion, newVersion));
    }

    public void setProgress(int progress) {
        // Clamps to the bar's 0 to 100 range before both the label and the bar use the value: -5
        // shows 0%, and 120 shows 100%.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        mProgressText.setText(formatPercent(progress));
        mProgressBar.setProgress(progress);
    }

    public final void showUpgradeReady(String currentVersion, String newVersion) {
        setNewVersion(currentVersion, newVersion);
        mUpgradeButton.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.GONE);
        mDoneLayout.setVisibility(View.GONE);
        mUpgradeButton.setEnabled(true);
        // Uppercases with English case rules whatever the device locale is, so the label's letters
        // do not change with the user's language.
        String button = getResources().getString(R.string.update).toUpperCase(Locale.ENGLISH);
        mUpgradeButton.setText(button);
    }

    /**
     * Keeps the button visible but disabled, with the reset text in place of the update label, so
     * it shows state without accepting taps.
     */
    public final void showUpgradeReset() {
        mProgressLayout.setVisibility(View.GONE);
        mUpgradeButton.setVisibility(View.VISIBLE);
        mDoneLayout.setVisibility(View.GONE);
        mUpgradeButton.setText(getResources().getString(R.string.update_device_upgrade_reset));
        mUpgradeButton.setEnabled(false);
    }

    public final void showCurrentVersion(String currentVersion) {
        // A null or empty version hides the line rather than formatting an empty value into the
        // message.
        if (!TextUtils.isEmpty(currentVersion)) {
            mVersionText.setText(getResources().getString(R.string.update_current_version_message, currentVersion));
            mVersionText.setVisibility(View.VISIBLE);
        } else {
            mVersionText.setVisibility(View.GONE);
        }
        mUpgradeButton.setVisibility(View.GONE);
        mProgressLayout.setVisibility(View.GONE);
        mDoneLayout.setVisibility(View.GONE);
    }

    public final void showUpgradeResult(boolean upgradeResult, String currentVersion) {
        mProgressLayout.setVisibility(View.GONE);
        mUpgradeButton.setVisibility(View.GONE);
        mDoneLayout.setVisibility(View.VISIBLE);
        mVersionText.setVisibility(View.VISIBLE);
        // Both branches write the same current-version line; only the done message and its colour
        // differ between success and failure.
        if (upgradeResult) {
            mDoneText.setText(getResources().getString(R.string.speaker_upgrade_success));
            mDoneText.setTextColor(ContextCompat.getColor(mContext, R.color.upgrade_success_text));
            String version = getResources().getString(R.string.update_current_version_message, currentVersion);
            mVersionText.setText(version);
        } else {
            mDoneText.setText(getResources().getString(R.string.speaker_upgrade_failure));
            mDoneText.setTextColor(ContextCompat.getColor(mContext, R.color.upgrade_fail_text));
            String version = getResources().getString(R.string.update_current_version_message, currentVersion);
            mVersionText.setText(version);
        }
    }
}
