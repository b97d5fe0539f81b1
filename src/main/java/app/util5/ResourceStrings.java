/*
 * Resolves text entries by id from a lookup table kept in an asset. The asset text is
 * Base64-decoded, RSA-decrypted by RsaDecryptor, parsed into a String map by JsonUtils and held in
 * a static cache. Each getEntry method decodes its own id and goes through resolveValue.
 * resolveValue takes the context from AdSdkManager and, depending on the ad-enabled flag, may
 * append a suffix to the id and picks which string fills the first format slot. getLocalizedString
 * then formats that slot together with the value found in the table.
 */
package app.util5;

import android.content.Context;
import android.util.Base64;

import app.ads.AdSdkManager;
import app.text.StringUtils2;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

public class ResourceStrings {

    /**
     * Assigned by the first call that gets past the prefix check and loads successfully, then
     * reused. It is never reset, so the asset is read again only while this is still null.
     */
    private static Map<String, String> cache;

    public static String getLocalizedString(Context context, String id, boolean keepPrefix) {
        // Return null if context is null, id is empty, or id doesn't match the expected prefix
        if (context == null || StringUtils2.isEmpty(id)) {
            return null;
        }
        
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String prefix = StringCodec.Strings.decode(encodedBytes, keyBytes);
        // Ids without the decoded prefix are rejected before any asset is read, so only matching
        // ids ever trigger loading the table.
        if (!id.startsWith(prefix)) {
            return null;
        }

        try {
            // Lazily load and decrypt the lookup table
            if (cache == null) {
                byte[] pathEncoded = new byte[]{};
                byte[] pathKey = new byte[]{};
                String assetPath = StringCodec.Strings.decode(pathEncoded, pathKey);
                String encryptedData = DeviceUtils.readAssetText(context, assetPath);

                // The Base64 output becomes a String with the platform default charset, and is
                // then re-encoded with charsetName before decryption.
                String encoded = new String(Base64.decode(encryptedData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                byte[] encDataBytes = new byte[]{};
                byte[] encKeyBytes = new byte[]{};
                String charsetName = StringCodec.Strings.decode(encDataBytes, encKeyBytes);

                // Decrypt into JSON
                String json = RsaDecryptor.decryptRsa(encoded.getBytes(charsetName), 
                    StringCodec.Strings.decode(new byte[]{}, new byte[]{}));

                TypeToken<Map<String, String>> token = new TypeToken<Map<String, String>>() {
                };
                // If parsing yields null, the cache stays null and the next call attempts the
                // whole load again.
                cache = (Map<String, String>) JsonUtils.fromJsonType(json, token.getType());
            }

            if (cache != null) {
                // An id missing from the table gives a null str. It is still passed to format
                // rather than making the method return null.
                String str = cache.get(id);
                byte[] fmtBytes = new byte[]{};
                byte[] fmtKey = new byte[]{};

                // The first format argument is one of two decoded strings, chosen by keepPrefix.
                // The second is the value looked up in the table.
                return String.format(
                        Locale.getDefault(),
                        StringCodec.Strings.decode(fmtBytes, fmtKey),
                        keepPrefix ? StringCodec.Strings.decode(new byte[]{}, new byte[]{}) : StringCodec.Strings.decode(new byte[]{}, new byte[]{}),
                        str
                );
            }

            return null;
        } catch (Throwable e) {
            System.out.println();
        }

        // Return null on exception
        return null;
    }

    public static String getEntryA() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String id = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(id, false);
    }

    /**
     * This is the only entry that passes true, so its id is never suffixed and the ad flag is not
     * read.
     */
    public static String getEntryB() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String idWithCode = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(idWithCode, true);
    }

    public static String getEntryD() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String idWithCode = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(idWithCode, false);
    }

    public static String getEntryE() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String id = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(id, false);
    }

    public static String getEntryF() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String id = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(id, false);
    }

    /**
     * Worked cases: with keepPrefix true, the id is used as given with the true argument.
     * Otherwise, ads enabled gives the id plus the suffix with false, and ads disabled gives the
     * plain id with true.
     */
    private static String resolveValue(String id, boolean keepPrefix) {
        AdSdkManager manager = AdSdkManager.getInstance();
        Context context = manager.getContext();
        if (keepPrefix) {
            return getLocalizedString(context, id, true);
        }
        // When enabled, append the suffix and select the other format argument
        boolean status = manager.isAdEnabled();
        return getLocalizedString(context, status ? id + StringCodec.Strings.decode(new byte[]{}, new byte[]{}) : id, !status);
    }

    /**
     * Follows the same path as entries A, D, E, F, G and H: the plain id, with the suffix and
     * format slot chosen by the ad flag.
     */
    public static String getEntryC() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String id = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(id, false);
    }

    public static String getEntryG() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String id = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(id, false);
    }

    public static String getEntryH() {
        byte[] encodedBytes = new byte[]{};
        byte[] keyBytes = new byte[]{};
        String idWithCode = StringCodec.Strings.decode(encodedBytes, keyBytes);
        return resolveValue(idWithCode, false);
    }
}
