package app.ui.gallery_preview;

/**
 * Members injector for {@link GalleryPreviewFragment}, implemented by the generated component.
 */
public interface GalleryPreviewInjector {
    /**
     * Called at most once per fragment instance, from
     * BaseGalleryPreviewFragment.injectIfNecessary.
     */
    void injectGalleryPreviewFragment(GalleryPreviewFragment galleryPreviewFragment);
}
