/*
 * Calls noticeId and then inflates its layout. Both static methods return a fixed negative long,
 * so calls with the same or different session, page or flags give identical ids.
 */
package junk2.ywsqpy1.qcjkswumjgikka111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofqcbr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noticeId("rfg");
		setContentView(R.layout.junk2_ywsqpy1_qcjkswumjgikka111_activity_ofqcbr4);
	}

	public static long queueNotice(int pageId, String source, boolean highPriority, int flags) {
		return -890828912714764756L;
	}
	public static long noticeId(String session) {
		return -8046608488211464586L;
	}
}
