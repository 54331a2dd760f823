/*
 * Title bar for the QR scan screen; each constructor inflates its layout into the bar itself. The
 * back and light icons both send their clicks to this view. Only the back icon is acted on, by
 * calling the listener set through setTitleBarClickListener.
 */
package com.huawei.smarthome.common.ui.qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.common.ui.R;

/**
 * QrTitle Bar
 */
public class QrTitleBar extends RelativeLayout implements View.OnClickListener {
    private ImageView lightIcon;
    private TextView tipText;
    private TitleBarClickListener titleBarClickListener;

    public QrTitleBar(Context context) {
        super(context);
        init(context);
    }

    public QrTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public QrTitleBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this bar and parentView
        // is the bar itself.
        View parentView = LayoutInflater.from(context).inflate(R.layout.qr_common_title_bar, this, true);
        parentView.findViewById(R.id.back_icon).setOnClickListener(this);
        lightIcon = parentView.findViewById(R.id.light_icon);
        lightIcon.setOnClickListener(this);
        tipText = parentView.findViewById(R.id.qr_tip);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // Light icon clicks also arrive here but match no branch, so this class does nothing with
        // them.
        if (view.getId() == R.id.back_icon) {
            titleBarClickListener.onBackClick();
        }
    }

    public void setEnableLightImage(boolean isEnableLight) {
        lightIcon.setEnabled(isEnableLight);
        // INVISIBLE rather than GONE keeps the icon's space, so the rest of the bar does not shift
        // when the light is toggled.
        lightIcon.setVisibility(isEnableLight ? VISIBLE : INVISIBLE);
    }

    public void setQrTip(int tipResId) {
        // Takes a string resource id, not text.
        tipText.setText(tipResId);
    }

    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

    /**
     * TitleBarClick Listener
     */
    public interface TitleBarClickListener {
        /**
         * 返回监听
         */
        void onBackClick();
    }
}
