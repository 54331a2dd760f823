/*
 * Receives link-layer frames that start with 0x5a and turns them into application data for
 * AppParseDataHandleHelper. It also builds such frames for sending. Byte 3 of a frame is a flag: 0
 * marks a single frame, 1 a first fragment, 2 a middle fragment and 3 the last. Fragmented frames
 * also carry a sequence number in byte 4. receiveFrame collects fragment bodies in frameBuffer
 * while idle is false, joins them when the last fragment arrives, and resets on a CRC or sequence
 * error. buildFrames produces exactly this layout, with the last two bytes holding a CRC16 over
 * the rest.
 */
package com.huawei.perrier.ota.spp.protocol.main;

import cafebabe.CommandFrame;
import cafebabe.ProtocolParams;
import cafebabe.Logger5;
import cafebabe.ByteUtil2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 处理链路层帧数据
 */
public class LinkDataHandleHelper {

    /**
     * 装载帧数据
     */
    private List<byte[]> frameBuffer = new ArrayList<>();

    /**
     * 空闲标志，为 false 时正在接收分包数据
     */
    private boolean idle = true;

    private LinkDataHandleHelper() {

    }

    public static LinkDataHandleHelper getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    public enum Singleton {
        SINGLETON;

        private LinkDataHandleHelper singleton;

        Singleton() {
            singleton = new LinkDataHandleHelper();
        }

        public final LinkDataHandleHelper getSingleTon() {
            return singleton;
        }
    }

    /**
     * The layout is header, two length bytes, flag, an optional sequence byte, the body, then two
     * CRC bytes. Six bytes is the smallest possible frame: four header bytes plus the CRC.
     */
    public synchronized final void receiveFrame(byte[] data) {
        int len = data.length;
        // 小于6的是无效帧
        if (len < 6) {
            Logger5.error("linkData size error: " + Arrays.toString(data));
            return;
        }
        // A single frame carries its body from byte 4 up to the CRC. It also abandons any
        // fragmented message still being collected, but only after its own body has been parsed.
        if (data[3] == 0) {
            // 对接收的数据进行Crc校验
            boolean isOK = ByteUtil2.checkCrc(data);
            if (!isOK) {
                Logger5.error("CRC check error: " + Arrays.toString(data));
                return;
            }
            byte[] content = Arrays.copyOfRange(data, 4, data.length - 2);
            AppParseDataHandleHelper.getInstance().parseData(content);
            if (!idle) {
                idle = true;
                // 清除缓存的帧数据
                frameBuffer.clear();
            }
        } else {
            // 对接收的数据进行Crc校验
            boolean isOK = ByteUtil2.checkCrc(data);
            if (!isOK) {
                Logger5.error("CRC check error: " + Arrays.toString(data));
                if (!idle) {
                    idle = true;
                    // 清除缓存的帧数据
                    frameBuffer.clear();
                }
            } else if (data[3] == 1) {
                // A first fragment always starts a new message. Any fragments still buffered are
                // dropped, and its body from byte 5 is stored at index 0.
                if (!frameBuffer.isEmpty()) {
                    Logger5.error("last command has not receive the end frame!");
                    frameBuffer.clear();
                }
                idle = false;
                ByteUtil2.bytesToInt(data[1], data[2]);
                byte[] end = Arrays.copyOfRange(data, 5, data.length - 2);
                frameBuffer.add(end);
            } else {
                // Flags 2 and 3, and any other flag besides 0 and 1, are treated as later
                // fragments. They count only while a message is open, and their sequence byte must
                // equal the number of fragments already held. For example, after the first
                // fragment the next must carry 1.
                if (!idle) {
                    if (data[4] == frameBuffer.size()) {
                        byte[] end = Arrays.copyOfRange(data, 5, data.length - 2);
                        frameBuffer.add(end);
                        // The last fragment joins all stored bodies in order. For example, bodies
                        // of 10, 10 and 3 bytes give a 23-byte value, which is then parsed and the
                        // buffer reset.
                        if (data[3] == 3) {
                            int valueLenth = 0;
                            for (int i = 0; i < frameBuffer.size(); i++) {
                                valueLenth = valueLenth + frameBuffer.get(i).length;
                            }
                            byte[] value = new byte[valueLenth];
                            int index = 0;
                            for (int i = 0; i < frameBuffer.size(); i++) {
                                System.arraycopy(frameBuffer.get(i), 0, value, index, frameBuffer.get(i).length);
                                index = index + frameBuffer.get(i).length;
                            }
                            AppParseDataHandleHelper.getInstance().parseData(value);
                            if (!idle) {
                                idle = true;
                                // 清除缓存的帧数据
                                frameBuffer.clear();
                            }
                        }
                    } else {
                        Logger5.error("Receive FSN error! " + "FSN: " + data[4] + " received size: " + frameBuffer.size());
                        if (!idle) {
                            idle = true;
                            // 清除缓存的帧数据
                            frameBuffer.clear();
                        }
                        return;
                    }
                } else {
                    Logger5.warn("receive error frame, ignore this frame!");
                }
            }
        }

    }

    /**
     * 创建command帧
     *
     * @param value 需要发送的手机帧数据
     * @return command帧
     */
    public synchronized final CommandFrame buildFrames(byte[] value) {

        CommandFrame commandFrame = new CommandFrame();
        // value must hold at least two bytes, because its first two bytes are read as the service
        // and command ids.
        byte serviceId = value[0];
        byte commandId = value[1];
        commandFrame.serviceId = serviceId;
        commandFrame.commandId = commandId;
        int length = value.length;
        /* 根据需要发送的数据的长度进行处理，如果一帧放不下则进行分包，给数据的前和后加上帧头，
         并添加发送的长度和CRC校验值*/
        if (length + 6 <= ProtocolParams.maxFrameLength) {
            // 加上帧头、长度、flag和CRC，共6字节
            int nLength = 1 + length + 5;
            // A single frame is 6 bytes longer than value. For example, a 10-byte value gives a
            // 16-byte frame with its body at bytes 4 to 13.
            byte[] payload = new byte[nLength];
            // 增加帧头
            payload[0] = 0x5a;
            // 增加有效载荷长度
            int dataLength = length + 1;
            // The length field is length + 1, which equals the frame size minus 5; splitFrames
            // adds that 5 back when it cuts frames.
            byte[] len = ByteUtil2.shortToBytes(ByteUtil2.intToShort(dataLength));
            payload[1] = len[0];
            payload[2] = len[1];
            // 增加flag
            payload[3] = 0x00;
            // 复制真实有效载荷
            System.arraycopy(value, 0, payload, 4, length);
            // 计算CRC16
            short crc16 = ByteUtil2.calcCrc16(payload, payload.length - 2);
            // 将crc16的高8位和低8位分别存放在payload相应位置
            payload[payload.length - 2] = (byte) (crc16 >>> 8);
            // The CRC covers every byte before it and is stored high byte first.
            payload[payload.length - 1] = (byte) crc16;
            commandFrame.payloads.add(payload);
        } else {
            // Each fragment carries maxFrameLength - 7 bytes of value. This branch runs only when
            // length exceeds maxFrameLength - 6, so there are always at least two fragments,
            // flagged 1 first and 3 last. For example, with a maxFrameLength of 20 and a 30-byte
            // value, 3 fragments carry 13, 13 and 4 bytes.
            int packageNum = length / (ProtocolParams.maxFrameLength - 7) + 1;
            for (int i = 0; i < packageNum; i++) {
                byte[] payload;
                if (i == packageNum - 1) {// 最后一个包
                    // 剩余有效载荷加上7字节的帧头、长度、flag、fsn和CRC
                    int thisLength = length % (ProtocolParams.maxFrameLength - 7) + 7;
                    // The last fragment holds the remainder plus 7 bytes, so 30 % 13 + 7 = 11
                    // bytes in the example. A length that is an exact multiple of the chunk size
                    // leaves a last fragment with no body bytes.
                    payload = new byte[thisLength];
                    // 增加flag
                    payload[3] = 0x03;
                } else {
                    payload = new byte[ProtocolParams.maxFrameLength];
                    if (i == 0) {// 第一个包
                        payload[3] = 0x01;
                    } else {// 中间包
                        payload[3] = 0x02;
                    }
                }
                // 增加帧头
                payload[0] = 0x5a;
                // 增加有效载荷长度
                byte[] len = ByteUtil2.shortToBytes(ByteUtil2.intToShort(payload.length - 5));
                // As in a single frame, the length field is the frame size minus 5, and byte 4
                // then carries i as the sequence number that receiveFrame checks.
                payload[1] = len[0];
                payload[2] = len[1];
                // 增加fsn
                payload[4] = (byte) i;
                //拼接有效载荷
                System.arraycopy(value, (ProtocolParams.maxFrameLength - 7) * i, payload, 5, payload.length - 7);
                // 计算CRC16
                short crc16 = ByteUtil2.calcCrc16(payload, payload.length - 2);
                // 将crc16的高8位和低8位分别存放在payload相应位置
                payload[payload.length - 2] = (byte) (crc16 >>> 8);
                payload[payload.length - 1] = (byte) crc16;
                // The fragments are added in sequence order, and this order must be kept when
                // sending them.
                commandFrame.payloads.add(payload);
            }
        }
        return commandFrame;
    }

}
