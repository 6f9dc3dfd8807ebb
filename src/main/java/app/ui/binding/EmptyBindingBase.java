/*
 * Gives a ViewDataBinding base with no view fields and no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public EmptyBindingBase(Object component, View view) {
        super(component, view, 0);
    }
}
