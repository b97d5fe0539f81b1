/*
 * Builds a centred notice screen in code from intent extras. When the forced flag is set, back and
 * touches outside are ignored, and only the OK button can finish the activity.
 */
package sdk.app.core.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import crypto.StringDecoder;

/**
 * Shows the notice the server sent at start. With the forced flag the notice can only be closed
 * with its button, not with back.
 */
public class MessageActivity extends Activity {

    private boolean forced;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which the text view shows as empty text.
        String content = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        forced = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // 24 dp in pixels, for example 48 px at density 2.0.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setText(content == null ? "" : content);
        root.addView(message);

        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> finish());
        root.addView(ok);

        setContentView(root);
        // Touches outside close the screen only when it is not forced.
        setFinishOnTouchOutside(!forced);
    }

    @Override
    public void onBackPressed() {
        // When forced, back is swallowed, so the OK button is the only way out.
        if (!forced) {
            super.onBackPressed();
        }
    }
}
