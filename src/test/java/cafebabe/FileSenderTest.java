package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.mw.plugin.share.model.HistoryItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;

/**
 * File sharing: a peer that resumes at an offset receives exactly the rest of the file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileSenderTest {
    @Test
    public void resumeSendsOnlyRestOfFile() throws Exception {
        File file = File.createTempFile("send", ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("0123456789".getBytes(StandardCharsets.UTF_8));
        }
        HistoryItemModel item = new HistoryItemModel();
        item.setId(1);
        item.setFilePath(file.getPath());
        HashMap<String, String> params = new HashMap<>();
        params.put("userIP", "/127.0.0.1");
        FileSender sender = new FileSender(params, Collections.singletonList(item), null);
        // The sender reads the share page's UDP server, whose class must load on a looper thread.
        ShareActivity.getUdpServer();

        try (ServerSocket server = new ServerSocket(29801, 1, InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(10000);
            new Thread(new FileSender.SendFileRunnable(sender)).start();
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(10000);
                DataInputStream in = new DataInputStream(peer.getInputStream());
                OutputStream out = peer.getOutputStream();
                // File info: name, size and digest elements.
                for (int i = 0; i < 3; i++) {
                    in.readByte();
                    byte[] header = new byte[8];
                    in.readFully(header);
                    in.readFully(new byte[(int) CommonLibUtils.bytes2Long(header)]);
                }
                out.write(4);
                out.write(new byte[8]);
                out.write(10);
                out.write(CommonLibUtils.long2Bytes(8));
                out.write(CommonLibUtils.long2Bytes(4));
                out.flush();

                assertEquals(6, in.readByte());
                byte[] header = new byte[8];
                in.readFully(header);
                assertEquals(6, CommonLibUtils.bytes2Long(header));
                byte[] data = new byte[6];
                in.readFully(data);
                assertEquals("456789", new String(data, StandardCharsets.UTF_8));
                out.write(7);
                out.flush();
            }
        } finally {
            file.delete();
        }
    }
}
