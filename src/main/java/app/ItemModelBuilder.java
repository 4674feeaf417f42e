package app;

import android.view.View;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.k1_2;
import com.airbnb.epoxy.n1_2;
import com.airbnb.epoxy.p1_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.r1_2;

/**
 * Every setter returns this builder type so calls chain; all listener types are parameterized by
 * ItemFilterModel.
 */
@com.airbnb.epoxy.u
public interface ItemModelBuilder {
  ItemModelBuilder onClick(View.OnClickListener onClickListener);

  /**
   * Takes a boxed Boolean, like setEnabled, so null can be passed.
   */
  ItemModelBuilder setSelected(Boolean selected);

  ItemModelBuilder onBind(q1_2<ItemFilterModel, com.airbnb.epoxy.n_2.a_2> listener);

  ItemModelBuilder ids(Number... id);

  ItemModelBuilder onUnbind(p1_2<ItemFilterModel, com.airbnb.epoxy.n_2.a_2> listener);

  ItemModelBuilder id(long id);

  ItemModelBuilder onVisibilityChanged(n1_2<ItemFilterModel, com.airbnb.epoxy.n_2.a_2> listener);

  ItemModelBuilder onModelBound(k1_2<ItemFilterModel, com.airbnb.epoxy.n_2.a_2> listener);

  ItemModelBuilder title(CharSequence title);

  ItemModelBuilder titleWithSpans(CharSequence title, CharSequence... spans);

  ItemModelBuilder idPair(long leftId, long rightId);

  ItemModelBuilder spanSizeOverride(d0_2.c_2 spanSizeOverride);

  ItemModelBuilder titleAndId(CharSequence title, long id);

  ItemModelBuilder onDetach(r1_2<ItemFilterModel, com.airbnb.epoxy.n_2.a_2> listener);

  ItemModelBuilder layout(int layoutRes);

  /**
   * Takes the same listener type as onClick.
   */
  ItemModelBuilder onClickListener(View.OnClickListener onClickListener);

  ItemModelBuilder text(String text);

  ItemModelBuilder description(String description);

  ItemModelBuilder onVisibilityStateChanged(n1_2<ItemFilterModel, com.airbnb.epoxy.n_2.a_2> listener);

  ItemModelBuilder setEnabled(Boolean enabled);
}
