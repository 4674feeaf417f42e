/*
 * Binds the upgrade banner dialog. mapBindings returns six views: four go to the base class as the
 * update and watch-ads buttons, the close icon and the title, while the root and the banner image
 * stay local. The only data bound is the banner picture, which executeBindings loads whenever bit
 * 1, set by invalidateAll, is pending. setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import androidx.appcompat.content.res.AppCompatResources;

import app.ui.utils.BindingAdaptersKt;

public class ProBannerBindingImpl extends DialogUpdateIapBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private final LinearLayout rootLayout;
  private final ImageView bannerImage;

  private long dirtyFlags = -1L;

  static {
    // Slots 2 to 5 come from these ids; slots 0 and 1, the root and the banner image, have no id
    // entry here.
    viewIdMap.put(R.id.ivClose, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.btnUpdatePro, 4);
    viewIdMap.put(R.id.btnWatchAds, 5);
  }

  public ProBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private ProBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] child) {
    super(
        bindingComponent,
        root,
        0,
        (LinearLayout) child[4], // Update PRO button
        (LinearLayout) child[5], // Watch Ads button
        (ImageView) child[2], // Close icon
        (TextView) child[3] // Title text
    );
    rootLayout = (LinearLayout) child[0];
    rootLayout.setTag(null);

    bannerImage = (ImageView) child[1];
    bannerImage.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int id, Object value) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Snapshots and clears the flags under the lock, so a concurrent invalidateAll is not lost.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    if ((flags & 1L) != 0) {
      // The img_banner_getfree drawable is passed as the sixth argument, with the other image
      // sources null. This runs on the first pass and after each invalidateAll.
      BindingAdaptersKt.loadImage(
          bannerImage,
          null,
          null,
          null,
          null,
          AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.img_banner_getfree),
          null,
          null,
          null);
    }
  }
}
