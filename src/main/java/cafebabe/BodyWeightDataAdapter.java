package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.app.devicecontrol.utils.BodyWeightData;

import java.util.List;

/**
 * The list of weight records on DeviceBodyWeightActivity: one row per record, its weight (stored in
 * tenths, shown as 65.3 like the page does) and its measure time. The page sets listener for the rows' update callbacks.
 */
public class BodyWeightDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<BodyWeightData> mList;

    /**
     * Set by DeviceBodyWeightActivity (WeightItemListener).
     */
    public BodyWeightListener listener;

    public BodyWeightDataAdapter(Context context, List<BodyWeightData> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList == null || position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Object item = getItem(position);
        if (item instanceof BodyWeightData) {
            BodyWeightData data = (BodyWeightData) item;
            ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(((double) data.getWeight()) / 10.0d));
            ((TextView) view.findViewById(android.R.id.text2)).setText(data.getMeasureTime());
        }
        return view;
    }
}
