/*
 * Lists apps supported by acceleration, showing each item's app id and name on a two-text row.
 * Rows are reused when their tag is a ViewHolder and are otherwise inflated again. Out-of-range
 * positions are tolerated without throwing.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAccelerateSupportModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class MbbAccelerateSupportAdapter extends BaseAdapter {
    private Context mContext;
    public List<MbbAccelerateSupportModel.MbbAccelerateSupportInnerModel> mDataList;

    /**
     * 构造函数
     *
     * @param context  上下文对象
     * @param dataList 数据列表
     */
    public MbbAccelerateSupportAdapter(Context context, List<MbbAccelerateSupportModel.MbbAccelerateSupportInnerModel> dataList) {
        // Falls back to the application context when none is given.
        if (context != null) {
            this.mContext = context;
        } else {
            this.mContext = App.getAppContext();
        }
        // A null list is replaced by an empty one, so after construction mDataList is not null.
        if (dataList != null) {
            this.mDataList = dataList;
        } else {
            this.mDataList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns a new empty model instead of null for an invalid position.
        if ((position >= 0) && (position < mDataList.size())) {
            return mDataList.get(position);
        } else {
            return new MbbAccelerateSupportModel.MbbAccelerateSupportInnerModel();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View resultView = convertView;
        // A recycled view without a ViewHolder tag is discarded and a fresh row is inflated.
        if ((resultView == null) || !(resultView.getTag() instanceof ViewHolder)) {
            viewHolder = new ViewHolder();
            resultView = LayoutInflater.from(mContext).inflate(R.layout.mbb_accelerate_support_item, null);

            viewHolder.indexText = (TextView)resultView.findViewById(R.id.mbb_accelerate_support_item_index);
            viewHolder.nameText = (TextView)resultView.findViewById(R.id.mbb_accelerate_support_item_name);
            resultView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) resultView.getTag();
        }
        // Out-of-range rows are left showing their earlier text.
        if ((position >= 0) && (position < mDataList.size())) {
            MbbAccelerateSupportModel.MbbAccelerateSupportInnerModel model = mDataList.get(position);
            // The index column shows the item's app id, not its position.
            viewHolder.indexText.setText(model.getAppId());
            viewHolder.nameText.setText(model.getName());
        }

        return resultView;
    }

    /**
     * ListView条目Item的持有者
     */
    static final class ViewHolder {
        /**
         * 序号
         */
        TextView indexText;

        /**
         * 名称
         */
        TextView nameText;
    }
}
