package androidx.databinding;

/**
 * What the data binding compiler puts in the app: DataBindingUtil instantiates this class by name.
 * The app module's mapper chains every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sensetime.aid.DataBinderMapperImpl());
    }
}
