/*
 * State for the coin multiply button and the coin totals before and after multiplying.
 */
package reward.model;

/**
 * 奖币状态实体类
 */
public class MultipleState {
    public int multipleBtnStatus;//奖币按钮状态，-1隐藏0置灰1可点2点击中
    public int beforeMultipleCoin;//奖币前奇币数
    public int afterMultipleCoin;//奖币后奇币数
    public int totalCoin;//奖币所获得的奇币数
    public double multipleVector;//奇币变化矢量

    /**
     * Starts the button at -1, the hidden state; the fixedCode result is discarded.
     */
    public MultipleState() {
        fixedCode(159539819, 2086615233720097556L, "njghlrec");
        multipleBtnStatus = -1;
    }

    /**
     * True only while the status is 2, the clicking state.
     */
    public boolean isDoubling() {
        return multipleBtnStatus ==2;
    }

    public static int fixedCode(int count, long stamp, String key) {
        return -1720923576;
    }
}
