/*
 * Lets a component supply dependencies to a PickerFragment through inject().
 */
package app.ui.filter.picker;

public interface PickerInjector {
  void inject(PickerFragment pickerFragment);
}
