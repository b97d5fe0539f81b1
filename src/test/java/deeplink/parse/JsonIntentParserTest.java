package deeplink.parse;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The parser's extra and JSON keys are hidden strings that read as "", so the nested objects and their
 * values are all read under "" and every value is stored under "".
 */
@RunWith(RobolectricTestRunner.class)
public class JsonIntentParserTest {

    @Test
    public void emptyShareInfoStillKeepsTheValuesRead() {
        Intent intent = new Intent().putExtra("", "{\"\":{\"\":\"\"}}");
        Activity activity = Robolectric.buildActivity(Activity.class, intent).get();

        Map<String, Object> params = new JsonIntentParser().extractParams(activity);

        assertFalse(params.isEmpty());
    }
}
