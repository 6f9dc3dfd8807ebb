/*
 * Holds the range dialog's two buttons, button row, from and to page inputs, root layout and
 * progress bar as final fields, set once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RangeEditDialogBindingBase extends ViewDataBinding {
    public static final int localFieldCount = 0;

    public final android.widget.ImageView btnCancel;
    public final android.widget.ImageView btnRemove;
    public final android.widget.LinearLayout buttonLayout;
    public final androidx.appcompat.widget.AppCompatEditText fromPageInput;
    public final androidx.appcompat.widget.AppCompatEditText toPageInput;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar pBar;

    /**
     * Parameters arrive as cancel, remove, button row, from input, to input, root, progress bar.
     * The edittextfrom and edittextto arguments are stored under the names fromPageInput and
     * toPageInput.
     */
    public RangeEditDialogBindingBase(Object bindingComponent, View root,
            android.widget.ImageView btncancel,
            android.widget.ImageView btnremove,
            android.widget.LinearLayout buttonlayout,
            androidx.appcompat.widget.AppCompatEditText edittextfrom,
            androidx.appcompat.widget.AppCompatEditText edittextto,
            android.widget.LinearLayout rootlayout,
            android.widget.ProgressBar pbar) {
        // With localFieldCount at 0 the base starts with no observable field ids.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btncancel;
        this.btnRemove = btnremove;
        this.buttonLayout = buttonlayout;
        // This field's name differs from its layout id, editTextFrom, so searching by that id
        // finds it only in the subclass's viewIdMap.
        this.fromPageInput = edittextfrom;
        this.toPageInput = edittextto;
        this.rootLayout = rootlayout;
        this.pBar = pbar;
    }

}
