/*
 * Binds a list of location test history records to list rows. Each row shows the tested position,
 * a star rating taken from the recommend degree, a localized score string and a time label.
 * getView inflates a row layout once, caches its child views in a ViewHolder stored as the view
 * tag, and reuses them when a row is recycled. formatTime turns a yyyyMMddHHmm timestamp into
 * either an absolute date, "yesterday", or an hours-ago, minutes-ago or just-now string, by
 * comparing its calendar fields with the current time.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationOperationHistoryModel;
import com.huawei.mw.plugin.settings.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 4G定位历史记录适配器
 *
 */
public final class MbbLocationHistoryAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Held as passed in, not copied; may be null, in which case the adapter reports no rows.
     */
    private ArrayList<MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean> mList;

    /**
     * Chooses which of two recommend-index string resources every row displays.
     */
    private boolean isFourG;

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param data       数据
     * @param isFourG    是否是4G功能
     */
    public MbbLocationHistoryAdapter(Context context,
                                     ArrayList<MbbLocationOperationHistoryModel.MbbLocationHistoryRecordBean> data,
                                     boolean isFourG) {
        mContext = context;
        mList = data;
        this.isFourG = isFourG;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked to bind any row.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position yields null instead of throwing.
        if (mList != null && position >= 0 && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than record identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookups run only for new rows; recycled rows reuse the holder saved
        // in their tag.
        if (convertView == null) {
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_location_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.header = convertView.findViewById(R.id.header);
            viewHolder.customLocation = convertView.findViewById(R.id.customize_location);
            viewHolder.ratingBar = convertView.findViewById(R.id.star_ratingbar);
            viewHolder.score = convertView.findViewById(R.id.score);
            viewHolder.time = convertView.findViewById(R.id.time);
            viewHolder.recommendIndex = convertView.findViewById(R.id.rating_text_list);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the first row shows the header. Visibility is set on every bind because a recycled
        // view may still carry the state of the row it showed before.
        if (position == 0) {
            viewHolder.header.setVisibility(View.VISIBLE);
        } else {
            viewHolder.header.setVisibility(View.GONE);
        }
        if (mList != null) {
            // Every field comes from the record at this position; getCount keeps the position
            // below the list size.
            viewHolder.customLocation.setText(mList.get(position).getTestPosition());
            viewHolder.ratingBar.setRating(mList.get(position).getRecommendDegree());
            viewHolder.score.setText(mContext.getString(R.string.IDS_mbb_placement_recommend_score,
                    mList.get(position).getTestScore()));
            viewHolder.time.setText(formatTime(mList.get(position).getTestTime()));
            viewHolder.recommendIndex.setText(isFourG ? R.string.IDS_mbb_placement_recommend_index :
                    R.string.IDS_mbb_placement_recommend_index_4g);
        }
        return convertView;
    }

    /**
     * Returns an empty string for empty or unparsable input; otherwise picks the coarsest unit in
     * which the record time differs from now.
     */
    private String formatTime(String time) {
        String timeStr = "";
        if (TextUtils.isEmpty(time)) {
            return timeStr;
        }
        Date testTime = null;
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        try {
            testTime = sdf.parse(time);
        } catch (ParseException e) {
            FileLogger.logWarn("MbbLocationHistoryRecordAdapter", "transform time fail");
            timeStr = "";
            return timeStr;
        }
        if (testTime == null) {
            return timeStr;
        }
        // The current time fields must be read before the same Calendar is moved to the record
        // time at setTime. Reversing the order would compare the record with itself.
        Calendar date = Calendar.getInstance();
        int resultTimeYear = date.get(Calendar.YEAR);
        int resultTimeMonth = date.get(Calendar.MONTH);
        int resultTimeDay = date.get(Calendar.DATE);
        int resultTimeHour = date.get(Calendar.HOUR_OF_DAY);
        int resultTimeMinute = date.get(Calendar.MINUTE);
        date.setTime(testTime);
        int convertTimeYear = date.get(Calendar.YEAR);
        int convertTimeMonth = date.get(Calendar.MONTH);
        int convertTimeDay = date.get(Calendar.DATE);
        int convertTimeHour = date.get(Calendar.HOUR_OF_DAY);
        int convertTimeMinute = date.get(Calendar.MINUTE);
        // 判断时间
        if (resultTimeYear - convertTimeYear > 0) {
            return formatDate(convertTimeYear, convertTimeMonth + 1, convertTimeDay);
        }
        if (resultTimeMonth - convertTimeMonth > 0) {
            return formatDate(convertTimeYear, convertTimeMonth + 1, convertTimeDay);
        }
        // A gap of two or more days gives the date, and a gap of exactly one day gives the
        // yesterday string.
        int day = resultTimeDay - convertTimeDay;
        if (day > 1) {
            return formatDate(convertTimeYear, convertTimeMonth + 1, convertTimeDay);
        } else if (day > 0) {
            return mContext.getString(R.string.IDS_plugin_message_tip_yesterday);
        }
        // For two or more hours, the plural hour string is used with the raw hour difference.
        int hour = resultTimeHour - convertTimeHour;
        if (hour > 1) {
            return mContext.getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before,
                    hour, hour);
        } else if (hour > 0) {
            // A one-hour gap is refined by minutes. For example, now 10:05 and record 09:50: hour
            // is 1 and 5 < 50, so the label is 60 + 5 - 50 = 15 minutes ago; with record 09:02 it
            // is 1 hour ago.
            if (resultTimeMinute >= convertTimeMinute) {
                return mContext.getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before,
                        1, 1);
            } else {
                return mContext.getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before,
                        60 + resultTimeMinute - convertTimeMinute, 60 + resultTimeMinute - convertTimeMinute);
            }
        }
        // Within the same hour, a positive minute gap gives minutes ago; zero or a negative gap
        // gives the just-now string.
        int min = resultTimeMinute - convertTimeMinute;
        if (min > 0) {
            return mContext.getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before,
                    min, min);
        }
        return mContext.getString(R.string.IDS_plugin_connected_user_time_just_before);
    }

    /**
     * Month and day are not zero-padded, so month 3 and day 7 appear as "3/7" after the year and a
     * slash.
     */
    private static String formatDate(int year, int month, int day) {
        StringBuilder sb = new StringBuilder();
        sb.append(year).append("/").append(month).append("/").append(day);
        return sb.toString();
    }

    /**
     * Caches the row's child views so a recycled row skips findViewById.
     */
    static final class ViewHolder {
        /**
         * 分隔线
         */
        View header;

        /**
         * 位置
         */
        TextView customLocation;

        /**
         * 星星bar
         */
        RatingBar ratingBar;

        /**
         * 分数
         */
        TextView score;

        /**
         * 日期
         */
        TextView time;

        /**
         * 文字程度
         */
        TextView recommendIndex;
    }

}
