package androidx.databinding;

/** Looked up by DataBindingUtil (the runtime references it but does not ship it): the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ch.local.android.DataBinderMapperImpl());
    }
}
