/*
 * Builds the navigation actions that lead away from the home screen. The IAP, gallery, setting and
 * policy actions take no arguments and are returned as ActionOnlyNavDirections holding only an
 * action id. The filter and trending-preview actions are classes that keep their string arguments
 * in a map, reject null in constructors and setters, and copy the arguments into a new Bundle on
 * each getArguments call. Their equals and hashCode combine the argument values with the action
 * id.
 */
package app.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.R;

import java.util.HashMap;

public class HomeFragmentDirections {
	private HomeFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionHomeFragmentToIapFragment() {
		return new androidx.navigation.ActionOnlyNavDirections(R.id.action_homeFragment_to_iapFragment);
	}

	/**
	 * Returns the concrete type, so callers can still change idFilter through setIdFilter before
	 * navigating.
	 */
	@NonNull
	public static ActionHomeFragmentToFilterFragment actionHomeFragmentToFilterFragment(
			@NonNull String idFilter) {
		return new ActionHomeFragmentToFilterFragment(idFilter);
	}

	@NonNull
	public static ActionHomeFragmentToTrendingPreviewFragment actionHomeFragmentToTrendingPreviewFragment(
			@NonNull String idTrending, @NonNull String idCategory) {
		return new ActionHomeFragmentToTrendingPreviewFragment(idTrending, idCategory);
	}

	@NonNull
	public static NavDirections actionHomeFragmentToGalleryFragment() {
		return new androidx.navigation.ActionOnlyNavDirections(R.id.action_homeFragment_to_galleryFragment);
	}

	@NonNull
	public static NavDirections actionHomeFragmentToSettingFragment() {
		return new androidx.navigation.ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment);
	}

	@NonNull
	public static NavDirections actionHomeFragmentToPolicyFragment() {
		return new androidx.navigation.ActionOnlyNavDirections(R.id.action_homeFragment_to_policyFragment);
	}

	public static class ActionHomeFragmentToFilterFragment implements NavDirections {
		/**
		 * Holds idFilter under its argument name; getArguments and getIdFilter both read from this
		 * map.
		 */
		private final HashMap arguments = new HashMap();

		private ActionHomeFragmentToFilterFragment(@NonNull String idFilter) {
			// @NonNull is not enforced at runtime, so this explicit check is what makes a null
			// idFilter throw.
			if (idFilter == null) {
				throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("idFilter", idFilter);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ActionHomeFragmentToFilterFragment setIdFilter(@NonNull String idFilter) {
			if (idFilter == null) {
				throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("idFilter", idFilter);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			// A new Bundle on each call, so changes to a returned Bundle never reach this action's
			// map.
			Bundle __result = new Bundle();
			if (arguments.containsKey("idFilter")) {
				String idFilter = (String) arguments.get("idFilter");
				__result.putString("idFilter", idFilter);
			}
			return __result;
		}

		@Override
		public int getActionId() {
			return R.id.action_homeFragment_to_filterFragment;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getIdFilter() {
			return (String) arguments.get("idFilter");
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionHomeFragmentToFilterFragment that = (ActionHomeFragmentToFilterFragment) object;
			// Compares presence of the key first, then the values with null treated as equal to
			// null, then the action id.
			if (arguments.containsKey("idFilter") != that.arguments.containsKey("idFilter")) {
				return false;
			}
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
			// For a null idFilter and action id A the result is 31*(31*1+0)+A = 961+A, with int
			// overflow wrapping as usual.
			result = 31 * result + (getIdFilter() != null ? getIdFilter().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionHomeFragmentToFilterFragment(actionId=" + getActionId() + "){"
					+ "idFilter=" + getIdFilter()
					+ "}";
		}
	}

	public static class ActionHomeFragmentToTrendingPreviewFragment implements NavDirections {
		/**
		 * Holds both idTrending and idCategory; the constructor fills both keys before the object
		 * is returned.
		 */
		private final HashMap arguments = new HashMap();

		private ActionHomeFragmentToTrendingPreviewFragment(@NonNull String idTrending,
				@NonNull String idCategory) {
			// idTrending is checked and stored before idCategory is checked, so a null idCategory
			// still throws and the half-filled object is never returned.
			if (idTrending == null) {
				throw new IllegalArgumentException("Argument \"idTrending\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("idTrending", idTrending);
			if (idCategory == null) {
				throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("idCategory", idCategory);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ActionHomeFragmentToTrendingPreviewFragment setIdTrending(
				@NonNull String idTrending) {
			// Replaces any earlier idTrending and returns this, so setters can be chained.
			if (idTrending == null) {
				throw new IllegalArgumentException("Argument \"idTrending\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("idTrending", idTrending);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ActionHomeFragmentToTrendingPreviewFragment setIdCategory(
				@NonNull String idCategory) {
			if (idCategory == null) {
				throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("idCategory", idCategory);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			// Both keys are present after construction, so the Bundle gets both strings under
			// their argument names.
			Bundle __result = new Bundle();
			if (arguments.containsKey("idTrending")) {
				String idTrending = (String) arguments.get("idTrending");
				__result.putString("idTrending", idTrending);
			}
			if (arguments.containsKey("idCategory")) {
				String idCategory = (String) arguments.get("idCategory");
				__result.putString("idCategory", idCategory);
			}
			return __result;
		}

		@Override
		public int getActionId() {
			return R.id.action_homeFragment_to_trendingPreviewFragment;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getIdTrending() {
			return (String) arguments.get("idTrending");
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getIdCategory() {
			return (String) arguments.get("idCategory");
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionHomeFragmentToTrendingPreviewFragment that = (ActionHomeFragmentToTrendingPreviewFragment) object;
			// Checks idTrending then idCategory, each by presence and then value, and lastly the
			// action id; the first difference returns false.
			if (arguments.containsKey("idTrending") != that.arguments.containsKey("idTrending")) {
				return false;
			}
			if (getIdTrending() != null ? !getIdTrending().equals(that.getIdTrending()) : that.getIdTrending() != null) {
				return false;
			}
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
			// With string hashes t and c and action id A, the result is 31*(31*(31+t)+c)+A,
			// computed in int with wraparound.
			result = 31 * result + (getIdTrending() != null ? getIdTrending().hashCode() : 0);
			result = 31 * result + (getIdCategory() != null ? getIdCategory().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionHomeFragmentToTrendingPreviewFragment(actionId=" + getActionId() + "){"
					+ "idTrending=" + getIdTrending()
					+ ", idCategory=" + getIdCategory()
					+ "}";
		}
	}
}
