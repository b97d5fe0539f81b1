/*
 * Covers two paths of HttpRequest.JsonCallback. A body whose status field is not a number is
 * routed to onError instead of onSuccess. A 500 response from a local JDK HttpServer reaches
 * onError(int, String, String) together with its raw body.
 */
package app.http;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
        // The class argument is the model type that onSuccess(JSONObject) receives.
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
        // Calling the String overload directly feeds in a raw body as if it came from the network;
        // the status value "failed" cannot be read as a number.
        callback.onSuccess("{\"\":\"failed\"}");
        assertEquals(1, heard.size());
        assertEquals("error", heard.get(0));
    }

    @Test
    public void errorStatusHandsItsBodyToTheCallback() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back to build the
        // request URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/path", exchange -> {
            byte[] body = "busy".getBytes(StandardCharsets.UTF_8);
            // The declared length matches the body, so the client receives exactly "busy" with
            // status 500.
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        List<String> bodies = new ArrayList<>();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            HttpRequest.newGet(base, "/path").enableDebug().execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int code, String message, String bodyString) {
                    bodies.add(bodyString);
                    // Calling super keeps the callback's own error handling running after the body
                    // is recorded.
                    super.onError(code, message, bodyString);
                }
            });
            // The wait sits inside try, so the server is stopped even if the callback never fires.
            waitFor(() -> !bodies.isEmpty());
        } finally {
            server.stop(0);
        }
        assertEquals(1, bodies.size());
        assertEquals("busy", bodies.get(0));
    }
}
