/*
 * Backs a list view with a private copy of an answer array, producing one row per answer. Each row
 * shows the answer text and, only when there are two or more answers, a 1-based index label
 * formatted from a string resource. Positions outside the array yield an empty string, both from
 * getItem and as row text.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.R;

/**
 * 自定义答案列表Adapter
 */
public final class AnswerListAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and to format the index label in getView.
     */
    private Context mContext;

    private String[] answers;

    /**
     * 自定义答案列表Adapter
     *
     * @param answers1 列表
     * @param context   Context
     */
    public AnswerListAdapter(String[] answers1, Context context) {
        mContext = context;
        // Copying means later writes to the caller's array do not change the rows; a null array
        // throws here.
        answers = new String[answers1.length];
        System.arraycopy(answers1, 0, answers, 0, answers1.length);
    }

    @Override
    public int getCount() {
        return answers.length;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getCount()) {
            return answers[index];
        }

        return "";
    }

    @Override
    public long getItemId(int itemId) {
        return itemId;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused when supplied, so inflation happens only for rows not yet
        // created.
        View convertView = view;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout
                .mbb_layout_file_transfer_first_answer_item, viewGroup, false);
        }
        TextView questionIndexTextView = convertView.findViewById(R.id.answerIndexTextView);
        // With one answer a number adds nothing, so the label is hidden; with three answers the
        // rows read 1, 2 and 3, because position i is shown as i + 1.
        if (getCount() <= 1) {
            questionIndexTextView.setVisibility(View.GONE);
        } else {
            questionIndexTextView.setVisibility(View.VISIBLE);
            questionIndexTextView.setText(mContext.getString(R.string.IDS_mbb_common_index, (i + 1)));
        }
        TextView questionTextView = convertView.findViewById(R.id.firstAnswerTextView);
        String nameStr = "";
        if (i >= 0 && i < getCount()) {
            nameStr = answers[i];
        }
        questionTextView.setText(nameStr);

        return convertView;
    }
}
