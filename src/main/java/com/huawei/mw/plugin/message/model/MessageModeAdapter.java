/*
 * Binds a list of MessageItem objects to SMS rows in a list view. changeView sets the list and
 * refreshes the view. getView inflates or reuses a row through ViewHolder and fills in number and
 * content, and setMessageLayoutViewVisible sets the divider, number style, check box and time
 * label. Ticking a row updates the item's selection and, when a Handler is set, sends
 * MSG_ITEM_CHECKED or MSG_ITEM_UNCHECKED; mIsDisableCheck suppresses these messages while the
 * adapter itself restores a recycled check box. handleMessageTime turns the stored date into a
 * short label chosen by its age.
 */
package com.huawei.mw.plugin.message.model;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.mw.plugin.message.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 *
 * message mode adapter
 */
public class MessageModeAdapter extends BaseAdapter
{
    private static final String TAG = "MessageModeAdapter";

    /**
     * Pattern used by handleMessageTime to parse stored dates; dates that split correctly but fail
     * this parse fall back to their date part.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String YEAR_FORMAT = "yyyy";

    private static final String DATE_SEPARATOR = " ";

    private static final String YEAR_SEPARATOR = "-";

    private static final String MONTH_SEPARATOR = "/";

    private static final String DAY_SEPARATOR = ":";

    private static final String EMPTY_CONTENT = "";

    /**
     * Minimum part counts after splitting: two on the space (date and time), three on the dash
     * (year, month, day), and two on the colon (hour, minute).
     */
    private static final int MAX_DATE_SPLIT_SIZE = 2;

    private static final int MAX_YEAR_SPLIT_SIZE = 3;

    private static final int YEAR_INDEX = 0;

    private static final int MONTH_INDEX = 1;

    private static final int DAY_INDEX = 2;

    private static final int HOUR_INDEX = 0;

    private static final int MINUTE_INDEX = 1;

    // 1 day mils second
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    // 2 day mils second
    private static final long TWO_DAY = 2 * 24 * 60 * 60 * 1000L;

    /**
     * what codes sent to the Handler from setHandler when the user ticks or unticks a row.
     */
    private static final int MSG_ITEM_CHECKED = 3;

    private static final int MSG_ITEM_UNCHECKED = 4;

    /**
     * Null until changeView is called; every accessor treats null as an empty list.
     */
    private ArrayList<MessageItem> mSmsItemsList = null;

    private Handler mHandler = null;

    private LayoutInflater mInflater;

    /**
     * True only during the programmatic setChecked in setMessageLayoutViewVisible, so that change
     * is not reported as a user action.
     */
    private boolean mIsDisableCheck = false;

    private Context mContext;

    /**
     * MessageModeAdapter
     *
     * @param context context
     * @exception IllegalArgumentException IllegalArgumentException
     */
    public MessageModeAdapter(Context context) throws IllegalArgumentException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * set handler
     *
     * @param handler handler
     */
    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * getCount
     *
     * @return Message Item count
     */
    @Override
    public int getCount() {
        if (mSmsItemsList == null) {
            return 0;
        }
        return mSmsItemsList.size();
    }

    /**
     * get Item, please check the range of position
     *
     * @param position position
     * @return MessageItem
     */
    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null rather than throwing.
        if (mSmsItemsList == null || position < 0 || position >= mSmsItemsList.size()) {
            return null;
        }
        return mSmsItemsList.get(position);
    }

    /**
     * getItemId
     *
     * @param position position
     * @return item id
     */
    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        if (mSmsItemsList == null) {
            return 0L;
        }
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view whose tag is not a ViewHolder leaves viewHolder null, and that row is
        // returned without being bound.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sms_item_info, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mTextNumber = convertView.findViewById(R.id.tv_number);
            viewHolder.mTimeTexView = convertView.findViewById(R.id.id_plugin_message_time_check);
            viewHolder.mTimeShowTextView = convertView.findViewById(R.id.id_plugin_message_time);
            viewHolder.mUnreadImageView = convertView.findViewById(R.id.id_plugin_message_isshow_unread);
            viewHolder.mTextContent = convertView.findViewById(R.id.tv_content);
            viewHolder.mCheckBoxSelect = convertView.findViewById(R.id.cb_Select);
            viewHolder.mLineView = convertView.findViewById(R.id.line_view);
            convertView.setTag(viewHolder);
        } else if (convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (mSmsItemsList == null || position < 0 || position >= mSmsItemsList.size()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("position invalid."));
            return convertView;
        }

        MessageItem item = mSmsItemsList.get(position);
        if (item == null || viewHolder == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getView sms Item or view holder is null."));
            return convertView;
        }
        // The listener reads mSmsItem when the event fires, which is the item this row was most
        // recently bound to.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.mTextNumber.setText(item.getSmsNumber());
        viewHolder.mSmsItem = item;
        viewHolder.mTextContent.setText(item.getSmsContent());
        // The listener is replaced on every bind, so a recycled check box never keeps a listener
        // for an earlier position.
        viewHolder.mCheckBoxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item is updated even when the Handler is unset or the change came from
                // binding.
                finalViewHolder.mSmsItem.setIsSelected(isChecked);
                // send handler to manager activity
                if (!mIsDisableCheck && mHandler != null) {
                    if (isChecked) {
                        mHandler.sendEmptyMessage(MSG_ITEM_CHECKED);
                    } else {
                        mHandler.sendEmptyMessage(MSG_ITEM_UNCHECKED);
                    }
                }
            }
        });

        // Called after the listener is attached, so restoring the check state here triggers the
        // listener, which stores the same value again while mIsDisableCheck blocks the message.
        setMessageLayoutViewVisible(position, viewHolder, item);
        return convertView;
    }

    private void setMessageLayoutViewVisible(int position, ViewHolder viewHolder, MessageItem item) {
        // set line visible or Gone
        if (position == mSmsItemsList.size() - 1) {
            // The last row hides its divider.
            viewHolder.mLineView.setVisibility(View.GONE);
        } else {
            viewHolder.mLineView.setVisibility(View.VISIBLE);
        }

        // set number style
        if (item.isRead()) {
            // TextView.setTextAppearance(int) exists from API 23; older versions need the overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.mTextNumber.setTextAppearance(R.style.sms_unread_number);
            } else {
                viewHolder.mTextNumber.setTextAppearance(mContext, R.style.sms_unread_number);
            }
            viewHolder.mUnreadImageView.setVisibility(View.VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.mTextNumber.setTextAppearance(R.style.sms_read_number);
            } else {
                viewHolder.mTextNumber.setTextAppearance(mContext, R.style.sms_read_number);
            }
            viewHolder.mUnreadImageView.setVisibility(View.INVISIBLE);
        }

        // show check or not
        if (item.isShowCheck()) {
            // In check mode the time moves to a second text view next to the check box; both views
            // show the same label.
            viewHolder.mCheckBoxSelect.setVisibility(View.VISIBLE);
            viewHolder.mTimeTexView.setVisibility(View.VISIBLE);
            // set time content
            viewHolder.mTimeTexView.setText(handleMessageTime(item.getSmsDate()));
            viewHolder.mTimeShowTextView.setVisibility(View.GONE);
        } else {
            viewHolder.mCheckBoxSelect.setVisibility(View.INVISIBLE);
            viewHolder.mTimeTexView.setVisibility(View.GONE);
            viewHolder.mTimeShowTextView.setVisibility(View.VISIBLE);
            viewHolder.mTimeShowTextView.setText(handleMessageTime(item.getSmsDate()));
        }

        // set check selected status
        if (item.isSelected() != viewHolder.mCheckBoxSelect.isChecked()) {
            // setChecked is called only when the state differs, and the flag is reset right after
            // because the listener runs synchronously inside setChecked.
            mIsDisableCheck = true;
            viewHolder.mCheckBoxSelect.setChecked(item.isSelected());
            mIsDisableCheck = false;
        }
    }

    /**
     * update view
     *
     * @param smsList new message list
     */
    public void changeView(ArrayList<MessageItem> smsList) {
        // Keeps the caller's list itself, so later changes to that list show once the view is
        // refreshed.
        mSmsItemsList = smsList;
        notifyDataSetChanged();
    }

    /**
     * view holder
     *
     */
    static class ViewHolder
    {
        private TextView mTextNumber;

        private TextView mTimeTexView;

        private View mLineView;

        private CheckBox mCheckBoxSelect;

        private ImageView mUnreadImageView;

        private TextView mTimeShowTextView;

        private TextView mTextContent;

        /**
         * Item this row was last bound to, read by the check box listener.
         */
        private MessageItem mSmsItem;

        private ViewHolder() {}
    }

    /**
     * handle Message time for display
     *
     * @param date date
     * @return date String
     */
    private String handleMessageTime(String date) {
        // Returns an empty string for a null date or one missing any of the expected parts.
        if (date == null) {
            return EMPTY_CONTENT;
        }
        String[] dateArray = date.split(DATE_SEPARATOR);
        if (dateArray.length < MAX_DATE_SPLIT_SIZE) {
            return EMPTY_CONTENT;
        }
        String[] yearArray = dateArray[0].split(YEAR_SEPARATOR);
        if (yearArray.length < MAX_YEAR_SPLIT_SIZE) {
            return EMPTY_CONTENT;
        }
        String[] timeArray = dateArray[1].split(DAY_SEPARATOR);
        if (timeArray.length < MAX_DATE_SPLIT_SIZE) {
            return EMPTY_CONTENT;
        }

        // The year is compared as text with the first dash-separated part; a date from another
        // year returns only its date part.
        String currentYear = new SimpleDateFormat(YEAR_FORMAT).format(new Date()); // get system year
        if (yearArray[YEAR_INDEX].equalsIgnoreCase(currentYear)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
            try {
                // Parsed in the default time zone; the age against the current time then picks the
                // label. Example: a message from this year that is 30 hours old is over ONE_DAY
                // (86,400,000 ms) but not over TWO_DAY, so the yesterday string is returned.
                Date dateSms = dateFormat.parse(date);

                // beyond 2 days
                if ((System.currentTimeMillis() - dateSms.getTime()) > TWO_DAY) {
                    // Older than two days: month and day from the split parts, joined by a slash.
                    return yearArray[MONTH_INDEX] + MONTH_SEPARATOR + yearArray[DAY_INDEX];
                } else if ((System.currentTimeMillis() - dateSms.getTime()) > ONE_DAY) {
                    // beyond one day
                    return mContext.getResources().getString(R.string.IDS_plugin_message_tip_yesterday);
                }
                // A day old or less, including a date later than now, gives hour and minute from
                // the split time part.
                return timeArray[HOUR_INDEX] + DAY_SEPARATOR + timeArray[MINUTE_INDEX];

            } catch (ParseException e) {
                // A parse failure falls through to the date part below.
                FileLogger.logWarn(TAG, "date format is not " + DATE_FORMAT);
            }
        }
        // Reached for another year or a failed parse; the label is the whole part before the
        // space.
        return dateArray[0];
    }
}
