/*
 * Empty JCommonService subclass whose public no-argument constructor lets the system instantiate
 * it as a service.
 */
package com.fenletro.xiaowentingxie.tools;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
    public JPushService(){
        super();
    }
    //    该service继承了JCommonService中的所有方法，可以重写这些方法执行自己的应用逻辑
}
