package com.huawei.smarthome.homepage.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.homepage.notice.HomeNotice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job C-05: the message bar on the Home tab. A feed that came without its format is dropped
 * instead of being shown again without end, and a third-party notice shown after a share-confirm
 * notice shows only its own panel.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageViewTest {
    private static HomeMessageView shownBar() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextHolder.setContext(host.getApplication());
        HomeMessageView bar = new HomeMessageView(host);
        bar.setMessageLayoutVisiable(true);
        return bar;
    }

    @Test
    public void feedWithoutFormatIsDropped() {
        HomeMessageView bar = shownBar();
        List<FeedInfo> feeds = new ArrayList<>();
        feeds.add(new FeedInfo());

        bar.setFeedInfo(feeds);

        assertTrue(bar.getDisplayFeed().isEmpty());
    }

    @Test
    public void thirdPartyNoticeHidesConfirmPanel() {
        HomeMessageView bar = shownBar();
        bar.showNotice(new HomeNotice("Share", "Accept the invite?", HomeNotice.Type.HOME_SHARE_CONFIRM));
        bar.showNotice(new HomeNotice("Share", "Connect the app?", HomeNotice.Type.THIRD_CONECT));

        assertEquals(View.VISIBLE, bar.findViewById(R.id.home_layoutstyle_one).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.home_layoutstyle_confirm).getVisibility());
    }
}
