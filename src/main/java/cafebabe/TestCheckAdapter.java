/*
 * Backs a list of checkable items, where each row shows a TestCheckBean's name and a radio-button
 * image chosen by its selected flag. Rows are recycled through a ViewHolder kept in the view's
 * tag, so getView inflates and looks up child views only for new rows. A null list behaves as
 * empty.
 */
package cafebabe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.entity.device.TestCheckBean;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

public final class TestCheckAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference as passed in, so later changes to the caller's list show when rows are
     * redrawn.
     */
    private List<TestCheckBean> testCheckList;

    public TestCheckAdapter(Activity activity, List<TestCheckBean> list) {
        this.mContext = activity;
        this.testCheckList = list;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    static final class ViewHolder {
        TextView nameView;
        ImageView checkView;

        private ViewHolder() {
        }
    }

    @Override
    public final int getCount() {
        List<TestCheckBean> list = this.testCheckList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final Object getItem(int position) {
        List<TestCheckBean> list = this.testCheckList;
        // Positions past the end return null rather than throwing.
        if (list == null || position >= list.size()) {
            return null;
        }
        return this.testCheckList.get(position);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the ID, so an item's ID changes when items before it are added
        // or removed.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the row root's layout parameters from the XML are
            // not applied.
            view = this.inflater.inflate(R.layout.item_test_checkall, (ViewGroup) null);
            viewHolder.checkView = (ImageView) view.findViewById(R.id.rb_check);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            // A recycled view without a ViewHolder tag is returned as it is, without binding this
            // position's data.
            if (!(tag instanceof ViewHolder)) {
                return view;
            }
            viewHolder = (ViewHolder) tag;
        }
        List<TestCheckBean> list = this.testCheckList;
        if (list != null && i < list.size()) {
            // A null entry or an out-of-range position leaves the row as it was. For a recycled
            // row, that means the previous item's name and icon stay visible.
            if (!(this.testCheckList.get(i) == null)) {
                viewHolder.nameView.setText(this.testCheckList.get(i).getName());
                if (this.testCheckList.get(i).isSelected()) {
                    viewHolder.checkView.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.radiobutton_light));
                } else {
                    viewHolder.checkView.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.drawable.radiobutton_off));
                }
            }
        }
        return view;
    }
}
