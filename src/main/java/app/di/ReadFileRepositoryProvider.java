/*
 * Creates a LocalMediaSource from the Application by calling
 * RepositoryModule.INSTANCE.bindReadFileRepository. Each get() fetches the Application from its
 * provider and null-checks what the module returns.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.repositories.read_file.LocalMediaSource;

/**
 * Unlike the other providers in this package, the scope metadata is empty, so this binding is
 * unscoped and every injection can receive a newly built LocalMediaSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadFileRepositoryProvider implements Factory<LocalMediaSource> {
  private final Provider<Application> applicationProvider;

  public ReadFileRepositoryProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalMediaSource get() {
    return provideReadFileRepository(applicationProvider.get());
  }

  public static ReadFileRepositoryProvider create(Provider<Application> applicationProvider) {
    return new ReadFileRepositoryProvider(applicationProvider);
  }

  public static LocalMediaSource provideReadFileRepository(Application application) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindReadFileRepository(application));
  }
}
