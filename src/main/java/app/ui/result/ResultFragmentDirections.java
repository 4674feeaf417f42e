/*
 * Builds the navigation directions that leave the result screen. One goes to the share screen with
 * a video path and a category id. The other follows action_resultFragment_to_iapFragment with no
 * arguments. The share directions keep both strings in a map keyed by argument name, and
 * getArguments copies them into a Bundle under the same keys. Setters can replace either value
 * before navigating, and equals and hashCode compare the action id and both strings, so directions
 * with the same values are interchangeable.
 */
package app.ui.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;

import java.util.HashMap;

public class ResultFragmentDirections {
    /**
     * Private so the class is used only through its static factory methods.
     */
    private ResultFragmentDirections() {
    }

    /**
     * Both strings are required; a null for either makes the action's constructor throw
     * IllegalArgumentException before any navigation starts.
     */
    @NonNull
    public static ActionResultFragmentToShareFragment actionResultFragmentToShareFragment(@NonNull String pathVideo,
            @NonNull String idCategory) {
        return new ActionResultFragmentToShareFragment(pathVideo, idCategory);
    }

    @NonNull
    public static NavDirections actionResultFragmentToIapFragment() {
        // ActionOnlyNavDirections carries just the action id, so the destination receives an empty
        // argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_resultFragment_to_iapFragment);
    }

    public static class ActionResultFragmentToShareFragment implements NavDirections {
        /**
         * The map keys double as the Bundle keys. The constructor sets both keys and nothing
         * removes them, so each key stays present for the object's lifetime.
         */
        private final HashMap arguments = new HashMap();

        private ActionResultFragmentToShareFragment(@NonNull String pathVideo,
                @NonNull String idCategory) {
            // The annotation does not stop a null at run time, so each value is checked by hand
            // before it is stored.
            if (pathVideo == null) {
                throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pathVideo", pathVideo);
            if (idCategory == null) {
                throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("idCategory", idCategory);
        }

        /**
         * Returns this so calls chain; for example, actionResultFragmentToShareFragment("a",
         * "b").setPathVideo("c") ends with pathVideo "c" and idCategory "b".
         */
        @NonNull
        public ActionResultFragmentToShareFragment setPathVideo(@NonNull String pathVideo) {
            if (pathVideo == null) {
                throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pathVideo", pathVideo);
            return this;
        }

        @NonNull
        public ActionResultFragmentToShareFragment setIdCategory(@NonNull String idCategory) {
            if (idCategory == null) {
                throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("idCategory", idCategory);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Copies each present entry as a string; since both keys are always set, the resulting
            // Bundle always holds "pathVideo" and "idCategory".
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("pathVideo")) {
                String pathVideo = (String) this.arguments.get("pathVideo");
                __outBundle.putString("pathVideo", pathVideo);
            }
            if (this.arguments.containsKey("idCategory")) {
                String idCategory = (String) this.arguments.get("idCategory");
                __outBundle.putString("idCategory", idCategory);
            }
            return __outBundle;
        }

        @NonNull
        public String getPathVideo() {
            // Reads straight from the map, so it reflects the latest setter call.
            return (String) this.arguments.get("pathVideo");
        }

        @NonNull
        public String getIdCategory() {
            return (String) this.arguments.get("idCategory");
        }

        @Override
        public int getActionId() {
            return R.id.action_resultFragment_to_shareFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Null, or an object of any other class, is never equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionResultFragmentToShareFragment that = (ActionResultFragmentToShareFragment) object;
            // Key presence is compared before the values, so an absent entry and a stored null
            // would not count as equal.
            if (this.arguments.containsKey("pathVideo") != that.arguments.containsKey("pathVideo")) {
                return false;
            }
            if (getPathVideo() != null ? !getPathVideo().equals(that.getPathVideo()) : that.getPathVideo() != null) {
                return false;
            }
            if (this.arguments.containsKey("idCategory") != that.arguments.containsKey("idCategory")) {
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
            // Mixes the same three fields that equals compares, in a fixed order with multiplier
            // 31, so equal directions give equal hashes; a null value adds 0.
            result = 31 * result + (getPathVideo() != null ? getPathVideo().hashCode() : 0);
            result = 31 * result + (getIdCategory() != null ? getIdCategory().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id and both values, which makes logged navigation calls easy to
            // tell apart.
            return "ActionResultFragmentToShareFragment(actionId=" + getActionId() + "){"
                    + "pathVideo=" + getPathVideo()
                    + ", idCategory=" + getIdCategory()
                    + "}";
        }
    }
}
