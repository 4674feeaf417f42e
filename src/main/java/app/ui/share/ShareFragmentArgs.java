/*
 * Reads the share screen's two required string arguments from a navigation Bundle and exposes them
 * through getters.
 */
package app.ui.share;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The share screen's arguments: the saved video and its filter category. */
public class ShareFragmentArgs implements NavArgs {
  private final String pathVideo;

  private final String idCategory;

  private ShareFragmentArgs(String pathVideo, String idCategory) {
    this.pathVideo = pathVideo;
    this.idCategory = idCategory;
  }

  /**
   * Both keys are read before the check. If either is absent or null, it throws one
   * IllegalArgumentException whose message names both keys.
   */
  public static ShareFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(ShareFragmentArgs.class.getClassLoader());
    String pathVideo = bundle.getString("pathVideo");
    String idCategory = bundle.getString("idCategory");
    if (pathVideo == null || idCategory == null) {
      throw new IllegalArgumentException("Required argument \"pathVideo\" or \"idCategory\" is missing or null");
    }
    return new ShareFragmentArgs(pathVideo, idCategory);
  }

  public String getPathVideo() {
    return pathVideo;
  }

  public String getIdCategory() {
    return idCategory;
  }
}
