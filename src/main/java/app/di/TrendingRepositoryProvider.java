/*
 * Exposes a TrendingRepositoryImpl under the TrendingRepository interface via
 * RepositoryModule.INSTANCE.bindTrendingRepository. Every get() pulls the implementation from the
 * injected provider, passes it through the binding and null-checks the result; no instance is
 * stored in this class.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import d.d21.repositories.trending.TrendingRepository;
import d.d21.repositories.trending.TrendingRepositoryImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrendingRepositoryProvider implements Factory<TrendingRepository> {
  private final Provider<TrendingRepositoryImpl> repositoryProvider;

  public TrendingRepositoryProvider(Provider<TrendingRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrendingRepository get() {
    // If the binding method returns null, checkNotNullFromProvides throws instead of handing back
    // a missing repository.
    return provideTrendingRepository(repositoryProvider.get());
  }

  public static TrendingRepositoryProvider create(
      Provider<TrendingRepositoryImpl> repositoryProvider) {
    return new TrendingRepositoryProvider(repositoryProvider);
  }

  public static TrendingRepository provideTrendingRepository(TrendingRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindTrendingRepository(repository));
  }
}
