/*
 * Builds the NavDirections for the four actions leaving the recording screen. Each pairs an action
 * id from R with a Bundle whose keys the destination reads back by the same names.
 */
package app.ui.recording;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;
import app.base.ArgsNavDirections;

public class RecordingFragmentDirections {
  /**
   * Not instantiated; the class only groups the static factories.
   */
  private RecordingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRecordingFragmentToIapFragment() {
    return new ActionOnlyNavDirections(R.id.action_recordingFragment_to_iapFragment);
  }

  @NonNull
  public static NavDirections actionRecordingFragmentToAddMusicFragment(@Nullable String nameSong) {
    Bundle arguments = new Bundle();
    arguments.putString("nameSong", nameSong);
    return new ArgsNavDirections(R.id.action_recordingFragment_to_addMusicFragment, arguments);
  }

  @NonNull
  public static NavDirections actionRecordingFragmentToFilterFragment(@NonNull String idFilter) {
    Bundle arguments = new Bundle();
    arguments.putString("idFilter", idFilter);
    return new ArgsNavDirections(R.id.action_recordingFragment_to_filterFragment, arguments);
  }

  /**
   * The two longs travel as Bundle longs. ResultFragment reads them back as startTimeAudio and
   * endTimeAudio and passes both to the music export as its trim window.
   */
  @NonNull
  public static NavDirections actionRecordingFragmentToResultFragment(@NonNull String pathVideo,
      @NonNull String pathAudio, long startTimeAudio, long endTimeAudio, @NonNull String idCategory,
      @NonNull String idMusic) {
    Bundle arguments = new Bundle();
    arguments.putString("pathVideo", pathVideo);
    arguments.putString("pathAudio", pathAudio);
    arguments.putLong("startTimeAudio", startTimeAudio);
    arguments.putLong("endTimeAudio", endTimeAudio);
    arguments.putString("idCategory", idCategory);
    arguments.putString("idMusic", idMusic);
    return new ArgsNavDirections(R.id.action_recordingFragment_to_resultFragment, arguments);
  }
}
