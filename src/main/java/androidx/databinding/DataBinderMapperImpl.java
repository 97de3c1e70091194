package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer; it hands every layout to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.milevan.DataBinderMapperImpl());
    }
}
