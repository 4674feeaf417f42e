package app.ui.share;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;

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
    return new Action(R.id.action_shareFragment_to_trendingPreviewFragment, arguments);
  }

  private static final class Action implements NavDirections {
    private final int actionId;

    private final Bundle arguments;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
