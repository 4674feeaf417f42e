/*
 * Defines the Epoxy data-binding model for one row of the settings list, built from the
 * `item_setting` layout. It holds an icon resource, a title resource, a version name, a
 * `TypeOption` and a click listener, and writes them into the layout's binding variables when a
 * row is bound. Setters call `onMutation()` before changing a field and return the model so calls
 * can be chained. When a previous model is given, only changed values are rebound. `equals` and
 * `hashCode` compare the values but look only at whether each listener is null, and Epoxy uses
 * them to decide which rows to rebind.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.setting.TypeOption;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class SettingItemModel
		extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingHolder>, TypeSettingModelBuilder {

	/**
	 * Both `setOnClickItem` overloads write this field, and it is bound to the layout's
	 * `onClickItem` variable. Diffing and equality look only at whether it is null, never at which
	 * listener it holds.
	 */
	private View.OnClickListener onClickItem;

	public View.OnClickListener getOnClickItem() {
		return onClickItem;
	}

	@Override
	public SettingItemModel setOnClickItem(View.OnClickListener value) {
		onMutation();
		this.onClickItem = value;
		return this;
	}

	/**
	 * The value fields are nullable boxed types. Null is a valid state that is passed to the
	 * layout unchanged, and two nulls count as equal.
	 */
	private Integer m_iconRes;

	/**
	 * Each value setter calls `onMutation()` before the assignment, so Epoxy can check the change
	 * against the model's added-to-controller state. It returns `this` so calls can be chained.
	 */
	@Override
	public SettingItemModel setIconRes(Integer iconRes) {
		this.onMutation();
		this.m_iconRes = iconRes;
		return this;
	}

	public Integer getIconRes() {
		return this.m_iconRes;
	}



	private Integer m_title;

	@Override
	public SettingItemModel setTitle(Integer _title) {
		this.onMutation();
		this.m_title = _title;
		return this;
	}

	public Integer getTitle() {
		return this.m_title;
	}



	private String m_versionName;

	@Override
	public SettingItemModel setVersionName(String _versionName) {
		this.onMutation();
		this.m_versionName = _versionName;
		return this;
	}

	public String getVersionName() {
		return this.m_versionName;
	}



	private TypeOption m_typeOption;

	@Override
	public SettingItemModel setTypeOption(TypeOption _typeOption) {
		this.onMutation();
		this.m_typeOption = _typeOption;
		return this;
	}

	public TypeOption getTypeOption() {
		return this.m_typeOption;
	}


	// region Default methods
	@Override
	public SettingItemModel id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public SettingItemModel layout(int position) {
		super.layout(position);
		return this;
	}

	@Override
	public SettingItemModel setOnBindListener(OnModelBoundListener<SettingItemModel, DataBindingHolder> listener) {
		this.onMutation();
		this.onBindListener = listener;
		return this;
	}

	/**
	 * Wraps the model-aware listener into a `View.OnClickListener`, so it can share the same field
	 * and binding variable as the plain overload. A null argument clears the listener instead of
	 * wrapping null.
	 */
	@Override
	public SettingItemModel setOnClickItem(OnModelClickListener<SettingItemModel, DataBindingHolder> clickListener) {
		this.onMutation();
		if (clickListener == null) {
			this.onClickItem = null;
		} else {
			this.onClickItem = new WrappedEpoxyModelClickListener<>(clickListener);
		}
		return this;
	}

	@Override
	public SettingItemModel setOnUnbindListener(OnModelUnboundListener<SettingItemModel, DataBindingHolder> listener) {
		this.onMutation();
		this.onUnbindListener = listener;
		return this;
	}

	@Override
	public SettingItemModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SettingItemModel, DataBindingHolder> listener) {
		this.onMutation();
		this.onVisibilityChangedListener = listener;
		return this;
	}

	/**
	 * The registered listener runs before the base class sees the visibility change. With no
	 * listener set, only the base handling runs.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
		OnModelVisibilityChangedListener<SettingItemModel, DataBindingHolder> listener = this.onVisibilityChangedListener;
		if (listener != null) {
			listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}

		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public SettingItemModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SettingItemModel, DataBindingHolder> listener) {
		this.onMutation();
		this.onVisibilityStateChangedListener = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
		OnModelVisibilityStateChangedListener<SettingItemModel, DataBindingHolder> listener = this.onVisibilityStateChangedListener;
		if (listener != null) {
			listener.onVisibilityStateChanged(this, holder, visibilityState);
		}

		super.onVisibilityStateChanged(visibilityState, holder);
	}

	/**
	 * Returns the model to its freshly built state by clearing every listener and value before the
	 * base reset. After this, `equals` treats it like a new model with the same id.
	 */
	@Override
	public SettingItemModel reset() {
		this.onBindListener = null;
		this.onUnbindListener = null;
		this.onVisibilityStateChangedListener = null;
		this.onVisibilityChangedListener = null;
		this.m_iconRes = null;
		this.m_title = null;
		this.m_versionName = null;
		this.m_typeOption = null;
		this.onClickItem = null;
		super.reset();
		return this;
	}

	@Override
	public SettingItemModel show() {
		super.show();
		return this;
	}

	@Override
	public SettingItemModel show(boolean hasStableId) {
		super.show(hasStableId);
		return this;
	}

	@Override
	public SettingItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public SettingItemModel hide() {
		super.hide();
		return this;
	}

	@Override
	public SettingItemModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public SettingItemModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public SettingItemModel id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public SettingItemModel id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public SettingItemModel id(CharSequence key, CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	/**
	 * These builder-interface aliases delegate to the matching `id`, `layout` or
	 * `spanSizeOverride` overload. They return the builder type rather than the concrete model.
	 */
	@Override
	public TypeSettingModelBuilder setNumbers(Number[] ids) {
		return id(ids);
	}

	@Override
	public TypeSettingModelBuilder setId(long id) {
		return id(id);
	}

	@Override
	public TypeSettingModelBuilder setTextId(CharSequence key) {
		return id(key);
	}

	@Override
	public TypeSettingModelBuilder setTexts(CharSequence key, CharSequence[] otherKeys) {
		return id(key, otherKeys);
	}

	@Override
	public TypeSettingModelBuilder setIds(long id1, long id2) {
		return id(id1, id2);
	}

	@Override
	public TypeSettingModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		return spanSizeOverride(spanSizeOverride);
	}

	@Override
	public TypeSettingModelBuilder setTextAndId(CharSequence key, long id) {
		return id(key, id);
	}

	@Override
	public TypeSettingModelBuilder setLayout(int position) {
		return layout(position);
	}
	// endregion

	@Override
	public void handlePostBind(DataBindingHolder holder, int position) {
		OnModelBoundListener<SettingItemModel, DataBindingHolder> listener = this.onBindListener;
		if (listener != null) {
			listener.onModelBound(this, holder, position);
		}
		// Runs after the bound listener, so a listener that changes a field of this model during
		// bind fails this check.
		super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}


	@Override
	public void addTo(EpoxyController holder) {
		// The base `addTo` must run first so the model is registered with the controller.
		// `addWithDebugValidation` then records the state that the later pre-bind and post-bind
		// checks compare against.
		super.addTo(holder);
		addWithDebugValidation(holder);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder controller,
				   DataBindingHolder holder,
				   int position) {
		// Checks that nothing changed the model between `addTo` and binding. Any setter called in
		// that window makes the check fail for this position.
		super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public String toString() {
		return "ItemSettingBindingModel_{"
				+ "iconRes="
				+ m_iconRes
				+ ", title="
				+ m_title
				+ ", versionName="
				+ m_versionName
				+ ", typeOption="
				+ m_typeOption
				+ ", onClickItem="
				+ onClickItem + "}"
				+ super.toString();
	}

	public SettingItemModel() {
		super();
	}

	@Override
	public void unbind(DataBindingHolder holder) {
		// The base unbind runs before the unbound listener, the reverse of the bind order.
		super.unbind(holder);

		OnModelUnboundListener<SettingItemModel, DataBindingHolder> listener = this.onUnbindListener;
		if (listener != null) {
			listener.onModelUnbound(this, holder);
		}
	}

	/**
	 * These listener fields are set only through the chainable setters and cleared by `reset`.
	 * `equals` and `hashCode` count them only as present or absent.
	 */
	private OnModelBoundListener<SettingItemModel, DataBindingHolder> onBindListener;
	private OnModelUnboundListener<SettingItemModel, DataBindingHolder> onUnbindListener;
	private OnModelVisibilityStateChangedListener<SettingItemModel, DataBindingHolder> onVisibilityStateChangedListener;
	private OnModelVisibilityChangedListener<SettingItemModel, DataBindingHolder> onVisibilityChangedListener;

	@Override
	protected void setDataBindingVariables(ViewDataBinding dataBinding) {
		// Binding the first time writes all five variables. A false return from `setVariable`
		// means the layout declares no variable of that name, so the row fails fast with an
		// exception instead of silently showing stale or default data.
		if (!dataBinding.setVariable(BR.iconRes, this.m_iconRes)) {
			throw new IllegalStateException("The attribute iconRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(BR.title, this.m_title)) {
			throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(BR.versionName, this.m_versionName)) {
			throw new IllegalStateException("The attribute versionName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(BR.typeOption, this.m_typeOption)) {
			throw new IllegalStateException("The attribute typeOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(BR.onClickItem, this.onClickItem)) {
			throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}


	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
		// Without a previous model of this class, nothing can be compared, so every variable is
		// written as on a first bind. Otherwise each variable is rewritten only if it differs. For
		// example, if only the title changed from R1 to R2, only `BR.title` is set, and these
		// calls do not check the `setVariable` result.
		if (!(previousModel instanceof SettingItemModel)) {
			setDataBindingVariables(binding);
			return;
		}
		SettingItemModel that = (SettingItemModel) previousModel;

		if (this.m_iconRes != null ? !this.m_iconRes.equals(that.m_iconRes) : that.m_iconRes != null) {
			binding.setVariable(BR.iconRes, this.m_iconRes);
		}

		if (this.m_title != null ? !this.m_title.equals(that.m_title) : that.m_title != null) {
			binding.setVariable(BR.title, this.m_title);
		}

		if (this.m_versionName != null ? !this.m_versionName.equals(that.m_versionName) : that.m_versionName != null) {
			binding.setVariable(BR.versionName, this.m_versionName);
		}

		if (this.m_typeOption != null ? !this.m_typeOption.equals(that.m_typeOption) : that.m_typeOption != null) {
			binding.setVariable(BR.typeOption, this.m_typeOption);
		}

		// The listener is rebound only when it appears or disappears. Replacing one non-null
		// listener with another leaves the bound one in place, matching how `equals` treats it.
		if ((this.onClickItem == null) != (that.onClickItem == null)) {
			binding.setVariable(BR.onClickItem, this.onClickItem);
		}


	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof SettingItemModel)) {
			return false;
		}

		if (!super.equals(o)) {
			return false;
		}

		SettingItemModel that = (SettingItemModel) o;

		// Listeners compare only by null-ness, so two models with different click or bind
		// callbacks but equal values are equal. Epoxy then skips rebinding them.
		if ((onBindListener == null) != (that.onBindListener == null)) {
			return false;
		}
		if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
			return false;
		}
		if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
			return false;
		}
		if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
			return false;
		}

		if (this.m_iconRes != null ? !this.m_iconRes.equals(that.m_iconRes) : that.m_iconRes != null) {
			return false;
		}

		if (this.m_title != null ? !this.m_title.equals(that.m_title) : that.m_title != null) {
			return false;
		}

		if (this.m_versionName != null ? !this.m_versionName.equals(that.m_versionName) : that.m_versionName != null) {
			return false;
		}

		if (this.m_typeOption != null ? !this.m_typeOption.equals(that.m_typeOption) : that.m_typeOption != null) {
			return false;
		}

		if ((this.onClickItem == null) != (that.onClickItem == null)) {
			return false;
		}


		return true;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds a term. For a listener the term is 1 when set and 0
		// when null; for a value it is that value's hash, or 0 when null. For example, if the base
		// hash is 7 and only `onBindListener` is set, the first step gives 31*7+1 = 218.
		int _result = super.hashCode();
		_result = 31 * _result + (onBindListener != null ? 1 : 0);
		_result = 31 * _result + (onUnbindListener != null ? 1 : 0);
		_result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
		_result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);

		_result = 31 * _result + (m_iconRes != null ? m_iconRes.hashCode() : 0);
		_result = 31 * _result + (m_title != null ? m_title.hashCode() : 0);
		_result = 31 * _result + (m_versionName != null ? m_versionName.hashCode() : 0);
		_result = 31 * _result + (m_typeOption != null ? m_typeOption.hashCode() : 0);

		_result = 31 * _result + (onClickItem != null ? 1 : 0);


		return _result;
	}

	/**
	 * The `item_setting` layout must declare the five variables set above, or binding throws.
	 */
	@Override
	protected int getDefaultLayout() {
		return R.layout.item_setting;
	}
}
