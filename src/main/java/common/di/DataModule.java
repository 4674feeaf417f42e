/*
 * Binds each repository interface to its implementation as a singleton. Dagger injects the
 * implementation, and the matching RepositoryModule bind method decides what is returned.
 * LocalMediaSource is the exception: it is built from the Application and has no scope.
 */
package common.di;

import android.app.Application;

import app.di.RepositoryModule;
import app.repositories.content.ContentRepository;
import app.repositories.content.ContentRepositoryImpl;
import app.repositories.music.MusicRepository;
import app.repositories.music.MusicRepositoryImpl;
import app.repositories.read_file.LocalMediaSource;
import app.repositories.read_file.ReadFileLocalRepository;
import app.repositories.read_file.ReadFileLocalRepositoryImpl;
import d.d21.repositories.trending.TrendingRepository;
import d.d21.repositories.trending.TrendingRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** The repositories that view models are given. */
@Module
public final class DataModule {
  /**
   * The module has only static providers, so Dagger never creates it.
   */
  private DataModule() {
  }

  /**
   * Consumers of ContentRepository receive whatever bindContentRepository returns, so a change
   * there changes what is injected everywhere.
   */
  @Provides
  @Singleton
  static ContentRepository contentRepository(ContentRepositoryImpl repository) {
    return RepositoryModule.INSTANCE.bindContentRepository(repository);
  }

  @Provides
  @Singleton
  static MusicRepository musicRepository(MusicRepositoryImpl repository) {
    return RepositoryModule.INSTANCE.bindMusicRepository(repository);
  }

  @Provides
  @Singleton
  static TrendingRepository trendingRepository(TrendingRepositoryImpl repository) {
    return RepositoryModule.INSTANCE.bindTrendingRepository(repository);
  }

  @Provides
  @Singleton
  static ReadFileLocalRepository readFileLocalRepository(ReadFileLocalRepositoryImpl repository) {
    return RepositoryModule.INSTANCE.bindReadFileLocalRepository(repository);
  }

  @Provides
  static LocalMediaSource localMediaSource(Application application) {
    return RepositoryModule.INSTANCE.bindReadFileRepository(application);
  }
}
