/*
 * Fills a list view with time-zone rows, each showing a name and an offset, and maps sort letters
 * to list positions for section indexing. Rows are recycled through a ViewHolder stored in the
 * view's tag.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 时区适配器
 */
public final class TimeZoneAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;

    /**
     * 时区实体
     */
    public List<TimeZoneEntityModel> list = new ArrayList<>(10);

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param list 数据集合
     */
    public TimeZoneAdapter(Context context, List<TimeZoneEntityModel> list) {
        this.context = context;
        // Replaces the default empty list with the caller's list; getCount reads it with no null
        // check.
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns null for a null list or an index at or past the end.
        if (list == null || index >= list.size()) {
            return null;
        }
        return this.list.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The row id is just the position.
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // When no model is found at this position, the recycled view is returned unchanged.
        TimeZoneEntityModel timeZoneEntityModel = CommonExtendUtil.getListChild(this.list, position);
        if (timeZoneEntityModel == null) {
            return convertView;
        }
        // A new row is inflated only when there is no view to recycle; otherwise the holder saved
        // in the tag is reused, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.item_time_zone_layout, null);
            holder.titleView = (TextView) view.findViewById(R.id.tv_time_zone_name);
            holder.timeZoneView = (TextView) view.findViewById(R.id.tv_time_zone);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.timeZoneView.setText(timeZoneEntityModel.getTimeZone());
        holder.titleView.setText(timeZoneEntityModel.getTimeZoneName());
        return view;
    }

    @Override
    public Object[] getSections() {
        // No section objects are supplied; sections are identified only by character codes.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan that compares the upper-cased first sort letter with sectionIndex as a char
        // code. For example, 66 matches the first entry whose letters start with "b" or "B".
        // Returns -1 when nothing matches.
        for (int i = 0; i < getCount(); i++) {
            if (this.list.get(i).getSortLetters().toUpperCase(Locale.ENGLISH).charAt(0) ==
                sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first sort letter as its char code without changing its case, so "abc" gives
        // 97. An index out of range, or a null or empty sort string, gives 0.
        if (position >= 0 && position < this.list.size()) {
            TimeZoneEntityModel timeZoneEntityModel = this.list.get(position);
            if (!(timeZoneEntityModel == null || timeZoneEntityModel.getSortLetters() == null || timeZoneEntityModel.getSortLetters().length() <= 0)) {
                return timeZoneEntityModel.getSortLetters().charAt(0);
            }
        }
        return 0;
    }

    /**
     * ViewHolder
     */
    static final class ViewHolder {

        /**
         * 标题文字控件
         */
        TextView titleView;

        /**
         * 内容文字控件
         */
        TextView timeZoneView;
    }
}
