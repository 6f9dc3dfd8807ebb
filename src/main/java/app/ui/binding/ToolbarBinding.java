/*
 * Binds the toolbar layout that the screen bindings include: twelve child views found by ID, with
 * the Toolbar root at slot 0, are mapped into a thirteen-slot array and passed to
 * ToolbarBindingBase. Construction tags the root with this binding and marks it dirty. The screen
 * bindings then drive it through executePendingBindings, hasPendingBindings and invalidateAll, and
 * its dirty flags use the single value 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class ToolbarBinding extends ToolbarBindingBase {

    public long dirtyFlags;

    /**
     * Indexes 1 to 12 require the 13 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.imgBack, 1);
        viewIdIndexes.put(R.id.textTitle, 2);
        viewIdIndexes.put(R.id.imgSearch, 3);
        viewIdIndexes.put(R.id.imgPageRemove, 4);
        viewIdIndexes.put(R.id.pdfSwipe, 5);
        viewIdIndexes.put(R.id.imgVertical, 6);
        viewIdIndexes.put(R.id.imgHorizontal, 7);
        viewIdIndexes.put(R.id.selectionContainer, 8);
        viewIdIndexes.put(R.id.imgSelectedAll, 9);
        viewIdIndexes.put(R.id.imgUnselectedAll, 10);
        viewIdIndexes.put(R.id.imgSelectAll, 11);
        viewIdIndexes.put(R.id.imgDelete, 12);
    }

    public ToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, null, viewIdIndexes));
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

    private ToolbarBinding(View view, Object[] bindings) {
        // Some field names differ from their view IDs: imgSearch (slot 3) becomes searchButton,
        // imgSelectAll (slot 11) becomes selectButton, and imgUnselectedAll (slot 10) becomes
        // selectAllButton.
        super(null, view, (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[6], (FrameLayout) bindings[5], (FrameLayout) bindings[8], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((Toolbar) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
