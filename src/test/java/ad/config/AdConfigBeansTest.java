package ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad and reply beans: an ad's printout and the common reply fields. The printout's format and the reply's
 * keys are hidden strings (""), so the printout is "" and a reply's fields are read under "".
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigBeansTest {

    @Test
    public void anAdThatIsNotADownloadPrints() {
        AdDetail ad = new AdDetail();
        ad.title = "Ad";

        assertEquals("", ad.toString());
    }

    @Test
    public void aReplyWithoutExtParsesWithAnEmptyExt() throws Exception {
        UserInfoResponse reply = new UserInfoResponse();

        reply.commonJsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"refused\"}"));

        assertNotNull(reply.getExt());
        assertEquals(0, reply.getExt().getCoin());
        assertEquals("", reply.getExt().getToken());
    }
}
