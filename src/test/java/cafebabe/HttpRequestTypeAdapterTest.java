package cafebabe;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.huawei.vmall.network.HttpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * A stored request holding a member of code 229 must still read back, with the members after it.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTypeAdapterTest {
    @Test
    public void memberOfCode229IsSkipped() throws Exception {
        JsonIntReader codes = new JsonIntReader() {
            @Override
            public int readCode(JsonReader jsonReader) throws IOException {
                return Integer.parseInt(jsonReader.nextName());
            }

            @Override
            public int readLength(JsonReader jsonReader) throws IOException {
                return 0;
            }
        };
        final HttpRequestTypeAdapter adapter = new HttpRequestTypeAdapter(new Gson(), codes, null);
        final JsonReader reader = new JsonReader(new StringReader("{\"229\":{\"a\":1},\"230\":\"https://example.com/\"}"));
        // Read on a daemon thread, so a reader that never advances fails the test instead of hanging it.
        FutureTask<Object> task = new FutureTask<>(() -> adapter.read(reader));
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        HttpRequest request = (HttpRequest) task.get(10, TimeUnit.SECONDS);
        assertEquals("https://example.com/", request.mUrl);
    }
}
