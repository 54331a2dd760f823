/*
 * Adapter that shows QoS report entries as rows, each with a progress bar and a month label. Each
 * row view is inflated once and its views are cached in a ViewHolder tag for reuse. getReportBean
 * returns an empty ReportBean when the list is null or the position is out of range. The row at
 * position 5 is labelled as this month, and other rows take their label from the month digits of
 * the entry's time.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosReportModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;

public final class QosReportAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and to look up the month strings.
     */
    private Context mContext;
    /**
     * Stored as passed in, so changes the caller makes to this list are what the adapter reads.
     */
    private ArrayList<MbbQosReportModel.ReportBean> mList;

    @Override
    public final long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public final Object getItem(int position) {
        return getReportBean(position);
    }

    public QosReportAdapter(@NonNull Context context, ArrayList<MbbQosReportModel.ReportBean> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public final int getCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    private MbbQosReportModel.ReportBean getReportBean(int position) {
        if (mList == null || position < 0 || position >= mList.size()) {
            // A new empty bean stands in for a missing entry, so getView and getItem never receive
            // null.
            return new MbbQosReportModel().new ReportBean();
        }
        return mList.get(position);
    }

    @Override
    public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means a new row. Otherwise the recycled row's cached holder is reused
        // and only its contents are reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_qos_form_item, parent, false);
            vh = new ViewHolder();
            vh.progressBar = (ProgressBar) convertView.findViewById(R.id.qos_used_progress);
            vh.timeText = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        MbbQosReportModel.ReportBean reportBean = getReportBean(position);
        // Progress is the sum of three counts. For example, 3 video, 2 live video and 5 game gives
        // 10, which ProgressBar clamps to its maximum.
        vh.progressBar.setProgress(reportBean.getVideoNum() + reportBean.getVideoLiveNum() + reportBean.getGameNum());
        // Position 5 always shows the this-month label, whatever its time value is.
        if (position == 5) {
            vh.timeText.setText(R.string.IDS_mbb_plugin_qos_time_this_month);
        } else {
            TextView textView = vh.timeText;
            String time = reportBean.getTime();
            int month = 0;
            // Only a time of exactly 6 characters is parsed. substring(4, 6) takes its last two
            // characters, for example "07", which selects July if NumberParser2 parses it to 7.
            if (!TextUtils.isEmpty(time) && time.length() == 6) {
                month = NumberParser2.parseStringNum(time.substring(4, 6));
            }
            String timeText = "";
            // Any value outside 1 to 12, including the 0 left by a missing or wrong-length time,
            // leaves the label empty.
            switch (month) {
                case 1:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_january);
                    break;
                case 2:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_february);
                    break;
                case 3:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_march);
                    break;
                case 4:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_april);
                    break;
                case 5:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_may);
                    break;
                case 6:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_june);
                    break;
                case 7:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_july);
                    break;
                case 8:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_august);
                    break;
                case 9:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_september);
                    break;
                case 10:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_october);
                    break;
                case 11:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_november);
                    break;
                case 12:
                    timeText = mContext.getString(R.string.IDS_mbb_plugin_qos_time_december);
                    break;
            }
            textView.setText(timeText);
        }
        return convertView;
    }

    /**
     * Caches the two views of a row, so findViewById runs only when the row is inflated.
     */
    static final class ViewHolder {
        ProgressBar progressBar;
        TextView timeText;

        private ViewHolder() {
        }
    }
}
