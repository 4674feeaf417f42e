/*
 * Exposes a MusicRepositoryImpl under the MusicRepository interface via
 * RepositoryModule.INSTANCE.bindMusicRepository. The implementation comes from the injected
 * provider on every get(), and the result is null-checked before being returned.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.repositories.music.MusicRepository;
import app.repositories.music.MusicRepositoryImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MusicRepositoryProvider implements Factory<MusicRepository> {
  private final Provider<MusicRepositoryImpl> repositoryProvider;

  public MusicRepositoryProvider(Provider<MusicRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MusicRepository get() {
    // The provider is consulted on each call, so any reuse of one instance depends on how that
    // provider was built, not on this class.
    return provideMusicRepository(repositoryProvider.get());
  }

  public static MusicRepositoryProvider create(Provider<MusicRepositoryImpl> repositoryProvider) {
    return new MusicRepositoryProvider(repositoryProvider);
  }

  public static MusicRepository provideMusicRepository(MusicRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindMusicRepository(repository));
  }
}
