/*
 * Adds the app's mapper once, in the constructor; every binding lookup through
 * MergedDataBinderMapper then reaches it.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It forwards to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravaria.fireblocker.DataBinderMapperImpl());
  }
}
