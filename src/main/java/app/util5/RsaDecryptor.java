package app.util5;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decrypts text that the server encrypted with its RSA private key: the data is Base64 text of the cipher blocks,
 * the key the Base64 X.509 public key.
 */
public class RsaDecryptor {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** @return the plain text (UTF-8), or null when the data or key is not valid */
    public static String decryptRsa(byte[] data, String key) {
        try {
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            int block = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < encrypted.length; offset += block) {
                out.write(cipher.doFinal(encrypted, offset, Math.min(block, encrypted.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
