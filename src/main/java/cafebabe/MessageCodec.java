/*
 * Turns a plain header and body into one byte message and back. encode may gzip the body, then
 * packs the parts, each preceded by its length as five ASCII digits. In encrypted mode it adds the
 * instance's session key wrapped with an RSA public key and encrypts the body with that session
 * key. decode reads a header and a body in the same length-prefixed layout, decrypting and then
 * unzipping the body as needed. The session key is drawn once per instance, so only the instance
 * holding that key can decrypt bodies encrypted with it.
 */
package cafebabe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * 报文编解码工具类
 */
public final class MessageCodec {

    /**
     * 是否加密了报文
     */
    private boolean encrypted;

    /**
     * 会话密钥
     */
    private String sessionKey;

    /**
     * The RSA public key (Base64) that encode wraps the session key with: the "message_codec"
     * preference "public_key", a setting that is empty by default (encode then gives null).
     */
    private static String getPublicKey() {
        // A missing application context yields an empty key, which encode treats the same as an
        // unset preference.
        android.content.Context context = AppConfig2.getContext();
        return context == null ? "" : context.getSharedPreferences("message_codec", android.content.Context.MODE_PRIVATE)
            .getString("public_key", "");
    }

    public MessageCodec(boolean encrypted) {
        this.encrypted = encrypted;
        // Drawn once per instance by passing 24 to generateRandom, and never reassigned
        // afterwards.
        sessionKey = com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils.generateRandom(24);
    }

    /**
     * 将明文的请求头和请求体转换为密文的报文
     *
     * @param messagePair 明文的请求头和请求体
     * @param compressed 是否需要进行压缩
     * @param iv 向量
     * @return 加密后的请求头和请求体
     */
    public EncodedMessage encode(MessagePair messagePair, boolean compressed, String iv) {
        // getBytes without a charset uses the platform default, and decode rebuilds the strings
        // the same way.
        byte[] header = messagePair.header.getBytes();
        byte[] body = messagePair.body.getBytes();
        // When compression fails, the raw body is sent and the returned flag is false, so the
        // receiver knows not to unzip it.
        if (compressed) {
            try {
                body = GzipUtils.compress(body);
            } catch (Exception e) {
                // 压缩失败后, 将压缩标识设置为不压缩
                compressed =  false;
            }
        }

        byte[] newMessage;
        if (encrypted) {
            String publicKey = getPublicKey();
            // Without a configured public key no encrypted message can be built, so null is
            // returned before anything is packed.
            if (publicKey.isEmpty()) {
                return null;
            }
            // Three parts in this order: the header, the RSA-wrapped session key, and the body
            // encrypted with the session key and iv.
            newMessage = pack(header, RsaUtils.encrypt(sessionKey, publicKey),
                CipherUtil2.encryptData(sessionKey, body, iv));
        } else {
            // Unencrypted mode packs only the header and the body.
            newMessage = pack(header, body);
        }
        // The flag reports whether compression actually happened, which may differ from the
        // argument.
        return new EncodedMessage(compressed, newMessage);
    }

    /**
     * 将密文的请求头和请求体转换为明文的报文
     *
     * @param encodeMsgPair 加密的请求头和请求体
     * @param iv 向量
     * @return 解密后的明文请求头和请求体
     */
    public MessagePair decode(EncodedMessage encodeMsgPair, String iv) {
        InputStream input = null;
        String plainHeader = null;
        String plainBody = null;

        try {
            input = new ByteArrayInputStream(encodeMsgPair.data);
            // Layout read here: five ASCII digits for the header length, the header, five digits
            // for the body length, then the body. For example, "00005hello00000" yields header
            // "hello" and no body.
            byte[] lenBytes = new byte[5];
            input.read(lenBytes);
            int headerLen = Integer.parseInt(new String(lenBytes));
            byte[] headerByte = new byte[headerLen];
            input.read(headerByte);
            plainHeader = new String(headerByte);
            lenBytes = new byte[5];
            input.read(lenBytes);
            int bodyLen = Integer.parseInt(new String(lenBytes));
            byte[] bodyByte = null;
            // A body length of 0 leaves plainBody null, giving a pair with only a header.
            if (bodyLen > 0) {
                bodyByte  = new byte[bodyLen];
                input.read(bodyByte);
                plainBody = null;
                // Decryption comes before decompression, the reverse of encode, which compresses
                // first and then encrypts.
                if (encrypted) {
                    bodyByte = CipherUtil2.decryptData(sessionKey, bodyByte, iv);
                }
                if (encodeMsgPair.compressed) {
                    bodyByte = GzipUtils.decompress(bodyByte);
                }
                plainBody = new String(bodyByte);
            }
        } catch (Exception exception) {
            // Any failure, including a non-numeric length field, is logged and ends parsing;
            // whatever was read before it is still returned.
            try {
                StringWriter errors = new StringWriter();
                exception.printStackTrace(new PrintWriter(errors));
                DebugLog.logWithTimestamp(errors.toString());
            } catch (Throwable unused) {
            }
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception e2) {
            }
        }
        // Null only when neither part was read, for example when the first length field cannot be
        // parsed.
        if (plainHeader == null && plainBody == null) {
            return null;
        }
        return new MessagePair(plainHeader, plainBody);
    }

    /**
     * Concatenates the parts, each prefixed with its byte length as five zero-padded digits, so
     * lengths up to 99999 fit the field that decode reads. Returns null for no parts or on an I/O
     * error.
     */
    private static byte[] pack(byte[]... datas) {
        byte[] packedbytes = null;
        if (datas.length == 0) {
            return null;
        }
        
        ByteArrayOutputStream out = null;
        OutputStream os = null;
        
        try {
            out = new ByteArrayOutputStream();
            os = new DataOutputStream(out);
            for (byte[] data : datas) {
                int len = data.length;
                // Locale.ROOT keeps the digits ASCII; a 12-byte header is written as "00012"
                // followed by its bytes.
                os.write(String.format(Locale.ROOT, "%05d", len).getBytes());
                os.write(data);
            }
            os.flush();
            packedbytes = out.toByteArray();
        } catch (Exception e) {
            try {
                StringWriter errors = new StringWriter();
                e.printStackTrace(new PrintWriter(errors));
                DebugLog.logWithTimestamp(errors.toString());
            } catch (Throwable unused) {
            }
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception unkown) {
            }
            
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception unknown) {
            }
        }
        return packedbytes;
    }
}
