package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.model.packet.ResponseParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Scan callback of the msdp security type: reports each new device as its id, followed by the
 * plugin data it answered with, when it sent any.
 */
final class LocalScanCallback extends AbstractDeviceScanner {
    final MsdpLocalControlAdaptor localControlAdaptor;

    LocalScanCallback(MsdpLocalControlAdaptor msdpLocalControlAdaptor, String str, ResultCallback resultCallback) {
        super(str, resultCallback);
        this.localControlAdaptor = msdpLocalControlAdaptor;
    }

    @Override
    public final List<String> buildDeviceList(ResponseParser responseParser) {
        List<String> deviceList = new ArrayList<>();
        deviceList.add(responseParser.getDevId());
        if (!TextUtils.isEmpty(responseParser.getData())) {
            deviceList.add(responseParser.getData());
        }
        return deviceList;
    }
}
