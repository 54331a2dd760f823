/*
 * Clickable text span that forwards clicks to an optional ClickListener and colours its text by
 * device type, without an underline.
 */
package cafebabe;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.homecommon.R;

public final class ClickableGuideSpan extends ClickableSpan {
    private ClickListener listener;
    private String mDeviceType;

    public ClickableGuideSpan(ClickListener clickListener, String str) {
        this.listener = clickListener;
        this.mDeviceType = str;
    }

    @Override
    public final void onClick(View view) {
        ClickListener clickListener = this.listener;
        // With no listener the click does nothing.
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            super.updateDrawState(textPaint);
            // Type "001" takes the button text colour, and any other value, null included, takes
            // scene_temp_color. Super runs first, so these settings override its link colour and
            // underline.
            if ("001".equals(this.mDeviceType)) {
                textPaint.setColor(ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.common_ui_button_normal_text));
            } else {
                textPaint.setColor(ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.scene_temp_color));
            }
            textPaint.setUnderlineText(false);
        }
    }

    public interface ClickListener {
        void onClick();
    }
}
