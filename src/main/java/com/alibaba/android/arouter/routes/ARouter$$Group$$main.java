package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import to.load.tigtog.ui.LocalPlayerActivity;

/** Route group "main" as arouter-compiler generates it: the local player, its Autowired uri a String (8). */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    Map<String, Integer> params = new HashMap<>();
    params.put("uri", 8);
    atlas.put("/main/LPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, LocalPlayerActivity.class, "/main/lplayeractivity", "main", params, -1, -2147483648));
  }
}
