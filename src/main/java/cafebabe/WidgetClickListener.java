/*
 * Handles clicks on a widget's views by disabling the clicked view and posting an
 * EnableViewRunnable for it after 256 ms. It then calls one of two listener methods, depending on
 * which of the widget's views was clicked.
 */
package cafebabe;

import android.view.View;

import com.alipay.sdk.widget.p;

/**
 * 控件点击事件。
 *
 */
public final class WidgetClickListener implements View.OnClickListener {
    final p widget;

    /**
     * 构造函数
     *
     * @param widget 控件
     */
    public WidgetClickListener(p widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        p.u269 actionListener = p.ı(this.widget);

        // When there is no listener, the click changes nothing.
        if (actionListener != null) {
            view.setEnabled(false);
            p.г().postDelayed(new EnableViewRunnable(this, view), 256L);

            if (view == p.ɩ(this.widget)) {
                actionListener.ӏ();
            } else if (view == p.Ι(this.widget)) {
                actionListener.ǃ(this.widget);
            }
        }
    }
}
