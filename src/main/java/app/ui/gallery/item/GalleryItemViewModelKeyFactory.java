package app.ui.gallery.item;

import dagger.internal.h_2;
import dagger.internal.o_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryItemViewModelKeyFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GalleryItemViewModelKeyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return o_2.f(GalleryItemViewModelModule.ViewModelKey.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final GalleryItemViewModelKeyFactory INSTANCE = new GalleryItemViewModelKeyFactory();
  }
}
