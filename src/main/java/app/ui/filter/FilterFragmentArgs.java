/*
 * Carries the filter screen's required idFilter argument in a HashMap under the key "idFilter".
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is absent or its
 * value is null. The builder rejects null in its constructor and setter, so every instance holds a
 * non-null idFilter. toBundle and toSavedStateHandle write that value back under the same key.
 */
package app.ui.filter;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two readers, which either fill the map or throw before returning.
   */
  private FilterFragmentArgs() {
  }

  private FilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FilterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FilterFragmentArgs __result = new FilterFragmentArgs();
    if (savedStateHandle.contains("idFilter")) {
      String idFilter = savedStateHandle.get("idFilter");
      // A key stored with a null value is an error of its own, with a message distinct from the
      // missing-key case below.
      if (idFilter != null) {
        __result.arguments.put("idFilter", idFilter);
      } else {
        throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"idFilter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FilterFragmentArgs fromBundle(Bundle bundle) {
    FilterFragmentArgs __result = new FilterFragmentArgs();
    // The caller's bundle gets this class's loader set before any value is read from it.
    bundle.setClassLoader(FilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("idFilter")) {
      String idFilter;
      idFilter = bundle.getString("idFilter");
      if (idFilter != null) {
        __result.arguments.put("idFilter", idFilter);
      } else {
        throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"idFilter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getIdFilter() {
    return (String) arguments.get("idFilter");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because idFilter is always present, this check always passes and the key is always written.
    if (arguments.containsKey("idFilter")) {
      String idFilter = (String) arguments.get("idFilter");
      __result.putString("idFilter", idFilter);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("idFilter")) {
      String idFilter = (String) arguments.get("idFilter");
      __result.set("idFilter", idFilter);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FilterFragmentArgs that = (FilterFragmentArgs) object;
    // Under the non-null rule both sides always hold the key, so equality comes down to comparing
    // the strings.
    if (arguments.containsKey("idFilter") != that.arguments.containsKey("idFilter")) {
      return false;
    }
    if (getIdFilter() != null ? !getIdFilter().equals(that.getIdFilter()) : that.getIdFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For idFilter "a" this returns 31 + 97 = 128.
    result = 31 * result + (getIdFilter() != null ? getIdFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterFragmentArgs{"
        + "idFilter=" + getIdFilter()
        + "}";
  }

  /**
   * Builder for creating {@link FilterFragmentArgs}.
   */
  public static final class FilterFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so its idFilter is already non-null.
     */
    public FilterFragmentArgsBuilder(FilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public FilterFragmentArgsBuilder(String idFilter) {
      if (idFilter == null) {
        throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idFilter", idFilter);
    }

    public FilterFragmentArgs build() {
      // The private constructor copies the map, so the built instance stays fixed when the builder
      // is changed later.
      FilterFragmentArgs result = new FilterFragmentArgs(arguments);
      return result;
    }

    public String getIdFilter() {
      return (String) arguments.get("idFilter");
    }

    @SuppressWarnings("unchecked")
    public FilterFragmentArgsBuilder setIdFilter(String idFilter) {
      // Rejecting null keeps build from producing an instance without a usable idFilter.
      if (idFilter == null) {
        throw new IllegalArgumentException("Argument \"idFilter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idFilter", idFilter);
      return this;
    }
  }
}
