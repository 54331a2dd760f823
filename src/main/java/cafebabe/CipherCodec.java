/*
 * Declares string wrapping, unwrapping and encryption keyed by platform or timestamp.
 */
package cafebabe;

/**
 * 加解密处理接口
 */
public interface CipherCodec {
    String wrap(String timestamp, String platform);

    String unwrap(String cipherPsd, String platform);

    String encrypt(String text, byte[] timestamp);
}
