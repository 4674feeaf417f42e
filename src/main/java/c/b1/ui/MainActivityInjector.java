package c.b1.ui;

/**
 * Injector (component or entry point) that can perform injection on a {@link MainActivity}.
 */
public interface MainActivityInjector {
  /** Injects the injectable members of the given {@code arg} instance. */
  void inject(MainActivity arg);
}
