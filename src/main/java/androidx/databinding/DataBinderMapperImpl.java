package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name; it registers the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.binding.AppDataBinderMapper());
    addMapper(new app.binding.OrdersBinderMapper());
  }
}
