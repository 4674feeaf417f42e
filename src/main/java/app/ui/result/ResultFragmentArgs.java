/*
 * Carries the six arguments a result screen receives, two file paths, an audio start and end time,
 * and two ids, in a map keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which demand every key and reject a null string, or from Builder, which
 * applies the same null rule to each string it is given. toBundle and toSavedStateHandle write the
 * values back under the same keys with the same types, so each pairs with its matching from method
 * for a round trip. equals, hashCode and toString compare, hash and print by value, key by key.
 */
package app.ui.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResultFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; strings are stored as String and the two times as boxed
     * Long, which the getters cast back. Every route that yields an instance fills all six keys or
     * throws first.
     */
    private final HashMap values = new HashMap();

    /**
     * Starts empty; only the two from methods use it, and each fills every key before returning.
     */
    private ResultFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later setter calls on that Builder leave this instance
     * unchanged.
     */
    private ResultFragmentArgs(HashMap map) {
        values.putAll(map);
    }

    @NonNull
    public static ResultFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Keys are checked in a fixed order, pathVideo first and idMusic last; the first key that
        // is absent, or a string key holding null, ends the call with IllegalArgumentException.
        ResultFragmentArgs result = new ResultFragmentArgs();
        if (savedStateHandle.contains("pathVideo")) {
            String pathVideo = (String) savedStateHandle.get("pathVideo");
            if (pathVideo == null) {
                throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
            }
            result.values.put("pathVideo", pathVideo);
        } else {
            throw new IllegalArgumentException("Required argument \"pathVideo\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("pathAudio")) {
            String pathAudio = (String) savedStateHandle.get("pathAudio");
            if (pathAudio == null) {
                throw new IllegalArgumentException("Argument \"pathAudio\" is marked as non-null but was passed a null value.");
            }
            result.values.put("pathAudio", pathAudio);
        } else {
            throw new IllegalArgumentException("Required argument \"pathAudio\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("startTimeAudio")) {
            // The cast unboxes a Long: a key present but mapped to null throws
            // NullPointerException and a value of another type throws ClassCastException, rather
            // than the IllegalArgumentException used for strings.
            long startTimeAudio = (Long) savedStateHandle.get("startTimeAudio");
            result.values.put("startTimeAudio", startTimeAudio);
        } else {
            throw new IllegalArgumentException("Required argument \"startTimeAudio\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("endTimeAudio")) {
            long endTimeAudio = (Long) savedStateHandle.get("endTimeAudio");
            result.values.put("endTimeAudio", endTimeAudio);
        } else {
            throw new IllegalArgumentException("Required argument \"endTimeAudio\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("idCategory")) {
            String idCategory = (String) savedStateHandle.get("idCategory");
            if (idCategory == null) {
                throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
            }
            result.values.put("idCategory", idCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"idCategory\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("idMusic")) {
            String idMusic = (String) savedStateHandle.get("idMusic");
            if (idMusic == null) {
                throw new IllegalArgumentException("Argument \"idMusic\" is marked as non-null but was passed a null value.");
            }
            result.values.put("idMusic", idMusic);
        } else {
            throw new IllegalArgumentException("Required argument \"idMusic\" is missing and does not have an android:defaultValue");
        }
        return result;
    }


    @NonNull

    public static ResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ResultFragmentArgs result = new ResultFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its contents, before any key is
        // read.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pathVideo")) {
            String pathVideo;
            // Bundle.getString yields null both for a stored null and for a value of another type,
            // so either case is rejected by the check below.
            pathVideo = bundle.getString("pathVideo");
            if (pathVideo == null) {
                throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
            }
            result.values.put("pathVideo", pathVideo);
        } else {
            throw new IllegalArgumentException("Required argument \"pathVideo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pathAudio")) {
            String pathAudio;
            pathAudio = bundle.getString("pathAudio");
            if (pathAudio == null) {
                throw new IllegalArgumentException("Argument \"pathAudio\" is marked as non-null but was passed a null value.");
            }
            result.values.put("pathAudio", pathAudio);
        } else {
            throw new IllegalArgumentException("Required argument \"pathAudio\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("startTimeAudio")) {
            long startTimeAudio;
            // Bundle.getLong returns 0 when the key holds a value that is not a long, so a wrongly
            // typed time becomes 0 here instead of throwing.
            startTimeAudio = bundle.getLong("startTimeAudio");
            result.values.put("startTimeAudio", startTimeAudio);
        } else {
            throw new IllegalArgumentException("Required argument \"startTimeAudio\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endTimeAudio")) {
            long endTimeAudio;
            endTimeAudio = bundle.getLong("endTimeAudio");
            result.values.put("endTimeAudio", endTimeAudio);
        } else {
            throw new IllegalArgumentException("Required argument \"endTimeAudio\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("idCategory")) {
            String idCategory;
            idCategory = bundle.getString("idCategory");
            if (idCategory == null) {
                throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
            }
            result.values.put("idCategory", idCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"idCategory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("idMusic")) {
            String idMusic;
            idMusic = bundle.getString("idMusic");
            if (idMusic == null) {
                throw new IllegalArgumentException("Argument \"idMusic\" is marked as non-null but was passed a null value.");
            }
            result.values.put("idMusic", idMusic);
        } else {
            throw new IllegalArgumentException("Required argument \"idMusic\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public long getEndTimeAudio() {
        // Casting the Object to long unboxes it; a missing key would throw NullPointerException,
        // which the construction rules above rule out.
        return (long) values.get("endTimeAudio");
    }

    @NonNull
    public String getIdCategory() {
        // The string getters return whatever was stored; the from methods and Builder only store
        // non-null strings under these keys.
        return (String) values.get("idCategory");
    }

    @NonNull
    public String getIdMusic() {
        return (String) values.get("idMusic");
    }

    @NonNull
    public String getPathAudio() {
        return (String) values.get("pathAudio");
    }

    @NonNull
    public String getPathVideo() {
        return (String) values.get("pathVideo");
    }

    public long getStartTimeAudio() {
        return (long) values.get("startTimeAudio");
    }

    @Override
    public boolean equals(Object object) {
        // Only the same class counts as equal, so a subclass instance never equals a
        // ResultFragmentArgs.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ResultFragmentArgs that = (ResultFragmentArgs) object;
        // For each argument in turn, key presence must match before the values are compared; the
        // first difference returns false.
        if (values.containsKey("pathVideo") != that.values.containsKey("pathVideo")) {
            return false;
        }
        if (getPathVideo() != null ? !getPathVideo().equals(that.getPathVideo()) : that.getPathVideo() != null) {
            return false;
        }
        if (values.containsKey("pathAudio") != that.values.containsKey("pathAudio")) {
            return false;
        }
        if (getPathAudio() != null ? !getPathAudio().equals(that.getPathAudio()) : that.getPathAudio() != null) {
            return false;
        }
        if (values.containsKey("startTimeAudio") != that.values.containsKey("startTimeAudio")) {
            return false;
        }
        // Times are compared as unboxed primitives, so two equal values in different Long objects
        // still match.
        if (getStartTimeAudio() != that.getStartTimeAudio()) {
            return false;
        }
        if (values.containsKey("endTimeAudio") != that.values.containsKey("endTimeAudio")) {
            return false;
        }
        if (getEndTimeAudio() != that.getEndTimeAudio()) {
            return false;
        }
        if (values.containsKey("idCategory") != that.values.containsKey("idCategory")) {
            return false;
        }
        if (getIdCategory() != null ? !getIdCategory().equals(that.getIdCategory()) : that.getIdCategory() != null) {
            return false;
        }
        if (values.containsKey("idMusic") != that.values.containsKey("idMusic")) {
            return false;
        }
        if (getIdMusic() != null ? !getIdMusic().equals(that.getIdMusic()) : that.getIdMusic() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same field order as equals, so objects equal there produce equal hashes; a null string
        // contributes 0.
        int result = 1;
        result = 31 * result + (getPathVideo() != null ? getPathVideo().hashCode() : 0);
        result = 31 * result + (getPathAudio() != null ? getPathAudio().hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves; for 5000000000
        // (0x12A05F200) the halves are 0x1 and 0x2A05F200, giving 0x2A05F201.
        result = 31 * result + (int) (getStartTimeAudio() ^ (getStartTimeAudio() >>> 32));
        result = 31 * result + (int) (getEndTimeAudio() ^ (getEndTimeAudio() >>> 32));
        result = 31 * result + (getIdCategory() != null ? getIdCategory().hashCode() : 0);
        result = 31 * result + (getIdMusic() != null ? getIdMusic().hashCode() : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        // Only keys present in the map are written, strings with putString and times with putLong,
        // so fromBundle reads back the same values.
        Bundle __result = new Bundle();
        if (values.containsKey("pathVideo")) {
            String pathVideo = (String) values.get("pathVideo");
            __result.putString("pathVideo", pathVideo);
        }
        if (values.containsKey("pathAudio")) {
            String pathAudio = (String) values.get("pathAudio");
            __result.putString("pathAudio", pathAudio);
        }
        if (values.containsKey("startTimeAudio")) {
            long startTimeAudio = (long) values.get("startTimeAudio");
            __result.putLong("startTimeAudio", startTimeAudio);
        }
        if (values.containsKey("endTimeAudio")) {
            long endTimeAudio = (long) values.get("endTimeAudio");
            __result.putLong("endTimeAudio", endTimeAudio);
        }
        if (values.containsKey("idCategory")) {
            String idCategory = (String) values.get("idCategory");
            __result.putString("idCategory", idCategory);
        }
        if (values.containsKey("idMusic")) {
            String idMusic = (String) values.get("idMusic");
            __result.putString("idMusic", idMusic);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Times go in boxed, which is the form the Long cast in fromSavedStateHandle reads back.
        SavedStateHandle __result = new SavedStateHandle();
        if (values.containsKey("pathVideo")) {
            String pathVideo = (String) values.get("pathVideo");
            __result.set("pathVideo", pathVideo);
        }
        if (values.containsKey("pathAudio")) {
            String pathAudio = (String) values.get("pathAudio");
            __result.set("pathAudio", pathAudio);
        }
        if (values.containsKey("startTimeAudio")) {
            long startTimeAudio = (long) values.get("startTimeAudio");
            __result.set("startTimeAudio", startTimeAudio);
        }
        if (values.containsKey("endTimeAudio")) {
            long endTimeAudio = (long) values.get("endTimeAudio");
            __result.set("endTimeAudio", endTimeAudio);
        }
        if (values.containsKey("idCategory")) {
            String idCategory = (String) values.get("idCategory");
            __result.set("idCategory", idCategory);
        }
        if (values.containsKey("idMusic")) {
            String idMusic = (String) values.get("idMusic");
            __result.set("idMusic", idMusic);
        }
        return __result;
    }

    @Override
    public String toString() {
        // Reads every value through the getters, so the two times are unboxed here.
        return "ResultFragmentArgs{"
                + "pathVideo=" + getPathVideo()
                + ", pathAudio=" + getPathAudio()
                + ", startTimeAudio=" + getStartTimeAudio()
                + ", endTimeAudio=" + getEndTimeAudio()
                + ", idCategory=" + getIdCategory()
                + ", idMusic=" + getIdMusic()
                + "}";
    }

    /**
     * Mutable counterpart holding its own map; build copies it, so one builder can produce several
     * independent instances.
     */
    public static final class Builder {
        private final HashMap values = new HashMap();

        /**
         * Copies the original's entries, so the setters below never change the original.
         */
        public Builder(@NonNull ResultFragmentArgs original) {
            values.putAll(original.values);
        }

        /**
         * Checks the strings in parameter order and throws IllegalArgumentException on the first
         * null, so no builder with a missing string is ever returned.
         */
        public Builder(@NonNull String pathVideo, @NonNull String pathAudio, long startTimeAudio, long endTimeAudio, @NonNull String idCategory, @NonNull String idMusic) {
            if (pathVideo == null) {
                throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
            }
            values.put("pathVideo", pathVideo);
            if (pathAudio == null) {
                throw new IllegalArgumentException("Argument \"pathAudio\" is marked as non-null but was passed a null value.");
            }
            values.put("pathAudio", pathAudio);
            values.put("startTimeAudio", startTimeAudio);
            values.put("endTimeAudio", endTimeAudio);
            if (idCategory == null) {
                throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
            }
            values.put("idCategory", idCategory);
            if (idMusic == null) {
                throw new IllegalArgumentException("Argument \"idMusic\" is marked as non-null but was passed a null value.");
            }
            values.put("idMusic", idMusic);
        }

        @NonNull
        public ResultFragmentArgs build() {
            // Each call yields a new instance with its own copy of the current values.
            ResultFragmentArgs result = new ResultFragmentArgs(values);
            return result;
        }

        /**
         * Builder getters report current values, including changes made by setters since
         * construction.
         */
        public long getEndTimeAudio() {
            return (long) values.get("endTimeAudio");
        }

        @NonNull
        public String getIdCategory() {
            return (String) values.get("idCategory");
        }

        @NonNull
        public String getIdMusic() {
            return (String) values.get("idMusic");
        }

        @NonNull
        public String getPathAudio() {
            return (String) values.get("pathAudio");
        }

        @NonNull
        public String getPathVideo() {
            return (String) values.get("pathVideo");
        }

        public long getStartTimeAudio() {
            return (long) values.get("startTimeAudio");
        }

        /**
         * Accepts any long with no range check; nothing here relates it to startTimeAudio. Returns
         * this so setters can be chained.
         */
        @NonNull
        public Builder setEndTimeAudio(long endTimeAudio) {
            values.put("endTimeAudio", endTimeAudio);
            return this;
        }

        @NonNull
        public Builder setIdCategory(@NonNull String idCategory) {
            // String setters reject null with IllegalArgumentException and leave the previous
            // value in place.
            if (idCategory == null) {
                throw new IllegalArgumentException("Argument \"idCategory\" is marked as non-null but was passed a null value.");
            }
            values.put("idCategory", idCategory);
            return this;
        }

        @NonNull
        public Builder setIdMusic(@NonNull String idMusic) {
            if (idMusic == null) {
                throw new IllegalArgumentException("Argument \"idMusic\" is marked as non-null but was passed a null value.");
            }
            values.put("idMusic", idMusic);
            return this;
        }

        @NonNull
        public Builder setPathAudio(@NonNull String pathAudio) {
            if (pathAudio == null) {
                throw new IllegalArgumentException("Argument \"pathAudio\" is marked as non-null but was passed a null value.");
            }
            values.put("pathAudio", pathAudio);
            return this;
        }

        @NonNull
        public Builder setPathVideo(@NonNull String pathVideo) {
            if (pathVideo == null) {
                throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
            }
            values.put("pathVideo", pathVideo);
            return this;
        }

        @NonNull
        public Builder setStartTimeAudio(long startTimeAudio) {
            // Like setEndTimeAudio, stores any long value and returns this for chaining.
            values.put("startTimeAudio", startTimeAudio);
            return this;
        }
    }
}
