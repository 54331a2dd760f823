package a.a.a.net;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job D-28's partner SDK: a GET whose JSON body is empty still gets its URL with the common parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    @Test
    public void getWithEmptyJsonBodyStillBuildsUrlWithCommonParams() {
        ApiRequest request = new ApiRequest("GET", "https://example.com/p", "{}");

        String url = request.buildUrl();

        assertTrue(url, url.startsWith("https://example.com/p?"));
        assertTrue(url, url.contains("plat=Android"));
    }
}
