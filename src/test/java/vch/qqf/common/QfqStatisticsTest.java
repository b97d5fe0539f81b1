/*
 * Registers a recorder through QfqStatistics.init, sends two events and checks what the recorder
 * received. tearDown passes null to init so the recorder does not outlive the test.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class QfqStatisticsTest {

    private final List<String> events = new ArrayList<>();
    private final List<JSONObject> data = new ArrayList<>();

    @After
    public void tearDown() {
        QfqStatistics.init(null);
    }

    @Test
    public void eventsReachTheRegisteredLoaderWithTheirParams() {
        QfqStatistics.init((eventName, params) -> {
            events.add(eventName);
            data.add(params);
        });

        // The key amount is set twice; the later value 5 is the one expected.
        QfqStatistics.create("withdraw_click").params("amount", 3).params("amount", 5).params("page", "me").send();
        QfqStatistics.create("splash_show").send();

        assertEquals(List.of("withdraw_click", "splash_show"), events);
        assertEquals(5, data.get(0).optInt("amount"));
        assertEquals("me", data.get(0).optString("page"));
        // An event sent without params reaches the loader with null, not with an empty object.
        assertNull(data.get(1));
    }
}
