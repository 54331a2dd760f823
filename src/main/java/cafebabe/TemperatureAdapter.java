package cafebabe;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterTemperatureSettingEntity;

import java.util.List;
import java.util.Locale;

/**
 * Grid adapter of the water heater's temperature presets: the common ones (isCommon) or the others.
 * Each cell shows the mode icon, the mode name and the temperature; in edit mode a common cell is
 * marked "-" (a tap takes it out) and another cell "+" (a tap adds it to the common ones).
 */
public class TemperatureAdapter extends BaseAdapter {
    public List<DeviceWaterTemperatureSettingEntity> mDataList;

    public boolean editMode;

    private final boolean isCommon;

    public TemperatureAdapter(List<DeviceWaterTemperatureSettingEntity> dataList, boolean isCommon) {
        this.mDataList = dataList;
        this.isCommon = isCommon;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public DeviceWaterTemperatureSettingEntity getItem(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout cell;
        ImageView iconView;
        TextView textView;
        if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == 2) {
            cell = (LinearLayout) convertView;
            iconView = (ImageView) cell.getChildAt(0);
            textView = (TextView) cell.getChildAt(1);
        } else {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            iconView = new ImageView(context);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            cell.addView(iconView);
            cell.addView(textView);
        }
        DeviceWaterTemperatureSettingEntity item = getItem(position);
        if (item == null) {
            return cell;
        }
        if (item.getIconId() != 0) {
            iconView.setImageResource(item.getIconId());
        } else {
            iconView.setImageDrawable(null);
        }
        String text = String.format(Locale.ROOT, "%s %d\u2103", item.getModeName() == null ? "" : item.getModeName(),
            item.getTemperature());
        if (editMode) {
            text = (isCommon ? "- " : "+ ") + text;
        }
        textView.setText(text);
        return cell;
    }
}
