/*
 * Builds one instruction card for each VoiceControlEntity. getView inflates a new card, copies the
 * entity through ObjectConverter, sets the title, and nests a VoiceControlDetailAdapter for the
 * entity's details inside the card's CustomLinearLayoutAsListView. Title and subtitle alpha depend
 * on dark mode, while the subtitle's text stays as inflated.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.entity.model.voicecontrol.VoiceControlEntity;
import com.huawei.smarthome.common.ui.view.CustomLinearLayoutAsListView;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.List;

public class VoiceControlInstructionAdapter extends ViewItemAdapter {
    private static final String TAG = VoiceControlInstructionAdapter.class.getSimpleName();
    private final List<VoiceControlEntity> entities;
    private Context mContext;

    public VoiceControlInstructionAdapter(Context context, List<VoiceControlEntity> list) {
        this.mContext = context;
        this.entities = list;
    }

    @Override
    public final int getCount() {
        return this.entities == null ? 0 : this.entities.size();
    }

    @Override
    public final View getView(int i) {
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.voice_control_instruction_item, null);
        List<VoiceControlEntity> list = this.entities;
        // An out-of-range position converts a new, empty VoiceControlEntity instead, so the card
        // is still filled from that object.
        VoiceControlEntity voiceControlEntity = ObjectConverter.convertTo((list != null && i >= 0 && i < list.size()) ? this.entities.get(i) : new VoiceControlEntity(), VoiceControlEntity.class);
        // When conversion yields null, the position is logged and the bare inflated card is
        // returned.
        if (voiceControlEntity == null) {
            Logger.printLog(true, TAG, "get no data in position ", Integer.valueOf(i));
            return inflate;
        }
        TextView textView = (TextView) inflate.findViewById(R.id.voice_control_title);
        CustomLinearLayoutAsListView customLinearLayoutAsListView = (CustomLinearLayoutAsListView) inflate.findViewById(R.id.voice_control_details);
        if (textView != null) {
            textView.setText(voiceControlEntity.getTitle());
            if (DarkModeUtils.isDarkMode()) {
                textView.setAlpha(0.66f);
            } else {
                textView.setAlpha(0.9f);
            }
        }
        if (customLinearLayoutAsListView != null) {
            // The nested adapter gets the context the card was inflated with.
            customLinearLayoutAsListView.setAdapter(new VoiceControlDetailAdapter(voiceControlEntity.getDetails(), inflate.getContext()));
        }
        // The layout must contain voice_control_subTitle, because its alpha is set below with no
        // null check.
        TextView textView2 = (TextView) inflate.findViewById(R.id.voice_control_subTitle);
        if (DarkModeUtils.isDarkMode()) {
            textView2.setAlpha(0.5f);
        } else {
            textView2.setAlpha(0.9f);
        }
        return inflate;
    }
}
