/*
 * Builds a focusable popup menu for a user-defined smart QoS entry from a layout. Taps on the
 * rename button go to the caller's listener, and a tap on the surrounding menu layout closes the
 * popup. The popup is only created here; nothing in this class shows it, so whoever holds
 * popupWindow must do that.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.settings.R;

public final class SmartQosMenu {
    private Context context;
    public PopupWindow popupWindow;
    private View.OnClickListener clickListener;

    /**
     * SmartQosMenu
     *
     * @param context       context
     * @param clickListener clickListener
     */
    public SmartQosMenu(@NonNull Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.smart_qos_user_define_menu_pop_window_layout,
            null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measuring with unspecified constraints fills in the content's measured size before the
        // popup is ever shown.
        popupWindow.getContentView().measure(0, 0);
        // Together with the focusable flag, this lets a touch outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);

        View renameButton = contentView.findViewById(R.id.smart_qos_popup_view_modify_name_button);
        renameButton.setOnClickListener(clickListener);

        View menuLayout = contentView.findViewById(R.id.smart_qos_user_define_menu_layout);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }
}
