package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rule refresh for a known product stores the whole cloud list as the product's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedListCallbackTest {
    private static FeedInfo feed(int id) {
        FeedInfo feedInfo = new FeedInfo();
        feedInfo.setFeedId(id);
        return feedInfo;
    }

    @Test
    public void refreshKeepsNewFeedsInStoredRules() {
        FeedManager feedManager = FeedManager.getInstance();
        feedManager.feedInfoMap.put("P1", new ArrayList<>(Arrays.asList(feed(1))));

        new FeedListCallback(feedManager, "P1").onResult(0, "OK",
            new ArrayList<>(Arrays.asList(feed(1), feed(2))));

        List<FeedInfo> rules = feedManager.feedInfoMap.get("P1");
        assertEquals(2, rules.size());
        assertEquals(2, rules.get(1).getFeedId());
    }
}
