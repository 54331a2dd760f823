package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A failed rule list answer with a text payload reaches the caller as that failure.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesRequestTest {
    @Test
    public void failureWithTextResultIsReported() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        final Object[] answer = new Object[1];
        new HomeRulesRequest("home-1", new ResultCallback<Object>() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                answer[0] = errorCode;
            }
        }, 0).onResult(-1, "Error", "getHomeRules");
        assertEquals(-1, answer[0]);
    }
}
