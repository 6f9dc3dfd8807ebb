/*
 * Maps inflated layouts to their generated binding classes for the data-binding framework. A
 * static table turns each layout resource id into a case number from 1 to 17. getDataBinder(View,
 * int) looks that number up, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding, throwing when the tag is absent or different. Layout
 * ids not in the table give null. collectDependencies lists the base-adapters library mapper as
 * this mapper's single dependency. The View[] variant only checks the first view's tag and returns
 * null on every path that does not throw.
 */
package xls.fileconvert.xlsxtopdfconverter;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.ExcelFileItemBinding;
import app.ui.binding.ExcelListBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.PdfFileItemBinding;
import app.ui.binding.PdfViewBinding;
import app.ui.binding.PermissionDialogBinding;
import app.ui.binding.PrivacyViewBinding;
import app.ui.binding.ProgressDialogBinding;
import app.ui.binding.RangeEditDialogBinding;
import app.ui.binding.RateUsDialogBinding;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.YesNoDialogBinding;

/**
 * Its only state is the static lookup table, so all instances share the same mapping and hold
 * nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids, despite the name, and values are the switch case numbers 1 to
   * 17. SparseIntArray.get returns 0 for a missing key, which is why 0 is never used as a value.
   */
  public static final SparseIntArray viewIdToLayoutId;

  static {
    // Initial capacity 17 matches the seventeen puts below, so the table fills without growing.
    // Adding a layout needs both a put here with the next number and a matching case in
    // getDataBinder.
    viewIdToLayoutId = new SparseIntArray(17);
    viewIdToLayoutId.put(R.layout.activity_main, 1);
        viewIdToLayoutId.put(R.layout.activity_pdf_list, 2);
        viewIdToLayoutId.put(R.layout.activity_pdf_viewer, 3);
        viewIdToLayoutId.put(R.layout.activity_policy, 4);
        viewIdToLayoutId.put(R.layout.activity_splash, 5);
        viewIdToLayoutId.put(R.layout.activity_start, 6);
        viewIdToLayoutId.put(R.layout.dialog_confirm, 7);
        viewIdToLayoutId.put(R.layout.dialog_page_remove, 8);
        viewIdToLayoutId.put(R.layout.dialog_permission, 9);
        viewIdToLayoutId.put(R.layout.dialog_progress, 10);
        viewIdToLayoutId.put(R.layout.dialog_rate, 11);
        viewIdToLayoutId.put(R.layout.dialog_rename, 12);
        viewIdToLayoutId.put(R.layout.item_excel_file, 13);
        viewIdToLayoutId.put(R.layout.item_pdf_file, 14);
        viewIdToLayoutId.put(R.layout.item_saved_excel_file, 15);
        viewIdToLayoutId.put(R.layout.pdf_popup_menu, 16);
        viewIdToLayoutId.put(R.layout.toolbar, 17);
  }

  @Override
    public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(View view, int layoutId) {
    // Example: R.layout.toolbar gives 17, while an id missing from the table gives 0 and falls
    // straight through to return null.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table. A view of a known layout with no tag is an
      // error here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares against one exact tag string, so a view carrying any other tag is
          // rejected, and the tag it did carry is included in the exception message.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_pdf_list_0".equals(tag)) {
            return new ExcelListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new PdfViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new PrivacyViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ConstraintRootBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_start_0".equals(tag)) {
            return new MainLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new YesNoDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_page_remove_0".equals(tag)) {
            return new RangeEditDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_page_remove is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new PermissionDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new ProgressDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new RateUsDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new RenameDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_excel_file_0".equals(tag)) {
            return new FileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_excel_file is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_pdf_file_0".equals(tag)) {
            return new PdfFileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_file is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_saved_excel_file_0".equals(tag)) {
            return new ExcelFileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_saved_excel_file is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/pdf_popup_menu_0".equals(tag)) {
            return new ButtonBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for pdf_popup_menu is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, because each known case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known ones whose first view has a tag.
    return null;
  }
}
