/*
 * Backs a list view of category names, one row per CategoryInfo, and highlights the row at
 * selectedPosition. getCount and getItem tolerate a null list and out-of-range positions. getView
 * reuses recycled rows through a ViewHolder kept as the view tag, then sets the label text, a left
 * padding chosen by the screen layout mode, and the selected state. Changing selectedPosition does
 * not redraw anything by itself; rows pick it up the next time getView runs.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;

import java.util.List;

public final class CategoryListAdapter extends BaseAdapter {
    private final Activity mContext;
    /**
     * Compared with each row position in getView, so a value outside the list highlights no row.
     */
    public int selectedPosition;

    private final List<CategoryInfoResponse.CategoryInfo> mDataList;

    public CategoryListAdapter(@NonNull Activity activity, List<CategoryInfoResponse.CategoryInfo> list) {
        mContext = activity;
        mDataList = list;
    }

    @Override
    public final int getCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public final Object getItem(int position) {
        List<CategoryInfoResponse.CategoryInfo> mDataList2 = mDataList;
        // Returns null rather than throwing for a null list or any index outside 0..size-1.
        if (mDataList2 == null || position < 0 || position >= mDataList2.size()) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return (long) position;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        List<CategoryInfoResponse.CategoryInfo> mDataList2 = mDataList;
        if (mDataList2 == null || i < 0 || i >= mDataList2.size()) {
            return null;
        }
        // A new row is inflated and tagged with its holder; a recycled row reuses the holder from
        // its tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.left_level_item_layout, null);
            viewHolder.label = (TextView) view.findViewById(R.id.lv_item);
            view.setTag(viewHolder);
        } else if (view.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            viewHolder = null;
        }
        // A recycled view whose tag is not a ViewHolder is handed back as is, without text,
        // padding or selection updates.
        if (viewHolder == null) {
            return view;
        }
        CategoryInfoResponse.CategoryInfo categoryInfo = mDataList.get(i);
        // A null entry keeps whatever text the recycled row last showed.
        if (categoryInfo != null) {
            viewHolder.label.setText(categoryInfo.getName());
        }
        // Only the "normal" layout mode gets an 8dp left inset; the else branch resets padding
        // because a recycled row may still carry the inset.
        if (TextUtils.equals(ScreenLayoutUtils.getNormalizedLayoutMode(mContext), "normal")) {
            viewHolder.label.setPadding(ScreenLayoutUtils.dipToPxAppContext(8.0f), 0, 0, 0);
        } else {
            viewHolder.label.setPadding(0, 0, 0, 0);
        }
        // Both branches are needed since a recycled row may keep the selected state of the row it
        // showed before.
        if (selectedPosition == i) {
            viewHolder.label.setSelected(true);
        } else {
            viewHolder.label.setSelected(false);
        }
        return view;
    }

    static final class ViewHolder {
        TextView label;

        private ViewHolder() {
        }
    }
}
