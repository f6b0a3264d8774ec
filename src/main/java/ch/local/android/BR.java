package ch.local.android;

/**
 * Ids of the bindable properties (data binding would generate this class). The values are the ones
 * the *BindingImpl classes test in onFieldChange and setVariable (e.g. 19 presenter, 1 handler).
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
    public static final int empty = 8;
    public static final int text = 12;
    public static final int moveToEnd = 13;
    public static final int adapter = 18;
    public static final int presenter = 19;
    public static final int viewInfo = 25;
    public static final int activeVisibility = 31;
    public static final int childrenAreaVisible = 45;
    public static final int activeFiltersVisible = 64;
}
