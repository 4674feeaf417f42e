/*
 * Pairs a navigation action id with the Bundle of its arguments and hands both to a NavController
 * as one NavDirections.
 */
package app.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/** A navigation action with its arguments, for the screens' directions. */
public final class ArgsNavDirections implements NavDirections {
  private final int actionId;

  private final Bundle arguments;

  public ArgsNavDirections(int actionId, Bundle arguments) {
    this.actionId = actionId;
    this.arguments = arguments;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    // Returns the same Bundle that was passed to the constructor.
    return arguments;
  }
}
