// Stand-in for the androidx data binding runtime: the layouts a binding includes, by slot.
package bindingincludes;

import java.util.ArrayList;
import java.util.List;

public class IncludeSet {
    public final List<Integer> indexes = new ArrayList<>();
    public final List<Integer> layoutIds = new ArrayList<>();
    public final List<String> layouts = new ArrayList<>();

    public IncludeSet(int bindingCount) {
    }

    public void add(int[] indexes, int[] layoutIds, String[] layouts) {
        for (int i = 0; i < layouts.length; i++) {
            this.indexes.add(indexes[i]);
            this.layoutIds.add(layoutIds[i]);
            this.layouts.add(layouts[i]);
        }
    }

    /** The include whose root carries the tag "layout/<name>_0", or -1. */
    public int indexOf(Object tag) {
        for (int i = 0; i < layouts.size(); i++) {
            if (("layout/" + layouts.get(i) + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
