/*
 * Declares the single call that injects a GalleryFragment's dependencies.
 */
package app.ui.gallery;

public interface GalleryFragmentInjector {
  void inject(GalleryFragment fragment);
}
