package app.ui.home;

import dagger.internal.QualifierMetadata;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.r_2;

@dagger.internal.e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@r_2
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModelKeyFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static HomeViewModelKeyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return o_2.f(HomeViewModelModule.ViewModelKey.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final HomeViewModelKeyFactory INSTANCE = new HomeViewModelKeyFactory();
  }
}
