/*
 * Binds the list screen: an included toolbar plus six views found by ID are mapped into an
 * eight-slot array and passed to ExcelListBindingBase. The toolbar's binding is nested inside this
 * one, so executing, checking and invalidating bindings all forward to it. The constructor points
 * the toolbar's containingBinding back here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.recyclerview.widget.RecyclerView;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class ExcelListBinding extends ExcelListBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIdIndexes;
    /**
     * Registers the toolbar layout as included at slot 1, so mapBindings stores that layout's
     * binding object there instead of a plain view.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(8);

    static {
        int[] indexes = new int[1];
        indexes[0] = 1;
        String[] layouts = new String[1];
        layouts[0] = "toolbar";
        includedLayouts.add(indexes, new int[]{R.layout.toolbar}, layouts);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.mainLayout, 2);
        viewIdIndexes.put(R.id.excelFileRecyclerList, 3);
        viewIdIndexes.put(R.id.pBar, 4);
        viewIdIndexes.put(R.id.textNoFileFound, 5);
        viewIdIndexes.put(R.id.adLayout, 6);
        viewIdIndexes.put(R.id.ad_view_container, 7);
    }

    public ExcelListBinding(View view) {
        // The slot count of 8 matches the IncludedLayouts size and is one more than the highest index
        // (7).
        this(view, ViewDataBinding.mapBindings(view, 8, includedLayouts, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then flushes any pending toolbar bindings so the
        // nested layout is current too.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller checking only this
        // binding still sees it.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses value 2 rather than 1 because the base declares one local field slot, which
            // keeps bit 0, so the invalidate-all bit is bit 1.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private ExcelListBinding(View view, Object[] bindings) {
        super(null, view, (RelativeLayout) bindings[6], (FrameLayout) bindings[7], (RecyclerView) bindings[3], (FrameLayout) bindings[2], (ProgressBar) bindings[4], (LinearLayout) bindings[5], (ToolbarBindingBase) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // link the included toolbar binding back to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
