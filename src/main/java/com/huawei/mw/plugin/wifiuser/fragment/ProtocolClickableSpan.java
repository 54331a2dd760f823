/*
 * Clickable text span bound to ComputerAccelerateFragment. A click shows a short toast, and the
 * span's text is drawn in the mbb_color_connect_text color without an underline.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.wifiuser.R;

final class ProtocolClickableSpan extends ClickableSpan {

    final ComputerAccelerateFragment fragment;

    ProtocolClickableSpan(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        ToastUtil.showShortToast(this.fragment.myContext, "watch protocol");
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        // The color is resolved from the fragment's context on each draw-state update. Underlining
        // is switched off to override ClickableSpan's default underlined link style.
        textPaint.setColor(ContextCompat.getColor(this.fragment.myContext, R.color.mbb_color_connect_text));
        textPaint.setUnderlineText(false);
    }
}
