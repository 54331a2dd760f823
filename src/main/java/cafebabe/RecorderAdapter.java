package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * List adapter of the recorded voices of the security gateway voice page. A row shows the name
 * and length of a recording and an edit icon; in delete mode (mIsShowCheck) a check box adds the
 * row to selectedRecorders. Tapping the edit icon calls onEditClick, tapping a row whose upload
 * failed calls onReUploadClick.
 */
public final class RecorderAdapter extends BaseAdapter {
    /**
     * Row taps of the voice list.
     */
    public interface Callback {
        void onEditClick(int position);

        void onReUploadClick(int position);
    }

    public boolean mIsShowCheck;

    public final List<Recorder> selectedRecorders = new ArrayList<>();

    private final Context mContext;
    private final List<Recorder> mRecorders = new ArrayList<>();
    private final Callback mCallback;

    public RecorderAdapter(Context context, List<Recorder> recorders, Callback callback) {
        mContext = context;
        mCallback = callback;
        if (recorders != null) {
            mRecorders.addAll(recorders);
        }
    }

    /**
     * Shows the given list; the selection keeps only recordings still in it and is cleared
     * outside delete mode.
     */
    public void updateRecorders(List<Recorder> recorders) {
        mRecorders.clear();
        if (recorders != null) {
            mRecorders.addAll(recorders);
        }
        if (mIsShowCheck) {
            selectedRecorders.retainAll(mRecorders);
        } else {
            selectedRecorders.clear();
        }
        notifyDataSetChanged();
    }

    public void setShowCheck(boolean isShowCheck) {
        mIsShowCheck = isShowCheck;
        if (!isShowCheck) {
            selectedRecorders.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRecorders.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecorders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        if (convertView == null) {
            holder = new RowHolder();
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            holder.checkBox = new CheckBox(mContext);
            holder.nameView = new TextView(mContext);
            holder.timeView = new TextView(mContext);
            holder.editView = new ImageView(mContext);
            holder.editView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_public_edit));
            row.addView(holder.checkBox);
            row.addView(holder.nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            row.addView(holder.timeView);
            row.addView(holder.editView);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        final Recorder recorder = mRecorders.get(position);
        holder.nameView.setText(recorder.getName());
        holder.timeView.setText(String.format(Locale.ENGLISH, "%d\"", Math.round(recorder.getTime())));
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setVisibility(mIsShowCheck ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(selectedRecorders.contains(recorder));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    if (!selectedRecorders.contains(recorder)) {
                        selectedRecorders.add(recorder);
                    }
                } else {
                    selectedRecorders.remove(recorder);
                }
            }
        });
        holder.editView.setVisibility(mIsShowCheck ? View.GONE : View.VISIBLE);
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onEditClick(position);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsShowCheck) {
                    holder.checkBox.toggle();
                } else if (!recorder.isUploadState() && mCallback != null) {
                    mCallback.onReUploadClick(position);
                }
            }
        });
        return convertView;
    }

    private static final class RowHolder {
        CheckBox checkBox;
        TextView nameView;
        TextView timeView;
        ImageView editView;
    }
}
