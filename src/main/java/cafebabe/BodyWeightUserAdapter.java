/*
 * Backs a list of body-weight users with one extra row at the end for adding a new user. getCount
 * reports the user count plus one, and getView builds a fresh item view on each call, with no
 * reuse of the recycled view. A user's head picture comes from the index stored in the row, looked
 * up in a fixed icon table. getItem and getItemId return placeholder values.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.BodyWeightUserItemView;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

public class BodyWeightUserAdapter extends BaseAdapter {
    private static final String TAG = BodyWeightUserAdapter.class.getSimpleName();
    /**
     * A user's headIndex selects from these 11 icons, so valid indexes run from 0 to 10. Any other
     * value leaves the row without picture or name.
     */
    private static final Integer[] headIcons = {
        Integer.valueOf(R.drawable.image_baby_boy),
        Integer.valueOf(R.drawable.image_baby_girl),
        Integer.valueOf(R.drawable.image_brother_40dp),
        Integer.valueOf(R.drawable.image_default),
        Integer.valueOf(R.drawable.image_father),
        Integer.valueOf(R.drawable.image_grandfather),
        Integer.valueOf(R.drawable.image_grandmother),
        Integer.valueOf(R.drawable.image_monther_40dp),
        Integer.valueOf(R.drawable.image_sister),
        Integer.valueOf(R.drawable.image_infantboy_white),
        Integer.valueOf(R.drawable.image_infantgirl_white)
    };
    private Context mContext;
    private List<UserDataTable> mList;

    public BodyWeightUserAdapter(Context context, List<UserDataTable> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return this.mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BodyWeightUserItemView bodyWeightUserItemView = new BodyWeightUserItemView(this.mContext);
        // The position equal to the list size is the extra row added by getCount. For example,
        // with 3 users getCount is 4 and position 3 shows the "new user" entry.
        if (i == this.mList.size()) {
            bodyWeightUserItemView.getView().setVisibility(View.GONE);
            ViewUtils6.setImageResource(bodyWeightUserItemView.getHead(), R.drawable.image_default);
            bodyWeightUserItemView.getName().setText(this.mContext.getString(R.string.bodyweight_new_user));
            bodyWeightUserItemView.getName().setTextColor(ContextCompat.getColor(this.mContext, R.color.add_device_scan_normal));
        } else if (i < 0 || i > this.mList.size() || this.mList.get(i) == null) {
            return bodyWeightUserItemView;
        } else {
            int headIndex = this.mList.get(i).getHeadIndex();
            // The range is checked before the lookup so a stored index outside the table cannot
            // throw.
            if (headIndex < 0 || headIndex >= headIcons.length) {
                return bodyWeightUserItemView;
            }
            bodyWeightUserItemView.getHead().setImageResource(headIcons[headIndex].intValue());
            bodyWeightUserItemView.getName().setText(this.mList.get(i).getName());
            bodyWeightUserItemView.getView().setVisibility(View.VISIBLE);
        }
        return bodyWeightUserItemView;
    }
}
