/*
 * Shows a dialog from the dialog_detect_http layout with a confirm button and a line of text in
 * which the IDS_plugin_isp text is a tappable link. Tapping the link starts
 * ContactOperatorActivity in this app's package. The confirm button calls the listener passed to
 * the three-argument constructor, which does all of this setup.
 */
package com.huawei.smarthome.hilink.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.ContactOperatorActivity;

import java.util.Locale;

public class DetectHttpDialog extends Dialog {
    private TextView operateTextView;
    private ClickableSpan operateSpan;
    private View.OnClickListener onClickListener;

    /**
     * Creates the dialog with no content view, no listener and no link.
     */
    public DetectHttpDialog(@NonNull Context context) {
        super(context);
    }

    public DetectHttpDialog(@NonNull Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        View decorView = LayoutInflater.from(context).inflate(R.layout.dialog_detect_http, null);
        addContentView(decorView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(decorView);
        setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(getWindow(), context);
        if (null != this.onClickListener) {
            View cofirmButton = decorView.findViewById(R.id.http_detect_cofirm);
            cofirmButton.setOnClickListener(this.onClickListener);
        }

        // Looked up on the dialog itself, which works only because setContentView has already run
        // above.
        operateTextView = findViewById(R.id.http_detect_three_des_operate);
        operateSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent contactUsIntent = new Intent();
                contactUsIntent.setClassName(context.getPackageName(), ContactOperatorActivity.class.getName());
                context.startActivity(contactUsIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                ds.setColor(ContextCompat.getColor(context, R.color.main_tab_text_color));
                ds.setUnderlineText(false);
            }
        };
        String isp = context.getString(R.string.IDS_plugin_isp);
        // The isp text is formatted into the home_router_operate_link template with Locale.ROOT,
        // then searched for again to find the link range.
        SpannableString operateSpannableString = new SpannableString(String.format(Locale.ROOT, context.getString(R.string.home_router_operate_link), isp));
        // indexOf gives the first match: a 4-character isp text at index 10 yields a span from 10
        // to 14, end exclusive. If there is no match, the text view keeps its layout text and gets
        // no link.
        int operateStart = operateSpannableString.toString().indexOf(isp);
        if (operateStart >= 0) {
            operateSpannableString.setSpan(operateSpan, operateStart, operateStart + isp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            operateTextView.setText(operateSpannableString);
            // Taps on the ClickableSpan reach onClick only through LinkMovementMethod. The
            // transparent highlight stops the tapped range from being tinted.
            operateTextView.setMovementMethod(LinkMovementMethod.getInstance());
            operateTextView.setHighlightColor(Color.TRANSPARENT);
            operateTextView.setLinksClickable(true);
        }
    }
}
