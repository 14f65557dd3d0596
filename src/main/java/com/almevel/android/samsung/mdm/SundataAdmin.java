package com.almevel.android.samsung.mdm;

import android.app.admin.DeviceAdminReceiver;

/**
 * 设备管理器组件：MainLogic 请求激活它，DeviceManagerPolicy 用它判断是否已激活。
 * 它使用的策略见 res/xml/enterprise_device_admin.xml。
 */
public class SundataAdmin extends DeviceAdminReceiver {
}
