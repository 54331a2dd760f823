package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineCourseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Online course data adapter
 *
 */
public final class CourseAccelerateAdapter extends BaseAdapter {
    /**
     * The data list to be displayed
     */
    public List<OnlineCourseModel.Record> dataList = new ArrayList(10) ;

    /**
     * Context
     */
    private Context context;

    /**
     * Online course data Adapter
     *
     * @param context context
     * @param dataList Data list
     */
    public CourseAccelerateAdapter(Context context, List<OnlineCourseModel.Record> dataList) {
        this.context = context;
        // The caller's list replaces the default empty list and is held directly, so later changes
        // to it show after a data refresh.
        this.dataList = dataList;
    }

    /**
     * Get the number of items
     *
     * @return The length of the list
     */
    @Override
    public int getCount() {
        return this.dataList.size();
    }

    /**
     * Get the Item object represented by the given location in the data collection.
     *
     * @param i item index
     * @return object item object
     */
    @Override
    public Object getItem(int position) {
        List<OnlineCourseModel.Record> list = this.dataList;
        // An index at or past the end returns null instead of throwing.
        if (list == null || position >= list.size()) {
            return null;
        }
        return this.dataList.get(position);
    }

    /**
     * Get the index i items in the adapter view ID
     *
     * @param i The index of the item in the adapter view
     * @return The value of the ID stored in the current view
     */
    @Override
    public long getItemId(int i) {
        // The position itself is the item ID.
        return (long) i;
    }

    /**
     * Get the view that displays the data at the given position
     *
     * @param i Location where View is displayed
     * @param view View object
     * @param viewGroup Specifies the parent View view of the specified View view content object
     * @return View of card view
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is given. The ViewHolder kept in the tag
        // avoids repeated findViewById calls.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.online_course_accelerate_item, null);
            viewHolder.deviceNameView = (TextView) view.findViewById(R.id.online_course_device_name);
            viewHolder.courseTypeView = (TextView) view.findViewById(R.id.online_course_accelerate_course_type);
            viewHolder.startTimeView = (TextView) view.findViewById(R.id.online_course_accelerate_start_time);
            viewHolder.deviceImageView = (ImageView) view.findViewById(R.id.online_course_device_image);
            viewHolder.providerImageView = (ImageView) view.findViewById(R.id.online_course_provider_image);
            viewHolder.totalTimeView = (TextView) view.findViewById(R.id.online_course_accelerate_total_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Holder setup happens before this range check. An out-of-range position therefore returns
        // the view with its previous or empty content.
        if (i < 0 || i >= this.dataList.size()) {
            FileLogger.writeLog(4, "CourseAccelerateAdapter", FileLogger.joinArgs("dataList,Subscript crossover"));
            return view;
        }
        OnlineCourseModel.Record record = this.dataList.get(i);
        // A blank name such as "  " shows the unknown-device text.
        if (record.getDevName().isEmpty() || "".equals(record.getDevName().trim())) {
            viewHolder.deviceNameView.setText(this.context.getString(R.string.ifttt_unknown_device_name));
        } else {
            viewHolder.deviceNameView.setText(record.getDevName());
        }
        if (TextUtils.isEmpty(record.getCourseName())) {
            viewHolder.courseTypeView.setText(this.context.getString(R.string.IDS_plugin_online_course_default_course_name));
        } else {
            viewHolder.courseTypeView.setText(record.getCourseName());
            // VISIBLE is set only when a course name exists.
            viewHolder.courseTypeView.setVisibility(View.VISIBLE);
        }
        // A value of -1 means there is no provider image, and the common course icon is used
        // instead.
        if (record.getCourseImageId() != -1) {
            viewHolder.providerImageView.setImageDrawable(this.context.getDrawable(record.getCourseImageId()));
        } else {
            viewHolder.providerImageView.setImageDrawable(this.context.getDrawable(R.drawable.online_course_icon_common));
        }
        // The record's brand and type fields choose the device icon, either a cloud URL or a local
        // drawable.
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        wlanHostInfo.setDevBrands(record.getDevBrand());
        wlanHostInfo.setActualManu(record.getActualBrand());
        wlanHostInfo.setIconType(record.getIconType());
        wlanHostInfo.setActualType(record.getActualType());
        DeviceBrandsImageModel hostInfoDrawable = GreenChannelImageUtils.getHostInfoDrawable(this.context, wlanHostInfo);
        GreenChannelImageUtils.setDeviceImage(hostInfoDrawable.getIconCloudUrl(), hostInfoDrawable.getIconDrawable(), viewHolder.deviceImageView);
        viewHolder.startTimeView.setText(record.getStartTime());
        TextView textView = viewHolder.totalTimeView;
        long duration = record.getDuration();
        // Durations under 60 show minutes only; for example, 45 shows 45 minutes.
        if (duration < 60) {
            textView.setText(this.context.getString(R.string.IDS_plugin_online_course_accelerate_minutes, "".concat(String.valueOf(duration))));
        } else {
            // The second value is the remainder after whole hours. For example, 135 gives 2 and
            // 135 - 120 = 15.
            textView.setText(this.context.getString(R.string.IDS_plugin_online_course_accelerate_hours_and_minutes, "" + (duration / 60), String.valueOf(duration - ((duration / 60) * 60))));
        }
        return view;
    }

    /**
     * Use the find ViewById() call less to improve performance
     */
    public static final class ViewHolder {
        /**
         * Start time
         */
        TextView startTimeView;

        /**
         * Device image
         */
        ImageView deviceImageView;

        /**
         * Course provider picture
         */
        ImageView providerImageView;

        /**
         * Total time
         */
        TextView totalTimeView;

        /**
         * Device Name
         */
        TextView deviceNameView;

        /**
         * Course Type
         */
        TextView courseTypeView;

    }
}
