/*
 * Builds FilterItemViewModel instances that each need a ContentRepository. get() asks the provider
 * for a repository on every call and passes it to newInstance(). Unlike the shared factory for the
 * favourite view model, create() makes a new factory each time it is called.
 */
package app.ui.filter.item;

import app.repositories.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterItemViewModel_Factory implements Factory<FilterItemViewModel> {
  private final Provider<ContentRepository> repositoryProvider;

  public FilterItemViewModel_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterItemViewModel get() {
    // Each call does a fresh provider lookup, and whether it returns the same repository depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FilterItemViewModel_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new FilterItemViewModel_Factory(repositoryProvider);
  }

  public static FilterItemViewModel newInstance(ContentRepository repository) {
    return new FilterItemViewModel(repository);
  }
}
