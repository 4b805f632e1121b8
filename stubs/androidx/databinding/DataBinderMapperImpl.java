/*
 * Stand-in for the merged androidx.databinding.DataBinderMapperImpl that the data binding build
 * step generates for the app: DataBindingUtil loads it by name; it collects the app's mapper,
 * which brings the library's and the runtime's.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calbedor.mediacloud.DataBinderMapperImpl());
    }
}
