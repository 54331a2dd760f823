package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The session key of an encrypted local message is RSA-encrypted in chunks with the device's
 * public key; a text longer than one chunk must come back whole.
 */
public class RsaUtilsTest {
    @Test(timeout = 5000L)
    public void textLongerThanOneChunkRoundTrips() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            text.append("session-key-").append(i);
        }
        byte[] encrypted = RsaUtils.encrypt(text.toString(),
            Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int i = 0; i < encrypted.length; i += 128) {
            plain.write(cipher.doFinal(encrypted, i, 128));
        }
        assertEquals(text.toString(), new String(plain.toByteArray(), StandardCharsets.UTF_8));
    }
}
