/*
 * Groups a reward coin amount with its multiplied-reward state and configuration; noOp has an
 * empty body.
 */
package reward.model;

/**
 * 奖币info实体类
 */
public class MultipleCoinInfo {
    public int coin;//奖励金额
    public MultipleState multipleAfterEntity;//奖币状态实体类
    public MultipleConfig multiple;//奖币配置实体类

    public static void noOp(boolean flag, float scale, int count) {}
}
