/*
 * Provides the key-set string for HomeViewModel to Dagger; get, the shared getInstance factory and
 * provideKey all end in HomeViewModelModule.ViewModelKey.getViewModelClassName.
 */
package app.ui.home;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier named here is HiltViewModelMap.KeySet, the same one that marks the provider method
 * this factory calls.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static HomeViewModelKeyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provider returns null; the provider returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(HomeViewModelModule.ViewModelKey.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final HomeViewModelKeyFactory INSTANCE = new HomeViewModelKeyFactory();
  }
}
