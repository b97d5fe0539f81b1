package ad.config;

import java.io.Serializable;

/**
 * One entry of the reward preview list. Nothing reads its values here, so it declares none.
 */
public class RewardPreviewItem implements Serializable {
}
