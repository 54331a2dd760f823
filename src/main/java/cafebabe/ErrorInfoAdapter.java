/*
 * Backs a list of exactly four error-detail rows: device name, reason, solution and contact. The
 * constructor fills two parallel arrays at matching indexes, one of title string resource ids and
 * one of detail strings. getView pairs the two arrays by position into an inflated row and keeps
 * that row's holder in the view tag for reuse.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

public class ErrorInfoAdapter extends BaseAdapter {
    private static final String TAG = ErrorInfoAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    /**
     * Parallel to values: index i holds the title shown beside values[i], and getCount reads only
     * this array's length.
     */
    private int[] titleResIds;
    private String[] values;

    public ErrorInfoAdapter(Context context, String deviceName, String reason, String solution, String contact) {
        int[] titleIds = new int[4];
        this.titleResIds = titleIds;
        this.values = new String[titleIds.length];
        this.mInflater = LayoutInflater.from(context);
        this.titleResIds[0] = R.string.homecommon_sdk_error_device_name;
        this.titleResIds[1] = R.string.homecommon_sdk_error_reason;
        this.titleResIds[2] = R.string.homecommon_sdk_error_solution;
        this.titleResIds[3] = R.string.homecommon_sdk_error_contact_title;
        this.values[0] = deviceName;
        this.values[1] = reason;
        // An empty or null solution becomes a localized no-suggestion text, and contact gets the
        // same fallback below; deviceName and reason are stored as given, null included.
        if (TextUtils.isEmpty(solution)) {
            solution = context.getResources().getString(R.string.IDS_plugin_device_suggestion_no);
        }
        this.values[2] = solution;
        if (TextUtils.isEmpty(contact)) {
            contact = context.getResources().getString(R.string.IDS_plugin_device_contact_no);
        }
        this.values[3] = contact;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.titleResIds.length;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        int[] titleIds = this.titleResIds;
        // Out-of-range positions give null instead of throwing; the item is the boxed title
        // resource id, not the detail text.
        if (position >= titleIds.length || position < 0) {
            return null;
        }
        return Integer.valueOf(titleIds[position]);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return (long) position;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        ErrorInfoHolder errorInfoHolder;
        int[] titleIds = this.titleResIds;
        // Both arrays are bounds-checked so neither can be indexed past its end; a bad position
        // hands back the caller's view unchanged, which may be null.
        if (i >= titleIds.length || i >= this.values.length || i < 0) {
            Logger.printLog(true, TAG, "getView position error");
            return view;
        }
        int titleResId = titleIds[i];
        String detail = this.values[i];
        if (view == null) {
            errorInfoHolder = new ErrorInfoHolder((byte) 0);
            // The three child views are looked up once here and cached in the holder, so binding a
            // recycled row skips findViewById.
            View inflate = this.mInflater.inflate(R.layout.error_info_item, (ViewGroup) null);
            errorInfoHolder.mTitleTextView = (TextView) inflate.findViewById(R.id.error_title);
            errorInfoHolder.mDetailTextView = (TextView) inflate.findViewById(R.id.error_detail);
            errorInfoHolder.mDividerView = inflate.findViewById(R.id.language_item_divider);
            inflate.setTag(errorInfoHolder);
            itemView = inflate;
        } else {
            Object tag = view.getTag();
            if (tag instanceof ErrorInfoHolder) {
                errorInfoHolder = (ErrorInfoHolder) tag;
                itemView = view;
            } else {
                return view;
            }
        }
        TextView titleView = errorInfoHolder.mTitleTextView;
        if (titleView != null) {
            titleView.setText(titleResId);
        }
        TextView detailView = errorInfoHolder.mDetailTextView;
        if (detailView != null) {
            detailView.setText(detail);
        }
        View dividerView = errorInfoHolder.mDividerView;
        if (dividerView != null) {
            // Only the last row (index 3) hides its divider so no line trails the list; other rows
            // set it visible again because a recycled view may have had it hidden.
            if (i == this.titleResIds.length - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.error_info_item_root);
        ScreenLayoutUtils.setViewDefaultMargins(linearLayout);
        return itemView;
    }

    static final class ErrorInfoHolder {
        TextView mDetailTextView;
        View mDividerView;
        TextView mTitleTextView;

        private ErrorInfoHolder() {
        }

        ErrorInfoHolder(byte b) {
            this();
        }
    }
}
