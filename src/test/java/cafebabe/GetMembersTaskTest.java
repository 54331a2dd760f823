package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A failed member request reports the request's own code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class GetMembersTaskTest {
    @Test
    public void failedRequestKeepsItsMessage() {
        String appKey = AppConfig2.getAppKey();
        try {
            AppConfig2.setAppKey("");
            ApiResult<?> result = new GetMembersTask("h1", null).createTask();
            assertEquals(-1, result.code);
            assertEquals("invalid input parameters", result.message);
        } finally {
            AppConfig2.setAppKey(appKey);
        }
    }
}
