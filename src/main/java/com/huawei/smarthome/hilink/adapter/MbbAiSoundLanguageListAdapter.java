/*
 * Backs a ListView of language names in which at most one row shows a check image. Callers fill
 * the public mList, set selectedPosition and then refresh the list. getView reuses row views
 * through a tag holder and marks only the row whose position equals selectedPosition.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音语言list adapter
 */
public class MbbAiSoundLanguageListAdapter extends BaseAdapter
{
    public List<String> mList = new ArrayList<>(16);

    /**
     * -1 matches no row, so no check mark shows until a valid position is assigned.
     */
    public int selectedPosition = -1;

    private LayoutInflater mInflater;

    public MbbAiSoundLanguageListAdapter(Context context)
    {
        // If the context is null or creating the inflater throws an AssertionError, the inflater
        // stays null. getView then hands back the recycled view unchanged.
        if (context != null)
        {
            try
            {
                mInflater = LayoutInflater.from(context);
            }
            catch (AssertionError assertionError)
            {
                FileLogger.logWarn("MbbAiSoundLanguageListAdapter", "MbbAiSoundLanguageListAdapter AssertionError");
            }
        }
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public String getItem(int position)
    {
        if (position >= 0 && position < mList.size())
        {
            return mList.get(position);
        }
        // Out-of-range positions give an empty string instead of throwing.
        return "";
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        SoundLanguageViewHolder holder;
        if (mInflater == null)
        {
            return view;
        }
        if (view == null)
        {
            holder = new SoundLanguageViewHolder();
            // Inflated with no parent, so root layout attributes that depend on a parent are
            // ignored.
            view = mInflater.inflate(R.layout.mbb_layout_ai_sound_language_list_item, null);
            holder.mTextView = (TextView) view.findViewById(R.id.item_text);
            holder.mImageView = (ImageView) view.findViewById(R.id.item_check_image);
            view.setTag(holder);
        }
        else
        {
            Object object = view.getTag();
            if (object instanceof SoundLanguageViewHolder)
            {
                holder = (SoundLanguageViewHolder) object;
            }
            else
            {
                // A reused view whose tag is not a holder is returned as it is, without new text.
                return view;
            }
        }
        String bean = getItem(position);
        holder.mTextView.setText(bean);
        // Both branches are needed because a reused row may still carry the check from another
        // position.
        if (position == selectedPosition)
        {
            holder.mImageView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.mImageView.setVisibility(View.GONE);
        }
        return view;
    }

    static final class SoundLanguageViewHolder
    {
        TextView mTextView;

        ImageView mImageView;
    }
}
