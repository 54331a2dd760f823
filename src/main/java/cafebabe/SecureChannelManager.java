/*
 * Sends request objects to a BLE peer as framed byte packets and turns frames received from it
 * back into string responses for callbacks. send checks that the needed cipher exists and
 * registers the callback under a random one-byte sequence id. buildPackets then encodes the
 * request with buildPayload, encrypts it with the SPEKE cipher (mode 1) or the device's STS cipher
 * from CipherCache2 (mode 2), and wraps it in one frame or several with a 7-byte header. The inner
 * GattCallback handles connection events and parses incoming frames, holding fragments in
 * assemblyBuffers until a message is complete. pendingCallbacks, assemblyBuffers and stsInProgress
 * are plain fields shared by the send and receive paths, with no locking.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Manager for secure channel functionality
 */
public class SecureChannelManager {
    public static final String TAG = SecureChannelManager.class.getSimpleName();
    /**
     * Created eagerly when the class loads; getInstance returns this one object.
     */
    private static SecureChannelManager instance = new SecureChannelManager();
    /**
     * Receives close, STS-finish and init events, plus responses that match no pending callback;
     * while it is null those events are only logged or dropped.
     */
    public SecureCallback listener;
    /**
     * Read by GattCallback.execute(boolean) to decide whether STS negotiation starts right after
     * BLE initialisation.
     */
    public boolean autoSts;
    /**
     * Used for encryptMode and cipherType 1; while null, mode-1 sends fail with -1 and mode-1
     * responses are dropped.
     */
    public Object spekeCipher;
    /**
     * Its tag is the key under which CipherCache2 holds the STS cipher for this device.
     */
    public ScanConfig deviceInfo;
    public BleManager2 sender = BleManager2.getInstance();
    /**
     * Keyed by the sequence byte read as unsigned (0..255), the same form the receiver gets from
     * buffer[1] & 255; a later send that draws the same byte replaces the earlier callback.
     */
    public HashMap<Integer, StatusCallback2> pendingCallbacks = new HashMap(10);
    /**
     * Cleared before every connect.
     */
    public boolean connected;
    /**
     * Receives the BLE connection's events (BleConnection.startConnect).
     */
    public GattCallback gattCallback = new GattCallback();
    /**
     * Fragments of multi-packet responses, grouped by sequence id until as many have arrived as
     * the packet count says.
     */
    public HashMap<Integer, List<ResponsePacket>> assemblyBuffers = new HashMap(10);
    /**
     * 密钥缓存
     */
    private CipherCache2 cipherStore = CipherCache2.getInstance();
    /**
     * sts协商是否在执行中
     */
    private boolean stsInProgress = false;
    /**
     * Only used to draw the per-request sequence byte in send.
     */
    private SecureRandom random = new SecureRandom();

    /**
     * 透传数据发送
     *
     * @param request 按照透传协议组装的发送对象
     * @param callback 发送回调
     */
    public final void send(SendRequest request, StatusCallback2 callback) {
        // Rejected before any callback is registered, so the caller gets -1 exactly once and
        // nothing is sent.
        if (TextUtils.isEmpty(request.serviceName)) {
            Logger4.error(true, TAG, "parameter is invalid");
            callback.onCallback(-1, "");
        
            return;
        }
        
        // 发送的数据是经过配网密钥加密的
        if (request.encryptMode == 1) {
            // 检测配网密钥
            if (spekeCipher == null) {
                Logger4.error(true, TAG, "net work config cipher is null");
                callback.onCallback(-1, "");
                return;
            }
            
            Logger4.info(true, TAG, "user net config cipher encrypt");
        } else if (request.encryptMode == 2) {
            // 发送的数据是经过STS协商的密钥加密的
            ScanConfig pairInfo = deviceInfo;
            
            if (pairInfo == null) {
                Logger4.error(true, TAG, "device info is null");
                callback.onCallback(-1, "");
                return;
            }
            
            // Without a cached STS cipher the send fails at once with -1 instead of waiting; the
            // caller has to retry after onStsFinish reports the outcome of the negotiation started
            // here.
            if (!CipherCache2.containsCipher(pairInfo.tag)) {
                // 没有有效的密钥, 需要重新协商
                Logger4.error(true, TAG, "is need restart speke");
                if (!stsInProgress) {
                    // Set before starting, so further sends made during negotiation do not start a
                    // second one; execute(int) clears it when negotiation ends.
                    stsInProgress = true;
                    StsInitiator initiator = new StsInitiator(gattCallback);
                    initiator.start(deviceInfo.tag);
                }
                callback.onCallback(-1, "");
                return;
            }
        } else {
            Logger4.info(true, TAG, "don't need encrypt");
        }
        
        // Only the first of the 8 random bytes is used. For example, a byte of -3 is stored under
        // key 253 (-3 & 255) and written as 0xFD into byte 1 of every frame.
        byte[] ar = new byte[8];
        random.nextBytes(ar);
        byte index = ar[0];
        // Registered before the packets are built and sent, so the callback is already in the map
        // when a reply arrives.
        pendingCallbacks.put(index & 255, callback);
        List<byte[]> data = buildPackets(request, index);
        
        // An empty list means buildPackets found no usable cipher, got invalid input, or the
        // payload came out null.
        if (data.size() == 0) {
            callback.onCallback(-1, "");
        } else {
            sender.sendSpeakerControlData(data);
        }
        
    }

    /**
     * 构建负载数据包
     *
     * @param request 按照透传协议组装的发送对象
     * @param sequence 序列号
     * @return 数据包
     */
    private List<byte[]> buildPackets(SendRequest request, byte sequence) {
        // Repeats send's cipher checks because this method builds the packets itself; every
        // failure yields an empty list, which send reports as -1.
        if (request != null && !TextUtils.isEmpty(request.serviceName)) {
            List results = new ArrayList<>(10);
            if (request.encryptMode == 1) {
                if (spekeCipher == null) {
                    Logger4.error(true, TAG, "net work config cipher is null");
                    return results;
                }
            } else if (request.encryptMode == 2) {
                if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.tag) || CipherCache2.getCipher(deviceInfo.tag) == null) {
                    Logger4.error(true, TAG, "can't get cipher");
                    return results;
                }
            } else {
                Logger4.info(true, TAG, "don't need encrypt");
            }
            
            // A null body becomes "" so buildPayload can call getBytes on it.
            if (TextUtils.isEmpty(request.body)) {
                request.body = "";
            }
            
            byte[] payload = buildPayload(request);
            if (request.encryptMode == 1) {
                Logger4.info(true, TAG, "encrypt original data, use speke cipher");
                payload = SpekeHelper.encryptData(spekeCipher, payload);
            }
            if (request.encryptMode == 2) {
                Logger4.info(true, TAG, "encrypt original data, use sts cipher");
                payload = SpekeHelper.encryptData(CipherCache2.getCipher(deviceInfo.tag), payload);
            }
            
            if (payload == null) {
                Logger4.error(true, TAG, "data array is null");
                return results;
            }

            int needSendDataSize = payload.length;
            Logger4.info(true, TAG, "need send data size : ", needSendDataSize);
            byte[] app;
            // The 160-byte limit covers the 7-byte header plus payload. For example, a 153-byte
            // payload fits in one 160-byte frame, while 154 bytes splits into two frames carrying
            // 153 and 1 bytes.
            if (needSendDataSize + 7 > 160) {
                Logger4.info(true, TAG, "start split package");
                results.addAll(splitPackets(sequence, request, payload));
            } else {
                app = buildFrame(request, sequence, payload);
                results.add(app);
            }

            return results;
        } else {
            Logger4.error(true, TAG, "parameter is invalid");
            return new ArrayList<>(0);
        }
    }

    /**
     * 数据包组装
     *
     * @param request 按照透传协议组装的发送对象
     * @return 数据包
     */
    private static byte[] buildPayload(SendRequest request) {
        try {
            byte[] body = request.body.getBytes("utf-8");

            // Layout is [version/type][name length][name bytes][body length low][body length
            // high][body], so 4 bytes of overhead come on top of the name and the body.
            int arrayLength = request.serviceName.length() + body.length + 4;

            Logger4.info(true, TAG, "original data size", arrayLength);

            byte[] nameLength = new byte[arrayLength];

            // The high nibble is fixed at 1 and the low nibble holds type & 15; type 2 gives 0x12.
            nameLength[0] = (byte) (((request.type & 15) + 16));
            // The name length fits in one byte, so only its low 8 bits are written.
            nameLength[1] = (byte) (request.serviceName.length() & 255);
            int i = 2;
            byte[] serviceName = request.serviceName.getBytes("utf-8");
            System.arraycopy(serviceName, 0, nameLength, i, request.serviceName.length());
            i += request.serviceName.length();
            // Both branches write the body length little-endian; for a length of 255 or less the
            // high byte is 0 either way. For example, 300 (0x12C) is written as 0x2C then 0x01.
            if (body.length <= 255) {
                nameLength[i++] = (byte) (body.length & 0x000000ff);
                nameLength[i++] = 0;
            } else {
                nameLength[i++] = (byte)(body.length & 0x000000ff);
                nameLength[i++] = (byte)((body.length >> 8) & 0x000000ff);
            }
            System.arraycopy(body, 0, nameLength, i, body.length);
            Logger4.info(true, TAG, "original data bytes size ", arrayLength);
            return nameLength;
        } catch (UnsupportedEncodingException e) {
            Logger4.error(true, TAG, "UnsupportedEncodingException");
            // buildPackets catches a null payload only after the optional encryption step.
            return null;
        }
    }

    /**
     * 构建单个数据包
     *
     * @param request 请求
     * @param sequence 序列号
     * @param payload 负载
     * @return 数据包
     */
    private static byte[] buildFrame(SendRequest request, byte sequence, byte[] payload) {
        // Header bytes are 0, sequence, packet count (1), packet index (0), 0, encryptMode and 0;
        // the receiver reads byte 6 as the result code.
        byte[] app = new byte[payload.length + 7];
        app[0] = 0;
        app[1] = sequence;
        app[2] = 1;
        app[3] = 0;
        app[4] = 0;
        app[5] = request.encryptMode;
        app[6] = 0;
        System.arraycopy(payload, 0, app, 7, payload.length);
        return app;
    }

    /**
     * 数据包分割成多段发送
     *
     * @param sequence 序列号
     * @param request 请求
     * @param payload 负载
     * @return 分段后的数据包
     */
    private static List<byte[]> splitPackets(byte sequence, SendRequest request, byte[] payload) {
        int length = payload.length;
        // 每段负载最多153个字节
        // 头部7个字节: 0, sequence, 分包数, 分包序号, 0, encryptMode(1/2), 0
        int pk = length / 153;
        if (length % 153 != 0) {
            ++pk;
        }

        Logger4.info(true, TAG, "split package size : ", pk);
        List<byte[]> results = new ArrayList(10);

        for (int i = 0; i < pk; ++i) {
            int splitSize = 0;
            // Only the last packet gets the remainder; every earlier packet carries exactly 153
            // bytes.
            if (i == pk - 1) {
                splitSize = length - i * 153;
                if (splitSize < 0) {
                    splitSize = 0;
                }
            } else {
                splitSize = 153;
            }

            Logger4.info(true, TAG, "package index : ", i, "split package size : ", splitSize);
            byte[] app = new byte[splitSize + 7];
            app[0] = 0;
            app[1] = sequence;
            // Count and index are cast to a byte here, and the receiver masks them back with &
            // 255.
            app[2] = (byte) pk;
            app[3] = (byte) i;
            app[4] = 0;
            app[5] = request.encryptMode;
            app[6] = 0;
            System.arraycopy(payload, i * 153, app, 7, splitSize);
            results.add(app);
        }

        return results;
    }

    /**
     * 合并分包的负载
     *
     * @param packets 数据包集合
     * @return 返回合并后的字节数组
     */
    private static byte[] concatPayloads(List<ResponsePacket> packets) {
        // Adds up the lengths of the non-null payloads, then copies them one after another in list
        // order, so the caller must sort the fragments first; null entries and null payloads are
        // skipped.
        if (packets == null) {
            return null;
        }
        
        int totalLength = 0;
        
        for (ResponsePacket r : packets) {
            byte[] arr;
            
            if (r == null) {
                arr = null;
            } else if (r.payload == null) {
                arr = null;
            } else {
                arr = new byte[r.payload.length];
                System.arraycopy(r.payload, 0, arr, 0, r.payload.length);
            }
            
            if (arr != null) {
                if (r.payload == null) {
                    arr = null;
                } else {
                    arr = new byte[r.payload.length];
                    System.arraycopy(r.payload, 0, arr, 0, r.payload.length);
                }
                
                totalLength += arr.length;
            }
        }
        
        byte[] result = new byte[totalLength];
        
        int offset = 0;
        
        for (int i = 0; i < packets.size(); ++i) {
            ResponsePacket r = packets.get(i);
            byte[] app = null;
            
            if (r == null) {
                app = null;
            } else if (r.payload == null) {
                app = null;
            } else {
                app = new byte[r.payload.length];
                System.arraycopy(r.payload, 0, app, 0, r.payload.length);
            }
            
            if (app != null) {
                System.arraycopy(app, 0, result, offset, app.length);
                offset += app.length;
            }
        }
        
        return result;
    }

    /**
     * 解析数据到response中
     *
     * @param response 解析结果
     * @param decryptData 需要解析的数据
     */
    private static void parseResponseBody(ResponsePacket response, byte[] decryptData) {
        // Reads the same layout buildPayload writes: version and type in byte 0, the name length
        // in byte 1, then the name, a flag byte, one more byte, and the body. The body length
        // comes from the remaining array size rather than from the length bytes.
        if (response != null && decryptData != null) {
            // Anything shorter than 4 bytes cannot hold the header, name length and two length
            // bytes; on this and the other early returns, response keeps whatever payload it
            // already had.
            if (decryptData.length < 4) {
                Logger4.error(true, TAG, "data length less than four");
            } else {
                Logger4.info(true, TAG, "parsed response app original data length : ", decryptData.length);
                response.bodyVersion = decryptData[0] >> 4 & 15;
                response.bodyType = decryptData[0] & 15;
                response.nameLength = decryptData[1] & 255;
                // Prevents the name copy from reading past the array when the declared name length
                // is larger than the data.
                if (2 + response.nameLength > decryptData.length) {
                    Logger4.error(true, TAG, "service name length error");
                    return;
                }
                byte[] namePayload = new byte[response.nameLength];
                System.arraycopy(decryptData, 2, namePayload, 0, response.nameLength);
                response.nameBytes = new byte[response.nameLength];
                System.arraycopy(namePayload, 0, response.nameBytes, 0, response.nameLength);
                int flagPos = 2 + response.nameLength;
                // Needs both bytes after the name. For example, with 10 bytes and nameLength 3 the
                // flag sits at index 5, the body starts at 7 and is 3 bytes long; with exactly 7
                // bytes the body is empty.
                if (flagPos + 1 >= decryptData.length) {
                    Logger4.error(true, TAG, "service data length error");
                    return;
                }
                
                response.bodyFlag = decryptData[flagPos] & 255;
                int bodyLength = decryptData.length - 2 - 1 - 1 - response.nameLength;
                byte[] results = new byte[bodyLength];
                System.arraycopy(decryptData, 2 + 1 + 1 + response.nameLength, results, 0, bodyLength);
                response.payload = new byte[bodyLength];
                System.arraycopy(results, 0, response.payload, 0, bodyLength);
            }
        } else {
            Logger4.error(true, TAG, "decrype data failed, return");
        }
    }

    /**
     * 实例
     *
     * @return 单例
     */
    public static SecureChannelManager getInstance() {
        return instance;
    }

    /**
     * 通道监听接口
     */
    public final class GattCallback implements CommandSender {
        /**
         * Private, so the outer class field is the only instance and it is shared with
         * StsInitiator.
         */
        private GattCallback() {}

        /**
         * 连接关闭通知
         */
        @Override
        public final void execute() {
            // Called when the connection closes; the STS cipher for the device is removed inside
            // the listener check, so that only happens while a listener is set.
            Logger4.info(true, TAG, "notify close connect");
            if (listener != null) {
                Logger4.info(true, TAG, "onReceiveNotifyCloseConnect");
                listener.onCloseConnect();
                ScanConfig pairInfo = deviceInfo;
                if (pairInfo != null) {
                    boolean rs = CipherCache2.removeCipher(pairInfo.tag);
                    Logger4.info(true, TAG, "remove cipher result : ", rs);
                }
            }
            
        }
        
        /**
         * sts 协商结束回调
         *
         * @param code 协商结果
         */
        @Override
        public final void execute(int code) {
            Logger4.info(true, TAG, "onStsFinish ", code);
            // Cleared so that a later send or init can start a new negotiation.
            stsInProgress = false;
            if (listener != null) {
                listener.onStsFinish(code);
            }
        }
        
        /**
         * 蓝牙初始化结果回调
         *
         * @param autoSts 初始化结果
         */
        @Override
        public final void execute(boolean autoSts) {
            Logger4.info(true, TAG, "onInitBle result is ", autoSts);
            // The parameter shadows the field, hence the qualified name. Three cases follow:
            // auto-STS off reports the init result; on with a successful init negotiates, or
            // reports STS finish with 0 if a cipher is already cached; on with a failed init
            // reports false.
            if (!SecureChannelManager.this.autoSts) {
                Logger4.info(true, TAG, "don't need auto sts");
                stsInProgress = false;
                if (listener != null) {
                    listener.onInitBle(autoSts);
                }
                
            } else if (autoSts) {
                ScanConfig pairInfo = deviceInfo;
                // A null deviceInfo also lands in the else branch, which reports STS success with
                // code 0.
                if (pairInfo != null && !CipherCache2.containsCipher(pairInfo.tag)) {
                    stsInProgress = true;
                    StsInitiator initiator = new StsInitiator(gattCallback);
                    initiator.start(deviceInfo.tag);
                } else {
                    if (listener != null) {
                        Logger4.info(true, TAG, "isExistCipher = true");
                        listener.onStsFinish(0);
                    }
                    
                }
            } else {
                stsInProgress = false;
                
                if (listener != null) {
                    listener.onInitBle(false);
                }
            }
            
        }
        
        /**
         * 解析接收到的数据并回调
         *
         * @param buffer 接收到的数据
         */
        @Override
        public final void execute(byte[] buffer) {
            ScanConfig pairInfo = deviceInfo;
            String tag = "";
            if (pairInfo != null) {
                tag = pairInfo.tag;
            }
            
            Logger4.info(true, TAG, "start parse data");
            ResponsePacket entry = null;
            // Frames shorter than the 7-byte header are discarded with no callback.
            if (buffer != null && buffer.length >= 7) {
                entry = new ResponsePacket();
                entry.protocolVersion = buffer[0] >> 4 & 15;
                entry.packetType = buffer[0] & 15;
                entry.sequenceId = buffer[1] & 255;
                entry.packetCount = buffer[2] & 255;
                entry.packetIndex = buffer[3] & 255;
                entry.reserved = buffer[4] & 255;
                // Not masked, so the comparisons with 1 and 2 below work directly on the signed
                // byte.
                entry.cipherType = buffer[5];
                entry.resultCode = buffer[6] & 255;
                byte[] packetBody = new byte[buffer.length - 7];
                System.arraycopy(buffer, 7, packetBody, 0, packetBody.length);
                byte[] packetValue;
                // A single-packet frame is decrypted and parsed right away; fragments keep their
                // raw, still-encrypted bytes in payload for concatPayloads.
                if (entry.packetCount == 1) {
                    Logger4.error(true, TAG, "decrypt data type is ", entry.cipherType);
                    // 判断解析类型
                    if (entry.cipherType == 1) {
                        if (spekeCipher == null) {
                            Logger4.error(true, TAG, "can't get speke cipher, return");
                        } else {
                            Logger4.info(true, TAG, "use speke cipher decrypt");
                            packetBody = SpekeHelper.decryptData(spekeCipher, packetBody);
                            parseResponseBody(entry, packetBody);
                        }
                    } else if (entry.cipherType == 2) {
                        if (TextUtils.isEmpty(tag)) {
                            Logger4.error(true, TAG, "can't get sts cipher, return");
                        } else {
                            Logger4.info(true, TAG, "use sts cipher decrypt");
                            // Only the tag is checked here; whatever getCipher returns for it goes
                            // to decryptData.
                            packetBody = SpekeHelper.decryptData(CipherCache2.getCipher(tag), packetBody);
                            parseResponseBody(entry, packetBody);
                        }
                    } else {
                        parseResponseBody(entry, packetBody);
                    }
                } else {
                    packetValue = new byte[buffer.length - 7];
                    System.arraycopy(packetBody, 0, packetValue, 0, packetValue.length);
                    entry.payload = new byte[packetValue.length];
                    System.arraycopy(packetValue, 0, entry.payload, 0, packetValue.length);
                    Logger4.error(true, TAG, "current pkg is not a complete pkg don't continue");
                }
            } else {
                Logger4.error(true, TAG, "response data is invalid");
                entry = null;
            }

            // A single-packet frame whose decryption or parsing failed still arrives here with a
            // null name and payload, giving an empty body string.
            if (entry == null) {
                Logger4.error(true, TAG, "package can't not parse");
            } else if (entry.packetCount == 1) {
                // 不是分包
                Logger4.info(true, TAG, "package is not split, parse and handleCallback");
                int packetType = entry.packetType;
                String serviceName = "";
                byte[] packetName;
                if (entry.nameBytes == null) {
                    packetName = null;
                } else {
                    packetName = new byte[entry.nameBytes.length];
                    System.arraycopy(entry.nameBytes, 0, packetName, 0, entry.nameBytes.length);
                }

                if (packetName != null) {
                    serviceName = new String(packetName, Charset.forName("utf-8"));
                }

                String body = "";
                int resultCode;
                byte[] payload = null;
                if (entry.payload != null) {
                    payload = new byte[entry.payload.length];
                    System.arraycopy(entry.payload, 0, payload, 0, entry.payload.length);
                }

                if (payload != null) {
                    body = new String(payload, Charset.forName("utf-8"));
                }

                int sequenceId;
                resultCode = entry.resultCode;
                // Type 1 looks up the sequence id in pendingCallbacks and calls that callback once
                // before removing it; with no match the listener gets the response. Type 2 always
                // goes to the listener, and other types are ignored.
                if (packetType == 1) {
                    sequenceId = entry.sequenceId;
                    if (pendingCallbacks.containsKey(sequenceId)) {
                        pendingCallbacks.get(sequenceId).onCallback(resultCode, body);
                        pendingCallbacks.remove(sequenceId);
                    } else if (listener != null) {
                        listener.onCallback(resultCode, body);
                    }
                } else if (packetType == 2) {
                    if (listener != null) {
                        listener.onCallback(resultCode, body);
                    }
                } else {
                    Logger4.debug(TAG, "do nothing");
                }
            } else {
                // 处理分包
                Logger4.info(true, TAG, "assembleResponsePackage");
                // Fragments from different sequence ids build up independently, each in its own
                // list.
                int key = entry.sequenceId;
                if (assemblyBuffers.containsKey(key)) {
                    assemblyBuffers.get(key).add(entry);
                } else {
                    List packet = new ArrayList(10);
                    packet.add(entry);
                    assemblyBuffers.put(key, packet);
                }

                List packet = (List) assemblyBuffers.get(key);
                // The message counts as complete once the stored count reaches the packetCount of
                // the fragment just received, whatever order they came in; a repeated fragment
                // also adds to the count.
                if (packet.size() >= entry.packetCount && packet.size() > 0) {
                    Logger4.info(true, TAG, "doAssembleResponsePackage");
                    if (packet != null && !packet.isEmpty()) {
                        ResponsePacket pkg = (ResponsePacket) packet.get(0);
                        if (pkg == null) {
                            Logger4.error(true, TAG, "entity is empty");
                        } else {
                            // Sorted with SortComparator because concatPayloads copies in list
                            // order.
                            Collections.sort(packet, new SortComparator(SecureChannelManager.this));
                            byte[] all = concatPayloads(packet);
                            assemblyBuffers.remove(key);
                            Logger4.info(true, TAG, "decrypt type is ", pkg.cipherType);
                            byte[] decryptData;
                            // The whole joined payload is decrypted at once, and the first
                            // fragment's cipherType picks the cipher for all of them.
                            if (pkg.cipherType == 1) {
                                if (spekeCipher == null) {
                                    Logger4.error(true, TAG, "can't get speke cipher, return");
                                    return;
                                }

                                decryptData = SpekeHelper.decryptData(spekeCipher, all);
                            } else {
                                decryptData = all;
                            }

                            if (pkg.cipherType == 2) {
                                if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.tag)) {
                                    decryptData = SpekeHelper.decryptData(CipherCache2.getCipher(deviceInfo.tag), all);
                                } else {
                                    Logger4.error(true, TAG, "can't get sts cipher, return");
                                    return;
                                }
                            }

                            if (decryptData == null) {
                                Logger4.error(true, TAG, "parsed data is null");
                            } else {
                                Logger4.info(true, "decrypted data length : ", decryptData.length);
                                // Parses into the first fragment, replacing its raw payload with
                                // the decoded body.
                                parseResponseBody(pkg, decryptData);
                                // The local named sequenceId holds the packet type; the dispatch
                                // below uses the same rules as for single frames.
                                int sequenceId = pkg.packetType;
                                String serviceName = "";
                                byte[] servicePayload = null;
                                byte[] namePayload;
                                if (pkg.nameBytes == null) {
                                    namePayload = null;
                                } else {
                                    namePayload = new byte[pkg.nameBytes.length];
                                    System.arraycopy(pkg.nameBytes, 0, namePayload, 0, pkg.nameBytes.length);
                                }
                                
                                if (namePayload != null) {
                                    serviceName = new String(namePayload, Charset.forName("utf-8"));
                                }
                                
                                if (pkg.payload != null) {
                                    servicePayload = new byte[pkg.payload.length];
                                    System.arraycopy(pkg.payload, 0, servicePayload, 0, pkg.payload.length);
                                }
                                
                                String responsePayload = "";
                                
                                if (servicePayload != null) {
                                    responsePayload = new String(servicePayload, Charset.forName("utf-8"));
                                }
                                
                                int sequeceId = pkg.sequenceId;
                                // The buffer was already removed once its fragments were joined.
                                assemblyBuffers.remove(sequeceId);
                                int resultCode = pkg.resultCode;
                                // A matched pending callback returns right away; an unmatched
                                // type-1 response goes to the listener and then reaches the debug
                                // log below, because type 1 is not 2.
                                if (sequenceId == 1) {
                                    if (pendingCallbacks.containsKey(sequeceId)) {
                                        pendingCallbacks.get(sequeceId).onCallback(resultCode, responsePayload);
                                        pendingCallbacks.remove(sequeceId);
                                        return;
                                    } else if (listener != null) {
                                        listener.onCallback(resultCode, responsePayload);
                                    }
                                }
                                
                                if (sequenceId == 2) {
                                    if (listener != null) {
                                        listener.onCallback(resultCode, responsePayload);
                                    }
                                } else {
                                    Logger4.debug(TAG, "do nothing");
                                }
                            }
                        }
                    } else {
                        Logger4.error(true, TAG, "current package list is empty");
                    }
                }
            }
              
        }
        
    }
}
