/*
 * Builds PickerViewModel instances that each need a ContentRepository. get() asks the provider for
 * a repository on every call and passes it to newInstance(). Unlike the shared factory for the
 * favourite view model, create() makes a new factory each time it is called.
 */
package app.ui.filter.picker;

import app.repositories.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerViewModel_Factory implements Factory<PickerViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  public PickerViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickerViewModel get() {
    // Each call does a fresh provider lookup, and whether it returns the same repository depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PickerViewModel_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new PickerViewModel_Factory(repositoryProvider);
  }

  public static PickerViewModel newInstance(ContentRepository repository) {
    return new PickerViewModel(repository);
  }
}
