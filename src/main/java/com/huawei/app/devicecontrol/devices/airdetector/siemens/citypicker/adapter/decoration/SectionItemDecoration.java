package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the section title (letter, popular or located city) above the first row of each section
 * and keeps the current one pinned at the top of the list. mData must follow the adapter's rows.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    public final List<City> mData = new ArrayList<>(10);

    private final Paint mBackgroundPaint = new Paint();

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mSectionHeight;

    private final int mTextOffset;

    public SectionItemDecoration(Context context, List<City> data) {
        if (data != null) {
            mData.addAll(data);
        }
        float density = context.getResources().getDisplayMetrics().density;
        mSectionHeight = Math.round(32 * density);
        mTextOffset = Math.round(16 * density);
        mBackgroundPaint.setColor(0xFFF2F2F2);
        mTextPaint.setColor(0x99000000);
        mTextPaint.setTextSize(14 * density);
    }

    private String sectionAt(int position) {
        return position >= 0 && position < mData.size() && mData.get(position) != null
            ? mData.get(position).getSection() : null;
    }

    private boolean isFirstOfSection(int position) {
        return position == 0 || !TextUtils.equals(sectionAt(position), sectionAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && sectionAt(position) != null && isFirstOfSection(position)) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String section = sectionAt(position);
            if (section != null && isFirstOfSection(position)) {
                drawSection(canvas, left, right, child.getTop() - mSectionHeight, section);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        String section = sectionAt(position);
        if (section != null) {
            drawSection(canvas, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop(), section);
        }
    }

    private void drawSection(Canvas canvas, int left, int right, int top, String section) {
        canvas.drawRect(left, top, right, top + mSectionHeight, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = top + (mSectionHeight - metrics.bottom - metrics.top) / 2;
        canvas.drawText(section, left + mTextOffset, baseline, mTextPaint);
    }
}
