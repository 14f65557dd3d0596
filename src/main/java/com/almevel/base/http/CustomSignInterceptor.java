/*
 * Parameter interceptor hook that signs the request's parameter map in place through
 * CreateSignUtil.sign and returns that same map.
 */
package com.almevel.base.http;

import java.util.TreeMap;

import unnamed.BaseParamsInterceptor;

/**
 * Description:对请求参数进行动态验签
 */

public class CustomSignInterceptor extends BaseParamsInterceptor<CustomSignInterceptor> {
    @Override
    public TreeMap<String, String> dynamic(TreeMap<String, String> urlParamsMap) {
        CreateSignUtil.sign(urlParamsMap);
        return urlParamsMap;
    }
}
