/*
 * Supplies the string key under which AddMusicViewModel is registered, taken from the module's
 * provideViewModelKey. A single stateless instance is kept in a holder class and created on the
 * first use of create. provideKey throws if the module returns null.
 */
package app.ui.add_music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class AddMusicViewModelKeyFactory implements Factory<String> {
  private static final class InstanceHolder {
            private static final AddMusicViewModelKeyFactory INSTANCE = new AddMusicViewModelKeyFactory();
        }

  @Override
  public String get() {
    return provideKey();
  }

  public static AddMusicViewModelKeyFactory create() {
        return AddMusicViewModelKeyFactory.InstanceHolder.INSTANCE;
    }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AddMusicViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }
}
