package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.utils.Utils;

import java.util.List;

/**
 * Tool items of one section of the MBB "more" page. Each item view carries its tool id as view id,
 * so the page's click listener dispatches on view.getId(). Icon and title come from the tool
 * tables (RouterFragmentAid), as on the router tool grid.
 */
public final class MoreFunctionAdapter extends BaseAdapter {
    /**
     * Tool id of the device list, marked while a new device has joined.
     */
    private static final int ITEM_DEVICE_LIST = 20;

    /**
     * Tool id of the device upgrade, marked while a new version is found.
     */
    private static final int ITEM_DEVICE_UPGRADE = 14;

    public boolean isNewDevice;

    public boolean showNewEvent;

    private Context mContext;

    private View.OnClickListener mClickListener;

    private List<Integer> mItems;

    public MoreFunctionAdapter(Context context, View.OnClickListener clickListener, List<Integer> items) {
        this.mContext = context;
        this.mClickListener = clickListener;
        this.mItems = items;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int position) {
        if (mItems == null || position < 0 || position >= mItems.size()) {
            return null;
        }
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.mbb_router_app_item_icon, parent, false);
        }
        int id = mItems.get(position);
        ImageView icon = view.findViewById(R.id.application_icon);
        TextView title = view.findViewById(R.id.application_title);
        int iconId = RouterFragmentAid.getItemIcon(id);
        boolean isRedPoint = (id == ITEM_DEVICE_LIST && isNewDevice) || (id == ITEM_DEVICE_UPGRADE && showNewEvent);
        if (isRedPoint) {
            icon.setImageDrawable(Utils.getMenuRedDrawable(mContext, iconId, R.drawable.ic_red_point));
        } else {
            icon.setImageResource(iconId);
        }
        title.setText(RouterFragmentAid.getItemName(id));
        view.setId(id);
        view.setOnClickListener(mClickListener);
        return view;
    }
}
