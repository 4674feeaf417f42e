package app.ui.filter.item;

/**
 * Lets a component supply dependencies to a FilterItemFragment through inject().
 */
public interface FilterItemInjector {
  void inject(FilterItemFragment filterItemFragment);
}
