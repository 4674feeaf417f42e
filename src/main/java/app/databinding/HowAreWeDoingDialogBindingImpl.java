/*
 * Concrete binding for dialog_how_are_we_doing. It maps five views at construction, hands the two
 * buttons and the close icon to the base class, and keeps the root and one more image view
 * private. With no variables, the only dirty bit is invalidate all. Each pass that sees that bit
 * loads the img_rate_1 drawable and gives it to the app's loadImage adapter for that image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.ui.utils.BindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;

public class HowAreWeDoingDialogBindingImpl extends HowAreWeDoingDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 4 come from these id entries. Slot 0 is the root, and slot 1 has no id entry
    // here.
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.btnLove, 3);
    sViewsWithIds.put(R.id.btnNotGreat, 4);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.ImageView rateImage;

  public HowAreWeDoingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A size of 5 covers the root, rateImage and the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HowAreWeDoingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // rateImage is private to this class, and only executeBindings below writes to it.
    this.rateImage = (android.widget.ImageView) bindings[1];
    this.rateImage.setTag(null);
    setRootTag(root);
    // Setting the invalidate-all bit makes the first pass load the image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A rebind requested while this pass runs then
      // sets a fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable rateImageDrawable = null;

    if ((dirtyFlags & 0x1L) != 0) {
        // read @drawable/img_rate_1
        rateImageDrawable = AppCompatResources.getDrawable(rateImage.getContext(), R.drawable.img_rate_1);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The drawable goes in the sixth argument of loadImage. Every other argument is null.
      BindingAdaptersKt.loadImage(this.rateImage, null, null, null, null, rateImageDrawable, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
