package app.ui.add_music;

/**
 * Injector (component or entry point) that can perform injection on a {@link AddMusicFragment}.
 */
public interface AddMusicFragmentInjector {
  /** Injects the injectable members of the given {@code arg} instance. */
  void inject(AddMusicFragment arg);
}
