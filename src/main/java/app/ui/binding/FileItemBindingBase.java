/*
 * Holds typed references to a file row's views so callers can use them without findViewById. The
 * concrete subclass fills them from its mapped bindings array.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBindingBase extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the number of observable local fields; zero means no fields are
     * watched for changes.
     */
    public static final int localFieldCount = 0;

    public final android.widget.TextView textFileName;
    public final android.widget.TextView textFileDate;
    public final android.widget.TextView textFileSize;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order is root layout, file name, file date, file size. The subclass must pass its
     * slots in this order, since the fields are final and assigned only here.
     */
    public FileItemBindingBase(Object bindingComponent, View root,
            androidx.constraintlayout.widget.ConstraintLayout rootlayout,
            android.widget.TextView textfileName,
            android.widget.TextView textfiledate,
            android.widget.TextView textfileSize) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootlayout;
        this.textFileName = textfileName;
        this.textFileDate = textfiledate;
        this.textFileSize = textfileSize;
    }

}
