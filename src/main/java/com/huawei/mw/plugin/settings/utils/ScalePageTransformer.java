/*
 * Scales and fades ViewPager pages by their offset from the centre. The centred page is full size
 * and opaque, and a page one width away is at half scale and half opacity, with a linear change in
 * between.
 */
package com.huawei.mw.plugin.settings.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer
{
    @Override
    public void transformPage(View view, float position)
    {
        if (view == null)
        {
            return;
        }
        // The offset is clamped to the range -1 to 1, so pages further away look the same as pages
        // exactly one width off.
        if (position < -1)
        {
            position = -1;
        }
        else if (position > 1)
        {
            position = 1;
        }
        float scaleFactor;
        if (position < 0)
        {
            scaleFactor = position + 1f;
        }
        else
        {
            scaleFactor = 1f - position;
        }
        // The scale is 0.5 + 0.5 × (1 − |position|). For example, position 0.4 gives a scaleFactor
        // of 0.6 and a scale of 0.8.
        final  float scale = 0.5f + scaleFactor * 0.5f;
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (position < -1 || position > 1)
        {
            view.setAlpha(0.5f);
        }
        else if(position < 0 && position >= -1)
        {
            // This reduces to 1 + 0.5 × position, so position -0.4 gives alpha 0.8, the same as
            // its scale.
            final float alpha = 1 + position - 0.5f * position;
            view.setAlpha(alpha);
        }
        else if (0 < position && position <= 1)
        {
            // This reduces to 1 − 0.5 × position. For example, position 1 gives alpha 0.5.
            final float alpha = 1 - position + 0.5f * position;
            view.setAlpha(alpha);
        }
        else
        {
            view.setAlpha(1f);
        }
    }
}
