package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.model.FileTransferSecondaryAnswer;

import java.util.List;

public final class SecondaryAnswerAdapter extends BaseAdapter {
    private Context mContext = null;
    private List<FileTransferSecondaryAnswer> answers = null;

    public SecondaryAnswerAdapter(List<FileTransferSecondaryAnswer> list, Context context) {
        this.mContext = context;
        this.answers = list;
    }

    @Override
    public final int getCount() {
        return this.answers.size();
    }

    @Override
    public final Object getItem(int i) {
        if (i >= 0 && i < getCount()) {
            return this.answers.get(i);
        }
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.mbb_layout_file_transfer_secondary_answer_item, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.answerTitleTextView);
        TextView textView2 = (TextView) view.findViewById(R.id.answerContentTextView);

        if ((i < 0 || i >= getCount()) ? false : true) {
            if (this.answers.get(i) != null) {
                textView.setText(this.answers.get(i).getTitle());
                textView2.setText(this.answers.get(i).getContent());
            }
        }
        return view;
    }
}
