/*
 * Single-method callback that receives a NewcomerRewardModel, or null on failure.
 */
package callback;

import plib.core.newcomer.bean.NewcomerRewardModel;

/**
 * Told the newcomer reward info that {@code NewcomerManager} fetched, or null when it could not be had.
 */
public interface NewcomerRewardCallback {
    void onResult(NewcomerRewardModel model);
}
