/*
 * Manages shared CoAP clients for default, local, PIN, broadcast and secure traffic, and sends
 * requests on them from worker threads, reporting parsed results to listeners. Each entry point
 * checks its input, then a worker task points the right client at a URI built from the stored
 * local or broadcast address, sends, and parses the response through the builder. Per-client locks
 * are held from retargeting through sending, so concurrent requests cannot swap a client's URI
 * mid-exchange. Most prepare steps repost a delayed handler message; after 30 seconds without
 * another request the handler stops that endpoint, and the next prepare restarts it.
 */
package cafebabe;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Patterns;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.builder.CoapBaseBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.InetSocketAddress;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.core.network.config.NetworkConfig;
import org.eclipse.californium.elements.exception.ConnectorException;
import org.eclipse.californium.scandium.DTLSConnector;
import org.eclipse.californium.scandium.config.DtlsConnectorConfig;
import org.eclipse.californium.scandium.dtls.cipher.CipherSuite;
import org.eclipse.californium.scandium.dtls.pskstore.StaticPskStore;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Request;

public class CoapClientManager2 {
    /**
     * Read through byteToString and by direct index at several call sites, so those sites depend
     * on the position of every entry.
     */
    private static final byte[] encodedTable = new byte[]{99, 29, 58, 7, 0, -13, -2, 8, -1, -4, -10, 73, -31, -2, 27, -80, -9, 7, -2, 7, -23, 19, 49, -71, 12, 0, -20, 1, 7, -13, -7, 73, -55, -4, -15, -4, 68, -23, -36, -15, -4, 9, 1, -5, 4, 0, -21, 13, 7, -23, 19, 49, -71, 12, 0, -20, 1, 7, -13, -7, 73, -55, -4, -15, -4, 68, -23, -36, -15, -4, 9, 1, -5, 4, 0, -21, 13, 29, -29, -4, -19, 3, -5, -9, 0, -13, -2, 8, -1, -4, -10, 73, -75, -12, 81, -80, -9, 7, -2, 0, -17, 41, -39, -7, -3, 17, -15, 9, -4, 10, -25, -9, 16, 6, -16, -2, 16, -8, 0, -28, 10, 8, -19, 19};
    /**
     * Shared with BroadcastPortStopper; it is assigned and used for sending under broadcastLock.
     */
    static CoapClient broadcastClient = null;
    static final Object broadcastLock = new Object();
    /**
     * Read by CloneIdPortStopper under cloneIdLock.
     */
    static CoapClient cloneIdClient = null;
    static final Object cloneIdLock = new Object();
    /**
     * One client is reused for GET, postByte and postOnPort requests. It is guarded by defaultLock
     * from retarget to send.
     */
    private static CoapClient defaultClient = null;
    static final Object defaultLock = new Object();
    private static final StringBuilder uriPattern = new StringBuilder("coap://").append(Patterns.IP_ADDRESS).append(":[0-9]{1,4}");
    private static String localAddress = "";
    private static String broadcastAddress = "";
    /**
     * Guards the two addresses, localClient and the secure client. startDefaultClient and
     * stopClient enter it while a per-client lock is held, so take it after such a lock, never
     * before one, to keep the lock order consistent.
     */
    private static final Object LOCK = new Object();
    private static CoapClient localClient = null;
    /**
     * Bound to the main looper, so idle timers fire there. Message codes 1 to 5 stand for the
     * default, local, PIN, broadcast and clone-id clients.
     */
    private static Handler sHandler = new MessageHandler(Looper.getMainLooper());
    static CoapClient pinClient = null;
    static final Object pinLock = new Object();
    /**
     * Each secure request gets a freshly built endpoint; createSecureClient destroys the previous
     * secureEndpoint first.
     */
    private static org.eclipse.californium.core.CoapClient secureClient = null;
    private static CoapEndpoint secureEndpoint = null;
    private static int sequenceCounter = 1;
    private static int sequenceIndex = 0;
    static final String TAG = CoapClientManager2.class.getSimpleName();
    /**
     * Added to or OR-ed into byteToString arguments, so changing it changes every string built
     * from it.
     */
    private static int keyOffset = 25;

    /**
     * Static-only holder; never instantiated.
     */
    private CoapClientManager2() {
    }

    /**
     * Affects only URIs built after it returns; a client keeps its old URI until its next prepare.
     */
    public static void setLocalAddress(String localAddress) {
        synchronized (LOCK) {
            CoapClientManager2.localAddress = localAddress;
        }
    }

    public static void setBroadcastAddress(String broadcastAddress) {
        synchronized (LOCK) {
            CoapClientManager2.broadcastAddress = broadcastAddress;
        }
    }

    /**
     * Points defaultClient at the local address on localPort plus the builder's path, creating the
     * client on first use. Callers hold defaultLock so that the send that follows goes to this
     * URI.
     */
    private static void startDefaultClient(BaseBuilder baseBuilder, int localPort) {
        try {
            synchronized (LOCK) {
                String uri = new StringBuilder("coap://").append(localAddress).append(":").append(localPort).append(baseBuilder.mUri).toString();
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, new Object[]{uri});
                } catch (Throwable e) {
                    // Reflective calls wrap a thrown exception in InvocationTargetException.
                    // Rethrowing its cause lets the real exception reach callers and the outer
                    // catch; the wrapper itself is rethrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (defaultClient == null) {
                    defaultClient = new CoapClient();
                }
                prepareClient(defaultClient, baseBuilder.mDefaultTimeout, uri, 1);
                // Removing before reposting keeps a single pending stop, so the stop comes 30
                // seconds after the last request, not the first.
                sHandler.removeMessages(1);
                sHandler.sendEmptyMessageDelayed(1, 30000L);
            }
        } catch (Throwable thrown) {
            // sneakyThrow passes checked exceptions on unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Retargets a client for one request and makes sure it has a running endpoint. configType
     * picks the network profile, which is applied only when a new endpoint has to be built.
     */
    private static void prepareClient(CoapClient coapClient, long timeout, String uri, int configType) {
        if (coapClient != null) {
            // Clears any destination context left from an earlier exchange, so the next request is
            // addressed from the new URI.
            coapClient.setDestinationContext(null);
            coapClient.setURI(uri);
            coapClient.setTimeout(timeout);
            // Multicast requests are sent non-confirmable.
            if (uri != null && uri.contains("238.238.238.238")) {
                coapClient.useNONs();
            } else {
                coapClient.useCONs();
            }
            Endpoint endpoint = coapClient.getEndpoint();
            if (endpoint == null) {
                // Runs before the builder because it changes the shared standard NetworkConfig,
                // which an endpoint builder without its own config uses. Every endpoint built
                // later sees the same values.
                configureNetwork(configType);
                coapClient.setEndpoint(new CoapEndpoint.Builder().build());
            } else if (!endpoint.isStarted()) {
                try {
                    endpoint.start();
                } catch (IOException e) {
                    Logger.printError(true, TAG, "Could not start new default endpoint");
                }
            }
        }
    }

    /**
     * Builds a client-only DTLS endpoint that authenticates with a pre-shared key from
     * pskCredentials2 and trusts one certificate from the root.pem asset. It returns null for null
     * credentials. IO and certificate errors are logged; other failures are rethrown unchecked.
     */
    private static CoapEndpoint createSecureEndpoint(CryptoParams pskCredentials2) {
        try {
            InputStream fileInputStream = null;
            if (pskCredentials2 == null) {
                return null;
            }
            // One-slot trust array created by reflection. The cast succeeds only when the class
            // named by byteToString is Certificate or a subtype. If loading fails, the slot stays
            // null.
            Certificate[] certificateArr = (Certificate[]) Array.newInstance(Class.forName(byteToString(encodedTable[21], (byte) 90, encodedTable[1])), 1);
            // Cleared when the stream could not be closed after a successful load.
            boolean updateSequence = false;
            try {
                AssetManager assets = BaseUtil.getAppContext().getResources().getAssets();
                try {
                    Object[] args = {assets, "root.pem"};
                    // The stream comes from a reflective static call given the asset manager and
                    // the asset name, and is closed in the finally block.
                    fileInputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11)).getMethod("\u01c3", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = sequenceCounter + 53;
                sequenceIndex = step % 128;
                Object factory;
                try {
                    Object[] args = {"X.509"};
                    // The factory class is looked up by a name from byteToString, and the factory
                    // comes from a static method on it called with X.509.
                    Class<?> factoryClass = Class.forName(byteToString((byte) (keyOffset + 1), (byte) (keyOffset | 0x24), encodedTable[1]));
                    byte length = encodedTable[4];
                    byte offset = encodedTable[109];
                    factory = factoryClass.getMethod(byteToString(length, offset, (byte) (offset | 0x10)), String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = sequenceIndex + 35;
                sequenceCounter = step % 128;
                Object certificate;
                try {
                    Object[] args = {fileInputStream};
                    // The same class name is rebuilt so that generateCertificate is found on the
                    // factory's class and invoked on the factory instance.
                    certificate = Class.forName(byteToString((byte) (keyOffset + 1), (byte) (keyOffset | 0x24), encodedTable[1])).getMethod("generateCertificate", InputStream.class).invoke(factory, args);
                } catch (Throwable e) {
                    // Because causes are unwrapped, a CertificateException or IOException thrown
                    // inside the reflective call reaches the catches below instead of escaping as
                    // an InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Object[]) certificateArr)[0] = certificate;
                updateSequence = true;
            } catch (IOException e) {
                Logger.printError(true, TAG, "inputStream exception");
            } catch (CertificateException e) {
                Logger.printError(true, TAG, "certificate exception");
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        Logger.printError(true, TAG, "finally InputStream close exception");
                        updateSequence = false;
                    }
                }
            }
            if (updateSequence) {
                int step = sequenceCounter + 125;
                sequenceIndex = step % 128;
            }
            DtlsConnectorConfig.Builder builder = new DtlsConnectorConfig.Builder();
            // Port 0 binds the wildcard address on an ephemeral port chosen by the system.
            InetSocketAddress address = new InetSocketAddress(0);
            if (address.isUnresolved()) {
                throw new IllegalArgumentException("Bind address must not be unresolved");
            }
            builder.setAddress(address);
            builder.setClientOnly();
            // The PSK identity is the Base64 text of the iv (flags 0 is Base64.DEFAULT), and the
            // key is the raw key bytes.
            String encodeToString = Base64.encodeToString(pskCredentials2.getIv(), 0);
            StaticPskStore pskCredentials = new StaticPskStore(encodeToString, pskCredentials2.getKey());
            builder.setPskStore(pskCredentials);
            // Zeroes the caller's iv and key arrays after they have been handed over, so a
            // CryptoParams object is spent after one call. Pass fresh credentials for each secure
            // request.
            Arrays.fill(pskCredentials2.iv, (byte) 0);
            Arrays.fill(pskCredentials2.key, (byte) 0);
            builder.setTrustStore(certificateArr);
            // Only this PSK suite is offered, so the handshake needs a peer that supports it.
            builder.setSupportedCipherSuites(CipherSuite.TLS_PSK_WITH_AES_128_CBC_SHA256);
            DTLSConnector connector = new DTLSConnector(builder.build());
            // Applies the default profile first; setNetworkConfig then passes that same standard
            // config explicitly.
            configureNetwork(1);
            CoapEndpoint.Builder endpointBuilder = new CoapEndpoint.Builder();
            endpointBuilder.setConnector(connector);
            endpointBuilder.setNetworkConfig(NetworkConfig.getStandard());
            return endpointBuilder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues a GET on the default client and delivers the parsed model, or null, to
     * responseListener from a worker thread. A null builder is answered with null on the calling
     * thread. If the worker task throws, the listener is not called.
     */
    public static void getAsync(final BaseBuilder baseBuilder, final ResponseListener responseListener) {
        if (baseBuilder == null) {
            Logger.printLog(true, TAG, "get builder is null");
            responseListener.onResponse(null);
            return;
        }
        // LOCK is held only while the task is queued; the request itself runs later under
        // defaultLock.
        synchronized (LOCK) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public final void run() {
                    responseListener.onResponse(CoapClientManager2.getDefaultEntity(baseBuilder));
                }
            });
        }
    }

    /**
     * Sends a GET on the default client at port 5683 and returns a model only for a CONTENT
     * response. Any other code, or no response, gives null. It blocks up to the builder's timeout.
     */
    private static BaseEntityModel getDefaultEntity(BaseBuilder baseBuilder) {
        try {
            CoapResponse coapExchangeResult;
            synchronized (defaultLock) {
                startDefaultClient(baseBuilder, 5683);
                // defaultLock stays held until the response returns, so default requests queue
                // behind each other.
                coapExchangeResult = defaultClient.get();
            }
            if (coapExchangeResult == null || !CoAP.ResponseCode.CONTENT.equals(coapExchangeResult.advanced().getCode())) {
                return null;
            }
            String uri = baseBuilder.getUri();
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{uri});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            BaseEntityModel baseEntityModel;
            // For these two discovery queries the builder also receives the sender's address and
            // port, not just the payload.
            if ("/.well-known/core?st=cloudSetup".equals(uri) || "/.well-known/core?st=monitordev".equals(uri)) {
                boolean hasPeer = coapExchangeResult.advanced() != null && coapExchangeResult.advanced().getSourceContext() != null && coapExchangeResult.advanced().getSourceContext().getPeerAddress() != null;
                String str = "coap:/";
                InetSocketAddress inetSocketAddress;
                if (hasPeer) {
                    inetSocketAddress = coapExchangeResult.advanced().getSourceContext().getPeerAddress();
                    str = new StringBuilder().append("coap:/").append(inetSocketAddress.getAddress()).append(":").append(inetSocketAddress.getPort()).toString();
                } else {
                    inetSocketAddress = null;
                }
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{str});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A host name before the slash, a port longer than four digits, or no peer at all
                // (str stays coap:/) fails the pattern and falls back to a payload-only parse.
                boolean matches = Pattern.compile(uriPattern.toString()).matcher(str).matches();
                if (matches) {
                    if (hasPeer) {
                        baseEntityModel = baseBuilder.makeResponseEntity(coapExchangeResult.advanced().getPayloadString(), str, inetSocketAddress.getPort());
                    } else {
                        baseEntityModel = null;
                    }
                } else {
                    baseEntityModel = baseBuilder.makeResponseEntity(coapExchangeResult.advanced().getPayloadString());
                }
            } else {
                baseEntityModel = baseBuilder.makeResponseEntity(coapExchangeResult.advanced().getPayloadString());
            }
            if (baseEntityModel != null) {
                // errorCode 0 marks a successful parse; postLocal uses 1 to 4 for its failures.
                baseEntityModel.errorCode = 0;
                String modelText = baseEntityModel.toString();
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{modelText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return baseEntityModel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a GET carrying key and sequence on the default client and passes the raw payload to
     * bytesListener. The listener is called only for a CONTENT response; no response or another
     * code produces no callback at all.
     */
    public static void getWithSequence(final String key, final long sequence, final BaseBuilder baseBuilder, final BytesListener bytesListener) {
        if (baseBuilder == null) {
            Logger.printLog(true, TAG, "getWithSequence builder is null");
            bytesListener.onBytes(null);
            return;
        }
        synchronized (LOCK) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public final void run() {
                    CoapResponse result;
                    synchronized (CoapClientManager2.defaultLock) {
                        CoapClientManager2.startDefaultClient(baseBuilder, 5683);
                        result = CoapClientManager2.defaultClient.getWithSequence(key, Long.valueOf(sequence));
                    }
                    if (result != null && CoAP.ResponseCode.CONTENT.equals(result.advanced().getCode())) {
                        bytesListener.onBytes(result.advanced().getPayload());
                    }
                }
            });
        }
    }

    /**
     * Like getAsync, but POSTs the builder's request stream to the local address on the given
     * port, reusing defaultClient and resetting the default idle timer. A missing response gives
     * the listener null; otherwise the payload is parsed without checking the response code.
     */
    public static void postOnPort(final BaseBuilder baseBuilder, final int port, final ResponseListener responseListener) {
        if (baseBuilder == null) {
            Logger.printLog(true, TAG, "post builder is null");
            responseListener.onResponse(null);
            return;
        }
        synchronized (LOCK) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        BaseEntityModel baseEntityModel = null;
                        CoapResponse response;
                        synchronized (CoapClientManager2.defaultLock) {
                            CoapClientManager2.startDefaultClient(baseBuilder, port);
                            response = CoapClientManager2.defaultClient.post(baseBuilder.makeRequestStream(), 50);
                        }
                        if (response == null) {
                            Logger.printError(true, CoapClientManager2.TAG, "post: response is null");
                        } else {
                            baseEntityModel = baseBuilder.makeResponseEntity(response.advanced().getPayloadString());
                        }
                        responseListener.onResponse(baseEntityModel);
                    } catch (Throwable thrown) {
                        throw CoapClientManager2.sneakyThrow(thrown);
                    }
                }
            });
        }
    }

    /**
     * POSTs to the broadcast address on port 5683 from a worker thread. createBroadcastClient
     * takes broadcastLock for the retarget and releases it. The send then takes it again, and the
     * listener runs inside it, so a slow listener delays other broadcasts and the broadcast
     * stopper.
     */
    public static void postBroadcast(final BaseBuilder baseBuilder, final ResponseListener responseListener) {
        if (baseBuilder == null) {
            Logger.printLog(true, TAG, "postBroadcast builder is null");
            responseListener.onResponse(null);
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    CoapClientManager2.createBroadcastClient(baseBuilder);
                    synchronized (CoapClientManager2.broadcastLock) {
                        BaseEntityModel baseEntityModel = null;
                        CoapResponse response = CoapClientManager2.broadcastClient.post(baseBuilder.makeRequestStream(), 50);
                        if (response == null) {
                            Logger.printLog(true, CoapClientManager2.TAG, "postBroadcast: response is null");
                        } else {
                            baseEntityModel = baseBuilder.makeResponseEntity(response.advanced().getPayloadString());
                        }
                        responseListener.onResponse(baseEntityModel);
                    }
                } catch (Throwable thrown) {
                    throw CoapClientManager2.sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * POSTs the builder's bytes on the default client at port 5683 and builds the model from the
     * raw payload bytes. A null response gives the listener null.
     */
    public static void postByte(final BaseBuilder baseBuilder, final ResponseListener responseListener) {
        if (baseBuilder == null) {
            Logger.printLog(true, TAG, "postByte builder is null");
            responseListener.onResponse(null);
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                CoapResponse result;
                // Start and send both hold defaultLock so another request cannot retarget the
                // default client in between. Parsing happens after release.
                synchronized (CoapClientManager2.defaultLock) {
                    CoapClientManager2.startDefaultClient(baseBuilder, 5683);
                    result = CoapClientManager2.defaultClient.postBytes(baseBuilder);
                }
                BaseEntityModel baseEntityModel = null;
                if (result == null) {
                    Logger.printError(true, CoapClientManager2.TAG, "post: response is null");
                } else {
                    result.advanced().getPayloadString();
                    baseEntityModel = baseBuilder.makeResponseEntity(result.advanced().getPayload());
                }
                responseListener.onResponse(baseEntityModel);
            }
        });
    }

    /**
     * Sends a POST to the local address on port 5686 through the local-control executor. It always
     * answers the listener with a model: either the parsed one or an empty one whose errorCode
     * says why it failed. There is no early return for a null builder; that case ends with
     * errorCode 4.
     */
    public static void postLocal(final CoapBaseBuilder coapBaseBuilder, final ResponseListener responseListener) {
        synchronized (LOCK) {
            ThreadUtils.executeLocalControl(new Runnable() {
                @Override
                public final void run() {
                    BaseEntityModel baseEntityModel;
                    Request request;
                    synchronized (CoapClientManager2.LOCK) {
                        CoapClientManager2.createLocalClient(coapBaseBuilder);
                        org.eclipse.californium.core.CoapClient client = CoapClientManager2.localClient;
                        baseEntityModel = null;
                        if (coapBaseBuilder == null) {
                            request = null;
                        } else {
                            // The request takes the client's current URI while LOCK is still held,
                            // so it matches the retarget done just before.
                            request = coapBaseBuilder.makeCoapRequest(Request.newPost().setURI(client.getURI()), 50);
                        }
                    }
                    // Reading localClient after release is consistent because it is created once
                    // and never replaced.
                    CoapClient client = CoapClientManager2.localClient;
                    CoapResponse result;
                    if (request == null) {
                        result = null;
                    } else {
                        result = client.sendRequestSync(request);
                    }
                    if (coapBaseBuilder != null) {
                        // Called after every send, whether or not a response arrived.
                        coapBaseBuilder.setMaintanceData();
                    }
                    int i;
                    // Codes: 4 means no response (also a null builder, since request is then
                    // null); 1 means the option sequence check failed; 2 means the data integrity
                    // check failed; 3 means makeResponseEntityExpand returned null. A successful
                    // parse keeps the model's own errorCode.
                    if (result == null) {
                        i = 4;
                    } else if (!coapBaseBuilder.isValidOptionSequence(result)) {
                        Logger.printError(true, CoapClientManager2.TAG, "post: response seq is unable");
                        i = 1;
                    } else if (!coapBaseBuilder.isValidDataIntegrity(result)) {
                        Logger.printError(true, CoapClientManager2.TAG, "post: response hmac is unable");
                        i = 2;
                    } else {
                        baseEntityModel = coapBaseBuilder.makeResponseEntityExpand(result);
                        i = 3;
                    }
                    if (baseEntityModel == null) {
                        baseEntityModel = new BaseEntityModel();
                        baseEntityModel.errorCode = i;
                        Logger.printError(true, CoapClientManager2.TAG, "post: response prase fail ", i);
                    }
                    responseListener.onResponse(baseEntityModel);
                }
            });
        }
    }

    /**
     * POSTs over DTLS to the local address, building a new secure endpoint from pskCredentials2
     * for every call. The whole exchange, callback included, runs inside LOCK. Secure requests are
     * therefore serialised, and address setters wait until they finish.
     */
    public static void postSecure(final BaseBuilder baseBuilder, final int port, final CryptoParams pskCredentials2, final ResponseListener responseListener) {
        if (baseBuilder == null) {
            Logger.printError(true, TAG, "builder is null");
            responseListener.onResponse(null);
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (CoapClientManager2.LOCK) {
                    CoapClientManager2.createSecureClient(baseBuilder, port, pskCredentials2);
                    BaseEntityModel baseEntityModel = null;
                    CoapResponse response;
                    try {
                        // 50 is the CoAP content-format number for application/json.
                        response = CoapClientManager2.secureClient.post(baseBuilder.makeRequestStream(), 50);
                    } catch (IOException e) {
                        Logger.printError(true, CoapClientManager2.TAG, "post: response IOException");
                        response = null;
                    } catch (ConnectorException e) {
                        Logger.printError(true, CoapClientManager2.TAG, "post: response ConnectorException");
                        response = null;
                    }
                    if (response == null) {
                        Logger.printError(true, CoapClientManager2.TAG, "post: response is null");
                    } else {
                        baseEntityModel = baseBuilder.makeResponseEntity(response.advanced().getPayloadString());
                    }
                    responseListener.onResponse(baseEntityModel);
                }
            }
        });
    }

    /**
     * Rewrites retransmission settings on the shared standard NetworkConfig for one of four
     * profiles: 1 default, 2 local, 3 PIN, 4 clone id. Any other value is logged and leaves the
     * config unchanged.
     */
    private static void configureNetwork(int configType) {
        String tag;
        Object[] args;
        if (configType == 2) {
            tag = TAG;
            args = new Object[]{"need change to local"};
            Logger.writeLog(tag, Logger.formatArgs(args, "|"));
            Logger.writeLogFile(tag, args);
            // Local profile: a first wait of 400 ms, growing by 1.5 per retry over 4 retries (400,
            // 600, 900, 1350, 2025 ms), so about 5.3 s before giving up.
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 400);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.0f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 1.5f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 4);
        } else if (configType == 1) {
            tag = TAG;
            args = new Object[]{"need change to default"};
            Logger.writeLog(tag, Logger.formatArgs(args, "|"));
            Logger.writeLogFile(tag, args);
            // Default profile: a first wait of 2 to 3 s (factor 1.5) that doubles with each retry,
            // so 4 retries take at least 2+4+8+16+32 = 62 s.
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 2000);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.5f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 2.0f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 4);
        } else if (configType == 3) {
            tag = TAG;
            args = new Object[]{"need change to pin"};
            Logger.writeLog(tag, Logger.formatArgs(args, "|"));
            Logger.writeLogFile(tag, args);
            // PIN profile: fixed 1 s waits with no randomness or growth, giving five tries in
            // about 5 s.
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 1000);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.0f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 1.0f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 4);
        } else if (configType == 4) {
            tag = TAG;
            args = new Object[]{"need change to clone hiLink id"};
            Logger.writeLog(tag, Logger.formatArgs(args, "|"));
            Logger.writeLogFile(tag, args);
            // Clone-id profile: a first wait of 10 to 15 s and one retry of double length, so at
            // least 30 s. It also sets a key built by byteToString to 4096 and the UDP datagram
            // size to 8192.
            NetworkConfig.getStandard().setInt("ACK_TIMEOUT", 10000);
            NetworkConfig.getStandard().setFloat("ACK_RANDOM_FACTOR", 1.5f);
            NetworkConfig.getStandard().setFloat("ACK_TIMEOUT_SCALE", 2.0f);
            NetworkConfig.getStandard().setInt("MAX_RETRANSMIT", 1);
            NetworkConfig standard = NetworkConfig.getStandard();
            byte length = (byte) -encodedTable[43];
            byte offset = encodedTable[4];
            standard.setInt(byteToString(length, offset, offset), 4096);
            NetworkConfig.getStandard().setInt("UDP_CONNECTOR_DATAGRAM_SIZE", 8192);
        } else {
            Logger.printLog(true, TAG, "configCoapNetwork wrong param:", configType);
        }
    }

    /**
     * POSTs on the PIN client to the local address on the given port. A null listener is logged
     * with a message built by byteToString, and nothing is sent.
     */
    public static void postPinRegister(final BaseBuilder baseBuilder, final int port, final ResponseListener responseListener) {
        if (responseListener == null) {
            String str = TAG;
            byte length = (byte) -encodedTable[43];
            byte offset = (byte) keyOffset;
            Logger.printError(true, str, new Object[]{byteToString(length, offset, (byte) (offset - 3))});
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    CoapResponse response;
                    // Holding pinLock through the send makes PinPortStopper wait until the
                    // registration exchange has finished.
                    synchronized (CoapClientManager2.pinLock) {
                        CoapClientManager2.createPinClient(baseBuilder, port);
                        response = CoapClientManager2.pinClient.post(baseBuilder.makeRequestStream(), 50);
                    }
                    BaseEntityModel baseEntityModel = null;
                    if (response == null) {
                        Logger.printError(true, CoapClientManager2.TAG, "postPinRegister: response is null");
                    } else {
                        baseEntityModel = baseBuilder.makeResponseEntity(response.advanced().getPayloadString());
                    }
                    responseListener.onResponse(baseEntityModel);
                } catch (Throwable thrown) {
                    throw CoapClientManager2.sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Retargets broadcastClient at the broadcast address on port 5683 and resets its idle timer
     * (code 4). LOCK and broadcastLock are taken one after the other, never nested. A null
     * broadcastAddress leaves the client untouched; the initial empty string does not.
     */
    static void createBroadcastClient(BaseBuilder baseBuilder) {
        try {
            String uri;
            synchronized (LOCK) {
                if (broadcastAddress == null) {
                    return;
                }
                uri = new StringBuilder("coap://").append(broadcastAddress).append(":5683").append(baseBuilder.mUri).toString();
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{uri});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            synchronized (broadcastLock) {
                if (broadcastClient == null) {
                    broadcastClient = new CoapClient();
                }
                prepareClient(broadcastClient, baseBuilder.mDefaultTimeout, uri, 1);
                sHandler.removeMessages(4);
                sHandler.sendEmptyMessageDelayed(4, 30000L);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates localClient once and retargets it at the local address on fixed port 5686 with the
     * local profile, resetting idle code 2. A null builder only makes sure the client exists.
     */
    static void createLocalClient(BaseBuilder baseBuilder) {
        try {
            synchronized (LOCK) {
                if (localClient == null) {
                    localClient = new CoapClient();
                }
            }
            if (baseBuilder != null) {
                String uri = new StringBuilder("coap://").append(localAddress).append(":5686").append(baseBuilder.mUri).toString();
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{uri});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                prepareClient(localClient, baseBuilder.mDefaultTimeout, uri, 2);
                sHandler.removeMessages(2);
                sHandler.sendEmptyMessageDelayed(2, 30000L);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Points secureClient at the local address on port when port is positive, otherwise on 5684
     * (port 0 gives :5684), then swaps in a newly built DTLS endpoint. No idle timer is set; the
     * endpoint lives until the next call destroys it.
     */
    static void createSecureClient(BaseBuilder baseBuilder, int port, CryptoParams pskCredentials2) {
        try {
            synchronized (LOCK) {
                String uri;
                if (port > 0) {
                    uri = new StringBuilder("coap://").append(localAddress).append(":").append(port).append(baseBuilder.mUri).toString();
                } else {
                    uri = new StringBuilder("coap://").append(localAddress).append(":5684").append(baseBuilder.mUri).toString();
                }
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{uri});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (secureClient == null) {
                    secureClient = new org.eclipse.californium.core.CoapClient();
                }
                secureClient.setDestinationContext(null);
                secureClient.setURI(uri);
                secureClient.setTimeout(baseBuilder.mDefaultTimeout);
                if (secureEndpoint != null) {
                    // Tears down the previous endpoint before its replacement is built.
                    secureEndpoint.destroy();
                }
                CoapEndpoint endpoint = secureEndpoint = createSecureEndpoint(pskCredentials2);
                secureClient.setEndpoint(endpoint);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates pinClient on the first call, even for a null builder, then retargets it with the PIN
     * profile and resets idle code 3.
     */
    static void createPinClient(BaseBuilder baseBuilder, int port) {
        try {
            synchronized (pinLock) {
                if (pinClient == null) {
                    pinClient = new CoapClient();
                }
                if (baseBuilder == null) {
                    Logger.printError(true, TAG, "createPinClient baseBuilder is null");
                    return;
                }
                String uri = new StringBuilder("coap://").append(localAddress).append(":").append(port).append(baseBuilder.mUri).toString();
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{uri});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                prepareClient(pinClient, baseBuilder.mDefaultTimeout, uri, 3);
                sHandler.removeMessages(3);
                sHandler.sendEmptyMessageDelayed(3, 30000L);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stops, but does not destroy, a client's endpoint under LOCK, so prepareClient can restart it
     * later. Null clients and endpoints that are not started are ignored.
     */
    static void stopClient(org.eclipse.californium.core.CoapClient client) {
        if (client != null) {
            synchronized (LOCK) {
                Endpoint endpoint = client.getEndpoint();
                if (endpoint != null && endpoint.isStarted()) {
                    String tag = TAG;
                    Object[] args = {"stop coap client endpoint"};
                    Logger.writeLog(tag, Logger.formatArgs(args, "|"));
                    Logger.writeLogFile(tag, args);
                    endpoint.stop();
                }
            }
        }
    }

    /**
     * Each of these three queues a stopper task, which takes the matching client lock before
     * stopping.
     */
    static void stopPinClientPort() {
        ThreadUtils.execute(new PinPortStopper());
    }

    static void stopBroadcastClientPort() {
        ThreadUtils.execute(new BroadcastPortStopper());
    }

    static void stopCloneIdPort() {
        ThreadUtils.execute(new CloneIdPortStopper());
    }

    // Decodes a string from the encoded table, starting at the given offset.
    private static String byteToString(int i, byte b, short s) {
        // The output is i + 11 bytes. The first is s + 77, and each later byte is the previous one
        // minus the next table entry minus 2, reading entries from index 109 - b onward. For
        // example, i = 0 gives 11 chars using 10 entries, so 109 - b + i + 9 must stay inside the
        // table.
        int index = 109 - b;
        byte[] bArr = encodedTable;
        int size = i + 11;
        int value = s + 77;
        byte[] bytes = new byte[size];
        int written = 0;
        int step;
        if (bArr == null) {
            step = index;
        } else {
            bytes[written++] = (byte) value;
            if (written == size) {
                return new String(bytes, 0);
            }
            step = bArr[index];
        }
        while (true) {
            index++;
            value = value - step - 2;
            bytes[written++] = (byte) value;
            if (written == size) {
                break;
            }
            step = bArr[index];
        }
        // The String constructor with high byte 0 maps each byte to a char from 0 to 255.
        return new String(bytes, 0);
    }

    /**
     * The unchecked cast erases to Throwable, so any exception, checked or not, is thrown as is.
     * The RuntimeException return type only lets callers write throw sneakyThrow(e); it never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Stops idle clients after their delay has expired.
    static final class MessageHandler extends Handler {
        MessageHandler(Looper looper) {
            super(looper);
        }

        /**
         * Logs the code and dispatches a stop for the matching client; unknown codes are only
         * logged.
         */
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            String tag = CoapClientManager2.TAG;
            Object[] args = {"handler message ", message.what};
            Logger.writeLog(tag, Logger.formatArgs(args, "|"));
            Logger.writeLogFile(tag, args);
            int what = message.what;
            // All codes are handed to worker threads because their locks are held for whole
            // requests.
            if (what == 1) {
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // Waiting on defaultLock keeps the stop from landing between a default
                        // retarget and its send.
                        synchronized (CoapClientManager2.defaultLock) {
                            CoapClientManager2.stopClient(CoapClientManager2.defaultClient);
                        }
                    }
                });
            } else if (what == 2) {
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // No per-client lock here; stopClient's LOCK is the one postLocal holds
                        // while retargeting.
                        CoapClientManager2.stopClient(CoapClientManager2.localClient);
                    }
                });
            } else if (what == 3) {
                CoapClientManager2.stopPinClientPort();
            } else if (what == 4) {
                CoapClientManager2.stopBroadcastClientPort();
            } else if (what == 5) {
                CoapClientManager2.stopCloneIdPort();
            }
        }
    }
}
