// Stand-in for the androidx data binding runtime: binds a layout already added to a parent.
package androidx.databinding;

import android.view.ViewGroup;

public final class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        // Binds one child; the library binds all children added from startChildren.
        return (T) ViewDataBinding.bind(parent.getChildAt(startChildren), layoutId);
    }
}
