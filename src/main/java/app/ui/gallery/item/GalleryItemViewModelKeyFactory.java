/*
 * Supplies the string key that enters GalleryItemViewModel into Hilt's view-model key set; get,
 * the shared getInstance factory and provideKey all read it from
 * GalleryItemViewModelModule.ViewModelKey.
 */
package app.ui.gallery.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryItemViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GalleryItemViewModelKeyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provider method yields null; the method returns a
    // constant name.
    return Preconditions.checkNotNullFromProvides(GalleryItemViewModelModule.ViewModelKey.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final GalleryItemViewModelKeyFactory INSTANCE = new GalleryItemViewModelKeyFactory();
  }
}
