/*
 * Describes the navigation action from the filter screen to the recording screen, together with
 * its one argument, idCategory. The static factory returns an action object whose map holds the
 * category. getArguments copies it into a fresh Bundle, getActionId names the action, and equals
 * and hashCode take both into account.
 */
package app.ui.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.R;

import java.util.HashMap;

public class ActionFilterFragmentDirections {
  private ActionFilterFragmentDirections() {
  }

  public static ActionFilterFragmentToRecordingFragment actionFilterFragmentToRecordingFragment(
      String idCategory) {
    return new ActionFilterFragmentToRecordingFragment(idCategory);
  }

  public static class ActionFilterFragmentToRecordingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilterFragmentToRecordingFragment(String idCategory) {
      // Null is rejected here and in the setter, so every instance holds a non-null idCategory and
      // getArguments always writes the key.
      if (idCategory == null) {
        throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idCategory", idCategory);
    }

    @SuppressWarnings("unchecked")
    public ActionFilterFragmentToRecordingFragment setIdCategory(String idCategory) {
      if (idCategory == null) {
        throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idCategory", idCategory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it do not reach this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idCategory")) {
        String idCategory = (String) arguments.get("idCategory");
        __result.putString("idCategory", idCategory);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_filterFragment_to_recordingFragment;
    }

    @SuppressWarnings("unchecked")
    public String getIdCategory() {
      return (String) arguments.get("idCategory");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFilterFragmentToRecordingFragment that = (ActionFilterFragmentToRecordingFragment) object;
      if (arguments.containsKey("idCategory") != that.arguments.containsKey("idCategory")) {
        return false;
      }
      if (getIdCategory() != null ? !getIdCategory().equals(that.getIdCategory()) : that.getIdCategory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIdCategory() != null ? getIdCategory().hashCode() : 0);
      // For category "a" the previous step gives 31 + 97 = 128, so the result is 31 * 128 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilterFragmentToRecordingFragment(actionId=" + getActionId() + "){"
          + "idCategory=" + getIdCategory()
          + "}";
    }
  }
}
