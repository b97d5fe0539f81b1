package app.http;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request's JSON answer as its callback reads it; the status and message keys are hidden strings (""). */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Test
    public void statusThatIsNoNumberIsAnError() {
        List<String> heard = new ArrayList<>();
        HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                heard.add("success");
            }

            @Override
            public void onError(String message) {
                heard.add("error");
            }
        };
        callback.onSuccess("{\"\":\"failed\"}");
        assertEquals(1, heard.size());
        assertEquals("error", heard.get(0));
    }
}
