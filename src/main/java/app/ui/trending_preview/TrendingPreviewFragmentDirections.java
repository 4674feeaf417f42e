/*
 * Builds the one action from the preview screen to recording, carrying the category under the
 * idCategory key that RecordingFragmentArgs requires.
 */
package app.ui.trending_preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.R;

public class TrendingPreviewFragmentDirections {
  private TrendingPreviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTrendingPreviewFragmentToRecordingFragment(@NonNull String idCategory) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_trendingPreviewFragment_to_recordingFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        // A new Bundle is made on every call, so changes a caller makes to one bundle don't reach
        // the next.
        Bundle arguments = new Bundle();
        arguments.putString("idCategory", idCategory);
        return arguments;
      }
    };
  }
}
