/*
 * Lets a component supply dependencies to a FilterFavouriteFragment through inject().
 */
package app.ui.filter.favourite;

public interface FilterFavouriteInjector {
  void inject(FilterFavouriteFragment filterFavouriteFragment);
}
