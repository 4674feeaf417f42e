package androidx.databinding;

/** The merged mapper that DataBindingUtil loads by name: the app's layouts and its libraries'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.DataBinderMapperImpl());
  }
}
