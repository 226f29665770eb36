/*
 * Holds a one-entry array of attribute ids; final fixes only the array reference, so its element
 * can still be changed.
 */
package app.res;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130969199};
}
