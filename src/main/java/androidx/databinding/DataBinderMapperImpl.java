package androidx.databinding;

/** Generated per app by the data-binding compiler: DataBindingUtil's mapper, the app module's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenrotra.equiemandroid.DataBinderMapperImpl());
  }
}
