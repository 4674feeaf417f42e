/*
 * Supplies the gallery view model's class-name key to Dagger as a Factory<String>. It reads the
 * key from the Hilt module's key provider and fails if that provider yields null.
 */
package app.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the class name of {@link GalleryViewModel} as a key.
 */
public final class GalleryViewModelClassNameFactory implements Factory<String> {
  /**
   * Holder idiom: the single instance is created when getInstance first loads this class.
   */
  private static final class InstanceHolder {
    private static final GalleryViewModelClassNameFactory INSTANCE = new GalleryViewModelClassNameFactory();
  }

  public static GalleryViewModelClassNameFactory getInstance() {
    return GalleryViewModelClassNameFactory.InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(GalleryViewModelHiltModule.GalleryViewModelClassKey.provideClassName());
  }
}
