/*
 * Fetches the plugin market list, whose payload arrives as a Base64 string under "info" holding
 * zlib-compressed JSON. makeResponseEntity decodes that string and hands the bytes to
 * solveCompression, which inflates them into UTF-8 text. It then reads the error code and parses
 * the text into a PluginMarketListModel. A missing "info" value, empty inflated text or a failed
 * parse each return an empty model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;
import android.util.Base64;

import cafebabe.FileLogger;

import cafebabe.JsonUtil4;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginMarketListModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.InflaterInputStream;

/**
 * PluginList 管理Builder
 *
 */
public class PluginMarketListBuilder extends BaseBuilder {
    private static final String TAG = "PluginMarketListBuilder";

    /**
     * 字节长度大小
     */
    private static final int BYTE_SIZE = 256;

    /**
     * 中文转码格式
     */
    private static final String CHINESE_TRANSCODING = "utf-8";

    /**
     * 返回数据对象
     */
    private static final String OBJECT_INFO = "info";

    /**
     * construct
     */
    public PluginMarketListBuilder() {
        uri = "/api/openee/plugin/marketlist";
    }

    /**
     * 获取列表
     *
     * @return requestStr Requested string
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 解析插件市场列表
     *
     * @return result BaseEntityModel object
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        // 做数据的转换
        Map<String, Object> resultJo = JsonParser.loadJsonToMap(responseStr);
        PluginMarketListModel model = new PluginMarketListModel();
        Object object = resultJo.get(OBJECT_INFO);
        if (object == null) {
            return model;
        }
        String secretCode = object.toString();
        // Flag 0 is Base64.DEFAULT in the Android API.
        byte[] datas = Base64.decode(secretCode, 0);

        // 处理Byte[i]为负值的情况
        for (int i = 0; i < datas.length; i++) {
            if (datas[i] < 0) {
                int bytei = datas[i] + BYTE_SIZE;
                datas[i] = (byte) bytei;
            }
        }
        InputStream stream = new ByteArrayInputStream(datas);
        // An empty string here means inflation failed or produced nothing.
        String stringObj = solveCompression(stream);
        if (TextUtils.isEmpty(stringObj)) {
            return model;
        }
        // 把里面的errorCode 拆分开
        int errorCode = JsonParser.checkErrorCode(stringObj, "");

        PluginMarketListModel pluginList = JsonUtil4.parseObject(stringObj, PluginMarketListModel.class);
        IoCloseUtils.closeIo(new Closeable[]{stream});

        // A failed parse returns the empty model and drops the error code read above.
        if (pluginList == null) {
            return model;
        }
        pluginList.errorCode = errorCode;
        return pluginList;
    }

    /**
     * 将从服务器的压缩传输文件进行解压缩
     *
     * @param stream 流数据
     * @return result string
     */
    private String solveCompression(InputStream stream) {
        if (stream == null) {
            return "";
        }
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        // InflaterInputStream with its default Inflater expects zlib-wrapped deflate data; other
        // formats raise an IOException on read.
        InflaterInputStream gzip = new InflaterInputStream(stream);
        // Output is read 256 bytes at a time and kept in memory until read returns -1.
        byte[] buf = new byte[BYTE_SIZE];
        try {
            while (true) {
                int count;
                count = gzip.read(buf);
                if (count < 0) {
                    break;
                }
                writer.write(buf, 0, count);
            }
            // The bytes are decoded as UTF-8 only after the whole stream is read, so multibyte
            // characters split across buffer chunks still decode correctly.
            return new String(writer.toByteArray(), CHINESE_TRANSCODING);
        } catch (IOException io) {
            // The error is logged, and control falls through to the empty result below.
            FileLogger.logError(TAG, "IOException");
        } finally {
            // Each close has its own try, so a failure closing the inflater still lets the output
            // buffer close.
            try {
                gzip.close();
            } catch (IOException e) {
                FileLogger.logError(TAG, "solveCompression IOException");
            }
            try {
                writer.close();
            } catch (IOException finalE) {
                FileLogger.logError(TAG, "solveCompression finally IOException");
            }
        }
        return "";
    }
}
