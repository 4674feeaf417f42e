/*
 * Supplies GalleryItemViewModel to Dagger through its no-argument constructor: get and newInstance
 * each build a fresh view model, while getInstance always returns one shared factory.
 */
package app.ui.gallery.item;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryItemViewModelFactory implements Factory<GalleryItemViewModel> {
  @Override
  public GalleryItemViewModel get() {
    return newInstance();
  }

  public static GalleryItemViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryItemViewModel newInstance() {
    return new GalleryItemViewModel();
  }

  // INSTANCE is built the first time getInstance touches this holder, lazily and once.
  private static final class InstanceHolder {
    private static final GalleryItemViewModelFactory INSTANCE = new GalleryItemViewModelFactory();
  }
}
