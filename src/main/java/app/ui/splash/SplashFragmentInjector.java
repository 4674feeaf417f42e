package app.ui.splash;

/**
 * Injector (component or entry point) that can perform injection on a {@link SplashFragment}.
 */
public interface SplashFragmentInjector {
  /** Injects the injectable members of the given {@code arg} instance. */
  void inject(SplashFragment arg);
}
