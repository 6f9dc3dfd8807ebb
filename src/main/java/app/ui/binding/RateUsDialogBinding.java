/*
 * Binds the rate-us dialog layout. mapBindings gathers fourteen slots: the root ConstraintLayout
 * at 0 and thirteen views placed by viewIdMap at 1 to 13. Only the ad placeholder FrameLayout in
 * slot 13 is passed up to FrameRootBindingBase and kept as a field; the title, rating bar, buttons
 * and other views are cast into constructor locals. After construction the binding is registered
 * on the root and marked dirty, and dirtyFlags then moves through invalidateAll,
 * hasPendingBindings and executeBindings under the object lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.customview.GradientTextView;
import xls.fileconvert.xlsxtopdfconverter.ratinglib.ScaleRatingBar;

public final class RateUsDialogBinding extends FrameRootBindingBase {
    public long dirtyFlags;

    public RateUsDialogBinding(View root) {
        // Fourteen is one more than the highest slot, 13, so every id in viewIdMap has room.
        this(null, root, ViewDataBinding.mapBindings(root, 14, null, viewIdMap));
    }

    private RateUsDialogBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // fl_adplaceholder maps to slot 13, so bindings[13] becomes flPlaceholder. A view that is
        // not a FrameLayout at that id throws ClassCastException.
        super(bindingComponent, root,
                ((FrameLayout) bindings[13]));
        dirtyFlags = -1;
        // Each cast in this block must match the view type the layout declares at that id; a
        // mismatch throws ClassCastException during construction, for example if the view in slot
        // 5 were not a ScaleRatingBar.
        ConstraintLayout
                blankLayout = ((ConstraintLayout) bindings[0]);
        RelativeLayout adLayout = ((RelativeLayout) bindings[12]);
        LinearLayout bothbuttonlayout = ((LinearLayout) bindings[9]);
        LinearLayout buttonLayout = ((LinearLayout) bindings[6]);
        TextView imgNvr = ((TextView) bindings[10]);
        TextView imgRate = ((TextView) bindings[11]);
        ImageView imgRatePhoto = ((ImageView) bindings[3]);
        ImageView laterbtn = ((ImageView) bindings[2]);
        TextView rateusbtn = ((TextView) bindings[8]);
        ScaleRatingBar ratingBar = ((ScaleRatingBar) bindings[5]);
        LinearLayout singlebuttonlayout = ((LinearLayout) bindings[7]);
        GradientTextView textRateUs = ((GradientTextView) bindings[1]);
        TextView textSubTitle = ((TextView) bindings[4]);
        // Clears the tag on the root in slot 0 after mapBindings has read it.
        blankLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Lists thirteen ids. Renumbering an entry changes which bindings[] index the constructor must
     * read.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textRateUs, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.laterbtn, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.imgRatePhoto, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textSubTitle, 4);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.ratingBar, 5);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.buttonLayout, 6);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.singlebuttonlayout, 7);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.rateusbtn, 8);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.bothbuttonlayout, 9);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.imgNvr, 10);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.imgRate, 11);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.adLayout, 12);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.fl_adplaceholder, 13);
    }

    /**
     * Sets dirtyFlags to 1 under the lock, then calls requestRebind outside it, so the monitor is
     * not held while the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever dirtyFlags is nonzero, which covers both the -1 set in the constructor
     * and the 1 set by invalidateAll.
     */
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
