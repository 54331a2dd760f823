/*
 * List adapter that draws one bar per channel from a list of (channel, value) entries. Each row
 * shows the channel number zero-padded to two digits and a bar whose progress is the value times
 * ten. The row also shows a marker and a highlight color when its channel equals the public
 * channel field. Every entry whose value equals the first entry's gets a distinct bar drawable.
 * Rows are recycled through a ViewHolder kept in the view tag.
 */
package cafebabe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.mw.plugin.inspection.R;

import java.util.List;
import java.util.Map;

public final class ChannelBarAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null, in which case getCount reports 0. The first entry serves as the reference value
     * for bar highlighting.
     */
    private List<Map.Entry<Integer, Integer>> channelEntries;

    /**
     * Compared with each entry's key on every getView call, so a change to it shows on the next
     * redraw.
     */
    public int channel;

    static final class ViewHolder {
        TextView channelText;
        TextView rightText;
        ProgressBar progressBar;
        /**
         * Text colors captured when the row is inflated. They restore the default color when a
         * recycled row no longer shows the selected channel.
         */
        ColorStateList channelTextColors;

        ViewHolder() {
        }
    }

    public ChannelBarAdapter(@NonNull Context context2, List<Map.Entry<Integer, Integer>> list, int i) {
        this.context = context2;
        this.channelEntries = list;
        this.channel = i;
    }

    @Override
    public final int getCount() {
        if (this.channelEntries == null) {
            return 0;
        }
        return this.channelEntries.size();
    }

    @Override
    public final Object getItem(int position) {
        return CommonExtendUtil.getListChild(this.channelEntries, position);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Without a context nothing can be inflated, so convertView is returned as given.
        if (this.context == null) {
            return convertView;
        }
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.optimize_channel_info_model_item, null);
            viewHolder.channelText = (TextView) convertView.findViewById(R.id.channel_tv);
            viewHolder.rightText = (TextView) convertView.findViewById(R.id.right_tv);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_all);
            viewHolder.channelTextColors = viewHolder.channelText.getTextColors();
            convertView.setTag(viewHolder);
        } else {
            // A recycled view whose tag is not a ViewHolder leaves viewHolder null, and the view
            // is returned unfilled below.
            Object tag = convertView.getTag();
            viewHolder = null;
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
        }
        if (viewHolder == null || this.channelEntries == null || this.channelEntries.isEmpty()) {
            return convertView;
        }
        Map.Entry entry = (Map.Entry) CommonExtendUtil.getListChild(this.channelEntries, position);
        if (entry == null) {
            return convertView;
        }
        int intValue = CommonExtendUtil.getIntValue((Integer) entry.getKey());
        // Keys below 10 get a leading zero; for example, channel 6 shows as "06" and channel 36 as
        // "36".
        if (intValue < 10) {
            viewHolder.channelText.setText("0" + entry.getKey());
        } else {
            viewHolder.channelText.setText(((Integer) entry.getKey()).toString());
        }
        if (this.channel == intValue) {
            viewHolder.rightText.setVisibility(View.VISIBLE);
            viewHolder.channelText.setTextColor(ContextCompat.getColor(this.context, R.color.blue_100alpha));
        } else {
            viewHolder.rightText.setVisibility(View.INVISIBLE);
            viewHolder.channelText.setTextColor(viewHolder.channelTextColors);
        }
        // The value is scaled by ten; for example, a value of 7 gives progress 70.
        viewHolder.progressBar.setProgress(((Integer) entry.getValue()).intValue() * 10);
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        Integer value = (Integer) entry.getValue();
        // Several bars can share the first entry's value and all get the choose drawable, and the
        // first row always matches itself. The drawable is set in both branches so that a recycled
        // row never keeps the previous one.
        Map.Entry<Integer, Integer> firstEntry = this.channelEntries.get(0);
        // The bar with the same value as the first entry is highlighted
        if (firstEntry != null
                && CommonExtendUtil.getIntValue(value) == CommonExtendUtil.getIntValue(firstEntry.getValue())) {
            Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.wifi_channel_bar_choose);
            viewHolder.progressBar.setProgressDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.wifi_channel_bar);
            viewHolder.progressBar.setProgressDrawable(drawable);
        }
        return convertView;
    }
}
