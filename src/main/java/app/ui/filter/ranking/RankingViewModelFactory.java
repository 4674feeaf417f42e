/*
 * Builds RankingViewModel instances for Dagger. Each get call asks the provider for a
 * ContentRepository and passes it to the view model's constructor, so every call yields a new view
 * model.
 */
package app.ui.filter.ranking;

import app.repositories.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingViewModelFactory implements Factory<RankingViewModel> {
  private final Provider<ContentRepository> provider;

  public RankingViewModelFactory(Provider<ContentRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RankingViewModel get() {
    return newInstance(provider.get());
  }

  public static RankingViewModelFactory create(Provider<ContentRepository> provider) {
    return new RankingViewModelFactory(provider);
  }

  /**
   * Builds directly from a given repository, bypassing the provider.
   */
  public static RankingViewModel newInstance(ContentRepository selfDaoRepository) {
    return new RankingViewModel(selfDaoRepository);
  }
}
