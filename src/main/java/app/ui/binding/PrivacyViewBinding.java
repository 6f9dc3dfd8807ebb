/*
 * Binds a screen made of an included toolbar and a WebView, mapped into a three-slot array (root,
 * toolbar binding, web view) and passed to PrivacyViewBindingBase. Execute, pending-check and
 * invalidate calls also reach the nested toolbar binding, which the constructor links back here
 * via containingBinding. No variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class PrivacyViewBinding extends PrivacyViewBindingBase {

    public long dirtyFlags;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Size 3 covers slot 0 for the root, slot 1 for the toolbar include and slot 2 for webPrivacy.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);

    static {
        int[] indexes = new int[1];
        indexes[0] = 1;
        String[] layouts = new String[1];
        layouts[0] = "toolbar";
        includedLayouts.add(indexes, new int[]{R.layout.toolbar}, layouts);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.webPrivacy, 2);
    }

    public PrivacyViewBinding(View view) {
        // The slot count 3 is one past the highest index, 2.
        this(view, ViewDataBinding.mapBindings(view, 3, includedLayouts, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2, leaving bit 0 to the local field slot the base declares.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private PrivacyViewBinding(View view, Object[] bindings) {
        // Argument order is toolbar then web view, matching the base constructor.
        super(null, view, (ToolbarBindingBase) bindings[1], (WebView) bindings[2]);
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
