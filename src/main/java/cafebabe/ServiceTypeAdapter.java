/*
 * Supplies rows to an AdapterView from a list of strings, each row showing one string beside a
 * NewSwitchButton. A row is inflated once, then recycled through a ViewHolder kept in the view's
 * tag. Every switch shares the one CheckedChangeListener given at construction, and each switch's
 * tag carries its row position, which lets that shared listener tell which row changed. The list
 * is held by reference, not copied, and a null list yields zero rows.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.view.NewSwitchButton;

import java.util.List;

public class ServiceTypeAdapter extends BaseAdapter {
    private static final String TAG = ServiceTypeAdapter.class.getSimpleName();
    private CheckedChangeListener checkedChangeListener;
    private LayoutInflater mInflater;
    private List<String> serviceTypeList;

    /**
     * Caches the two child views of a row so that recycled rows skip findViewById; the byte
     * constructor only forwards to the private one.
     */
    static final class ViewHolder {
        NewSwitchButton switchButton;
        TextView mTextView;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public ServiceTypeAdapter(Context context, List<String> list, CheckedChangeListener checkedChangeListener) {
        if (list != null) {
            new StringBuilder("serviceTypeList.toString()").append(list.toString()).toString();
        }
        this.mInflater = LayoutInflater.from(context);
        this.serviceTypeList = list;
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        List<String> list = this.serviceTypeList;
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return this.serviceTypeList.size();
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * A null list or an out-of-range position gives an empty string instead of throwing, so
     * getItem and getView show a blank row rather than fail; for a list of two, position 2 returns
     * "".
     */
    private String getItemAt(int i) {
        List<String> list = this.serviceTypeList;
        if (list == null || i < 0 || i >= list.size()) {
            return "";
        }
        return this.serviceTypeList.get(i);
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = this.mInflater.inflate(R.layout.dynamic_adapter, viewGroup, false);
            viewHolder = new ViewHolder((byte) 0);
            viewHolder.mTextView = (TextView) view.findViewById(R.id.dynamic_card_tv);
            viewHolder.switchButton = (NewSwitchButton) view.findViewById(R.id.dynamic_card_bt);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mTextView.setText(getItemAt(i));
        viewHolder.switchButton.setCheckedChangeListener(this.checkedChangeListener);
        // The tag is reset on every bind because a recycled row may have shown another position
        // before.
        viewHolder.switchButton.setTag(Integer.valueOf(i));
        return view;
    }
}
