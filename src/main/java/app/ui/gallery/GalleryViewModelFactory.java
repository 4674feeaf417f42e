/*
 * Builds GalleryViewModel instances for Dagger. Each get call takes a TrendingRepository from the
 * provider and passes it to the view model's constructor, so every call gives a new view model.
 */
package app.ui.gallery;

import d.d21.repositories.trending.TrendingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModelFactory implements Factory<GalleryViewModel> {
  private final Provider<TrendingRepository> provider;

  public GalleryViewModelFactory(Provider<TrendingRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(provider.get());
  }

  public static GalleryViewModelFactory create(Provider<TrendingRepository> provider) {
    return new GalleryViewModelFactory(provider);
  }

  /**
   * Builds from an already obtained repository, without going through the provider.
   */
  public static GalleryViewModel newInstance(TrendingRepository selfDaoRepository) {
    return new GalleryViewModel(selfDaoRepository);
  }
}
