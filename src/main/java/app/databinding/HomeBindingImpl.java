/*
 * Binds the count LiveData of a HomeViewModel to the TextView at binding index 1 and casts the
 * other fragment_home views into the fields of HomeBinding2. Two paths set bits in mDirtyFlags.
 * setViewModel marks the variable as changed, and an update of the observed count LiveData reaches
 * onFieldChange through the registration made in executeBindings. executeBindings then takes and
 * clears the flags under the lock, re-reads the count and writes its string form into the
 * TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import app.ui.home.HomeViewModel;

public class HomeBindingImpl extends HomeBinding2   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to indices 2 to 14 of the array that mapBindings fills. Index 0 is the root and
   * index 1 the count TextView, which makes the 15 slots requested in the public constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public HomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observable slots, and slot 0 holds the count LiveData. Each cast
      // index matches the id stored in sViewsWithIds; for example, index 12 is imgCamera.
      super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  // Invalidate this binding and return immediately, this tells the binding to re-bind the next time it's bound
  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          return mDirtyFlags != 0;
      }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((HomeViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
          // Bit 0x2 records that the variable itself was replaced. executeBindings then calls
          // getCount again and moves the LiveData registration to the new object.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
          long dirtyFlags;
          synchronized(this) {
              dirtyFlags = mDirtyFlags;
              // Flags are read and reset inside the lock, so a change flagged while the views are
              // being written sets a fresh bit for the next pass instead of being lost.
              mDirtyFlags = 0x0L;
          }
          java.lang.String viewModelCountGetValueString = null;
          androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
          java.lang.Integer viewModelCountGetValue = null;
          HomeViewModel viewModel = this.viewModel;

          // 0x7 covers all three bits: 0x1 for a changed count value, 0x2 for a replaced view
          // model and 0x4 for a full invalidation, as set by invalidateAll in the constructor. Any
          // one of them triggers the same full re-read.
          if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.getCount()
                viewModelCount = ((viewModel != null) ? viewModel.getCount() : null);
                // Registers slot 0 on the current LiveData so that its updates call onFieldChange.
                // With a null view model the slot is given null.
                updateLiveDataRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.getCount().getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }


                // Example: a count value of 3 becomes the text "3". A null view model, a null
                // LiveData or a null value leaves the string null, and that null is what the
                // TextView receives.
                if (viewModelCountGetValue != null) {
                    // read viewModel.getCount().getValue()?.toString()
                    viewModelCountGetValueString = viewModelCountGetValue.toString();
                }
          }
          if ((dirtyFlags & 0x7L) != 0) {
              TextViewBindingAdapter.setText(this.mboundView1, viewModelCountGetValueString);
          }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      }
      return false;
  }
  private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
      switch (fieldId) {
          // fieldId 0 stands for a change of the whole LiveData value. It sets bit 0x1, and the
          // true result tells the base class that a rebind is needed.
          case 0: {
                  synchronized(this) {
                          mDirtyFlags |= 0x1L;
                  }
                  return true;
              }
      }
      return false;
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      HomeBindingImpl.sViewsWithIds.put(R.id.groupLogo, 0x2);
      HomeBindingImpl.sViewsWithIds.put(R.id.imgIap, 0x3);
      HomeBindingImpl.sViewsWithIds.put(R.id.clCount, 0x4);
      HomeBindingImpl.sViewsWithIds.put(R.id.imgCountVideoRecord, 0x5);
      HomeBindingImpl.sViewsWithIds.put(R.id.imgSetting, 0x6);
      HomeBindingImpl.sViewsWithIds.put(R.id.tlTrending, 0x7);
      HomeBindingImpl.sViewsWithIds.put(R.id.vpTrending, 0x8);
      HomeBindingImpl.sViewsWithIds.put(R.id.imgControl, 0x9);
      HomeBindingImpl.sViewsWithIds.put(R.id.imgHome, 0xa);
      HomeBindingImpl.sViewsWithIds.put(R.id.imgGallery, 0xb);
      HomeBindingImpl.sViewsWithIds.put(R.id.imgCamera, 0xc);
      HomeBindingImpl.sViewsWithIds.put(R.id.layoutAds, 0xd);
      HomeBindingImpl.sViewsWithIds.put(R.id.layoutAdsCollapsibleNative, 0xe);
  }
}
