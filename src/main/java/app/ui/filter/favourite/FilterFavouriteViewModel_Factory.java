/*
 * Builds FilterFavouriteViewModel instances, which take no dependencies. get() delegates to
 * newInstance(), and create() returns one shared factory that a lazily loaded holder class
 * creates.
 */
package app.ui.filter.favourite;

import dagger.internal.Factory;

public final class FilterFavouriteViewModel_Factory implements Factory<FilterFavouriteViewModel> {
  @Override
  public FilterFavouriteViewModel get() {
    return newInstance();
  }

  public static FilterFavouriteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterFavouriteViewModel newInstance() {
    return new FilterFavouriteViewModel();
  }

  private static final class InstanceHolder {
    private static final FilterFavouriteViewModel_Factory INSTANCE = new FilterFavouriteViewModel_Factory();
  }
}
