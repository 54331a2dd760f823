/*
 * Binds a list of device entries to rows showing each device's name, its icon and a join button
 * whose image follows the device's green state. The icon is loaded from a URL or taken from the
 * entity's drawable. Rows reuse their views through a ViewHolder kept in the view's tag. A tap on
 * a join button passes the row position to the registered listener. The public enabled flag dims
 * every row and blocks the buttons.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChannelDeviceInfoEntity;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;

public final class GreenChannelDeviceAdapter extends BaseAdapter {
    /**
     * Set by the owner; taps are dropped while it is null.
     */
    public OnDeviceActionListener onDeviceActionListener;
    /**
     * The constructor always replaces this initial list with the one it is given, keeping the
     * caller's reference, so changes to that list show up once rows are rebound.
     */
    public List<GreenChannelDeviceInfoEntity> dataList = new ArrayList<>(10);
    /**
     * Read on each bind, so a change reaches only rows bound after it.
     */
    public boolean enabled = true;
    private Context mContext;

    public interface OnDeviceActionListener {
        void onJoinClick(int i);
    }

    public GreenChannelDeviceAdapter(Context context, List<GreenChannelDeviceInfoEntity> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position, not the device entry; callers that need the entity read
        // dataList.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getCount() {
        return this.dataList.size();
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View itemView;
        if (view == null) {
            viewHolder = new ViewHolder();
            itemView = LayoutInflater.from(this.mContext).inflate(R.layout.green_chanel_device_item, null);
            viewHolder.iconView = (ImageView) itemView.findViewById(R.id.green_chanel_device_img);
            viewHolder.nameView = (TextView) itemView.findViewById(R.id.green_chanel_device_name_textview);
            viewHolder.joinView = (ImageView) itemView.findViewById(R.id.green_chanel_join_img);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            itemView = view;
        }
        List<GreenChannelDeviceInfoEntity> list = this.dataList;
        // For a position outside the list, the row is returned as inflated or as it was last
        // bound.
        if (list != null && !list.isEmpty() && position >= 0 && position < this.dataList.size()) {
            GreenChannelDeviceInfoEntity entity = this.dataList.get(position);
            viewHolder.nameView.setText(entity.getDeviceName());
            // An icon URL, when present, wins over the entity's drawable.
            if (!StringUtils.isEmpty(entity.getDeviceIconUrl())) {
                LoadIconThreads.getInstance(true).startLoadUrl(entity.getDeviceIconUrl(), viewHolder.iconView, true);
            } else {
                viewHolder.iconView.setImageDrawable(entity.getDeviceIconDrawable());
            }
            // State "1" shows the add image, "2" the remove image, and any other state the lock
            // image.
            if (entity.getDeviceGreenState().equals("1")) {
                ImageLoader.setImageResource(viewHolder.joinView, R.drawable.ic_greenchannel_add);
            } else if (entity.getDeviceGreenState().equals("2")) {
                viewHolder.joinView.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.ic_public_remove));
            } else {
                viewHolder.joinView.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.ic_public_lock));
                viewHolder.iconView.setAlpha(0.5F);
            }
            // A new listener is set on each bind so that it captures this row's current position.
            // Setting it makes the button clickable again, so the setClickable calls below must
            // come after it.
            viewHolder.joinView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    if (GreenChannelDeviceAdapter.this.onDeviceActionListener != null) {
                        GreenChannelDeviceAdapter.this.onDeviceActionListener.onJoinClick(position);
                    }
                }
            });
            // Every branch below sets both alphas and clickability, so a recycled row never keeps
            // the previous row's look. Example with enabled on and state "3": the icon alpha goes
            // 0.5, then 1.0, then 0.5 again, and the join image ends half transparent and not
            // clickable.
            if (this.enabled) {
                viewHolder.iconView.setAlpha(1.0F);
                viewHolder.nameView.setTextColor(ContextCompat.getColor(this.mContext, R.color.router_black_70alpha));
                if (entity.getDeviceGreenState().equals("3")) {
                    viewHolder.joinView.setAlpha(0.5F);
                    viewHolder.iconView.setAlpha(0.5F);
                    viewHolder.joinView.setClickable(false);
                } else {
                    viewHolder.joinView.setAlpha(1.0F);
                    viewHolder.joinView.setClickable(true);
                }
            } else {
                // Whole list is dimmed and the join buttons are disabled
                viewHolder.iconView.setAlpha(0.2F);
                viewHolder.nameView.setTextColor(ContextCompat.getColor(this.mContext, R.color.black_20alpha));
                viewHolder.joinView.setAlpha(0.2F);
                viewHolder.joinView.setClickable(false);
            }
        }
        return itemView;
    }

    public static final class ViewHolder {
        TextView nameView;

        ImageView iconView;

        ImageView joinView;
    }
}
