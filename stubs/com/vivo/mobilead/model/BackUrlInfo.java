// Stand-in for vivo's ad SDK, written from adMgr's calls; not vivo's code.
package com.vivo.mobilead.model;

/** No ad of this stand-in links back, so the link is not kept. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
