/*
 * Concrete binding for item_report that maps the root row, a status icon and a title text, and
 * pushes three variables into them. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies observers of the property and requests a rebind. executeBindings then
 * snapshots and clears the flags, and updates only the views whose bit or the invalidate-all bit
 * is set. The click listener goes on the root, the checked state picks one of two icons, and the
 * title resource sets the text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.BR;
import app.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ReportItemBindingImpl extends ReportItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all three views are reached by numbered slot, none by id.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.ImageView statusIcon;
  private final android.widget.TextView titleText;

  public ReportItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusIcon = (android.widget.ImageView) bindings[1];
    this.statusIcon.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is invalidate all, and every mask tested in executeBindings includes it, so every view
      // refreshes.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Maps BR ids to setters: title to setTitleRes, isChecked to setChecked, onClickItem to
    // setClickListener. A value of the wrong type makes the cast throw ClassCastException.
    if (BR.title == variableId) {
      setTitleRes((Integer) variable);
    }
    else if (BR.isChecked == variableId) {
      setChecked((Boolean) variable);
    }
    else if (BR.onClickItem == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // An unknown id changes nothing and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleRes(Integer titleRes) {
    this.titleRes = titleRes;
    synchronized(this) {
      // OR, not assignment, so bits already set by other setters stay pending until the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.title are told before the rebind is requested.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setChecked(Boolean checked) {
    this.checked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClickItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the fields into locals so the whole pass uses one consistent set of values even if a
    // setter runs meanwhile.
    java.lang.Integer titleRes = this.titleRes;
    java.lang.Boolean checked = this.checked;
    android.view.View.OnClickListener clickListener = this.clickListener;
    Drawable checkedIcCheckedReportIcUncheckedReport = null;
    int titleResUnboxed = 0;
    boolean checkedUnboxed = false;

    // 0x9 is the titleRes bit 0x1 plus the invalidate-all bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
        // read titleRes, 0 when null
        titleResUnboxed = safeUnbox(titleRes);
    }
    // 0xa is the checked bit 0x2 plus invalidate all. Example: after only setChecked(true), the
    // snapshot is 0x2. 0x2 & 0xa is nonzero, so the icon updates, while 0x2 & 0x9 and 0x2 & 0xc
    // are zero, so the title and listener are left alone.
    if ((dirtyFlags & 0xaL) != 0) {
        // read checked, false when null
        checkedUnboxed = safeUnbox(checked);
        if((dirtyFlags & 0xaL) != 0) {
            // A null checked was unboxed to false, so it takes the unchecked branch. The drawable
            // chosen next follows the same test.
            if(checkedUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read checked ? @drawable/ic_checked_report : @drawable/ic_unchecked_report
        checkedIcCheckedReportIcUncheckedReport = ((checkedUnboxed) ? (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_checked_report)) : (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_unchecked_report)));
    }
    // 0xc is the clickListener bit 0x4 plus invalidate all. A null listener is passed on as it is.
    if ((dirtyFlags & 0xcL) != 0) {
        this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.statusIcon, checkedIcCheckedReportIcUncheckedReport);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The int overload treats titleResUnboxed as a string resource id, not as a number to
        // display.
        this.titleText.setText(titleResUnboxed);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleRes
      flag 1 (0x2L): checked
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): checked is false, @drawable/ic_unchecked_report
      flag 5 (0x20L): checked is true, @drawable/ic_checked_report
    flag mapping end*/
}
