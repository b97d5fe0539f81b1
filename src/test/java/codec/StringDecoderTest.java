/*
 * Calls several decoders with the same UTF-8 data and the same key, and expects each to return the
 * data's text unchanged. Three of them are also given empty data and must return an empty string.
 */
package codec;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The decoders of the hidden strings apply no key: the text is the data as it is, empty gives "". */
public class StringDecoderTest {

    private static final byte[] DATA = "reward/ok".getBytes(StandardCharsets.UTF_8);
    /**
     * Because the key is not empty, any use of it by a decoder would change the output and fail
     * the assertions.
     */
    private static final byte[] KEY = {7, 42, -3};

    @Test
    public void decodersReturnTheDataWithNoKeyApplied() {
        assertEquals("reward/ok", StringDecoder.decode(DATA, KEY));
        assertEquals("reward/ok", TextDecoder.decodeString(DATA, KEY));
        assertEquals("reward/ok", app.ads2.StringTables.ByteStringDecoder.decode(DATA, KEY));
        assertEquals("reward/ok", app.risk2.StringDecoder.Decryptor.decode(DATA, KEY));
        assertEquals("reward/ok", withdrawtext.WithdrawTextDecoder.decode(DATA, KEY));
    }

    @Test
    public void emptyDataGivesEmptyText() {
        assertEquals("", StringDecoder.decode(new byte[] {}, new byte[] {}));
        assertEquals("", app.codec.Strings.decode(new byte[] {}, new byte[] {}));
        assertEquals("", text.Strings.decode(new byte[] {}, new byte[] {}));
    }
}
