/*
 * Holds thirteen attribute resource ids in one shared static array.
 */
package alvotec.callbacks;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130904080, 2130904081, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092};
}
