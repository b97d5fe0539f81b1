/* Stand-in for the AnyThink ad SDK's ATNetworkConfirmInfo (not served): only the members this project calls. */
package com.anythink.core.api;

/** Download-confirmation details; the stand-in never asks for a download confirmation. */
public class ATNetworkConfirmInfo {
}
