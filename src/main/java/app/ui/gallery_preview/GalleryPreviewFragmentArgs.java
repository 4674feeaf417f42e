/*
 * Holds the one navigation argument of the gallery preview screen, pathVideo, read from a Bundle
 * or a SavedStateHandle and written back to either. Both readers demand the key with a non-null
 * value and throw IllegalArgumentException otherwise. Builder copies an existing argument map or
 * starts a new one, and build copies that map into a new instance, so later Builder calls do not
 * change an args object already built.
 */
package app.ui.gallery_preview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GalleryPreviewFragmentArgs implements NavArgs {
	/**
	 * Raw map from argument name to value; pathVideo is the only key any method here reads or
	 * writes.
	 */
	private final HashMap arguments = new HashMap();

	private GalleryPreviewFragmentArgs() {
	}

	private GalleryPreviewFragmentArgs(HashMap argumentsMap) {
		arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static GalleryPreviewFragmentArgs fromSavedStateHandle(
			androidx.lifecycle.SavedStateHandle savedStateHandle) {
		GalleryPreviewFragmentArgs __result = new GalleryPreviewFragmentArgs();
		// A key present with a null value counts as a failure too, just as a missing key does.
		if (savedStateHandle.contains("pathVideo")) {
			String pathVideo;
			pathVideo = (String) savedStateHandle.get("pathVideo");
			if (pathVideo == null) {
				throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("pathVideo", pathVideo);
		} else {
			throw new IllegalArgumentException("Required argument \"pathVideo\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public static GalleryPreviewFragmentArgs fromBundle(Bundle bundle) {
		GalleryPreviewFragmentArgs __result = new GalleryPreviewFragmentArgs();
		// Sets the loader the bundle uses to unparcel its contents, before any key is read.
		bundle.setClassLoader(GalleryPreviewFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("pathVideo")) {
			String pathVideo;
			// getString returns null both for a stored null and for a value that is not a String,
			// so either fails the check below.
			pathVideo = bundle.getString("pathVideo");
			if (pathVideo == null) {
				throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("pathVideo", pathVideo);
		} else {
			throw new IllegalArgumentException("Required argument \"pathVideo\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getPathVideo() {
		return (String) arguments.get("pathVideo");
	}

	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// Copies the key only when present, so an empty map yields an empty Bundle rather than a
		// null entry.
		if (arguments.containsKey("pathVideo")) {
			String pathVideo = (String) arguments.get("pathVideo");
			__result.putString("pathVideo", pathVideo);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
		androidx.lifecycle.SavedStateHandle __result = new androidx.lifecycle.SavedStateHandle();
		if (arguments.containsKey("pathVideo")) {
			String pathVideo = (String) arguments.get("pathVideo");
			__result.set("pathVideo", pathVideo);
		}
		return __result;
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
		GalleryPreviewFragmentArgs that = (GalleryPreviewFragmentArgs) object;
		// Equal when both hold pathVideo or both lack it, and the two values are equal or both
		// null.
		if (arguments.containsKey("pathVideo") != that.arguments.containsKey("pathVideo")) {
			return false;
		}
		if (getPathVideo() != null ? !getPathVideo().equals(that.getPathVideo()) : that.getPathVideo() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Starts from 1 and folds in the single value with multiplier 31; a null path gives 31*1+0
		// = 31.
		result = 31 * result + (getPathVideo() != null ? getPathVideo().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "GalleryPreviewFragmentArgs{"
				+ "pathVideo=" + getPathVideo()
				+ "}";
	}

	public static final class Builder {
		private final HashMap arguments = new HashMap();

		/**
		 * Copies the source's map, so setPathVideo on this builder leaves the source args
		 * untouched.
		 */
		public Builder(GalleryPreviewFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(String pathVideo) {
			if (pathVideo == null) {
				throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("pathVideo", pathVideo);
		}

		public GalleryPreviewFragmentArgs build() {
			GalleryPreviewFragmentArgs result = new GalleryPreviewFragmentArgs(arguments);
			return result;
		}

		/**
		 * Rejects null as the constructor does, replaces any earlier value and returns this for
		 * chaining.
		 */
		public Builder setPathVideo(String pathVideo) {
			if (pathVideo == null) {
				throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("pathVideo", pathVideo);
			return this;
		}

		@SuppressWarnings("unchecked")
		public String getPathVideo() {
			return (String) arguments.get("pathVideo");
		}
	}
}
