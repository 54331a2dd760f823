/*
 * List adapter that shows each secondary answer as a row with a title and content, inflating the
 * item layout only when no view is offered for reuse.
 */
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
    /**
     * getCount calls size on this list directly, so the list passed in must not be null.
     */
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
    public final Object getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position >= 0 && position < getCount()) {
            return this.answers.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The position itself serves as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.mbb_layout_file_transfer_secondary_answer_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.answerTitleTextView);
        TextView textView2 = (TextView) convertView.findViewById(R.id.answerContentTextView);

        // Text is set only for an in-range, non-null answer; otherwise a recycled view keeps its
        // previous texts.
        if ((position < 0 || position >= getCount()) ? false : true) {
            if (this.answers.get(position) != null) {
                textView.setText(this.answers.get(position).getTitle());
                textView2.setText(this.answers.get(position).getContent());
            }
        }
        return convertView;
    }
}
