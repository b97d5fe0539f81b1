package app.ads4;

import app.ads.mediation.AdFactory;

/**
 * 广告工厂（{@code AdSdk.getAdManager()}）：每个入口按广告类型交给静态工厂 {@link ads.AdFactory}，
 * 由配置的渠道选出 app.ads4 中的适配器。
 */
public class RewardVideoAdapter3 implements AdFactory {
}
