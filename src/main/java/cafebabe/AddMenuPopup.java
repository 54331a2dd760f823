package cafebabe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.smarthome.hilinkapi.R;

/**
 * The "+" menu of the child-safe main screen: "add device" (R.id.btn_pop_add_new_device) and
 * "add to desktop" (R.id.btn_pop_add_to_desktop), whose clicks go to the screen's listener, which
 * tells them apart by view id. Shown by the screen under its title.
 */
public final class AddMenuPopup {
    public PopupWindow popupWindow;

    public AddMenuPopup(Activity activity, View.OnClickListener onClickListener) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(createItem(activity, R.id.btn_pop_add_new_device, R.string.home_device_add, onClickListener));
        content.addView(createItem(activity, R.id.btn_pop_add_to_desktop, R.string.home_add_to_desktop, onClickListener));
        // -2 is WRAP_CONTENT for both width and height; true makes the popup focusable.
        this.popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.popupWindow.setOutsideTouchable(true);
    }

    private static TextView createItem(Activity activity, int id, int textId, View.OnClickListener onClickListener) {
        TextView item = new TextView(activity);
        item.setId(id);
        item.setText(textId);
        item.setOnClickListener(onClickListener);
        return item;
    }
}
