package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates (new DataBinderMapperImpl() from this package),
 * in the form the data-binding compiler generates and the first commit lacks: it merges the module
 * mappers, and each mapper's collectDependencies() is added with it. Only the module mappers that
 * compile are added so far (com.common's and com.b's are in); com.a joins when its does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.main.DataBinderMapperImpl());
        addMapper(new com.norvonor.DataBinderMapperImpl());
        addMapper(new com.fenvatra.DataBinderMapperImpl());
        addMapper(new com.common.DataBinderMapperImpl());
        addMapper(new com.b.DataBinderMapperImpl());
        addMapper(new com.main.StopGap16Mapper());
        addMapper(new com.main.StopGap20Mapper());
    }
}
