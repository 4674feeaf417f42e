package app.ui.gallery_preview;

import androidx.lifecycle.ViewModel;

import t1.h_2;
import t1.i_2;

/**
 * Not instantiable. It holds the binding and the string key for GalleryPreviewViewModel.
 */
public final class GalleryPreviewViewModelModule {
  private GalleryPreviewViewModelModule() {
  }

  @h_2
  public abstract static class ViewModelBinding {
    private ViewModelBinding() {
    }

    @r2.d_2
    @r2.h_2("c.b1.ui.gallery_preview.GalleryPreviewViewModel")
    @t1.a_2
    public abstract ViewModel bindViewModel(GalleryPreviewViewModel vm);
  }

  @h_2
  public static final class ViewModelKey {
    private ViewModelKey() {
    }

    @r2.e_2
    @i_2
    public static String getViewModelClassName() {
      // Kept identical to the string on bindViewModel above.
      return "c.b1.ui.gallery_preview.GalleryPreviewViewModel";
    }
  }
}
