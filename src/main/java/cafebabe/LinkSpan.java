/*
 * Clickable text span whose type string picks the click action. "isp" opens the ISP diagnosis
 * screen, and "ray" shows an alert with an OK button. "MAC_LIMIT" shows a custom dialog whose
 * message holds a nested LEARN_FROM_OLD span, and "LEARN_FROM_OLD" opens the screen for copying
 * network settings from an old device. A null context or any other type makes the click do
 * nothing. updateDrawState draws every span in the main tab text color without an underline.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.DiagnoseIspActivity;
import com.huawei.smarthome.hilink.activity.GetNetworkConfigSubstepFromOldActivity;

public final class LinkSpan extends ClickableSpan {
    private final Context context;
    private final String type;

    public LinkSpan(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        if (this.context != null) {
            if (TextUtils.equals(this.type, "isp")) {
                Intent intent = new Intent();
                // An explicit class name within the app's own package, so the intent opens that
                // screen directly.
                intent.setClassName(this.context.getPackageName(), DiagnoseIspActivity.class.getName());
                this.context.startActivity(intent);
            } else if (TextUtils.equals(this.type, "ray")) {
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this.context);
                Long.valueOf(System.currentTimeMillis());
                CustomAlertDialog dialog = builder.create();
                Long.valueOf(System.currentTimeMillis());
                dialog.setTitle(this.context.getString(R.string.IDS_plugin_update_prompt_title));
                dialog.setMessage(this.context.getString(R.string.IDS_plugin_internet_dhcp_ray_is_boken));
                dialog.setPositiveButton(this.context.getString(R.string.IDS_common_ok), new DismissClickListener3(this));
                // A context without a valid window makes show throw BadTokenException; both
                // exceptions are caught and logged so the tap doesn't crash.
                try {
                    dialog.show();
                } catch (IllegalArgumentException e) {
                    FileLogger.logError("ClickLinkToIsp", e.toString());
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.logError("ClickLinkToIsp", e.toString());
                }
            } else if (TextUtils.equals(this.type, "MAC_LIMIT")) {
                View dialogView = LayoutInflater.from(this.context).inflate(R.layout.diagnose_mac_limit_dialog, null);
                TextView titleView = (TextView) dialogView.findViewById(R.id.alertTitle);
                Button button = (Button) dialogView.findViewById(R.id.button_ok);
                button.setText(this.context.getString(R.string.IDS_common_btn_back));
                titleView.setText(this.context.getString(R.string.IDS_plugin_internet_three_prompt_mac_limit));
                String linkText = this.context.getResources().getString(R.string.IDS_plugin_internet_get_from_old);
                SpannableString spannableString = new SpannableString(this.context.getString(R.string.IDS_plugin_internet_mac_limit_dialog, linkText));
                // Locates the link text inside the formatted message so only that part becomes
                // clickable. If the link text starts at index 10 and has length 13, the span
                // covers 10 to 23. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. If the text is not found,
                // indexOf returns -1 and the message is shown without a link.
                int indexOf = spannableString.toString().indexOf(linkText);
                if (indexOf != -1) {
                    spannableString.setSpan(new LinkSpan(this.context, "LEARN_FROM_OLD"), indexOf, linkText.length() + indexOf, 33);
                }
                TextView messageView = (TextView) dialogView.findViewById(R.id.message_mac);
                // A transparent highlight means tapping the link leaves no coloured box behind.
                messageView.setHighlightColor(0);
                messageView.setText(spannableString);
                // Without LinkMovementMethod the nested span would never receive clicks.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                CustomAlertDialog macLimitDialog = new CustomAlertDialog.Builder(this.context).create();
                macLimitDialog.setView(dialogView);
                macLimitDialog.setCanceledOnTouchOutside(true);
                // The back button dismisses through DialogDismissListener, and a touch outside
                // also cancels; unlike "ray", this show call is not wrapped in a try.
                button.setOnClickListener(new DialogDismissListener(this, macLimitDialog));
                macLimitDialog.show();
            } else if (TextUtils.equals(this.type, "LEARN_FROM_OLD")) {
                Intent intent = new Intent();
                intent.setClassName(this.context.getPackageName(), GetNetworkConfigSubstepFromOldActivity.class.getName());
                this.context.startActivity(intent);
            }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            super.updateDrawState(textPaint);
            textPaint.setColor(ContextCompat.getColor(App.getAppContext(), R.color.main_tab_text_color));
            textPaint.setUnderlineText(false);
        }
    }
}
