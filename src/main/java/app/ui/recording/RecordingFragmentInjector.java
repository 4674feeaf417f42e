package app.ui.recording;

/**
 * Injector (component or entry point) that can perform injection on a {@link RecordingFragment}.
 */
public interface RecordingFragmentInjector {
  /** Injects the injectable members of the given {@code arg} instance. */
  void inject(RecordingFragment arg);
}
