/* Stand-in for the Alipay SDK's AlipayResultActivity (not served): the project only names the class. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen Alipay returns to; with no Alipay here it just closes.
 */
public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
