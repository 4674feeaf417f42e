package app.ui.filter.ranking;

import app.repositories.content.ContentRepository;

import dagger.internal.Factory;

import inject.InstanceProvider;

public final class RankingViewModelFactory implements Factory<RankingViewModel> {
  private final InstanceProvider<ContentRepository> provider;

  public RankingViewModelFactory(InstanceProvider<ContentRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RankingViewModel get() {
    // Every get() builds a new view model from whatever the provider returns at that moment.
    return newInstance(provider.get());
  }

  public static RankingViewModelFactory create(InstanceProvider<ContentRepository> provider) {
    return new RankingViewModelFactory(provider);
  }

  /**
   * Static so a caller holding a repository can build the view model without a provider.
   */
  public static RankingViewModel newInstance(ContentRepository selfDaoRepository) {
    return new RankingViewModel(selfDaoRepository);
  }
}
