package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates (new DataBinderMapperImpl() from this package),
 * in the form the data-binding compiler generates and the first commit lacks: it merges the module
 * mappers, and each mapper's collectDependencies() is added with it. Only the module mappers that
 * compile are added so far (com.common's is in); com.b and com.a join when theirs do.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.main.DataBinderMapperImpl());
        addMapper(new com.main.StopGap21Mapper());
        addMapper(new com.norvonor.DataBinderMapperImpl());
        addMapper(new com.fenvatra.DataBinderMapperImpl());
        addMapper(new com.common.DataBinderMapperImpl());
        addMapper(new com.main.StopGap16Mapper());
        addMapper(new com.main.StopGap17Mapper());
        addMapper(new com.main.StopGap25Mapper());
        addMapper(new com.main.StopGap18Mapper());
        addMapper(new com.main.StopGap22Mapper());
        addMapper(new com.a.DataBinderMapperImpl());
        addMapper(new com.main.StopGap19Mapper());
        addMapper(new com.main.StopGap23Mapper());
    }
}
