/*
 * Builds NavDirections for the share screen's two actions. The gallery action carries no
 * arguments; the trending preview action carries the item's id and its category under the keys
 * TrendingPreviewFragmentArgs reads.
 */
package app.ui.share;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;
import app.base.ArgsNavDirections;

public class ShareFragmentDirections {
  private ShareFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShareFragmentToGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_shareFragment_to_galleryFragment);
  }

  @NonNull
  public static NavDirections actionShareFragmentToTrendingPreviewFragment(@NonNull String idTrending,
      @NonNull String idCategory) {
    Bundle arguments = new Bundle();
    arguments.putString("idTrending", idTrending);
    arguments.putString("idCategory", idCategory);
    return new ArgsNavDirections(R.id.action_shareFragment_to_trendingPreviewFragment, arguments);
  }
}
