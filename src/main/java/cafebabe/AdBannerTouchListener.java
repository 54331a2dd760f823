/*
 * Forwards every touch on the view it is attached to to the card's banner pager and returns the
 * pager's result, so the card's pager must be set first.
 */
package cafebabe;

import android.view.MotionEvent;
import android.view.View;

/**
 * used to dispatch touch events to the card's BannerViewPager
 *
 */
public final class AdBannerTouchListener implements View.OnTouchListener
{
    final AdBannerCard adBannerCard;

    public AdBannerTouchListener(AdBannerCard adBannerCard)
    {
        this.adBannerCard = adBannerCard;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev)
    {
        return adBannerCard.bannerPager.dispatchTouchEvent(ev);
    }
}
