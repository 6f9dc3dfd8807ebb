/*
 * Holds the progress dialog's ad container, ad placeholder and message text as final fields, and
 * offers a static inflate for the dialog_progress layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import xls.fileconvert.xlsxtopdfconverter.R;

public abstract class ProgressDialogBindingBase extends ViewDataBinding {
    /**
     * No observable local fields are registered with ViewDataBinding.
     */
    public static final int localFieldCount = 0;

    public final android.widget.RelativeLayout adLayout;
    public final android.widget.FrameLayout flPlaceholder;
    public final android.widget.TextView textProgressMessage;

    public ProgressDialogBindingBase(Object bindingComponent, View root,
            android.widget.RelativeLayout adlayout,
            android.widget.FrameLayout fladplaceholder,
            android.widget.TextView textprogressmessage) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adlayout;
        this.flPlaceholder = fladplaceholder;
        this.textProgressMessage = textprogressmessage;
    }

    /**
     * Inflates R.layout.dialog_progress through ViewDataBinding.inflateInternal, passing null for
     * the trailing parent and component arguments. The result is typed as this base, so callers
     * reach only the three fields declared here.
     */
    public static ProgressDialogBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress, null, null);
    }
}
