/*
 * Builds TrendingViewModel instances for Dagger, taking a TrendingRepository from the stored
 * provider on each get() call and passing it to the constructor.
 */
package app.ui.home.trending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import d.d21.repositories.trending.TrendingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrendingViewModelFactory implements Factory<TrendingViewModel> {
    private final javax.inject.Provider<TrendingRepository> providerTrendingRepositoryProvider;

    public TrendingViewModelFactory(javax.inject.Provider<TrendingRepository> provider) {
        this.providerTrendingRepositoryProvider = provider;
    }

    public static TrendingViewModelFactory create(javax.inject.Provider<TrendingRepository> provider) {
        return new TrendingViewModelFactory(provider);
    }

    public static TrendingViewModel newInstance(TrendingRepository trendingRepository) {
        return new TrendingViewModel(trendingRepository);
    }

    @Override
    public TrendingViewModel get() {
        // Each call asks the provider again, so whether the repository is shared depends on that
        // provider's scope; newInstance only does the construction.
        return newInstance(this.providerTrendingRepositoryProvider.get());
    }
}
