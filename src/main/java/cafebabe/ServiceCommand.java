package cafebabe;

/**
 * One device control command: the service it addresses on a device (behind a gateway), with its request id.
 */
public class ServiceCommand {
    public int status;
    public String requestId;
    public String deviceId;
    public String gatewayId;
    public String serviceId;

    public ServiceCommand(int status, String requestId, String deviceId, String gatewayId, String serviceId) {
        this.status = status;
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.gatewayId = gatewayId;
        this.serviceId = serviceId;
    }
}
