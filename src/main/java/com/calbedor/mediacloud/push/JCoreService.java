package com.calbedor.mediacloud.push;

import cn.jpush.android.service.JCommonService;

/**
 * 处理极光推送Service
 */
public class JCoreService extends JCommonService {
}
