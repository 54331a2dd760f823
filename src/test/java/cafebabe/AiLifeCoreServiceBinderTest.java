package cafebabe;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Refusing a share sends the member unshare request.
 */
@RunWith(RobolectricTestRunner.class)
public class AiLifeCoreServiceBinderTest {
    @Test
    public void refuseToAcceptPostsMemberUnshare() throws Exception {
        BlockingQueue<String> paths = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String appKey = AppConfig2.getAppKey();
        try {
            AppConfig2.setAppKey("http://127.0.0.1:" + server.getAddress().getPort());
            new AiLifeCoreServiceBinder().refuseToAccept("h1", "[{}]", new CommCallback.Stub() {
                @Override
                public void notifyEvent(String sessionId, int status, String info, String data) {
                }
            });
            assertEquals("/home-manager/v1/homes/h1/memberUnshare", paths.poll(10, TimeUnit.SECONDS));
        } finally {
            AppConfig2.setAppKey(appKey);
            server.stop(0);
        }
    }
}
