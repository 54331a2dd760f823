/*
 * Supplies list rows for a list of words, each shown as HTML-styled text in one TextView. Rows are
 * recycled through a ViewHolder stored in the view tag. Counts and lookups treat a null list as
 * empty.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.zhixuan.sapplibrary.R;

import java.util.List;

/**
 * 关联词的Adapter
 *
 */
public final class LinkWordsAdapter extends BaseAdapter
{
    /**
     * Public and read on every call, so replacing it takes effect on the next redraw. Null means
     * no rows.
     */
    public List<String> words;
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context The context app start.
     * @param words 关联词源
     */
    public LinkWordsAdapter(@NonNull Context context, List<String> words)
    {
        this.words = words;
        mContext = context;
    }

    @Override
    public int getCount()
    {
        if (words != null)
        {
            return words.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position)
    {
        if (words != null && position >= 0 && position < words.size())
        {
            return words.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        ViewHolder myViewHolder = null;
        if (view == null)
        {
            myViewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.link_words_item, null);
            myViewHolder.titleText = view.findViewById(R.id.link_search_itemtv);
            view.setTag(myViewHolder);
        }
        else if (view.getTag() instanceof ViewHolder)
        {
            myViewHolder = (ViewHolder) view.getTag();
        }
        // A recycled view whose tag is not a ViewHolder is returned unchanged and keeps whatever
        // text it had.
        if (myViewHolder == null)
        {
            return view;
        }
        // An out-of-range position likewise leaves the row's previous text in place.
        if (words != null && position >= 0 && position < words.size())
        {
            // From API 24 the word is parsed as HTML, so tags become styling; older versions use
            // the deprecated parse call, so tags become styling there too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                myViewHolder.titleText.setText(Html.fromHtml(words.get(position), Html.FROM_HTML_MODE_LEGACY));
            }
            else
            {
                myViewHolder.titleText.setText(Html.fromHtml(words.get(position)));
            }
        }
        return view;
    }

    static final class ViewHolder
    {
        /**
         * Caches the row's text view, which is looked up once when the row is inflated and reused
         * on every recycle.
         */
        TextView titleText;

        private ViewHolder()
        {
        }
    }
}
