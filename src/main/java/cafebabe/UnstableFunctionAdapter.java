package cafebabe;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.smarthome.hilinkapi.R;

import java.util.List;

/**
 * List of the unstable features of MbbUnstableActivity. Each row carries its feature id as view
 * id and the activity's click listener, which dispatches on that id (20 multiplexing, 36 file
 * transfer, 37 USB direct connection). The rows are plain text views built in code.
 */
public final class UnstableFunctionAdapter extends BaseAdapter {
    private static final int ITEM_MULTIPLEXING = 20;

    private static final int ITEM_FILE_TRANSFER = 36;

    private static final int ITEM_USB_DIRECT_CONNECT = 37;

    private static final int ROW_HEIGHT_DP = 56;

    private static final int ROW_PADDING_DP = 16;

    private final Context mContext;

    private final View.OnClickListener mClickListener;

    private final List<Integer> mItems;

    public UnstableFunctionAdapter(Context context, View.OnClickListener clickListener, List<Integer> items) {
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
        TextView view;
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else {
            view = new TextView(mContext);
            int padding = dipToPx(ROW_PADDING_DP);
            view.setPadding(padding, 0, padding, 0);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dipToPx(ROW_HEIGHT_DP)));
        }
        int id = mItems.get(position);
        int titleId = getItemName(id);
        if (titleId != 0) {
            view.setText(titleId);
        } else {
            view.setText("");
        }
        view.setId(id);
        view.setOnClickListener(mClickListener);
        return view;
    }

    private static int getItemName(int id) {
        switch (id) {
            case ITEM_MULTIPLEXING:
                return R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;
            case ITEM_FILE_TRANSFER:
                return R.string.IDS_mbb_plugin_setting_file_transfer;
            case ITEM_USB_DIRECT_CONNECT:
                return R.string.IDS_mbb_plugin_usb_direct_connect;
            default:
                return 0;
        }
    }

    private int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                mContext.getResources().getDisplayMetrics());
    }
}
