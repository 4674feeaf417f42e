package app.ui.gallery;

import androidx.lifecycle.ViewModel;

import multibinding.KeyContribution;
import multibinding.MapContribution;
import multibinding.StringEntryKey;

import wiring.BindsMethod;
import wiring.ModuleClass;
import wiring.ProvidesMethod;

public final class GalleryViewModelHiltModule{
  private GalleryViewModelHiltModule() {}

  @ModuleClass
  public abstract static class GalleryViewModelBinding{
    /**
     * Adds the view model to a map under this string key; it must equal the value from
     * provideClassName below.
     */
    @MapContribution
    @StringEntryKey("app.ui.gallery.GalleryViewModel")
    @BindsMethod
    public abstract ViewModel bindGalleryViewModel(GalleryViewModel vm);

    private GalleryViewModelBinding() {}
  }

  @ModuleClass
  public static final class GalleryViewModelClassKey{
    @KeyContribution
    @ProvidesMethod
    public static String provideClassName() {
      // Must stay identical to the StringEntryKey above, or the key and map entry drift apart.
      return "app.ui.gallery.GalleryViewModel";
    }

    private GalleryViewModelClassKey() {}
  }
}
