package app.ui.gallery.item;

/**
 * Members injector for {@link GalleryItemFragment}, implemented by the generated component.
 */
public interface GalleryItemInjector {
    /**
     * Called at most once per fragment instance, from BaseGalleryItemFragment.injectIfNecessary.
     */
    void injectGalleryItemFragment(GalleryItemFragment galleryItemFragment);
}
