package app.ui.share;

/**
 * Injector (component or entry point) that can perform injection on a {@link ShareFragment}.
 */
public interface ShareFragmentInjector {
  /** Injects the injectable members of the given {@code arg} instance. */
  void inject(ShareFragment arg);
}
