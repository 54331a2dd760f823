/*
 * Feeds clean-record rows to an Android list. getCount and getRecordAt read the list held inside
 * the wrapped CleanRecordsEntity. getView inflates a row or reuses one, keeps its three text views
 * in a ViewHolder tag, and fills them from the record at that position. A position outside the
 * list gives a null item and an unfilled row rather than an exception.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordsEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

public final class CleanRecordsAdapter extends BaseAdapter {
    /**
     * Must be non-null, because every count and lookup dereferences it; only its inner list is
     * allowed to be null.
     */
    private CleanRecordsEntity cleanRecords;

    static final class ViewHolder {
        TextView areaView;
        TextView durationView;
        TextView timeView;

        /**
         * The byte argument is ignored; this overload only forwards to the private constructor.
         */
        ViewHolder(View view, byte b) {
            this(view);
        }

        private ViewHolder(View view) {
            this.timeView = (TextView) view.findViewById(R.id.sweep_robot_clean_record_time);
            this.areaView = (TextView) view.findViewById(R.id.sweep_robot_clean_record_area);
            this.durationView = (TextView) view.findViewById(R.id.sweep_robot_clean_record_cost_time);
        }
    }

    @Override
    public final Object getItem(int position) {
        return getRecordAt(position);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are the positions themselves, so an id does not follow its record when the list
        // changes.
        return (long) i;
    }

    public CleanRecordsAdapter(CleanRecordsEntity cleanRecordsEntity) {
        this.cleanRecords = cleanRecordsEntity;
    }

    @Override
    public final int getCount() {
        if (this.cleanRecords.getCleanRecordsEntityList() == null) {
            return 0;
        }
        return this.cleanRecords.getCleanRecordsEntityList().size();
    }

    private CleanRecordEntity getRecordAt(int i) {
        if (this.cleanRecords.getCleanRecordsEntityList() != null && i < this.cleanRecords.getCleanRecordsEntityList().size() && i >= 0) {
            return this.cleanRecords.getCleanRecordsEntityList().get(i);
        }
        return null;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(BaseUtil2.getAppContext(), R.layout.layout_clean_record_item, null);
            viewHolder = new ViewHolder(convertView, (byte) 0);
            convertView.setTag(viewHolder);
        } else {
            Object tag = convertView.getTag();
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            } else {
                // A recycled view with no ViewHolder tag is returned as it is, with no data bound
                // to it.
                return convertView;
            }
        }
        CleanRecordEntity recordAt = getRecordAt(position);
        if (recordAt != null) {
            viewHolder.timeView.setText(DateUtils4.utcTimeToDateString(recordAt.getTime()));
            // Locale.ENGLISH keeps the area digits in ASCII whatever the device locale is, while
            // the string resource supplies the pattern.
            viewHolder.areaView.setText(String.format(Locale.ENGLISH, BaseUtil2.getAppContext().getString(R.string.devices_control_sdk_sweep_robot_clean_area), new Object[]{Integer.valueOf(recordAt.getArea())}));
            // The duration both selects the plural form and fills the format argument, so in
            // English a duration of 1 takes the singular form and 5 takes the plural.
            viewHolder.durationView.setText(BaseUtil2.getAppContext().getResources().getQuantityString(R.plurals.devices_control_sdk_sweep_robot_clean_duration, recordAt.getDuration(), new Object[]{Integer.valueOf(recordAt.getDuration())}));
        }
        return convertView;
    }
}
