/*
 * Shows tips after a router failed to join: a restart tip, a distance tip and a wall tip. The
 * distance and wall tips are made visible only when the INTENT_KEY_IS_PLC extra is true. The
 * restart keyword inside the restart tip is colored and made clickable, and a tap opens
 * SmartRouterRestoreActivity with request code 1. Tapping the failed button, or a restore that
 * returns RESULT_FIRST_USER, sets RESULT_FIRST_USER and closes this screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.MeshRouterUtils;

import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

public class SmartRouterNotAccessFailedActivity extends HiLinkBaseActivity {
    private static final String TAG = "SmartRouterNotAccessFailedActivity";

    /**
     * Number put into the distance tip's format string. With Locale.ROOT it always prints as "10",
     * whatever the device locale.
     */
    private static final int ROUTER_INTERVAL = 10;
    private TextView restartTipsTextView;
    private TextView distanceTipsTextView;
    private TextView wallTipsTextView;

    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.smart_router_not_access_failed_layout);
        restartTipsTextView = findViewById(R.id.tv_restart_tips);
        distanceTipsTextView = findViewById(R.id.tv_ten_m_tips);
        distanceTipsTextView.setText(
                String.format(
                        Locale.ROOT,
                        getString(R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new),
                        ROUTER_INTERVAL));
        wallTipsTextView = findViewById(R.id.tv_between_wall_tips);
        ImageView routerImg = findViewById(R.id.img_router);
        MeshRouterUtils.setRouterImage(routerImg);
    }

    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete"));
        SafeIntent safeIntent = new SafeIntent(getIntent());
        boolean isPlc = safeIntent.getBooleanExtra("INTENT_KEY_IS_PLC", false);
        // PLC 场景才展示以下两条文案
        if (isPlc) {
            // Nothing here hides these views when the flag is false, so in that case they keep the
            // visibility the layout gives them.
            distanceTipsTextView.setVisibility(View.VISIBLE);
            wallTipsTextView.setVisibility(View.VISIBLE);
        }
        String restartTips = restartTipsTextView.getText().toString();
        String keyword = getString(R.string.IDS_smart_network_optimize_guide_not_access_restart);
        SpannableStringBuilder spannable = new SpannableStringBuilder(restartTips);
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.add_device_scan_pressed));
        // Example: with the keyword at index 5 and 4 chars long, the spans cover 5 to 9. If the
        // keyword is absent, indexOf returns -1 and the text, spans and movement method are all
        // left alone.
        int start = restartTips.indexOf(keyword);
        int end = start + keyword.length();
        if (start >= 0) {
            // The color span is added only when the keyword does not reach the end of the text.
            // updateDrawState below sets the same color, so the keyword is still colored when this
            // span is skipped.
            if (restartTips.length() > end) {
                spannable.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
            restartTipsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            spannable.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setClassName(getPackageName(), SmartRouterRestoreActivity.class.getName());
                            // Request code 1 is the one that onActivityResult checks.
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(
                                    SmartRouterNotAccessFailedActivity.this, R.color.add_device_scan_pressed));
                            // Keeps the clickable keyword without the default link underline.
                            ds.setUnderlineText(false);
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text is set only after both spans are attached to the builder.
            restartTipsTextView.setText(spannable);
        }
        findViewById(R.id.btn_access_failed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same code as the restore-success path, so the caller gets one outcome for both
                // exits.
                setResult(RESULT_FIRST_USER);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a restore that returns RESULT_FIRST_USER on request 1 closes this screen. Any other
        // result keeps it open.
        boolean isRestoreSucc = requestCode == 1 && resultCode == RESULT_FIRST_USER;
        if (isRestoreSucc) {
            setResult(RESULT_FIRST_USER);
            finish();
        }
    }
}
