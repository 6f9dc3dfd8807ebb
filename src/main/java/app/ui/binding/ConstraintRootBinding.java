/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and which has no bound
 * variables. The constructor maps a single slot, registers this object on the root view and then
 * marks everything dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags
 * under the object lock: it is nonzero while a rebind is wanted and is reset to zero once bindings
 * run.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class ConstraintRootBinding extends EmptyBindingBase {
    public long dirtyFlags;

    public ConstraintRootBinding(View root) {
        // A size of 1 with no id map means mapBindings fills only slot 0, the root, which it finds
        // from the root's binding tag.
        this(null, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private ConstraintRootBinding(Object bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root);
        dirtyFlags = -1;
        ConstraintLayout constraintRoot = ((ConstraintLayout) bindings[0]);
        constraintRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
