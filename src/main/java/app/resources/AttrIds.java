/*
 * Holds int ids of attribute resources as public static fields, most of them compile-time
 * constants.
 */
package app.resources;

public abstract class AttrIds {
    /**
     * Without an initializer here, the static block sets this field, so it is no compile-time
     * constant and other classes read it at run time.
     */
    public static final int alpha;
    public static final int font = 2130969115;
    public static final int fontProviderAuthority = 2130969117;
    public static final int fontProviderCerts = 2130969118;
    public static final int fontProviderFetchStrategy = 2130969119;
    public static final int fontProviderFetchTimeout = 2130969120;
    public static final int fontProviderPackage = 2130969121;
    public static final int fontProviderQuery = 2130969122;
    public static final int fontProviderSystemFontFamily = 2130969123;
    public static final int fontStyle = 2130969124;
    public static final int fontVariationSettings = 2130969125;
    public static final int fontWeight = 2130969126;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969546;
    public static final int shortcutMatchRequired = 2130969609;
    public static final int ttcIndex = 2130969865;

    static {
        // 2130968625 is nonzero, so the test picks it and alpha becomes 2130968625; lStar and
        // nestedScrollViewStyle follow the same way.
        alpha = 2130968625 != 0 ? 2130968625 : 0;
        lStar = 2130969224 != 0 ? 2130969224 : 0;
        nestedScrollViewStyle = 2130969484 != 0 ? 2130969484 : 0;
    }
}
