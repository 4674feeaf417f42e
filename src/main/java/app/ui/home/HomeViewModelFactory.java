package app.ui.home;

import d.d21.repositories.trending.TrendingRepository;

import dagger.internal.QualifierMetadata;
import dagger.internal.h_2;
import dagger.internal.r_2;

@dagger.internal.e_2
@QualifierMetadata
@r_2
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModelFactory implements h_2<HomeViewModel> {
  // get() calls repositoryProvider.get() for every new HomeViewModel, so no repository is held by
  // this factory.
  private final w2.c_2<TrendingRepository> repositoryProvider;

  public HomeViewModelFactory(w2.c_2<TrendingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // Builds a factory around the given provider. Nothing is resolved until get() is called.
  public static HomeViewModelFactory create(w2.c_2<TrendingRepository> repositoryProvider) {
    return new HomeViewModelFactory(repositoryProvider);
  }

  // Takes the repository directly, bypassing the provider.
  public static HomeViewModel newInstance(TrendingRepository repository) {
    return new HomeViewModel(repository);
  }
}
