/*
 * Holds the single navigation argument nameSong for the add-music screen in a raw HashMap under
 * the key "nameSong". Instances are read from a Bundle or a SavedStateHandle, and both readers
 * throw IllegalArgumentException when the key is absent, or they are assembled with the nested
 * builder. toBundle and toSavedStateHandle write the value back under the same key. No path
 * rejects null, so the map can hold the key mapped to null.
 */
package app.ui.add_music;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddMusicFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the private constructors mean only the static readers and the builder
   * can fill it.
   */
  private final HashMap arguments = new HashMap();

  private AddMusicFragmentArgs() {
  }

  private AddMusicFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddMusicFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AddMusicFragmentArgs __result = new AddMusicFragmentArgs();
    if (savedStateHandle.contains("nameSong")) {
      String nameSong = savedStateHandle.get("nameSong");
      __result.arguments.put("nameSong", nameSong);
    } else {
      throw new IllegalArgumentException("Required argument \"nameSong\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AddMusicFragmentArgs fromBundle(Bundle bundle) {
    AddMusicFragmentArgs __result = new AddMusicFragmentArgs();
    // Sets the class loader on the caller's own bundle, so that bundle is modified before anything
    // is read from it.
    bundle.setClassLoader(AddMusicFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("nameSong")) {
      String nameSong;
      nameSong = bundle.getString("nameSong");
      __result.arguments.put("nameSong", nameSong);
    } else {
      throw new IllegalArgumentException("Required argument \"nameSong\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getNameSong() {
    return (String) arguments.get("nameSong");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("nameSong")) {
      String nameSong = (String) arguments.get("nameSong");
      __result.putString("nameSong", nameSong);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("nameSong")) {
      String nameSong = (String) arguments.get("nameSong");
      __result.set("nameSong", nameSong);
    }
    return __result;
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
    AddMusicFragmentArgs that = (AddMusicFragmentArgs) object;
    // A missing key and a key mapped to null count as different here, even though hashCode gives
    // both the same value.
    if (arguments.containsKey("nameSong") != that.arguments.containsKey("nameSong")) {
      return false;
    }
    if (getNameSong() != null ? !getNameSong().equals(that.getNameSong()) : that.getNameSong() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With nameSong "a" the result is 31 * 1 + 97 = 128; a null name gives 31.
    result = 31 * result + (getNameSong() != null ? getNameSong().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddMusicFragmentArgs{"
        + "nameSong=" + getNameSong()
        + "}";
  }

  /**
   * Builder for creating {@link AddMusicFragmentArgs}.
   */
  public static final class AddMusicFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setters on this builder leave the original instance
     * unchanged.
     */
    public AddMusicFragmentArgsBuilder(AddMusicFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AddMusicFragmentArgsBuilder(String nameSong) {
      this.arguments.put("nameSong", nameSong);
    }

    public AddMusicFragmentArgs build() {
      // The constructor copies the map, so building twice with a setter call in between gives two
      // independent instances.
      AddMusicFragmentArgs result = new AddMusicFragmentArgs(arguments);
      return result;
    }

    public String getNameSong() {
      return (String) arguments.get("nameSong");
    }

    @SuppressWarnings("unchecked")
    public AddMusicFragmentArgsBuilder setNameSong(String nameSong) {
      this.arguments.put("nameSong", nameSong);
      return this;
    }
  }
}
