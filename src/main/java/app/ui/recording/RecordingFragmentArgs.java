/*
 * Reads the recording screen's one required argument, idCategory, out of a navigation Bundle and
 * holds it unchanged.
 */
package app.ui.recording;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The recording screen's argument: the filter category it records with. */
public class RecordingFragmentArgs implements NavArgs {
  private final String idCategory;

  private RecordingFragmentArgs(String idCategory) {
    this.idCategory = idCategory;
  }

  /**
   * Throws IllegalArgumentException when the key is absent or holds null, so a
   * RecordingFragmentArgs never carries a null category.
   */
  public static RecordingFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(RecordingFragmentArgs.class.getClassLoader());
    String idCategory = bundle.getString("idCategory");
    if (idCategory == null) {
      throw new IllegalArgumentException("Required argument \"idCategory\" is missing or null");
    }
    return new RecordingFragmentArgs(idCategory);
  }

  public String getIdCategory() {
    return idCategory;
  }
}
