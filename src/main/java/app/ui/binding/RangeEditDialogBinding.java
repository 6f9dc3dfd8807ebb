/*
 * Binds the page-range dialog layout. mapBindings fills seven slots: the root LinearLayout in slot
 * 0 and, per viewIdMap, the two edit texts, a ProgressBar, the button row and two buttons in slots
 * 1 to 6. Every slot is handed to RangeEditDialogBindingBase, and the root is used both as
 * rootLayout and as the view whose tag is cleared. dirtyFlags is the only mutable state; the three
 * overrides read and write it under the object lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class RangeEditDialogBinding extends RangeEditDialogBindingBase {
    public long dirtyFlags;

    public RangeEditDialogBinding(View root) {
        // Seven slots: index 0 for the root and indices 1 to 6 from viewIdMap.
        this(null, root, ViewDataBinding.mapBindings(root, 7, null, viewIdMap));
    }

    private RangeEditDialogBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // Base order differs from slot order: btnCancel is slot 5, btnRemove 6, buttonLayout 4,
        // editTextFrom 1, editTextTo 2, root 0 and pBar 3.
        super(bindingComponent, root,
                ((ImageView) bindings[5]),
                ((ImageView) bindings[6]),
                ((LinearLayout) bindings[4]),
                ((AppCompatEditText) bindings[1]),
                ((AppCompatEditText) bindings[2]),
                ((LinearLayout) bindings[0]),
                ((ProgressBar) bindings[3]));
        dirtyFlags = -1;
        LinearLayout rootLayout1 = ((LinearLayout) bindings[0]);
        rootLayout1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Maps ids to slots. editTextFrom at 1 becomes the base field fromPageInput, and editTextTo at
     * 2 becomes toPageInput.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.editTextFrom, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.editTextTo, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.pBar, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.buttonLayout, 4);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnCancel, 5);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnRemove, 6);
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
