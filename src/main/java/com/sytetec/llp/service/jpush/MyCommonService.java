package com.sytetec.llp.service.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * jpush的服务
 */
public class MyCommonService extends JCommonService {
}
