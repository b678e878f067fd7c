/*
 * Merged binding mapper whose constructor registers the app package's mapper as its one child.
 */
package androidx.databinding;

/** Hand-written: DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartazo.android.DataBinderMapperImpl());
  }
}
