/*
 * Builds a small popup menu with two text buttons, for cloning to another device and for deleting
 * a device. Both buttons share the one click listener passed in, so that listener must tell them
 * apart by the clicked view. The content lives in the separate popupWindow field rather than in
 * this PopupWindow instance itself, and tapping the child_add_layout area dismisses that inner
 * window.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.wifiuser.R;

public final class ChildSettingPopupWindow extends PopupWindow {
    public Context context;
    private View.OnClickListener onClickListener;
    public PopupWindow popupWindow;

    public ChildSettingPopupWindow(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        View inflate = LayoutInflater.from(context).inflate(R.layout.child_setting_select_popupwindow, null);
        // The final true makes the window focusable, and with setOutsideTouchable a touch outside
        // it also dismisses it.
        this.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measuring with zero (unspecified) specs fills in the content's measured width and height
        // before the window is shown, so they can be read for placing it.
        this.popupWindow.getContentView().measure(0, 0);
        this.popupWindow.setOutsideTouchable(true);
        TextView textView = (TextView) inflate.findViewById(R.id.btn_pop_add_clone_new_device);
        TextView textView2 = (TextView) inflate.findViewById(R.id.btn_pop_delete_device);
        textView.setText(R.string.home_clone_to_other);
        textView2.setText(R.string.home_device_delete);
        textView.setOnClickListener(this.onClickListener);
        textView2.setOnClickListener(this.onClickListener);
        inflate.findViewById(R.id.child_add_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (ChildSettingPopupWindow.this.popupWindow != null) {
                    ChildSettingPopupWindow.this.popupWindow.dismiss();
                }
            }
        });
    }
}
