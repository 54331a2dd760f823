/*
 * Shows a list of signal samples as rows with a 4G progress bar, an optional 5G progress bar and a
 * time label chosen by row position. The 5G flag, fixed at construction, decides both whether the
 * 5G bar shows and which numbers the labels use. Rows are recycled through a ViewHolder kept in
 * the view's tag.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;

public final class LocationRecommendAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so changes to the caller's list appear once rows are rebound.
     */
    private ArrayList<MbbLocationRecommendModel> recommendList;
    private boolean is5gSupported;
    private Context mContext;

    public LocationRecommendAdapter(Context context, ArrayList<MbbLocationRecommendModel> arrayList, boolean z) {
        this.mContext = context;
        this.recommendList = arrayList;
        this.is5gSupported = z;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        String str;
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.mContext).inflate(R.layout.mbb_layout_location_form_item, null);
            viewHolder.signal4gProgress = (ProgressBar) view.findViewById(R.id.single_4g_progress);
            viewHolder.signal5gProgress = (ProgressBar) view.findViewById(R.id.single_5g_progress);
            viewHolder.timeText = (TextView) view.findViewById(R.id.time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ArrayList<MbbLocationRecommendModel> arrayList = this.recommendList;
        // A null list or an out-of-range position returns the view without rebinding it.
        if (!(arrayList == null || i < 0 || i >= arrayList.size())) {
            viewHolder.signal4gProgress.setProgress(this.recommendList.get(i).current4gSignal);
            // Visibility is set on every bind because a recycled row may carry the other setting.
            if (this.is5gSupported) {
                viewHolder.signal5gProgress.setVisibility(View.VISIBLE);
                viewHolder.signal5gProgress.setProgress(this.recommendList.get(i).current5gSignal);
            } else {
                viewHolder.signal5gProgress.setVisibility(View.GONE);
            }
            // The label number falls as the position rises. With 5G on, positions 0 to 3 give 15,
            // 10 and 5 and then the current-time text. Without it, positions 0 to 4 give 10, 8, 6,
            // 4 and 2. Position 4 gives 2 and position 5 the current-time text either way.
            if (i == 0) {
                Context context = this.mContext;
                int i2 = R.string.IDS_mbb_placement_recommend_seconds_ago;
                if (this.is5gSupported) {
                    str = context.getString(i2, 15);
                } else {
                    str = context.getString(i2, 10);
                }
            } else if (i == 1) {
                str = this.mContext.getString(R.string.IDS_mbb_placement_recommend_seconds_ago, this.is5gSupported ? 10 : 8);
            } else if (i == 2) {
                str = this.mContext.getString(R.string.IDS_mbb_placement_recommend_seconds_ago, this.is5gSupported ? 5 : 6);
            } else if (i == 3) {
                Context context2 = this.mContext;
                int i3 = R.string.IDS_mbb_placement_recommend_seconds_ago;
                if (this.is5gSupported) {
                    str = context2.getString(R.string.IDS_mbb_placement_recommend_current);
                } else {
                    str = context2.getString(i3, 4);
                }
            } else if (i == 4) {
                str = this.mContext.getString(R.string.IDS_mbb_placement_recommend_seconds_ago, 2);
            } else if (i != 5) {
                // Positions above 5 get an empty label, so a recycled row does not show an old
                // one.
                str = "";
            } else {
                str = this.mContext.getString(R.string.IDS_mbb_placement_recommend_current);
            }
            viewHolder.timeText.setText(str);
        }
        return view;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty.
        ArrayList<MbbLocationRecommendModel> arrayList = this.recommendList;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        ArrayList<MbbLocationRecommendModel> arrayList = this.recommendList;
        // Returns null instead of throwing for a null list or an index out of range.
        if (arrayList == null || position < 0 || position >= arrayList.size()) {
            return null;
        }
        return this.recommendList.get(position);
    }

    static final class ViewHolder {
        ProgressBar signal5gProgress;
        ProgressBar signal4gProgress;
        TextView timeText;

        private ViewHolder() {
        }
    }
}
