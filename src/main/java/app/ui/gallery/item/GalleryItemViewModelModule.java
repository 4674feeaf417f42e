/*
 * Registers GalleryItemViewModel with Hilt under its class name: ViewModelBinding maps that name
 * to the view model, and ViewModelKey adds the same name to the key set.
 */
package app.ui.gallery.item;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;


public final class GalleryItemViewModelModule {
  private GalleryItemViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBinding {
    private ViewModelBinding() {
    }

    /**
     * Keep this key equal to the string returned by getViewModelClassName below; the map entry and
     * the key-set entry must name the same view model.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("app.ui.gallery.item.GalleryItemViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GalleryItemViewModel vm);
  }

  @dagger.Module
  public static final class ViewModelKey {
    private ViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String getViewModelClassName() {
      return "app.ui.gallery.item.GalleryItemViewModel";
    }
  }
}
