/*
 * Supplies the picker view model's key string by calling PickerModule.PickerKey.key() and failing
 * on a null result, with one shared factory instance.
 */
package app.ui.filter.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickerKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PickerKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PickerModule.PickerKey.key());
  }

  /**
   * Loaded only on first create(), so the shared instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final PickerKey_Factory INSTANCE = new PickerKey_Factory();
  }
}
