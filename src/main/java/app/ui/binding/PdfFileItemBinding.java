/*
 * Binds one PDF list item: nine child views located by ID, including a selection frame with
 * selected and unselected icons, are mapped into a ten-slot array with the ConstraintLayout root
 * at slot 0. They are then passed to PdfFileItemBindingBase. Construction tags the root view with
 * this binding and marks it dirty, and executeBindings just clears the flags because no variables
 * are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class PdfFileItemBinding extends PdfFileItemBindingBase {

    public long dirtyFlags;

    /**
     * Indexes run from 1 to 9, so mapBindings needs at least 10 slots; adding a view ID means
     * raising that count.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.imgPdf, 1);
        viewIdIndexes.put(R.id.textPdfFileName, 2);
        viewIdIndexes.put(R.id.textFileSize, 3);
        viewIdIndexes.put(R.id.textFileDate, 4);
        viewIdIndexes.put(R.id.imgView, 5);
        viewIdIndexes.put(R.id.imgMore, 6);
        viewIdIndexes.put(R.id.selectionContainer, 7);
        viewIdIndexes.put(R.id.imgSelected, 8);
        viewIdIndexes.put(R.id.imgUnselected, 9);
    }

    public PdfFileItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, viewIdIndexes));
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

    private PdfFileItemBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, for example slot 6 (imgMore) first and
        // slot 2 (the file name) last; a wrong cast fails at construction.
        super(null, view, (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[5], (FrameLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
