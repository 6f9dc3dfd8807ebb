/*
 * Binds the progress dialog layout, whose root is a CardView. mapBindings returns a six-slot
 * array: the root sits in slot 0, and viewIdMap places the progress row, Lottie animation view,
 * message text and two ad containers in slots 1 to 5. Only the ad RelativeLayout, the placeholder
 * FrameLayout and the message TextView are passed to ProgressDialogBindingBase. dirtyFlags, shared
 * by invalidateAll, hasPendingBindings and executeBindings under the object lock, tracks whether a
 * rebind is due.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class ProgressDialogBinding extends ProgressDialogBindingBase {
    public long dirtyFlags;

    public ProgressDialogBinding(View root) {
        // Size 6 is the highest slot in viewIdMap, 5, plus one for the root at 0.
        this(null, root, ViewDataBinding.mapBindings(root, 6, null, viewIdMap));
    }

    private ProgressDialogBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // Base order is adLayout (slot 4), flPlaceholder (slot 5), then textProgressMessage (slot
        // 3).
        super(bindingComponent, root,
                ((RelativeLayout) bindings[4]),
                ((FrameLayout) bindings[5]),
                ((TextView) bindings[3]));
        dirtyFlags = -1;
        LottieAnimationView progressBar = ((LottieAnimationView) bindings[2]);
        LinearLayout progressBarLayout = ((LinearLayout) bindings[1]);
        CardView progressLayout = ((CardView) bindings[0]);
        progressLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Id-to-slot table read by mapBindings. Renumbering an entry requires the same change to the
     * bindings[] index used in the constructor.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.progressBarLayout, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.progressBar, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textProgressMessage, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.adLayout, 4);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.fl_adplaceholder, 5);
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
     * With no variables to bind, running bindings only clears dirtyFlags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
