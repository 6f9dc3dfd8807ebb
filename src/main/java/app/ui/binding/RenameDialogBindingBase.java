/*
 * Holds the rename dialog's cancel and rename buttons, file name input and root layout as final
 * fields, and offers a static inflate for the dialog_rename layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import xls.fileconvert.xlsxtopdfconverter.R;

public abstract class RenameDialogBindingBase extends ViewDataBinding {
    public static final int localFieldCount = 0;

    public final android.widget.ImageView btnCancel;
    public final android.widget.ImageView btnRename;
    /**
     * Filled from the view with id editTextFileName.
     */
    public final androidx.appcompat.widget.AppCompatEditText fileNameInput;
    public final android.widget.LinearLayout rootLayout;

    public RenameDialogBindingBase(Object bindingComponent, View root,
            android.widget.ImageView btncancel,
            android.widget.ImageView btnrename,
            androidx.appcompat.widget.AppCompatEditText edittextfilename,
            android.widget.LinearLayout rootlayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btncancel;
        this.btnRename = btnrename;
        this.fileNameInput = edittextfilename;
        this.rootLayout = rootlayout;
    }

    /**
     * Inflates R.layout.dialog_rename via ViewDataBinding.inflateInternal, passing null for the
     * trailing parent and component arguments. The binding is returned typed as this base, so
     * callers see only these four fields.
     */
    public static RenameDialogBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, null, null);
    }
}
