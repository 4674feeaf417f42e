/*
 * Two Dagger modules hand RecordingViewModel to Hilt. The binding module puts the instance, built
 * by its @Inject constructor, into the view model map, and the key module contributes the matching
 * key string to the key set; both strings must agree for the view model to be found by name.
 */
package app.ui.recording;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Registers RecordingViewModel in the view model map under its class name.
public final class RecordingViewModelModule {
  private RecordingViewModelModule() {
  }

  @Module
  public abstract static class RecordingViewModelBindingModule {
    private RecordingViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.ui.recording.RecordingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RecordingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Keep identical to the key on bindViewModel above.
      return "app.ui.recording.RecordingViewModel";
    }
  }
}
