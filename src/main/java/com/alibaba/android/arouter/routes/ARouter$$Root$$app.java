package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route root, in the form arouter-compiler generates from the @Route annotations (the
 * first commit holds its generated Autowired class, LocalPlayerActivity$$ARouter$$Autowired, but
 * no route tables): group "main" holds /main/LPlayerActivity, group "b" holds /b/BActivity.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("b", ARouter$$Group$$b.class);
    routes.put("main", ARouter$$Group$$main.class);
  }
}
