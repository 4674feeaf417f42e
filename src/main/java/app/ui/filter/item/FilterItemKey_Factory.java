/*
 * Supplies the item view model's key string by calling FilterItemModule.FilterItemKey.key() and
 * failing on a null result, with one shared factory instance.
 */
package app.ui.filter.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterItemKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static FilterItemKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(FilterItemModule.FilterItemKey.key());
  }

  /**
   * Loaded only on first create(), so the shared instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final FilterItemKey_Factory INSTANCE = new FilterItemKey_Factory();
  }
}
