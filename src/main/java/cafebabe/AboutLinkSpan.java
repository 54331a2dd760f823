/*
 * Makes a span of text act as a link to the information screen: a click starts
 * InformationActivitySingleProcess in the context's own package, passing the span's type, the
 * first configured locale and whether the language is overridden. The span is drawn in a fixed
 * highlight color with no underline. The context is read once from the SoftReference at
 * construction, so a reference that is already cleared leaves the span inert, with no click action
 * and default drawing.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.lang.ref.SoftReference;

public final class AboutLinkSpan extends ClickableSpan {
    private Context mContext;
    private String mType;

    public AboutLinkSpan(SoftReference<Activity> softReference, String type) {
        this.mType = type;
        this.mContext = softReference.get();
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(@NonNull View view) {
        Context context = this.mContext;
        if (context != null) {
            // A BaseActivity launches only while it reports focus, so a click is dropped when that
            // activity lacks focus; any other non-null context launches every time.
            if (!(context instanceof BaseActivity) || ((BaseActivity) context).isCurrentActivityHasFocus()) {
                Intent intent = new Intent();
                intent.setClassName(this.mContext.getPackageName(), InformationActivitySingleProcess.class.getName());
                intent.putExtra("from", true);
                intent.putExtra("type", this.mType);
                intent.putExtra("local", ConfigurationCompat.getLocales(this.mContext.getResources().getConfiguration()).get(0));
                intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
                this.mContext.startActivity(intent);
            }
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        if (textPaint != null) {
            super.updateDrawState(textPaint);
            Context context = this.mContext;
            if (context != null) {
                textPaint.setColor(ContextCompat.getColor(context, R.color.common_emui_text_primary_activated_color));
                textPaint.setUnderlineText(false);
            }
        }
    }
}
