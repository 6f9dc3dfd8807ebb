/*
 * Binds the rename dialog layout. mapBindings returns a five-slot array holding the root
 * LinearLayout at 0 and, per viewIdMap, the file name input, button row and two buttons at 1 to 4.
 * The constructor passes both buttons, the input and the root to RenameDialogBindingBase,
 * registers on the root and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the object lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class RenameDialogBinding extends RenameDialogBindingBase {
    public long dirtyFlags;

    public RenameDialogBinding(View root) {
        // Five slots: the root at 0 plus four ids from viewIdMap.
        this(null, root, ViewDataBinding.mapBindings(root, 5, null, viewIdMap));
    }

    private RenameDialogBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // Order is btnCancel from slot 3, btnRename from slot 4, editTextFileName from slot 1
        // (stored as fileNameInput), and the root from slot 0.
        super(bindingComponent, root,
                ((ImageView) bindings[3]),
                ((ImageView) bindings[4]),
                ((AppCompatEditText) bindings[1]),
                ((LinearLayout) bindings[0]));
        dirtyFlags = -1;
        LinearLayout buttonLayout = ((LinearLayout) bindings[2]);
        LinearLayout rootLayout1 = ((LinearLayout) bindings[0]);
        rootLayout1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.editTextFileName, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.buttonLayout, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnCancel, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnRename, 4);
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

    /**
     * No variables exist to bind, so executing bindings only resets dirtyFlags to zero.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
