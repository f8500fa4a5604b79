/*
 * Registers this app's binding mapper with the merged data-binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.app.flowlauncher.DataBinderMapperImpl());
  }
}
