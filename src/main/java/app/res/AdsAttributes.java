/*
 * Names each position in the AdsAttrs array of attribute resource ids, so each ad attribute can be
 * read by index.
 */
package app.res;

public final class AdsAttributes {

    // indices into AdsAttrs
    public final static int AdsAttrs_adSize = 0;
    public final static int AdsAttrs_adSizes = 1;
    public final static int AdsAttrs_adUnitId = 2;

    public final static int[] AdsAttrs = {
            0x7f030022,0x7f030023,0x7f030024    };
}
