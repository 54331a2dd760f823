/*
 * Lists dial-up profiles as selectable rows for a ListView. The row whose profile index equals the
 * selected index is drawn taller, checked and labelled as connected. Each row's checkbox and
 * layout get the caller's click listener and carry the row's profile model as their tag. The
 * listener therefore finds the clicked profile through the view's tag.
 */
package cafebabe;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class DoubleApnSelectAdapter extends BaseAdapter {
    /**
     * Holds its own copy of the caller's list, so later changes to that list are not shown here.
     */
    private List<DialupProfileResponseEntityModel> profiles = new ArrayList<>(10);
    private Context mContext;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    /**
     * Compared against each profile's getIndex() value, not against the row position.
     */
    private int currentProfile = 0;

    /**
     * A null list leaves the adapter empty; selectedIndex is stored as given, with no range check.
     */
    public DoubleApnSelectAdapter(Context context, View.OnClickListener onClickListener, List<DialupProfileResponseEntityModel> profileList, int selectedIndex) {
        mContext = context;
        if (profileList != null) {
            profiles.clear();
            profiles.addAll(profileList);
        }
        mOnClickListener = onClickListener;
        currentProfile = selectedIndex;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        if (profiles == null) {
            return 0;
        }
        return profiles.size();
    }

    @Override
    public Object getItem(int position) {
        boolean isPositionOutOfBoundary = (position < 0 || position >= profiles.size());
        if ((profiles == null) || isPositionOutOfBoundary) {
            // Returns null for any position outside 0..size-1.
            return null;
        }
        return profiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A row is inflated only when there is no view or the view has no tag. A view that already
        // has a tag reuses its holder and is bound again for this position.
        if (view == null || view.getTag() == null) {
            view = mInflater.inflate(R.layout.mbb_double_apn_select_item_layout, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.id_apn_check_box);
            holder.mApnNameTextView = (TextView) view.findViewById(R.id.id_apn_connect_name);
            holder.connectStateText = (TextView) view.findViewById(R.id.id_apn_connect_state);
            holder.apnLayout = (LinearLayout) view.findViewById(R.id.id_double_net_apn_layout);
        } else {
            holder = (ViewHolder) view.getTag();
        }
            // Binding runs only for positions inside the list.
            if (profiles != null && (position >= 0 && position < profiles.size())) {
                DialupProfileResponseEntityModel model = profiles.get(position);
                // Tagging the layout with its model lets the shared click listener tell which
                // profile was tapped.
                holder.apnLayout.setTag(model);
                holder.apnLayout.setOnClickListener(mOnClickListener);

                FileLogger.writeLog(Log.INFO, "ApnSettingListAdapter", FileLogger.joinArgs(new Object[]{"mCurrentProfile:", currentProfile, " , index:", model.getIndex()}));
                View profileLayout = view.findViewById(R.id.id_double_net_apn_layout);
                // The params are copied from the row's current params and given a 16-dimen margin
                // at each side before the height is chosen.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(profileLayout.getLayoutParams());
                layoutParams.setMarginStart((int) mContext.getResources().getDimension(R.dimen.mbb_dimen_16));
                layoutParams.setMarginEnd((int) mContext.getResources().getDimension(R.dimen.mbb_dimen_16));
                // The selected row gets the 64-dimen height, a checked image and visible
                // "connected" text. Any other row gets 48, an unchecked image and text that is set
                // to GONE so it takes no space.
                if (model.getIndex() == currentProfile) {
                    layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.mbb_dimen_64);
                    holder.imageView.setSelected(true);
                    holder.connectStateText.setText(mContext.getString(R.string.IDS_plugin_offload_connected));
                    holder.connectStateText.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.mbb_dimen_48);
                    holder.imageView.setSelected(false);
                    holder.connectStateText.setText("");
                    holder.connectStateText.setVisibility(View.GONE);
                }
                profileLayout.setLayoutParams(layoutParams);
                // The checkbox carries the same model tag as the layout, so both views resolve to
                // one profile on click.
                holder.imageView.setTag(model);
                holder.imageView.setOnClickListener(mOnClickListener);
                holder.mApnNameTextView.setText(model.getName());
            } else {
                // For an out-of-range position only the name is cleared, and the other views keep
                // whatever a reused row last showed.
                holder.mApnNameTextView.setText("");
            }
            // The holder is tagged here, after binding, so a freshly inflated row gains its tag
            // only now and is recognised for reuse next time.
            view.setTag(holder);
        return view;
    }

    public static final class ViewHolder {
        public ImageView imageView;

        public TextView connectStateText;

        public LinearLayout apnLayout;
        /**
         * ViewHolder的成员
         */
        public TextView mApnNameTextView;
    }
}
