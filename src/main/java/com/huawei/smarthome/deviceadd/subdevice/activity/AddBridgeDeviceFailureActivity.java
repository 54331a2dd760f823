/*
 * Shows the failure screen after adding a bridge device fails, and reports the user's choice back
 * to the caller as an Activity result. onCreate fills the error texts, choosing them by the
 * product ID in the "sendAddingBridgeDeviceProdId" extra, and wires the listeners. Each exit path
 * sets RESULT_OK with a "result_flag" extra of cancel, retry, reset, config or restore, then
 * finishes. These paths are the back arrow, the cancel and retry buttons, the back key and the
 * clickable text. The retry/cancel button row is resized on creation and on every configuration
 * change.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 桥接设备添加失败界面
 *
 */
public class AddBridgeDeviceFailureActivity extends BaseActivity {
    private static final String TAG = AddBridgeDeviceFailureActivity.class.getSimpleName();

    /**
     * Used by the span classes for their colour lookup; it is set at the start of onCreate, before
     * any span can draw.
     */
    private Context mContext;

    private LinearLayout retryCancelLayout;

    private Button mRetryButton;

    private Button cancelButton;

    private TextView errorTip;

    private TextView errorMsg;

    private TextView errorMessage1;

    private TextView titleText;

    private ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_add_bridge_device_failure);

        backButton = findViewById(R.id.common_title_back);
        titleText = findViewById(R.id.common_title_text);
        titleText.setText(R.string.add_device_failure_title);
        retryCancelLayout = findViewById(R.id.add_device_scan_agreement_btn);
        mRetryButton = findViewById(R.id.add_device_retry_btn);
        cancelButton = findViewById(R.id.add_device_cancel_btn);
        errorTip = findViewById(R.id.add_device_err_tip);
        errorMsg = findViewById(R.id.add_device_err_msg);
        errorMessage1 = findViewById(R.id.add_device_err_msg1);
        // Default detail text, with 1, 2 and 3 filled into the format resource; a product-specific
        // message may replace it below.
        String addErrorMess = String.format(LocaleUtil.getLocale(), getString(R.string.bridge_device_add_err_msg1_new), 1, 2, 3);
        errorMessage1.setText(addErrorMess);
        // Called only after the layout is inflated, so retryCancelLayout can be found.
        updateRetryLayoutWidth();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra, or a product ID other than those tested below, leaves the default
            // texts in place.
            String prodId = new SafeIntent(intent).getStringExtra("sendAddingBridgeDeviceProdId");
            if (prodId != null) {
                if ("113L".equals(prodId)) {
                    errorTip.setText(R.string.bridge_device_add_err_tip_113L);
                    errorMsg.setText(R.string.bridge_device_add_err_msg_113L);
                    String configText = getString(R.string.bridge_device_add_status_113L);
                    String resetText = getString(R.string.bridge_device_add_reset_113L);
                    String restoreText = getString(R.string.bridge_device_add_restore_113L);
                    // The reset, config and restore phrases are formatted into the message, and
                    // each is then found by its first occurrence so a span can cover exactly that
                    // phrase.
                    String mess1113L = String.format(LocaleUtil.getLocale(), getString(R.string.bridge_device_add_err_msg1_113L), resetText, configText, restoreText);
                    SpannableString errorMsgSpanText = new SpannableString(mess1113L);
                    int indexRestColor = errorMsgSpanText.toString().indexOf(resetText);
                    int indexConfigColor = errorMsgSpanText.toString().indexOf(configText);
                    int indexRestoreColor = errorMsgSpanText.toString().indexOf(restoreText);

                    // Each span returns its own result_flag when tapped; INCLUSIVE_EXCLUSIVE
                    // extends a span over text inserted at its start but not at its end.
                    errorMsgSpanText.setSpan(new ResetSpan(), indexRestColor, indexRestColor + resetText.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    errorMsgSpanText.setSpan(new ConfigSpan(), indexConfigColor, indexConfigColor + configText.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    errorMsgSpanText.setSpan(new RestoreSpan(), indexRestoreColor, indexRestoreColor + restoreText.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    errorMessage1.setText(errorMsgSpanText);
                    // ClickableSpan taps are only delivered once a LinkMovementMethod is set on
                    // the TextView.
                    errorMessage1.setMovementMethod(LinkMovementMethod.getInstance());
                } else if ("113B".equals(prodId) || "113C".equals(prodId) || "113D".equals(prodId)) {
                    titleText.setText(R.string.smarthome_family_add_user_fail);
                    errorTip.setText(R.string.smarthome_family_add_user_fail);
                    errorMsg.setText(R.string.please_check);
                    String mess1113EOrSub = getString(R.string.bridge_device_add_err_msg1_113E_sub);
                    String statusFor113l = getString(R.string.bridge_device_add_status_113L);
                    // The status phrase is coloured only if it occurs in the message; otherwise
                    // plain text is shown and no click listener is attached.
                    int index = mess1113EOrSub.indexOf(statusFor113l);
                    if (index != -1) {
                        SpannableString messName = new SpannableString(mess1113EOrSub);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#007dff"));
                        messName.setSpan(span, index, index + statusFor113l.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        errorMessage1.setText(messName);
                        // Here the whole TextView, not just the coloured phrase, returns config
                        // when tapped.
                        errorMessage1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("result_flag", "config");
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        errorMessage1.setText(mess1113EOrSub);
                    }
                }
            }
        }

        // The back arrow, the cancel button and the back key all report cancel, so the caller
        // cannot tell them apart.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result_flag", "cancel");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result_flag", "cancel");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Reports retry in the same RESULT_OK form as the other exits.
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result_flag", "retry");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("result_flag", "cancel");
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // does not receive the cancel flag.
        super.setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recomputes the row width because the screen size may differ after the change.
        updateRetryLayoutWidth();
    }

    private void updateRetryLayoutWidth() {
        // Each missing piece (the view, its layout params or the display metrics) ends the method
        // and leaves the width unchanged.
        if (retryCancelLayout == null) {
            Logger.printLog(true, TAG, "mLinearLayoutRetryCancel == null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = retryCancelLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        if (displayMetrics == null) {
            Logger.printLog(true, TAG, "displayMetrics == null");
            return;
        }
        // On a spread screen the row takes three quarters of the width left after 32 dp; with
        // widthPixels 2200 and 32 dp converting to 96 px, that is (2200-96)*0.75 = 1578 px.
        // Otherwise it matches its parent.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            layoutParams.width = (int) ((displayMetrics.widthPixels - ScreenLayoutUtils.dipToPx(this, 32F)) * 0.75F);
        } else {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        retryCancelLayout.setLayoutParams(layoutParams);
    }

    /**
     * RestoreSpan, ResetSpan and ConfigSpan differ only in the result_flag they return, and each
     * draws in the add_device_scan_btn colour.
     */
    final class RestoreSpan extends ClickableSpan {
        @Override
        public final void onClick(@NonNull View widget) {
            Intent intent = new Intent();
            intent.putExtra("result_flag", "restore");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            // The default link underline is removed so the phrase shows by colour alone.
            if (textPaint != null) {
                textPaint.setColor(ContextCompat.getColor(mContext, R.color.add_device_scan_btn));
                textPaint.setUnderlineText(false);
            }
        }
    }

    final class ResetSpan extends ClickableSpan {
        @Override
        public final void onClick(@NonNull View widget) {
            Intent intent = new Intent();
            intent.putExtra("result_flag", "reset");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            if (textPaint != null) {
                textPaint.setColor(ContextCompat.getColor(mContext, R.color.add_device_scan_btn));
                textPaint.setUnderlineText(false);
            }
        }
    }

    final class ConfigSpan extends ClickableSpan {
        @Override
        public final void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra("result_flag", "config");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            if (textPaint != null) {
                // Uses the outer activity directly instead of mContext; both refer to the same
                // activity once onCreate has run.
                textPaint.setColor(ContextCompat.getColor(AddBridgeDeviceFailureActivity.this, R.color.add_device_scan_btn));
                textPaint.setUnderlineText(false);
            }
        }
    }

    @Override
    public String getSupportRegion() {
        // Returns the same fixed region string on every call.
        return "ZH|FOREIGNCLOUD";
    }
}
