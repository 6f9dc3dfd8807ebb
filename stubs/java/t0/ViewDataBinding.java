// Stand-in for the androidx data binding runtime: the static entry the activities inflate through.
package t0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewDataBinding {
    public static androidx.databinding.ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId,
                                                              ViewGroup parent, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflate(inflater, layoutId, parent);
    }
}
