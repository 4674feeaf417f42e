/*
 * Gives typed access to the views of the item_ad_debug layout. The static inflate builds the view
 * tree without attaching it, adds it to the parent only on request, and passes the root to the
 * private constructor. The constructor looks up the ten text views by id once, so callers read
 * fields instead of searching the tree. The root must be a LinearLayout, since inflate casts to it
 * and getRoot returns it as one.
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

/** View binding of the ad SDK's item_ad_debug layout. */
public final class ItemAdDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleSpaceNameAd;

  @NonNull
  public final TextView tvSpaceNameAd;

  @NonNull
  public final TextView tvTitleIdAd;

  @NonNull
  public final TextView tvIdAd;

  @NonNull
  public final TextView tvTitleStatusAd;

  @NonNull
  public final TextView tvStatusAd;

  @NonNull
  public final TextView tvTitleStateAd;

  @NonNull
  public final TextView tvStateAd;

  @NonNull
  public final TextView tvTitleCachedAd;

  @NonNull
  public final TextView tvCachedAd;

  /**
   * findViewById returns null for an id the inflated tree lacks, so each field relies on the
   * layout holding that id.
   */
  private ItemAdDebugBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTitleSpaceNameAd = rootView.findViewById(R.id.tvTitleSpaceNameAd);
    this.tvSpaceNameAd = rootView.findViewById(R.id.tvSpaceNameAd);
    this.tvTitleIdAd = rootView.findViewById(R.id.tvTitleIdAd);
    this.tvIdAd = rootView.findViewById(R.id.tvIdAd);
    this.tvTitleStatusAd = rootView.findViewById(R.id.tvTitleStatusAd);
    this.tvStatusAd = rootView.findViewById(R.id.tvStatusAd);
    this.tvTitleStateAd = rootView.findViewById(R.id.tvTitleStateAd);
    this.tvStateAd = rootView.findViewById(R.id.tvStateAd);
    this.tvTitleCachedAd = rootView.findViewById(R.id.tvTitleCachedAd);
    this.tvCachedAd = rootView.findViewById(R.id.tvCachedAd);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters, while the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_ad_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemAdDebugBinding((LinearLayout) root);
  }
}
