package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Option picker of the air cleaner smart switch page: a title, a tips line and a list of
 * AutoSwitchOptionEntity rows (display text and description); a tap goes to the caller's listener.
 * On a spread (unfolded or landscape) screen it stands in the centre, else at the bottom.
 */
public final class PickerDialog extends Dialog {
    public final TextView mTitleView;
    public final TextView mTipsView;

    private final ListView mListView;
    private final List<AutoSwitchOptionEntity> mOptions = new ArrayList<>();
    private final boolean mIsSpreaded;

    public PickerDialog(Activity activity, boolean isSpreaded) {
        super(activity);
        mIsSpreaded = isSpreaded;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleView = new TextView(activity);
        mTipsView = new TextView(activity);
        mListView = new ListView(activity);
        root.addView(mTitleView);
        root.addView(mTipsView);
        root.addView(mListView);
        setContentView(root);
        mListView.setAdapter(new OptionListAdapter());
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(mIsSpreaded ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows the options; a tap on a row calls the listener with its position, then closes the dialog.
     */
    public void setDatas(List<AutoSwitchOptionEntity> options, final AdapterView.OnItemClickListener listener) {
        mOptions.clear();
        if (options != null) {
            mOptions.addAll(options);
        }
        ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                dismiss();
            }
        });
    }

    private final class OptionListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mOptions.size();
        }

        @Override
        public Object getItem(int position) {
            return mOptions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = View.inflate(parent.getContext(), android.R.layout.simple_list_item_2, null);
            }
            AutoSwitchOptionEntity option = mOptions.get(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(option.mDisplay);
            ((TextView) view.findViewById(android.R.id.text2)).setText(option.mDescription);
            return view;
        }
    }
}
