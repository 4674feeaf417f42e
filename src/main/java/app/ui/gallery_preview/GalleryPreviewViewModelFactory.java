/*
 * Supplies GalleryPreviewViewModel to Dagger through its no-argument constructor; get and
 * newInstance create a new view model on each call, and getInstance returns one shared factory.
 */
package app.ui.gallery_preview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryPreviewViewModelFactory implements Factory<GalleryPreviewViewModel> {
  @Override
  public GalleryPreviewViewModel get() {
    return newInstance();
  }

  public static GalleryPreviewViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryPreviewViewModel newInstance() {
    return new GalleryPreviewViewModel();
  }

  // INSTANCE is created on first use of getInstance, lazily and only once.
  private static final class InstanceHolder {
    private static final GalleryPreviewViewModelFactory INSTANCE = new GalleryPreviewViewModelFactory();
  }
}
