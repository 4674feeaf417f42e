/*
 * Builds the navigation actions that leave the gallery screen, each carrying one required string
 * argument. Callers get an action from actionToFilterFragment or actionToGalleryPreviewFragment
 * and may replace the argument with its setter. Navigation then reads getActionId and
 * getArguments. Both action classes keep their argument in a map and copy it into a fresh Bundle
 * on each getArguments call. Two actions compare equal when their argument and action id match.
 */
package app.ui.gallery;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.R;

import java.util.HashMap;

public class GalleryFragmentDirections {
  private GalleryFragmentDirections() {
  }

  public static ToFilterFragmentAction actionToFilterFragment(String idFilter) {
    return new ToFilterFragmentAction(idFilter);
  }

  public static ToGalleryPreviewFragmentAction actionToGalleryPreviewFragment(
      String pathVideo) {
    return new ToGalleryPreviewFragmentAction(pathVideo);
  }

  public static class ToGalleryPreviewFragmentAction implements NavDirections {
    /**
     * Raw map from argument name to value; the same name becomes the Bundle key.
     */
    private final HashMap arguments = new HashMap();

    private ToGalleryPreviewFragmentAction(String pathVideo) {
      // Null is refused here and in the setter, so once built, getPathVideo never returns null.
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathVideo", pathVideo);
    }

    @SuppressWarnings("unchecked")
    public ToGalleryPreviewFragmentAction setPathVideo(String pathVideo) {
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathVideo", pathVideo);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","GrazieInspection"})
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it do not reach this action.
      Bundle __result = new Bundle();
      // Always true for instances made here, since the constructor stores the key and nothing
      // removes it.
      if (arguments.containsKey("pathVideo")) {
        String pathVideo = (String) arguments.get("pathVideo");
        __result.putString("pathVideo", pathVideo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the gallery to the preview screen.
      return R.id.action_galleryFragment_to_galleryPreviewFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPathVideo() {
      return (String) arguments.get("pathVideo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToGalleryPreviewFragmentAction that = (ToGalleryPreviewFragmentAction) object;
      // Key presence is compared before the values, so two actions differ when only one of them
      // holds the key.
      if (arguments.containsKey("pathVideo") != that.arguments.containsKey("pathVideo")) {
        return false;
      }
      if (getPathVideo() != null ? !getPathVideo().equals(that.getPathVideo()) : that.getPathVideo() != null) {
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
      // Example: for pathVideo "a", whose hash is 97, result becomes 31 + 97 = 128, then 31 * 128
      // = 3968 plus the action id; int overflow simply wraps.
      result = 31 * result + (getPathVideo() != null ? getPathVideo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGalleryFragmentToGalleryPreviewFragment(actionId=" + getActionId() + "){"
          + "pathVideo=" + getPathVideo()
          + "}";
    }
  }

  public static class ToFilterFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFilterFragmentAction(String idFilter) {
      // The same null rule as the preview action applies: idFilter can be replaced but never
      // cleared.
      if (idFilter == null) {
        throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idFilter", idFilter);
    }

    @SuppressWarnings("unchecked")
    public ToFilterFragmentAction setIdFilter(String idFilter) {
      if (idFilter == null) {
        throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idFilter", idFilter);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","GrazieInspection"})
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("idFilter")) {
        String idFilter = (String) arguments.get("idFilter");
        __result.putString("idFilter", idFilter);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the gallery to the filter screen.
      return R.id.action_galleryFragment_to_filterFragment;
    }

    @SuppressWarnings("unchecked")
    public String getIdFilter() {
      return (String) arguments.get("idFilter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFilterFragmentAction that = (ToFilterFragmentAction) object;
      if (arguments.containsKey("idFilter") != that.arguments.containsKey("idFilter")) {
        return false;
      }
      // Values are compared with equals, so two separate strings with the same text count as
      // equal.
      if (getIdFilter() != null ? !getIdFilter().equals(that.getIdFilter()) : that.getIdFilter() != null) {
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
      // Mixes idFilter with the action id, using the same scheme as the preview action.
      result = 31 * result + (getIdFilter() != null ? getIdFilter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGalleryFragmentToFilterFragment(actionId=" + getActionId() + "){"
          + "idFilter=" + getIdFilter()
          + "}";
    }
  }
}
