package androidx.databinding;

/** Entry point DataBindingUtil loads by name (the data-binding compiler would generate it): the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.aldenex.DataBinderMapperImpl());
  }
}
