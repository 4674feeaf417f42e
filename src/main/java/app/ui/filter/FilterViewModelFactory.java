/*
 * Creates FilterViewModel instances for Dagger with no dependencies. One shared factory lives in a
 * lazily loaded holder class, while get and newInstance return a new view model on every call.
 */
package app.ui.filter;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class FilterViewModelFactory implements Factory<FilterViewModel> {
  private static final class InstanceHolder {
            private static final FilterViewModelFactory INSTANCE = new FilterViewModelFactory();
        }

  @Override
  public FilterViewModel get() {
    return newInstance();
  }

  public static FilterViewModelFactory create() {
        return FilterViewModelFactory.InstanceHolder.INSTANCE;
    }

  public static FilterViewModel newInstance() {
    return new FilterViewModel();
  }
}
