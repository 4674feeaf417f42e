/*
 * Registers GalleryViewModel with Hilt's view-model support in two parts. One module binds it into
 * the view-model map under a class-name string, and the other adds the same string to the key set.
 * Both literals must stay identical to each other and to the view model's full class name.
 */
package app.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoSet;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class GalleryViewModelHiltModule{
  private GalleryViewModelHiltModule() {}

  @Module
  public abstract static class GalleryViewModelBinding{
    @IntoMap
    @StringKey("app.ui.gallery.GalleryViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindGalleryViewModel(GalleryViewModel vm);

    private GalleryViewModelBinding() {}
  }

  @Module
  public static final class GalleryViewModelClassKey{
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideClassName() {
      return "app.ui.gallery.GalleryViewModel";
    }

    private GalleryViewModelClassKey() {}
  }
}
