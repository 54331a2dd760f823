/*
 * Shows a list of question strings, one row per string, each in a TextView of an inflated item
 * layout. The constructor takes its own copy of the array, and every lookup checks the index, so
 * rows outside the range show an empty string.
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
 * 问答列表
 */
public final class QuestionAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 问题列表
     */
    private String[] questions;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param questions 问题列表
     */
    public QuestionAdapter(Context context, String[] questions) {
        mContext = context;
        // A null array becomes an empty one, so getCount returns 0 and no row is built.
        if (questions == null) {
            this.questions = new String[0];
            return;
        }
        // Copying into a new array means later changes to the caller's array do not change the
        // rows shown.
        this.questions = new String[questions.length];
        System.arraycopy(questions, 0, this.questions, 0, questions.length);
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A new row is inflated only when no recycled view is passed in; otherwise the
            // recycled view is reused and only its text is replaced.
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.mbb_layout_item_file_transfer_question, parent, false);
        }
        TextView textView = view.findViewById(R.id.questionTextView);
        textView.setText((questions != null && position >= 0 && position < questions.length) ? questions[position] : "");
        return view;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, for example -1 or a position equal to the length, return an
        // empty string rather than throwing.
        return (questions != null && position >= 0 && position < questions.length) ? questions[position] : "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
