/*
 * Supplies one text row for each detail string to a ViewItemAdapter host. It inflates a new row on
 * every getView call and sets the text alpha according to dark mode.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

import java.util.List;

public final class VoiceControlDetailAdapter extends ViewItemAdapter {
    private final List<String> mDetails;
    private Context mContext;

    public VoiceControlDetailAdapter(List<String> list, Context context) {
        this.mDetails = list;
        this.mContext = context;
    }

    @Override
    public final int getCount() {
        return this.mDetails == null ? 0 : this.mDetails.size();
    }

    @Override
    public final View getView(int i) {
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.voice_control_detail_item, null);
        TextView textView = (TextView) inflate.findViewById(R.id.voice_control_action_detail);
        List<String> list = this.mDetails;
        Object obj = "";
        // An out-of-range position leaves obj as the empty string, so the row shows empty text; a
        // null list element fails the instanceof check, and the row keeps the layout's text.
        if (list != null && i >= 0 && i < list.size()) {
            obj = list.get(i);
        }
        if (obj instanceof String) {
            textView.setText((String) obj);
        }
        if (DarkModeUtils.isDarkMode()) {
            textView.setAlpha(0.5f);
        } else {
            textView.setAlpha(0.9f);
        }
        return inflate;
    }
}
