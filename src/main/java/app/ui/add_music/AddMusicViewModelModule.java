/*
 * Holds two Dagger modules that must agree on one literal: BindsModule binds the view model into
 * the ViewModel map under "app.ui.add_music.AddMusicViewModel", and ViewModelKeyModule adds that
 * same string to a key set. Changing one string without the other leaves the two registrations out
 * of step. Neither the outer class nor the modules can be instantiated.
 */
package app.ui.add_music;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

// Registers AddMusicViewModel in the view model map under its class name.
public final class AddMusicViewModelModule {
  private AddMusicViewModelModule() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("app.ui.add_music.AddMusicViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddMusicViewModel viewModel);
  }

  @dagger.Module
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "app.ui.add_music.AddMusicViewModel";
    }

    private ViewModelKeyModule() {
    }
  }
}
