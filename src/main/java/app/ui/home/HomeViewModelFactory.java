/*
 * Builds HomeViewModel for Dagger from a TrendingRepository obtained through a Provider. The
 * Provider is kept from construction, and get asks it for a repository each time it creates a view
 * model, so whether repositories are shared depends on how that binding is scoped.
 */
package app.ui.home;

import d.d21.repositories.trending.TrendingRepository;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final javax.inject.Provider<TrendingRepository> repositoryProvider;

  public HomeViewModelFactory(javax.inject.Provider<TrendingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HomeViewModelFactory create(javax.inject.Provider<TrendingRepository> repositoryProvider) {
    return new HomeViewModelFactory(repositoryProvider);
  }

  public static HomeViewModel newInstance(TrendingRepository repository) {
    return new HomeViewModel(repository);
  }
}
