/*
 * A device-scanner subclass whose device list is just the single device id read from a parsed
 * response; the adaptor is kept for package code.
 */
package cafebabe;

import com.huawei.smarthome.model.packet.ResponseParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备ID列表构建器，扩展了 AbstractDeviceScanner
 */
final class NameListConverter extends AbstractDeviceScanner {
    final HiLinkLocalControlAdaptor localControlAdaptor;

    NameListConverter(HiLinkLocalControlAdaptor hiLinkLocalControlAdaptor, String str, ResultCallback resultCallback) {
        super(str, resultCallback);
        this.localControlAdaptor = hiLinkLocalControlAdaptor;
    }

    @Override
    public final List<String> buildDeviceList(ResponseParser responseParser) {
        // Always returns a one-element list holding the response's device id.
        ArrayList arrayList = new ArrayList();
        arrayList.add(responseParser.getDevId());
        return arrayList;
    }
}
