/*
 * Shows a full-screen dialog with a speed result, rows of phone and internet rates, and confirm
 * and test-again buttons. Callers fill the public string fields and listeners, then call show.
 * show pushes the strings into the views through initData and stretches the window to the screen.
 * The phone section appears only when HomeDeviceManager.isbLocal() returns true.
 */
package com.huawei.smarthome.hilink.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.smarthome.hilink.R;

/**
 * test result
 */
public class WifiTestResultDialog extends Dialog {
    /**
     * initData copies these strings into the text views, so a change takes effect on the next
     * show.
     */
    public String phoneUpRateStr = "";
    public String speedResultStr = "";
    public String phoneDownRateStr = "";
    public String phoneDelayStr = "";

    public String internetUpRateStr = "";
    public String internetDownRateStr = "";
    public String internetDelayStr = "";

    /**
     * The listeners are read at click time, so they may be set after construction. A null listener
     * makes its button do nothing.
     */
    public ConfirmClickListener confirmListener;
    public TestAgainClickListener testAgainListener;

    private Context context;

    private TextView speedResultTip;
    private TextView speedResult;
    private TextView speedResultUnit;
    private Button confirmButton;
    private Button testAgainButton;

    private TextView phoneUpRate;
    private TextView phoneDownRate;
    private TextView phoneDelay;

    private TextView internetUpRate;
    private TextView internetDownRate;
    private TextView internetDelay;

    /**
     * Constructor function
     *
     * @param context context
     */
    public WifiTestResultDialog(Context context) {
        super(context, R.style.WifiTestResultDialog);
        this.context = context;
        setContentView(R.layout.wifi_test_result_dialog);
        // Neither a touch outside nor the back key closes the dialog, so dismissing it is left to
        // the code using it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        speedResultTip = findViewById(R.id.speed_result_tip);
        speedResult = findViewById(R.id.speed_result);
        speedResultUnit = findViewById(R.id.speed_result_unit);
        confirmButton = findViewById(R.id.confirm_result);
        testAgainButton = findViewById(R.id.check_again);

        phoneUpRate = findViewById(R.id.result_phone_upLoad_rate);
        phoneDownRate = findViewById(R.id.result_phone_down_rate);
        phoneDelay = findViewById(R.id.result_phone_delay_rate);

        internetUpRate = findViewById(R.id.result_internet_upLoad_rate);
        internetDownRate = findViewById(R.id.result_internet_down_rate);
        internetDelay = findViewById(R.id.result_internet_delay_rate);

        // Every field still holds an empty string at this point, so this call mainly sets the
        // initial visibility.
        initData();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });

        testAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testAgainListener != null) {
                    testAgainListener.onTestAgainClick();
                }
            }
        });
    }

    private void initData() {
        speedResult.setText(speedResultStr);

        phoneUpRate.setText(phoneUpRateStr);
        phoneDownRate.setText(phoneDownRateStr);
        phoneDelay.setText(phoneDelayStr);

        internetUpRate.setText(internetUpRateStr);
        internetDownRate.setText(internetDownRateStr);
        internetDelay.setText(internetDelayStr);

        // A "-" in either internet rate, such as "--", is read as no server connection. The tip
        // changes, and the speed value and unit are hidden but keep their space. The phone rates
        // and speedResultStr do not affect this choice.
        if ((!TextUtils.isEmpty(internetUpRateStr) && internetUpRateStr.contains("-"))
            || (!TextUtils.isEmpty(internetDownRateStr) && internetDownRateStr.contains("-"))) {
            speedResultTip.setText(context.getString(R.string.wifi_test_server_not_connect));
            speedResult.setVisibility(View.INVISIBLE);
            speedResultUnit.setVisibility(View.INVISIBLE);
        } else {
            speedResultTip.setText(context.getString(R.string.wifi_test_result));
            speedResult.setVisibility(View.VISIBLE);
            speedResultUnit.setVisibility(View.VISIBLE);
        }

        LinearLayout phone = findViewById(R.id.result_phone);
        LinearLayout setDateLinear = findViewById(R.id.result_phone_date_view);
        // When hidden, the phone rows are removed from the layout entirely rather than just made
        // invisible.
        if (HomeDeviceManager.isbLocal()) {
            phone.setVisibility(View.VISIBLE);
            setDateLinear.setVisibility(View.VISIBLE);
        } else {
            phone.setVisibility(View.GONE);
            setDateLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // This runs before super.show, so the views already hold the current field values when the
        // dialog appears.
        initData();
        super.show();
        Window window = this.getWindow();
        // Without a window or its attributes, the dialog stays shown at its default size and the
        // problem is logged.
        if (window == null) {
            FileLogger.writeLog(Log.WARN, "TAG",
                FileLogger.joinArgs(new Object[]{"dialog window is null"}));
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            FileLogger.writeLog(Log.WARN, "TAG",
                FileLogger.joinArgs(new Object[]{"dialog layout params is null"}));
            return;
        }
        // Stretches the window to the full screen and lets it draw the system bar backgrounds.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * test again listener
     */
    public interface TestAgainClickListener {
        void onTestAgainClick();
    }

    /**
     * confirm listener
     */
    public interface ConfirmClickListener {
        void onConfirmClick();
    }
}
