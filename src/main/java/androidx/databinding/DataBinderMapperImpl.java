/*
 * Adds the app module's mapper, so layout and BR lookups through this merged mapper also reach the
 * app's bindings.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the app's mapper and, through its
 * dependencies, those of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quadevex.pmtmerchants.DataBinderMapperImpl());
  }
}
