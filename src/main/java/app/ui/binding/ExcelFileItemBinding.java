/*
 * Binds one file-list item: seven child views are located by ID into an eight-slot array, with
 * slot 0 as the ConstraintLayout root, and passed to ExcelFileItemBindingBase. Construction tags
 * the root view with this binding and marks it dirty. executeBindings only resets the flags, since
 * no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class ExcelFileItemBinding extends ExcelFileItemBindingBase {

    public long dirtyFlags;

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; the slot count 8 passed
     * there must exceed the highest index, 7.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.imgExcel, 1);
        viewIdIndexes.put(R.id.textExcelFileName, 2);
        viewIdIndexes.put(R.id.textFileSize, 3);
        viewIdIndexes.put(R.id.textFileDate, 4);
        viewIdIndexes.put(R.id.imgRename, 5);
        viewIdIndexes.put(R.id.imgShare, 6);
        viewIdIndexes.put(R.id.imgDelete, 7);
    }

    public ExcelFileItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ExcelFileItemBinding(View view, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. Slots are reordered into the base's delete, rename, share order.
        super(null, view, (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
