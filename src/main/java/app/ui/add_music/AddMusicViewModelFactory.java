/*
 * Builds an AddMusicViewModel for Dagger from a MusicRepository and a Context obtained through
 * providers. get reads both providers on each call and passes the results to newInstance, so every
 * call returns a new view model. create and newInstance let callers supply providers or plain
 * values directly.
 */
package app.ui.add_music;

import android.content.Context;

import app.repositories.music.MusicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddMusicViewModelFactory
    implements Factory<AddMusicViewModel> {
  private final Provider<MusicRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public AddMusicViewModelFactory(Provider<MusicRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static AddMusicViewModelFactory create(Provider<MusicRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new AddMusicViewModelFactory(repositoryProvider, contextProvider);
  }

  public static AddMusicViewModel newInstance(MusicRepository repository, Context context) {
    return new AddMusicViewModel(repository, context);
  }

  @Override
  public AddMusicViewModel get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }
}
