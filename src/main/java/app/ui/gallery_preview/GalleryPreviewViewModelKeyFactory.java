package app.ui.gallery_preview;

import dagger.internal.h_2;
import dagger.internal.o_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryPreviewViewModelKeyFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GalleryPreviewViewModelKeyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return o_2.f(GalleryPreviewViewModelModule.ViewModelKey.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final GalleryPreviewViewModelKeyFactory INSTANCE = new GalleryPreviewViewModelKeyFactory();
  }
}
