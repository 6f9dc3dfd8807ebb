// Stand-in for the androidx data binding runtime: the binding base under the name some bindings use.
package bindingcore;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class BoundLayout extends ViewDataBinding {
    protected BoundLayout(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
