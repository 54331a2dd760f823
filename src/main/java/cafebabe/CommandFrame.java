/*
 * Holds one command: service and command ids, a timeout, a list of payload byte arrays and a
 * result callback.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommandFrame
{
    /**
     * 指令payLoad
     */
    public List<byte[]> payloads = new ArrayList<>();

    /**
     * 回复结果回调
     */
    public ResultListener2 payload;

    /**
     * 服务id
     */
    public byte serviceId;

    /**
     * 指令id
     */
    public byte commandId;

    private int frameIndex = -1;

    /**
     * 指令发送时效
     */
    public int timeOut;

    /**
     * Returns a header line with the ids and timeout, then one line per payload in Arrays.toString
     * form, so a payload {1, 2} adds "[1, 2]". With no payloads only the header line is returned.
     */
    @Override
    public final String toString() {
        String frameInfo = "ServiceID: " + this.serviceId + " CommandID: " + this.commandId + " TimeOut: " + timeOut + "\n";
        int index = 0;
        while (index < this.payloads.size()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(frameInfo);
            stringBuilder.append(Arrays.toString(this.payloads.get(index)));
            stringBuilder.append("\n");
            frameInfo = stringBuilder.toString();
            index++;
        }
        return frameInfo;
    }
}
