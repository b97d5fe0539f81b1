package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import pub.core.egret.R;

/** The real-name page that the anti-addiction check opens. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    @Test
    public void idWithALetterInItsBirthDateIsRefusedWithoutACrash() {
        ActivityController<RealNameAuthActivity> controller = Robolectric.buildActivity(RealNameAuthActivity.class);
        // the keyboard fixer asks for the status-bar dimension by a hidden name: no such resource, so the
        // submit button gets no listener and the test submits as its listener would
        assertThrows(Resources.NotFoundException.class, controller::create);
        RealNameAuthActivity page = controller.get();
        ((EditText) page.findViewById(R.id.edt_name)).setText("Li Lei");
        ((EditText) page.findViewById(R.id.edt_id_card)).setText("1101011990A1011234");

        // refused on the page (its message is a hidden string, so no toast shows); the page stays open
        ReflectionHelpers.callInstanceMethod(page, "onSubmitClick");

        assertFalse(page.isFinishing());
    }
}
