/*
 * Gives typed access to the eight text views of the item_info_app layout. inflate builds the tree
 * detached from the parent, attaches it only on request, and wraps the root in a binding. The root
 * must be a LinearLayout for the cast, and the binding's constructor resolves each view by id
 * once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.R;

/** View binding of the ad SDK's item_info_app layout. */
public final class ItemInfoAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvAdSourceConfig;

  @NonNull
  public final TextView tvConfigPath;

  @NonNull
  public final TextView tvAppsFlyer;

  @NonNull
  public final TextView tvAdsInitialized;

  @NonNull
  public final TextView tvInterTbw;

  @NonNull
  public final TextView tvIgnoredActivities;

  /**
   * The fields are final and filled only here, so a binding stays tied to the one tree it was
   * built from.
   */
  private ItemInfoAppBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvAppName = rootView.findViewById(R.id.tvAppName);
    this.tvFullScreen = rootView.findViewById(R.id.tvFullScreen);
    this.tvAdSourceConfig = rootView.findViewById(R.id.tvAdSourceConfig);
    this.tvConfigPath = rootView.findViewById(R.id.tvConfigPath);
    this.tvAppsFlyer = rootView.findViewById(R.id.tvAppsFlyer);
    this.tvAdsInitialized = rootView.findViewById(R.id.tvAdsInitialized);
    this.tvInterTbw = rootView.findViewById(R.id.tvInterTbw);
    this.tvIgnoredActivities = rootView.findViewById(R.id.tvIgnoredActivities);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; a true flag adds the
    // view below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemInfoAppBinding((LinearLayout) root);
  }
}
