/*
 * Sends one license request over UDP and waits up to ten seconds for the reply. sendRequest opens
 * a fresh UdpConnection, sends a PolicyPacket wrapping LicensePacket's XML, parses the answer with
 * PolicyPacket.parse2 and posts message 0 to the handler. Once the connection has opened, it is
 * closed in finally on every path.
 */
package com.dravaria.emo;

import android.os.Handler;
import android.os.Message;

import com.dravaria.IESException;
import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;
import com.dravaria.util.UdpConnection;

/**
 * UDP证书获取客户端
 *
 */
final class UdpLicenseClient
{
	private UdpConnection udpConn = null;
	private boolean encrypt = false;
	private String localHost;
	private short localPort = 0;
	
	/**
	 * Only localHost is taken from the arguments; localPort is set to 0 and encrypt to false.
	 */
	UdpLicenseClient(String localHost, short localPort, boolean encrypt)
    {
        this.localHost = localHost;
        this.localPort = 0;
        this.encrypt = false;
    }
	
    /**
     * 关闭连接
     */
	private void closeConnection()
    {
		if(udpConn != null){
			udpConn.close();
			udpConn = null;
		}
    }

    /**
     * 向ies服务器发送证书请求
     *
     * @param serverHost
     *            服务器Ip
     * @param serverPort
     *            服务器端口
     * @param timeout
     *            超时时间（接收时固定使用10000毫秒）
     * @param handler
     *            消息回调函数
     * @throws IESException
     *             IES错误信息
     */
	public final void sendRequest(String serverHost, int serverPort, int timeout, Handler handler)throws IESException
    {
		udpConn = new UdpConnection();//创建连接
        
        //连接服务器
        if(!udpConn.open(localHost, localPort, 1)){
        	Logger.writeLog("[EMO] create connect failed. localHost=" + localHost + "localPort=" + localPort);
        	// When open fails, the method returns without throwing, so the caller sees no error
        	// and no message is posted.
        	return;
        }

        String clientIp = ByteUtil.getLocalIp();//获取本机IP
        //创建XML消息
        String xmlMessage = LicensePacket.buildXmlMessage();
        try{
        	PolicyPacket packet = PolicyPacket.create((short) 24579,
                            clientIp, (short) 0, (byte) 0,
                            this.encrypt, xmlMessage);
            
	        Logger.writeLog(packet.toString());
	        //发送数据包
	        if(udpConn.send(packet.toBytes(), serverHost, serverPort)){//发送数据
	        	Logger.writeLog("[EMO] sendData message udpconn success. serverHost="
                                    + serverHost + "serverPort=" + serverPort);
				byte[] b = udpConn.receive(10000); //接受数据包

	            PolicyPacket.parse2(b);

	            Message msg = handler.obtainMessage();
	            msg.what = 0;
	            handler.sendMessage(msg);
	        }else{
	        	//发送失败
	        	throw new IESException(1,"[EMO] sendData message udpconn failed. serverHost=" + serverHost + "serverPort=" + serverPort);
	        }  
        }catch(IESException e){
        	// A timeout (code 2) is rethrown as a new code-2 exception so LicenseCheckThread can
        	// retry. Other IESExceptions, including the code-1 send failure thrown above, end here
        	// without rethrow once the connection is closed.
        	if (e.getErrorCode() == 2) {//获取超时
        		Logger.saveExceptionToFile(e);
				throw new IESException(2,"[EMO] udp receive timeout");
			}
        }catch(Exception e){
        	Logger.saveExceptionToFile(e);
        }finally{
        	// This close also runs before a rethrown timeout leaves the method, so each retry
        	// opens a new connection.
        	this.closeConnection();//关闭连接
        }
    }
}
