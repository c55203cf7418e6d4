package androidx.databinding;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

/**
 * Test stand-in for the mapper the data-binding compiler generates (src/main's copy and the app's
 * com.fenrotra.equiemandroid.DataBinderMapperImpl stay out of the build until every binding they
 * name exists): a layout's binding is the *BindingImpl named after the "layout/<name>_0" tag on its
 * root, in the app's or a module's databinding package. Delete this file once the real mapper
 * comes into the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] PACKAGES = {
      "com.fenrotra.equiemandroid",
      "com.fenrotra.equiemandroid.module.presentation",
      "com.fenrotra.equiemandroid.module.login",
      "com.fenrotra.equiemandroid.module.calendar",
      "com.fenrotra.equiemandroid.module.featureflag"};

  DataBinderMapperImpl() {}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
      return null;
    }
    String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
    StringBuilder type = new StringBuilder();
    for (String part : name.split("_")) {
      type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    for (String pkg : PACKAGES) {
      try {
        Class<?> impl = Class.forName(pkg + ".databinding." + type + "BindingImpl");
        return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
      } catch (ClassNotFoundException e) {
        // not in this package
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/")) {
      return 0;
    }
    String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
    return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", PACKAGES[0]);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
