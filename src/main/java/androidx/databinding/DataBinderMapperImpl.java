/*
 * Joins the app's binding mapper with one registered by feature name.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.fenvinia.app.DataBinderMapperImpl());
    addMapper("cz.fenvinia.zbox_presentation");
  }
}
