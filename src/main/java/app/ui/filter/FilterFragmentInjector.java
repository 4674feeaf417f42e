package app.ui.filter;

/**
 * Injector (component or entry point) that can perform injection on a {@link FilterFragment}.
 */
public interface FilterFragmentInjector {
  /** Injects the injectable members of the given {@code arg} instance. */
  void inject(FilterFragment arg);
}
