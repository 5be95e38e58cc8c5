package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import to.load.tigtog.ui.MainActivity;

/** Route group "b" as arouter-compiler generates it: the B side's main screen. */
public class ARouter$$Group$$b implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/b/BActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/b/bactivity", "b", null, -1, -2147483648));
  }
}
