/*
 * Keeps one lazily created CoAP client per kind of request (default, pin, broadcast, clone, DTLS)
 * in static fields, and builds each client's URI from the shared target or broadcast address.
 * Public entry methods hand a task to ThreadUtil. A task calls the matching create method, which
 * points the client at the new URI, picks retransmission settings and starts or restarts its
 * endpoint. The caller then sends while holding that client's lock. Each create call that
 * configures a non-DTLS client re-arms a 30-second message on the main-looper handler, which stops
 * that client's endpoint once it has been idle that long.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Patterns;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDiscoverSoftApDeviceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.core.network.config.NetworkConfig;
import org.eclipse.californium.scandium.DTLSConnector;
import org.eclipse.californium.scandium.config.DtlsConnectorConfig;
import org.eclipse.californium.scandium.dtls.cipher.CipherSuite;
import org.eclipse.californium.scandium.dtls.pskstore.StaticPskStore;
import org.eclipse.californium.core.CoapResponse;

public class CoapClientManager {
    private static final StringBuilder ipPortRegex = new StringBuilder("coap://").append(Patterns.IP_ADDRESS).append(":[0-9]{1,4}");
    static final String logTag = CoapClientManager.class.getSimpleName();
    /**
     * Clients are created on first use and then reused. The idle handler stops their endpoints
     * without detaching them, so configureClient can restart the same endpoint later.
     */
    static CoapClient defaultClient = null;
    private static CoapClient localClient = null;
    static CoapClient pinClient = null;
    static CoapClient broadcastClient = null;
    /**
     * Uses Californium's own client type and is bound to dtlsEndpoint, which the next
     * createDtlsClient destroys and replaces.
     */
    static org.eclipse.californium.core.CoapClient dtlsClient = null;
    static CoapClient cloneHiLinkIdClient = null;
    static CoapEndpoint dtlsEndpoint = null;

    /**
     * baseLock guards both addresses, the default client's configuration and the stopping of the
     * default and local endpoints; each other lock guards one client. getResource takes
     * defaultLock and then baseLock, so no code may take them in the opposite order.
     */
    static final Object baseLock;
    static final Object pinLock;
    static final Object broadcastLock;
    static final Object dtlsLock;
    static final Object cloneLock;
    static final Object defaultLock;
    static String ipAddress = "";
    static String broadcastAddress = "";
    /**
     * Message codes 1 to 5 select the default, local, pin, broadcast and clone client, whose
     * endpoint is then stopped.
     */
    static Handler handler = new EndpointHandler(Looper.getMainLooper());

    static {
        pinLock = new Object();
        broadcastLock = new Object();
        dtlsLock = new Object();
        baseLock = new Object();
        cloneLock = new Object();
        defaultLock = new Object();
    }

    static void createDefaultClient(BaseBuilder baseBuilder, int port) {
        synchronized (baseLock) {
            String uri = new StringBuilder("coap://").append(ipAddress).append(":").append(port).append(baseBuilder.uri).toString();
            LogUtil2.debug(true, logTag, "createClient: uri is ", CommonLibUtil2.fuzzyHalfData(uri));
            if (defaultClient == null) {
                defaultClient = new CoapClient();
            }
            configureClient(defaultClient, baseBuilder.defaultTimeout, uri, 1);
            // The client endpoint is stopped 30 seconds after its last use
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 30000);
        }
    }

    /**
     * Sends a synchronous GET to port 5683 and returns the parsed entity with errorCode 0. It
     * returns null when there is no response or the code is not 2.05 Content. defaultLock covers
     * both the configure and the send, so another caller cannot retarget the shared client in
     * between.
     */
    static BaseEntityModel getResource(BaseBuilder baseBuilder) {
        CoapResponse holder;
        synchronized (defaultLock) {
            createDefaultClient(baseBuilder, 5683);
            holder = CoapClientManager.defaultClient.get();
        }
        if (holder == null || !CoAP.ResponseCode.CONTENT.equals(holder.advanced().getCode())) {
            return null;
        }
        BaseEntityModel build = null;
        String uri = baseBuilder.getUri();
        LogUtil2.debug(true, logTag, "get: uri ", CommonLibUtil2.fuzzyData(uri));
        if ("/.well-known/core?st=cloudSetup".equals(uri)) {
            StringBuilder stringBuilder;
            InetSocketAddress inetSocketAddress;
            boolean hasAddress = holder.advanced() != null && holder.advanced().getSourceContext() != null
                    && holder.advanced().getSourceContext().getPeerAddress() != null;
            uri = "coap:/";
            if (hasAddress) {
                inetSocketAddress = holder.advanced().getSourceContext().getPeerAddress();
                stringBuilder = new StringBuilder("coap:/");
                stringBuilder.append(inetSocketAddress.getAddress()).append(":").append(inetSocketAddress.getPort());
                uri = stringBuilder.toString();
            } else {
                inetSocketAddress = null;
            }
            LogUtil2.debug(true, logTag, "address ", CommonLibUtil2.fuzzyData(uri));
            // When there is no peer address, a host name before the slash, or a five-digit port,
            // the URI does not match and the response is parsed with no address, as for any other
            // URI.
            boolean matches = Pattern.compile(ipPortRegex.toString()).matcher(uri).matches();
            LogUtil2.debug(true, logTag, "get flag:", Boolean.valueOf(matches));
            if (matches) {
                if (hasAddress) {
                    build = baseBuilder.makeResponseEntity(holder.getResponseText(), uri, inetSocketAddress
                            .getPort());
                }
            } else {
                build = baseBuilder.makeResponseEntity(holder.getResponseText());
            }
        } else {
            build = baseBuilder.makeResponseEntity(holder.getResponseText());
        }
        if (build != null) {
            build.errorCode = 0;
            LogUtil2.debug(true, logTag, "result:", CommonLibUtil2.fuzzyData(build.toString()));
        }
        return build;
    }

    /**
     * Sends the same request as getResource but has no cloud-setup branch. A missing or
     * non-Content response gives a fresh empty BaseEntityModel instead of null, although the
     * builder's parse may still return null.
     */
    static BaseEntityModel getResourceOrEmpty(BaseBuilder baseBuilder) {
        CoapResponse holder;
        synchronized (defaultLock) {
            createDefaultClient(baseBuilder, 5683);
            holder = CoapClientManager.defaultClient.get();
        }
        if (holder == null || !CoAP.ResponseCode.CONTENT.equals(holder.advanced().getCode())) {
            LogUtil2.warn(true, logTag, "response is null or ResponseCode is not content");
            return new BaseEntityModel();
        }
        BaseEntityModel build = baseBuilder.makeResponseEntity(holder.getResponseText());
        if (build != null) {
            build.errorCode = 0;
        }
        return build;
    }

    /**
     * Builds a client-only DTLS endpoint that offers only TLS_PSK_WITH_AES_128_CBC_SHA256. The PSK
     * identity is the IV in Base64 with default flags, and the secret is the key. The root.pem
     * asset becomes the trust store. Null params give null. The IV and key arrays are zeroed after
     * use, so a CryptoParams object serves one call only.
     */
    private static CoapEndpoint createDtlsEndpoint(CryptoParams cryptoParams) {
        InputStream inputStream = null;
        if (cryptoParams == null) {
            return null;
        }
        Certificate[] certificateArr = new Certificate[1];
        try {
            inputStream = AppConfig2.getContext().getResources().getAssets().open("root.pem");
            certificateArr[0] = CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
        } catch (IOException e) {
            LogUtil2.error(true, logTag, "inputStream exception");
        } catch (CertificateException e) {
            LogUtil2.error(true, logTag, "certificate exception");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil2.error(true, logTag, "finally InputStream close exception");
                }
            }
        }
        DtlsConnectorConfig.Builder builder = new DtlsConnectorConfig.Builder();
        // Port 0 on the wildcard address lets the system pick a free local port.
        InetSocketAddress inetSocketAddress = new InetSocketAddress(0);
        if (inetSocketAddress.isUnresolved()) {
            throw new IllegalArgumentException("Bind address must not be unresolved");
        }
        builder.setAddress(inetSocketAddress);
        builder.setClientOnly();
        StaticPskStore pskCredentials = new StaticPskStore(Base64.encodeToString(cryptoParams.getIv(), 0), cryptoParams.getKey());
        builder.setPskStore(pskCredentials);
        // Wipe the key material once it has been handed over
        Arrays.fill(cryptoParams.iv, (byte) 0);
        Arrays.fill(cryptoParams.key, (byte) 0);
        builder.setTrustStore(certificateArr);
        builder.setSupportedCipherSuites(CipherSuite.TLS_PSK_WITH_AES_128_CBC_SHA256);
        DTLSConnector dtlsConnector = new DTLSConnector(builder.build());
        // The endpoint below is built from the standard NetworkConfig, so the mode-1 timings must
        // be written into it first.
        configNetwork(1);
        CoapEndpoint.Builder builder2 = new CoapEndpoint.Builder();
        builder2.setConnector(dtlsConnector);
        builder2.setNetworkConfig(NetworkConfig.getStandard());
        return builder2.build();
    }

    /**
     * Targets the broadcast address on port 5683 and re-arms stop code 4. A null address returns
     * early and leaves the client untouched. The address is read under baseLock but the client is
     * configured under broadcastLock, so a setBroadcastAddress call made in between only affects
     * the next call.
     */
    static void createBroadcastClient(BaseBuilder baseBuilder) {
        String uri;
        synchronized (baseLock) {
            if (broadcastAddress == null) {
                return;
            }
            uri = new StringBuilder("coap://").append(broadcastAddress).append(":5683").append(baseBuilder.uri).toString();
            LogUtil2.debug(true, logTag, "createClient: boardcast uri is ", CommonLibUtil2.fuzzyData(uri));
        }
        synchronized (broadcastLock) {
            if (broadcastClient == null) {
                broadcastClient = new CoapClient();
            }
            configureClient(broadcastClient, baseBuilder.defaultTimeout, uri, 1);
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4, 30000);
        }
    }

    /**
     * Uses mode 4, which has one retransmission and a 10-second ACK timeout, and stop code 5. The
     * client object is created even when baseBuilder is null, but nothing is then configured or
     * scheduled.
     */
    static void createCloneHiLinkIdClient(BaseBuilder baseBuilder, int port) {
        synchronized (cloneLock) {
            if (cloneHiLinkIdClient == null) {
                cloneHiLinkIdClient = new CoapClient();
            }
            if (baseBuilder == null) {
                LogUtil2.error(true, logTag, "createCloneHiLinkIdClient baseBuilder is null");
                return;
            }
            String uri = new StringBuilder("coap://").append(ipAddress).append(":").append(port).append(baseBuilder.uri).toString();
            LogUtil2.debug(true, logTag, "createCloneHiLinkIdClient: uri is ", CommonLibUtil2.fuzzyHalfData(uri));
            configureClient(cloneHiLinkIdClient, baseBuilder.defaultTimeout, uri, 4);
            handler.removeMessages(5);
            handler.sendEmptyMessageDelayed(5, 30000);
        }
    }

    /**
     * Targets ipAddress at the given port in mode 3, with a fixed 1-second ACK timeout and no
     * growth between retries, and re-arms stop code 3.
     */
    static void createPinClient(BaseBuilder baseBuilder, int port) {
        synchronized (pinLock) {
            if (pinClient == null) {
                pinClient = new CoapClient();
            }
            if (baseBuilder == null) {
                LogUtil2.error(true, logTag, "createPinClient baseBuilder is null");
                return;
            }
            String uri = new StringBuilder("coap://").append(ipAddress).append(":").append(port).append(baseBuilder.uri).toString();
            LogUtil2.debug(true, logTag, "createPinClient: uri is ", CommonLibUtil2.fuzzyData(uri));
            configureClient(pinClient, baseBuilder.defaultTimeout, uri, 3);
            handler.removeMessages(3);
            handler.sendEmptyMessageDelayed(3, 30000);
        }
    }

    /**
     * Rebuilds the DTLS path on every call. It retargets the URI, using port 5684 when port is
     * zero or negative, destroys the previous endpoint and installs a fresh one built from
     * cryptoParams. No idle-stop message is scheduled, so the endpoint stays until the next call
     * replaces it.
     */
    static void createDtlsClient(BaseBuilder baseBuilder, int port, CryptoParams cryptoParams) {
        synchronized (dtlsLock) {
            String uri;
            if (port > 0) {
                uri = new StringBuilder("coap://").append(ipAddress).append(":").append(port).append(baseBuilder.uri).toString();
            } else {
                uri = new StringBuilder("coap://").append(ipAddress).append(":5684").append(baseBuilder.uri).toString();
            }
            LogUtil2.debug(true, logTag, "createClient: uri is ", CommonLibUtil2.fuzzyData(uri));
            if (dtlsClient == null) {
                dtlsClient = new org.eclipse.californium.core.CoapClient();
            }
            org.eclipse.californium.core.CoapClient client = dtlsClient;
            client.setDestinationContext(null);
            client.setURI(uri);
            dtlsClient.setTimeout(baseBuilder.defaultTimeout);
            if (dtlsEndpoint != null) {
                dtlsEndpoint.destroy();
            }
            CoapEndpoint endpoint = dtlsEndpoint = createDtlsEndpoint(cryptoParams);
            dtlsClient.setEndpoint(endpoint);
        }
    }

    public static void setIpAddress(String address) {
        synchronized (baseLock) {
            ipAddress = address;
        }
    }

    /**
     * Writes ACK timing into the process-wide standard NetworkConfig, so it must run before the
     * endpoint it is meant for is built. In mode 1 the first retry waits 2000 to 3000 ms
     * (ACK_TIMEOUT times a random factor up to 1.5), and each later wait doubles, giving up after
     * 4 retransmissions. Any other mode only logs a warning.
     */
    private static void configNetwork(int mode) {
        if (mode == 2) {
            LogUtil2.info(true, logTag, "need change to local");
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 400);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.0f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 1.5f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 4);
        } else if (mode == 1) {
            LogUtil2.info(true, logTag, "need change to default");
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 2000);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.5f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 2.0f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 4);
        } else if (mode == 3) {
            LogUtil2.info(true, logTag, "need change to pin");
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 1000);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.0f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 1.0f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 4);
        } else if (mode == 4) {
            LogUtil2.info(true, logTag, "need change to clone hiLink id");
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 10000);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.5f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 2.0f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 1);
            // None of the other modes resets these two sizes, so once mode 4 has run they stay
            // raised for endpoints built later from this config.
            NetworkConfig.getStandard().setInt("MAX_MESSAGE_SIZE", 4096);
            NetworkConfig.getStandard().setInt("UDP_CONNECTOR_DATAGRAM_SIZE", 8192);
        } else {
            LogUtil2.warn(true, logTag, "configCoapNetwork wrong param:", Integer.valueOf(mode));
        }
    }

    public static void setBroadcastAddress(String address) {
        synchronized (baseLock) {
            broadcastAddress = address;
        }
    }

    /**
     * A null builder answers the callback with null at once, on the caller's thread. Only the task
     * submission is done under baseLock.
     */
    public static void getResourceAsync(BaseBuilder baseBuilder, EntityCallback entityCallback) {
        if (baseBuilder == null) {
            LogUtil2.error(true, logTag, "builder is null");
            entityCallback.onResponse(null);
            return;
        }
        synchronized (baseLock) {
            ThreadUtil.execute(new GetResourceTask(baseBuilder, entityCallback));
        }
    }

    /**
     * With a null callback, nothing is submitted.
     */
    public static void sendToPort(BaseBuilder baseBuilder, int port, EntityCallback entityCallback) {
        if (entityCallback == null) {
            LogUtil2.debug(true, logTag, "callback == null");
            return;
        }
        synchronized (baseLock) {
            ThreadUtil.execute(new PostRequestTask2(baseBuilder, port, entityCallback));
        }
    }

    /**
     * Unlike getResourceAsync, submits without taking baseLock.
     */
    public static void getCloudInfo(BaseBuilder baseBuilder, EntityCallback entityCallback) {
        if (baseBuilder == null) {
            LogUtil2.warn(true, logTag, "builder is null");
            entityCallback.onResponse(null);
            return;
        }
        ThreadUtil.execute(new CoapRequestTask(baseBuilder, entityCallback));
    }

    /**
     * PostRequestTask fixes the port at 5685 and sends through the clone client.
     */
    public static void postCloneHiLinkId(BaseBuilder baseBuilder, EntityCallback entityCallback) {
        ThreadUtil.execute(new PostRequestTask(baseBuilder, entityCallback));
    }

    public static org.eclipse.californium.core.CoapServer discoverSoftApDevice(CoapDiscoverSoftApDeviceBuilder coapDiscoverSoftApDeviceBuilder, EntityCallback entityCallback) {
        InetSocketAddress inetSocketAddress = new InetSocketAddress("255.255.255.255", 5683);
        CoapEndpoint endpoint = new CoapEndpoint.Builder().setInetSocketAddress(inetSocketAddress).build();
        org.eclipse.californium.core.CoapServer coapDiscovery = new org.eclipse.californium.core.CoapServer(58780);
        coapDiscovery.addEndpoint(endpoint);
        coapDiscovery.add(new OnlineNotifyListener("onlinenotify",
                coapDiscoverSoftApDeviceBuilder, entityCallback));
        return coapDiscovery;
    }

    /**
     * With a null callback the request is only logged and never sent; postDtls and postToPort
     * behave the same way.
     */
    public static void getLocalInfo(BaseBuilder baseBuilder, EntityCallback entityCallback) {
        if (entityCallback == null) {
            LogUtil2.error(true, logTag, "callback == null");
        } else {
            ThreadUtil.execute(new LocalInfoTask(baseBuilder, entityCallback));
        }
    }

    public static void postDtls(BaseBuilder baseBuilder, int port, CryptoParams cryptoParams, EntityCallback entityCallback) {
        if (entityCallback == null) {
            LogUtil2.error(true, logTag, "postByDtls callback is null");
        } else {
            ThreadUtil.execute(new PostDtlsTask(baseBuilder, port, cryptoParams, entityCallback));
        }
    }

    public static void postToPort(BaseBuilder baseBuilder, int port, EntityCallback entityCallback) {
        if (entityCallback == null) {
            LogUtil2.error(true, logTag, "callback is null");
        } else {
            ThreadUtil.execute(new PinRegisterTask(baseBuilder, port, entityCallback));
        }
    }

    /**
     * Retargets a client and makes sure its endpoint is running. The mode only counts when no
     * endpoint exists yet: configNetwork(mode) then runs before a new endpoint is built. Later
     * calls restart or reuse the existing endpoint unchanged. A null client is ignored, and a
     * failed restart is only logged.
     */
    static void configureClient(CoapClient coapClient, long timeout, String uri, int mode) {
        if (coapClient != null) {
            // Drops the peer context from any earlier exchange, so the new URI decides the
            // destination.
            coapClient.setDestinationContext(null);
            coapClient.setURI(uri);
            coapClient.setTimeout(timeout);
            // Multicast requests are sent non-confirmable
            if (uri == null || !uri.contains("238.238.238.238")) {
                coapClient.useCONs();
            } else {
                coapClient.useNONs();
            }
            Endpoint endpoint = coapClient.getEndpoint();
            if (endpoint == null) {
                configNetwork(mode);
                coapClient.setEndpoint(new CoapEndpoint.Builder().build());
            } else if (!endpoint.isStarted()) {
                try {
                    endpoint.start();
                } catch (IOException e) {
                    LogUtil2.error(true, logTag, "Could not start new default endpoint");
                }
            }
        }
    }

    public static void postRequest(BaseBuilder baseBuilder, EntityCallback entityCallback) {
        ThreadUtil.execute(new PostBroadcastTask(baseBuilder, entityCallback));
    }

    private CoapClientManager() {
    }

    /**
     * Stops idle endpoints when the delayed messages fire. Default and local endpoints are stopped
     * here under baseLock; pin, broadcast and clone endpoints are stopped by tasks on a worker
     * thread. Null messages and unknown codes are ignored.
     */
    static final class EndpointHandler extends Handler {

        EndpointHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            CoapClient coapClient = null;
            if (message != null) {
                LogUtil2.info(true, CoapClientManager.logTag, "handler message ", Integer.valueOf(message.what));
                switch (message.what) {
                    case 1:
                        coapClient = defaultClient;
                        break;
                    case 2:
                        coapClient = localClient;
                        break;
                    case 3:
                        ThreadUtil.execute(new PinClientStopper());
                        return;
                    case 4:
                        ThreadUtil.execute(new BroadcastClientStopper());
                        return;
                    case 5:
                        ThreadUtil.execute(new StopClonePortTask());
                        return;
                    default:
                        return;
                }
                if (coapClient != null) {
                    synchronized (CoapClientManager.baseLock) {
                        Endpoint endpoint = coapClient.getEndpoint();
                        if (endpoint != null && endpoint.isStarted()) {
                            LogUtil2.info(true, CoapClientManager.logTag, "stop coap client endpoint");
                            endpoint.stop();
                        }
                    }
                }
            }
        }
    }
}
