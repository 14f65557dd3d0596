/*
 * Adds one provider entry when ARouter loads this group. The entry is keyed by DegradeService's
 * class name, so a lookup of the degrade service by type resolves to LostRoutes in group "host".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.almevel.yuejuan.host.LostRoutes;

import java.util.Map;

/**
 * The host's provider table, in the form arouter-compiler writes for a module (found on the class
 * path with the generated ones, Host.routeClasses): LostRoutes is ARouter's degrade service.
 */
public class ARouter$$Providers$$host implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The key, not LostRoutes.PATH, is what a by-type provider lookup reads. The last two
        // arguments fill RouteMeta.build's priority (-1) and extra (Integer.MIN_VALUE) slots.
        providers.put(DegradeService.class.getName(), RouteMeta.build(RouteType.PROVIDER, LostRoutes.class,
                LostRoutes.PATH, "host", -1, Integer.MIN_VALUE));
    }
}
