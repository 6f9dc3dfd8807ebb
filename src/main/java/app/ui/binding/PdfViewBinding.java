/*
 * Binds the PDF viewing screen: an included toolbar, a PdfRendererView, a page-number text and two
 * ad containers are mapped into a six-slot array and passed to PdfViewBindingBase. The toolbar's
 * binding is nested, so executing, pending checks and invalidation forward to it, and the
 * constructor links it back via containingBinding. No variables are bound; the dirty flags only
 * mark a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.rajat.pdfviewer.PdfRendererView;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class PdfViewBinding extends PdfViewBindingBase {

    public long dirtyFlags;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Declares slot 1 as the toolbar include, so that slot holds a ToolbarBindingBase rather than
     * a view.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);

    static {
        int[] indexes = new int[1];
        indexes[0] = 1;
        String[] layouts = new String[1];
        layouts[0] = "toolbar";
        includedLayouts.add(indexes, new int[]{R.layout.toolbar}, layouts);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.pdfView, 2);
        viewIdIndexes.put(R.id.textPageNumber, 3);
        viewIdIndexes.put(R.id.adLayout, 4);
        viewIdIndexes.put(R.id.ad_view_container, 5);
    }

    public PdfViewBinding(View view) {
        // The slot count of 6 matches the IncludedLayouts size and is one more than the highest index
        // (5).
        this(view, ViewDataBinding.mapBindings(view, 6, includedLayouts, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes the nested toolbar after this binding's flags are reset.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all value here because bit 0 belongs to the one local
            // field slot the base declares.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private PdfViewBinding(View view, Object[] bindings) {
        // Slot 2 must be a PdfRendererView in the layout, or the cast throws during construction.
        super(null, view, (RelativeLayout) bindings[4], (FrameLayout) bindings[5], (PdfRendererView) bindings[2], (TextView) bindings[3], (ToolbarBindingBase) bindings[1]);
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
