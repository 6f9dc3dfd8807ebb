/*
 * Base binding that keeps one FrameLayout, flPlaceholder, and passes a local field count of 0 to
 * ViewDataBinding, so nothing is observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameRootBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout flPlaceholder;

    public FrameRootBindingBase(Object bindingComponent, View root,
            android.widget.FrameLayout fladplaceholder) {
        super(bindingComponent, root, 0);
        this.flPlaceholder = fladplaceholder;
    }

}
