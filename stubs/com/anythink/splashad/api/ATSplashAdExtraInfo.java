/* Stand-in for the AnyThink ad SDK's ATSplashAdExtraInfo (not served): only the members this project calls. */
package com.anythink.splashad.api;

/** Extra details handed with a splash dismissal. */
public class ATSplashAdExtraInfo {
}
