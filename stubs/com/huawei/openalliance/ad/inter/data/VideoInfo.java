/* Stand-in for the Huawei PPS ad SDK's VideoInfo (not served): only the members this project calls. */
package com.huawei.openalliance.ad.inter.data;

/** A native ad's video details; the project only passes it around. */
public class VideoInfo {
}
