// Stand-in for com.stx.xhb.xbanner.transformers.Transformer: the page-change effects of XBanner.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /** Plain sliding pages. */
    Default
}
