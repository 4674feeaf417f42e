/*
 * Supplies the favourite view model's key string by calling
 * FilterFavouriteModule.FilterFavouriteKey.key() and failing on a null result, with one shared
 * factory instance.
 */
package app.ui.filter.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFavouriteKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static FilterFavouriteKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(FilterFavouriteModule.FilterFavouriteKey.key());
  }

  /**
   * The holder class is loaded only on first create(), so the shared instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final FilterFavouriteKey_Factory INSTANCE = new FilterFavouriteKey_Factory();
  }
}
