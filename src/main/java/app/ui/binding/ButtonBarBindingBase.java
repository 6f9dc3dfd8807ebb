/*
 * Holds the button bar's three button views as final fields, set once from the subclass
 * constructor. The 0 passed to ViewDataBinding declares no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final LinearLayout btnDelete;
    public final LinearLayout btnRename;
    public final LinearLayout btnShare;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonBarBindingBase(Object component, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(component, view, 0);
        this.btnDelete = linearLayout;
        this.btnRename = linearLayout2;
        this.btnShare = linearLayout3;
    }
}
