/*
 * Sends one license request over TCP to the configured EMO address and default port, waits for the
 * reply and notifies a handler. The constructor opens the connection. sendLicenseRequest sends a
 * PolicyPacket carrying LicensePacket's XML, parses the response with PolicyPacket.parse2 and then
 * posts message 0. close must be called afterwards, as LicenseCheckThread does in finally.
 */
package com.dravaria.emo;

import android.os.Handler;
import android.os.Message;

import com.dravaria.IESException;
import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

import java.io.IOException;

/**
 * TCP证书获取客户端
 *
 */
final class TcpLicenseClient
{
    private TcpConnection connection;
    
    TcpLicenseClient() throws IOException
    {
    	try{
    		//建立连接
    		connection = new TcpConnection(PolicyConfig.getEmoIp(), PolicyConfig.getDefaultPort());
    	}catch(Exception e){
    		// Failure is only logged and leaves connection null; the send below then fails inside
    		// its try and is logged as a network error.
    		Logger.saveExceptionToFile(e);
    	}
    }


    /**
     * 关闭连接
     */
    final synchronized void close()
    {
        if(connection != null){
        	try { 
        		connection.close(); 
        	} catch(IOException e) { 
        	} finally {
        		// Nulling in finally makes later close calls no-ops, even if the first close
        		// threw.
        		connection = null;
        	}
        	
        }
    }
    
    /**
     * 向ies服务器发送证书请求
     *
     * @param handler
     *            消息回调函数
     * @throws IESException
     *             IES错误信息
     * @throws IOException
     *             IO错误信息
     */
    final void sendLicenseRequest(Handler handler)
                throws IESException, IOException
    {
            String clientIp = ByteUtil.getLocalIp();//获取本机IP
            //创建XML消息
            String xmlMessage = LicensePacket.buildXmlMessage();
            try
            {
                    // Number 24579 (0x6003) with type byte 2 marks the TCP request; the UDP client
                    // uses the same number with type 0.
                    PolicyPacket packet = PolicyPacket.create(
                                    (short) 24579, clientIp,
                                    (short) 0,
                                    (byte) 2, false,
                                    xmlMessage);
                    Logger.saveDetailInfo(packet.toString());
                    connection.send(packet.toBytes());//发送数据包
                    Logger.saveDetailInfo("[EMO] sendData Lic request tcpconn success. ");

                    PolicyPacket
                                    .parse2(connection.receive());// 接受数据包
                    // Message 0 is posted only after parse2 returns without throwing, so the
                    // handler's policy check runs against a parsed reply.
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    handler.sendMessage(msg);
                	
            }
            catch (Exception e)
            {
            	Logger.saveDetailInfo("[EMO] send tcpconnect network error.");
                Logger.saveExceptionToFile(e);
            }

    }
}
