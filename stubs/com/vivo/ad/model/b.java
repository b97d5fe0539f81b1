/* Stand-in for the vivo ad SDK's ad model "b" (not served; the name is the SDK's obfuscated one): only the members this project calls. */
package com.vivo.ad.model;

/** One ad in a list; the project only passes it around. */
public class b {
}
