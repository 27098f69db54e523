/*
 * Registers group "app" with ARouter; the routes of that group come from ARouter$$Group$$app, not
 * from this index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * ARouter's root index of module "app": the group "app" and the class that loads its routes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A later put for the key "app" would replace this entry.
    routes.put("app", ARouter$$Group$$app.class);
  }
}
