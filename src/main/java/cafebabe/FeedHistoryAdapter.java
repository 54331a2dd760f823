/*
 * Backs a list of historical feed messages. The constructor parses each row's JSON into a
 * FeedInfo, hides its embedded buttons, and removes rows that fail to parse or whose display date
 * falls in a later year, or a later month of this year. Rows are removed from the caller's own
 * list, and feedInfoList is built in step with it, so both lists share indexes. getView shows a
 * day header only when a row's day key differs from the previous row's and joins consecutive feeds
 * that have digitals with start and end markers. Button callbacks are forwarded to the
 * FeedActionListener only for rows whose validity flag is 0.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.feed.view.FeedItemView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public class FeedHistoryAdapter extends BaseAdapter {
    private static final String TAG = FeedHistoryAdapter.class.getSimpleName();
    private Context mContext;

    /**
     * The list passed to the constructor, pruned there; getCount and getItem read it directly.
     */
    private List<FeedDataTable> feedDataTableList;

    /**
     * Parsed feeds at the same index as their row in feedDataTableList; getView indexes both lists
     * with one position.
     */
    private List<FeedInfo> feedInfoList = new ArrayList<>(10);

    private LayoutInflater mInflater;

    /**
     * Receives button clicks for valid rows; it may be null, so each forwarding callback checks it
     * first.
     */
    FeedActionListener itemListener;

    /**
     * 构造函数
     *
     * @param context      context
     * @param list         list
     * @param itemListener 按钮点击监听
     */
    public FeedHistoryAdapter(Context context, List<FeedDataTable> list, FeedActionListener itemListener) {
        // With no context nothing is set, feedDataTableList stays null and getCount reports zero
        // items.
        if (context == null) {
            return;
        }
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.feedDataTableList = list;
        this.itemListener = itemListener;
        if (list != null && list.size() > 0) {
            ListIterator<FeedDataTable> iterator = feedDataTableList.listIterator();
            // The current year and month come from a Calendar in the first configured locale;
            // Calendar months start at 0, hence the +1.
            Calendar calendar = Calendar.getInstance(
                    ConfigurationCompat.getLocales(mContext.getResources().getConfiguration()).get(0));
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            // For example, if the current month is 3 of year Y, a row in Y month 5 is removed, a
            // row in Y-1 month 12 is kept, and a row in Y+1 is removed.
            while (iterator.hasNext()) {
                FeedDataTable feedDataTable = iterator.next();
                FeedInfo feedInfo = JsonUtil2.parseObject(feedDataTable.getFeedData(), FeedInfo.class);
                if (feedInfo != null) {
                    // 历史消息去除内嵌按钮
                    feedInfo.setIsButtonGone(true);
                    feedInfoList.add(feedInfo);
                    // The date parts come from the day key; a result that does not hold exactly
                    // four parts (year, month, day, weekday) leaves the row in place.
                    int[] dateAndWeek = parseDateParts(getDateKey(feedDataTable));
                    if (dateAndWeek.length == 4) {
                        int year = dateAndWeek[0];
                        int month = dateAndWeek[1];
                        if (year <= currentYear) {
                            if (year == currentYear && month > currentMonth) {
                                // The FeedInfo for this row was the last one added, so removing
                                // the last element keeps both lists aligned.
                                iterator.remove();
                                feedInfoList.remove(feedInfoList.size() - 1);
                            }
                        } else {
                            iterator.remove();
                            feedInfoList.remove(feedInfoList.size() - 1);
                        }
                    }
                } else {
                    // Nothing was added to feedInfoList for an unparsed row, so only the table row
                    // is removed.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * feedInfoList is kept the same length as the row list, so the row count alone gives the item
     * count.
     */
    @Override
    public int getCount() {
        // 返回Item总数
        if (feedDataTableList != null && feedDataTableList.size() > 0) {
            return feedDataTableList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null for a null list or an out-of-range position instead of throwing.
     */
    private FeedDataTable getFeedAt(int position) {
        if (feedDataTableList != null && position >= 0 && position < feedDataTableList.size()) {
            return feedDataTableList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public Object getItem(int position) {
        return getFeedAt(position);
    }

    /**
     * position是你当前Item的位置
     * convertView 第一次显示的时候，convertView为空，之后为复用的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each inflated row looks up its child views once, then keeps them in a holder stored as
        // the view's tag for later reuse.
        FeedHistoryViewHolder holder = null;
        // 如果view未被实例化过，缓存池中没有对应的缓存
        if (convertView == null) {
            // 只需要将XML转化为View，并不添加到父组件，因此attachToRoot传false
            convertView = mInflater.inflate(R.layout.historical_item, parent, false);
            holder = new FeedHistoryViewHolder();
            // 得到控件
            holder.mTextView = convertView.findViewById(R.id.historical_tv);
            holder.feedItemView = convertView.findViewById(R.id.feed_history);
            holder.divider = convertView.findViewById(R.id.history_divider);
            holder.mTitleLayout = convertView.findViewById(R.id.historical_title_ll);
            holder.digitalCardStart = convertView.findViewById(R.id.digital_card_start);
            holder.digitalCardEnd = convertView.findViewById(R.id.digital_card_end);
            convertView.setTag(holder);
        } else if (convertView.getTag() instanceof FeedHistoryViewHolder) {
            // 直接从缓存中取出holder
            holder = (FeedHistoryViewHolder) convertView.getTag();
        }

        // A recycled view whose tag is not a FeedHistoryViewHolder is returned without binding.
        if (holder == null) {
            return convertView;
        }
        FeedDataTable feedDataTable = getFeedAt(position);
        if (feedDataTable != null) {
            // The full display time supplies the header text parts, and its first eight characters
            // supply the key used to group rows by day.
            int[] dateAndWeek = parseDateParts(feedDataTable.getDispalyTime());
            String dateKey = getDateKey(feedDataTable);
            // 该方法设置传过来的position处的可视化
            if (position > 0 && position < feedInfoList.size()) {
                int lastIndex = position - 1;
                FeedDataTable feedAt = getFeedAt(lastIndex);
                if (feedAt == null) {
                    Logger.printError(true, TAG, "setViewIsVisibility feed is null");
                } else {
                    String lastDateKey = getDateKey(feedAt);
                    // The end marker shows for every feed with digitals, but the start marker
                    // shows only when the previous feed has none. For rows A (none), B (digitals)
                    // and C (digitals), B gets both markers and C only the end marker.
                    if (feedInfoList.get(position).getFormat().getDigitals() != null) {
                        holder.digitalCardEnd.setVisibility(View.VISIBLE);
                        if (feedInfoList.get(lastIndex).getFormat().getDigitals() != null) {
                            holder.digitalCardStart.setVisibility(View.GONE);
                        } else {
                            holder.digitalCardStart.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.digitalCardEnd.setVisibility(View.GONE);
                        holder.digitalCardStart.setVisibility(View.GONE);
                    }

                    // getDateKey never returns null, so equal keys hide the header; two rows
                    // without a usable time both give an empty key and also share one header.
                    if (lastDateKey != null && lastDateKey.equals(dateKey)) {
                        // 判断是否显示标题日期
                        holder.mTextView.setVisibility(View.GONE);
                        holder.mTitleLayout.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.GONE);
                    } else {
                        holder.mTitleLayout.setVisibility(View.VISIBLE);
                        holder.divider.setVisibility(View.GONE);
                        // An empty text means the date parts were invalid; the title layout still
                        // shows, but the text view is hidden.
                        String dataText = formatDateText(dateAndWeek);
                        if (TextUtils.isEmpty(dataText)) {
                            holder.mTextView.setVisibility(View.GONE);
                        } else {
                            holder.mTextView.setVisibility(View.VISIBLE);
                            holder.mTextView.setText(dataText);
                        }
                    }
                    holder.feedItemView.setVisibility(View.VISIBLE);
                    holder.feedItemView.setDatas(feedInfoList.get(position));
                }
            } else if (position == 0) {
                // 如果是第一个，则前面没有东西，因此需要单独做设置
                holder.divider.setVisibility(View.GONE);
                holder.digitalCardStart.setVisibility(View.GONE);
                if (position >= 0 && position < feedInfoList.size()) {
                    // A first row with digitals hides its date header; any other first row always
                    // shows it.
                    if (feedInfoList.get(position).getFormat().getDigitals() != null) {
                        holder.mTextView.setVisibility(View.GONE);
                        holder.mTitleLayout.setVisibility(View.GONE);
                    } else {
                        holder.mTitleLayout.setVisibility(View.VISIBLE);
                        holder.mTextView.setVisibility(View.VISIBLE);
                        holder.mTextView.setText(formatDateText(dateAndWeek));
                    }
                    if (feedInfoList.get(position).getFormat().getDigitals() != null) {
                        holder.digitalCardEnd.setVisibility(View.VISIBLE);
                    } else {
                        holder.digitalCardEnd.setVisibility(View.GONE);
                    }

                    holder.feedItemView.setDatas(feedInfoList.get(position));
                    holder.feedItemView.setVisibility(View.VISIBLE);
                } else {
                    Logger.printLog(true, TAG, "position is invalid");
                }
            } else {
                Logger.printLog(true, TAG, "position < 0");
            }
        }
        // Only the last row hides its split line.
        if (position == feedDataTableList.size() - 1) {
            holder.feedItemView.setSpliteLineGone(feedInfoList.get(position));
        }
        // Both branches set all three listeners and the text colour, so a recycled view does not
        // keep the state of the row it showed before. Rows with a nonzero validity flag get no
        // listeners and grey text.
        FeedDataTable feedDataTable1 = feedDataTableList.get(position);
        if (feedDataTable1 == null || feedDataTable1.getValidityFlag() != 0) {
            // 设置接口为空
            holder.feedItemView.setOnPositiveButtonListener(null);
            holder.feedItemView.setOnNegativeButtonListener(null);
            holder.feedItemView.setOnSingleButtonClickListener(null);
            // 设置字体颜色为灰色
            holder.feedItemView.setTextColor(
                    ContextCompat.getColor(mContext, com.huawei.app.about.R.color.text_gray_emui));
        } else {
            // The feed is captured once so each callback reports the FeedInfo of the row bound at
            // this moment.
            final FeedInfo info = feedInfoList.get(position);
            // 对feedItem设置内部监听
            FeedItemView feedView = holder.feedItemView;
            feedView.setOnPositiveButtonListener(new FeedItemView.PositiveButtonListener() {
                @Override
                public void onPositiveClick() {
                    if (itemListener != null) {
                        itemListener.onPositiveButtonClick(info);
                    }
                }
            });
            feedView.setOnNegativeButtonListener(new FeedItemView.NegativeButtonListener() {
                @Override
                public void onNegativeClick() {
                    if (itemListener != null) {
                        itemListener.onNegativeButtonClick(info);
                    }
                }
            });
            feedView.setOnSingleButtonClickListener(new FeedItemView.SingleButtonListener() {
                @Override
                public void onSingleClick() {
                    if (itemListener != null) {
                        itemListener.onSingleButtonClick(info);
                    }
                }
            });
            // 设置字体颜色为可点击态
            holder.feedItemView.setTextColor(
                    ContextCompat.getColor(mContext, com.huawei.app.about.R.color.custom_dialog_ok_text));
        }
        return convertView;
    }

    /**
     * Builds the header text from resource arrays: month 1 to 12 and day 1 to 31 are
     * range-checked, and anything else gives an empty string. For example, month 3, day 15 and
     * weekday 0 take months[2], days[14] and week[0].
     */
    private String formatDateText(int[] dateAndWeek) {
        if (dateAndWeek == null || 4 != dateAndWeek.length || dateAndWeek[1] <= 0 || dateAndWeek[1] > 12
                || dateAndWeek[2] <= 0 || dateAndWeek[2] > 31) {
            return "";
        }
        String sMonth = mContext.getResources().getStringArray(com.huawei.app.about.R.array.months)[dateAndWeek[1] - 1];
        String sDay = mContext.getResources().getStringArray(
                com.huawei.app.about.R.array.message_center_feed_day)[dateAndWeek[2] - 1];
        String sWeek = mContext.getResources().getStringArray(com.huawei.app.about.R.array.dst_7days_array)
                [dateAndWeek[3]];
        return mContext.getString(com.huawei.app.about.R.string.message_center_feed_time, sMonth, sDay, sWeek);
    }

    /**
     * Gives the first eight characters of the display time as a day key, or an empty string when
     * the row or its time is null or the time is shorter than eight characters.
     */
    private static String getDateKey(FeedDataTable feedDataTable) {
        if (feedDataTable != null && feedDataTable.getDispalyTime() != null) {
            try {
                return feedDataTable.getDispalyTime().substring(0, 8);
            } catch (IndexOutOfBoundsException exception) {
                exception.toString();
                return "";
            }
        }
        return "";
    }

    /**
     * Returns year, month (1 to 12), day of month and weekday (0 for Sunday through 6), or an
     * empty array when the format check or parsing fails. The quoted Z is a literal, so the time
     * is read in the default time zone.
     */
    private int[] parseDateParts(String timeText) {
        if (!FeedDataUtil.isValidTimeFormat(timeText)) {
            return new int[0];
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        try {
            Date startTimeDate = sdf.parse(timeText);
            Calendar calendar1 = Calendar.getInstance(
                    ConfigurationCompat.getLocales(mContext.getResources().getConfiguration()).get(0));
            calendar1.setTime(startTimeDate);
            return new int[]{calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1,
                    calendar1.get(Calendar.DAY_OF_MONTH), calendar1.get(Calendar.DAY_OF_WEEK) - 1};
        } catch (ParseException exception) {
            Logger.printError(true, TAG, "parse exception");
            return new int[0];
        }
    }

    /**
     * Each callback receives the FeedInfo of the row whose button was clicked.
     */
    public interface FeedActionListener {
        /**
         * 内嵌正按钮监听接口
         *
         * @param feedInfo 内嵌按钮对应feed
         */
        void onPositiveButtonClick(FeedInfo feedInfo);

        /**
         * 内嵌负按钮监听接口
         *
         * @param feedInfo 内嵌按钮对应feed
         */
        void onNegativeButtonClick(FeedInfo feedInfo);

        /**
         * 单按钮监听接口
         *
         * @param feedInfo 内嵌按钮对应feed
         */
        void onSingleButtonClick(FeedInfo feedInfo);
    }

    /**
     * Caches one row's child views so a recycled row is rebound without new lookups.
     */
    static final class FeedHistoryViewHolder {
        FeedItemView feedItemView;

        TextView mTextView;

        View divider;

        LinearLayout mTitleLayout;

        View digitalCardStart;

        View digitalCardEnd;
    }
}
