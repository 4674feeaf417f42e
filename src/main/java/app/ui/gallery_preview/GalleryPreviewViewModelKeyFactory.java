/*
 * Supplies the string key under which GalleryPreviewViewModel joins Hilt's view-model key set; get
 * and provideKey both read it from GalleryPreviewViewModelModule.ViewModelKey, and getInstance
 * shares one factory.
 */
package app.ui.gallery_preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryPreviewViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GalleryPreviewViewModelKeyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws on a null result; the called method returns a constant class
    // name.
    return Preconditions.checkNotNullFromProvides(GalleryPreviewViewModelModule.ViewModelKey.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final GalleryPreviewViewModelKeyFactory INSTANCE = new GalleryPreviewViewModelKeyFactory();
  }
}
