/*
 * Turns client notifications into PolicyOperate calls on the handler's looper. Message 0, posted
 * after a license reply is parsed, starts a policy check; message 1 reports result 1 through
 * handleCheckResult; other codes are ignored.
 */
package com.dravaria.emo;

import android.os.Handler;
import android.os.Message;

/**
 * 处理策略请求响应的回调信息
 */
final class PolicyMessageHandler extends Handler
{

    /**
     * 策略操作对象
     */
    private PolicyOperate operate;
    
    PolicyMessageHandler(PolicyOperate operate)
    {
        this.operate = operate;
    }

    public final void handleMessage(Message message)
    {
    	//根据消息类型进行处理
        switch(message.what) 
        {
    	case 0: // 证书请求完成
    		PolicyOperate.checkPolicy(this.operate);
    		break;
    	case 1:
    		this.operate.handleCheckResult(message.what, 1);
    		break;
    	}
    }
}
