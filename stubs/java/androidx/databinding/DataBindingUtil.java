// Stand-in for the androidx data binding runtime: binds a layout already added to a parent.
package androidx.databinding;

import android.view.ViewGroup;

public final class DataBindingUtil {
    public static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        return ViewDataBinding.bind(parent.getChildAt(startChildren), layoutId);
    }
}
