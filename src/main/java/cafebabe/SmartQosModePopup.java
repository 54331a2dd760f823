package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.settings.R;

/**
 * Builds a focusable, wrap-content popup offering two smart QoS mode buttons, both wired to one
 * click listener. The caller tells them apart by view id and shows the popup through popupWindow.
 */
public final class SmartQosModePopup {
    private Context context;
    private View.OnClickListener clickListener;
    public PopupWindow popupWindow;

    public SmartQosModePopup(@NonNull Context context2, @NonNull View.OnClickListener onClickListener) {
        this.context = context2;
        this.clickListener = onClickListener;
        View inflate = LayoutInflater.from(context2).inflate(R.layout.smart_qos_mode_select_pop_window_layout, null);
        this.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measuring with 0, 0 (UNSPECIFIED) gives the content a measured size before the popup is
        // shown, for example so callers can position it.
        this.popupWindow.getContentView().measure(0, 0);
        // Combined with the focusable flag, a touch outside the popup dismisses it.
        this.popupWindow.setOutsideTouchable(true);
        inflate.findViewById(R.id.smart_qos_popup_view_priority_mode_button).setOnClickListener(this.clickListener);
        inflate.findViewById(R.id.smart_qos_popup_view_equal_mode_button).setOnClickListener(this.clickListener);
    }
}
