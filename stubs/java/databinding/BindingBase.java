// Stand-in for the androidx data binding runtime: the binding base under the name some bindings use.
package databinding;

import android.view.View;

public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
