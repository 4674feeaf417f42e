package app.ui.trending_preview;

/**
 * Injector (component or entry point) that can perform injection on a {@link TrendingPreviewFragment}.
 */
public interface TrendingPreviewFragmentInjector {
  /** Injects the injectable members of the given {@code arg} instance. */
  void inject(TrendingPreviewFragment arg);
}
