/*
 * Reads the preview screen's two required string arguments, the trending item's id and its
 * category, from a navigation Bundle.
 */
package app.ui.trending_preview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The preview's arguments: the trending video it opens on and that video's category. */
public class TrendingPreviewFragmentArgs implements NavArgs {
  private final String idTrending;

  private final String idCategory;

  private TrendingPreviewFragmentArgs(String idTrending, String idCategory) {
    this.idTrending = idTrending;
    this.idCategory = idCategory;
  }

  public static TrendingPreviewFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(TrendingPreviewFragmentArgs.class.getClassLoader());
    // idTrending is checked first, so when both keys are missing the exception names idTrending.
    return new TrendingPreviewFragmentArgs(required(bundle, "idTrending"), required(bundle, "idCategory"));
  }

  /**
   * Returns the string under key, or throws IllegalArgumentException naming that key when it is
   * absent or null.
   */
  private static String required(Bundle bundle, String key) {
    String value = bundle.getString(key);
    if (value == null) {
      throw new IllegalArgumentException("Required argument \"" + key + "\" is missing or null");
    }
    return value;
  }

  public String getIdTrending() {
    return idTrending;
  }

  public String getIdCategory() {
    return idCategory;
  }
}
