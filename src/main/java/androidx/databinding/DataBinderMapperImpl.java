package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates (new DataBinderMapperImpl() from this package),
 * in the form the data-binding compiler generates and the first commit lacks: it merges the module
 * mappers, and each mapper's collectDependencies() is added with it. All the module mappers are in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.main.DataBinderMapperImpl());
        addMapper(new com.norvonor.DataBinderMapperImpl());
        addMapper(new com.fenvatra.DataBinderMapperImpl());
        addMapper(new com.common.DataBinderMapperImpl());
        addMapper(new com.b.DataBinderMapperImpl());
        addMapper(new com.a.DataBinderMapperImpl());
    }
}
