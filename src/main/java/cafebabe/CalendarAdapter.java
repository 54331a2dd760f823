/*
 * Supplies one day cell per Date to a grid and styles each cell as selected, today, or plain.
 * getView reuses recycled views through a ViewHolder kept in the view's tag, and it returns them
 * unbound while a TimeGridView parent is measuring. The shared mCalendar is reset to each cell's
 * date on every call. Callers set selectedPosition and disablePastDates directly, and the new
 * values apply on the next getView.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.TimeGridView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar
 *
 */
public final class CalendarAdapter extends BaseAdapter {

    private final Calendar mCalendar;

    private final LayoutInflater mInflater;

    /**
     * May be null, in which case getCount reports zero cells.
     */
    private List<Date> mList;
    /**
     * Standards for flashback issues
     */
    public boolean disablePastDates;

    private int titleColor;

    private int grayColor;

    private int backgroundColor;

    /**
     * Select the location
     */
    public int selectedPosition = -1;

    private Context mContext;

    /**
     * Constructor
     *
     * @param context Context
     * @param list List
     */
    public CalendarAdapter(Context context, List<Date> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
        mCalendar = Calendar.getInstance();
        this.titleColor = ContextCompat.getColor(context, R.color.dialog_add_device_message_with_title);
        this.grayColor = ContextCompat.getColor(context, R.color.dialog_add_device_message_gray);
        this.backgroundColor = ContextCompat
            .getColor(context, R.color.common_emui_dialog_background_color);
    }

    @Override
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (null != mList && position >= 0 && position < mList.size()) {
            return mList.get(position);
        }
        // Out-of-range positions or a null list yield a new Date holding the current time rather
        // than null.
        return new Date();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_calendar_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view whose tag is not a ViewHolder gets a fresh holder, but its tag is
            // left unchanged, so the lookup repeats on the next reuse.
            if (convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder(convertView);
            }
        }
        // While the grid is only measuring, binding, logging and date work are skipped.
        if (parent instanceof TimeGridView && ((TimeGridView) parent).measuring) {
            return convertView;
        }
        // Unlike getItem, this indexes mList directly, so position must be in range and the list
        // non-null.
        Date date = mList.get(position);
        mCalendar.setTime(date);
        int date1 = mCalendar.get(Calendar.DATE);
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int year = mCalendar.get(Calendar.YEAR);
        holder.dayText.setText(String.valueOf(date1));
        Logger.writeLog("INNOPRO", Logger.joinLogParts(new Object[] {"getView: ", String.valueOf(date1)}, "|"));

        Date date2 = new Date();
        Calendar mCalendarToday = Calendar.getInstance();
        mCalendarToday.setTime(date2);
        int todayOfMonth = mCalendarToday.get(Calendar.DATE);
        int todayMonth = mCalendarToday.get(Calendar.MONTH) + 1;
        int todayYear = mCalendarToday.get(Calendar.YEAR);
        int selectMonth = mCalendar.get(Calendar.MONTH) + 1;
        if (selectMonth == todayMonth) {
            holder.dayText.setTextColor(Color.parseColor("#1A1A1A"));
        } else {
            holder.dayText.setTextColor(Color.parseColor("#868686"));
        }
        // Selection wins over everything else: the selected cell gets the filled blue oval and
        // white text even when it is also today.
        if (selectedPosition == position) {
            holder.dayText.setBackgroundResource(R.drawable.shape_blue_oval);
            holder.dayText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Today needs day, month and year all equal; e.g. the 5th of today's month in another
            // year falls through to the plain style.
            if (todayOfMonth == date1 && todayMonth == selectMonth && todayYear == year) {
                holder.dayText.setTextColor(Color.parseColor("#007DFF"));
                holder.dayText.setBackgroundResource(R.drawable.shape_blue_line_oval);
            } else {
                holder.dayText.setBackgroundColor(backgroundColor);
                // compareTo(date) < 0 means now is earlier than the cell's date, so with
                // disablePastDates set, dates later than now turn gray and other plain cells use
                // titleColor.
                boolean gray = disablePastDates && date != null && Calendar.getInstance().getTime()
                    .compareTo(date) < 0;
                holder.dayText.setTextColor(gray ? grayColor : titleColor);
            }
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView dayText;

        ViewHolder(View view) {
            dayText = view.findViewById(R.id.layout_calendar_item_tv_time);
        }
    }
}
