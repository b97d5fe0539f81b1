package ad.config;

/**
 * The ad config response under the name the risk manager reads its model by: the same response
 * and model as {@link AdConfigResponse}.
 */
public class AdConfigHolder extends AdConfigResponse {
}
