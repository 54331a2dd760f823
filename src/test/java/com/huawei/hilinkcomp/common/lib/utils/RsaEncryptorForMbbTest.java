package com.huawei.hilinkcomp.common.lib.utils;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPairGenerator;
import java.security.PublicKey;

/**
 * A request the device key cannot encrypt is not sent in plain text.
 */
@RunWith(RobolectricTestRunner.class)
public class RsaEncryptorForMbbTest {
    @Test
    public void failedEncryptionDoesNotReturnPlainText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        PublicKey key = generator.generateKeyPair().getPublic();
        String request = "<request><Username>admin</Username><CurrentPassword>old-secret</CurrentPassword>"
            + "<NewPassword>new-secret-1234</NewPassword><encryption_enable>4</encryption_enable></request>";
        assertFalse(RsaEncryptorForMbb.base64AndRsaEncrypt(request, key).contains("secret"));
    }
}
