/*
 * Gives typed access to the views of the item_ad_log_detail_debug layout. inflate builds the tree
 * detached, adds it to the parent only when asked, and the private constructor looks up its views
 * by id once. Two fields, viewTop and viewBottom, are held as plain Views rather than text views,
 * so only View methods are reachable on them through the binding.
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

/** View binding of the ad SDK's item_ad_log_detail_debug layout. */
public final class ItemAdLogDetailDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView tvTitleTimeAt;

  @NonNull
  public final TextView tvTimeAt;

  @NonNull
  public final TextView tvTitleCallback;

  @NonNull
  public final TextView tvCallbackName;

  @NonNull
  public final TextView tvDotMessage;

  @NonNull
  public final TextView tvTitleMessageAd;

  @NonNull
  public final TextView tvMessageAd;

  @NonNull
  public final View viewBottom;

  /**
   * Every lookup searches below the LinearLayout root; an id absent from the layout leaves its
   * field null.
   */
  private ItemAdLogDetailDebugBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.viewTop = rootView.findViewById(R.id.viewTop);
    this.tvTitleTimeAt = rootView.findViewById(R.id.tvTitleTimeAt);
    this.tvTimeAt = rootView.findViewById(R.id.tvTimeAt);
    this.tvTitleCallback = rootView.findViewById(R.id.tvTitleCallback);
    this.tvCallbackName = rootView.findViewById(R.id.tvCallbackName);
    this.tvDotMessage = rootView.findViewById(R.id.tvDotMessage);
    this.tvTitleMessageAd = rootView.findViewById(R.id.tvTitleMessageAd);
    this.tvMessageAd = rootView.findViewById(R.id.tvMessageAd);
    this.viewBottom = rootView.findViewById(R.id.viewBottom);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLogDetailDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_log_detail_debug, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemAdLogDetailDebugBinding((LinearLayout) root);
  }
}
