/*
 * Feeds a view of gateway function items. The constructor copies the given PositionParams into its
 * own list, and getView inflates gv_item_gateway rows, caching their four child views in a
 * ViewHolder stored as the row's tag. Each item's fields become view data: offsetX is a string
 * resource for the label, sizeX the count shown beside it, sizeY the icon resource and visible the
 * red dot.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 网关功能项适配器
 */
public final class GatewayAdapter extends BaseAdapter {
    /**
     * 本地数据缓存
     */
    public List<PositionParams> items = new ArrayList<>(3);

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    public GatewayAdapter(List<PositionParams> list, Context context) {
        this.mContext = context;
        // A null or empty list leaves the adapter empty. Otherwise the elements are copied into
        // items, so later adds or removals on the caller's list do not reach the adapter.
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0..size-1 return null rather than throwing.
        if (items.size() > position && position >= 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A null view means nothing can be recycled, so a new row is inflated and its child views
        // are looked up once. Recycled rows reuse the holder from their tag.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.gv_item_gateway, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.contentView = view.findViewById(R.id.tv_gateway_content);
            viewHolder.countView = view.findViewById(R.id.tv_gateway_content_count);
            viewHolder.iconView = view.findViewById(R.id.iv_gateway_item_icon);
            viewHolder.redDot = view.findViewById(R.id.iv_red_dot);
            view.setTag(viewHolder);
        }
        Object object = view.getTag();
        // A recycled view whose tag is not a ViewHolder is returned without binding.
        if (!(object instanceof ViewHolder)) {
            return view;
        }
        ViewHolder viewHolder = (ViewHolder) object;
        // A position past the end leaves the row with whatever content it held before.
        if (items != null && items.size() > position) {
            PositionParams item = items.get(position);
            viewHolder.contentView.setText(mContext.getResources().getString(item.offsetX));
            // A count of zero or less hides the count view; for example, sizeX 3 shows the
            // seven_device_count string formatted with 3.
            if (item.sizeX <= 0) {
                viewHolder.countView.setVisibility(View.GONE);
            } else {
                viewHolder.countView.setVisibility(View.VISIBLE);
                // Locale.ENGLISH keeps the number in ASCII digits whatever the device language.
                viewHolder.countView.setText(String.format(Locale.ENGLISH,
                    mContext.getString(R.string.seven_device_count), item.sizeX));
            }
            viewHolder.iconView.setImageResource(item.sizeY);
            if (item.visible) {
                viewHolder.redDot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.redDot.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * 子项持有对象
     */
    public static final class ViewHolder {
        TextView contentView;

        TextView countView;

        ImageView iconView;

        ImageView redDot;
    }
}
