package androidx.databinding;

/**
 * The application's data-binding mapper that DataBindingUtil looks up by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zentavo.allie.DataBinderMapperImpl());
    }
}
