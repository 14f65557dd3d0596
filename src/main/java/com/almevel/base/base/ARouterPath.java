package com.almevel.base.base;

/**
 * Route paths: the common library's.
 */
public interface ARouterPath extends com.almevel.mumuclass.lib_common.ConstInterface.ARouterPath {
}
