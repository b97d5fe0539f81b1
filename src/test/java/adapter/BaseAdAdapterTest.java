/*
 * Fills the shared thread pool with tasks that all block on one latch until submit throws
 * RejectedExecutionException, then checks that the ready check answers not ready; the finally
 * block opens the latch so the blocked threads end even if the assertion fails.
 */
package adapter;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The adapters' ready check, which asks the shared thread pool. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdAdapterTest {

    @Test
    public void aFullPoolGivesNotReady() {
        CountDownLatch release = new CountDownLatch(1);
        try {
            try {
                // The loop ends only through the rejection, so the test depends on the pool's
                // queue being bounded.
                while (true) {
                    ThreadPoolHelper.submit(() -> {
                        release.await();
                        return null;
                    });
                }
            } catch (RejectedExecutionException full) {
                // every thread busy and the queue full
            }

            assertEquals(MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY, BaseAdAdapter.checkAdReady(null));
        } finally {
            release.countDown();
        }
    }
}
