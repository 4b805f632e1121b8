/*
 * Runs a UDP portal authentication session: each request packet is built from a PortalSettings
 * header and attributes, encoded with the shared key when one is set, sent through a
 * UdpConnection, and its reply is parsed with PacketReader. The usual order is getTransferIp
 * finding a redirect host over HTTP, then getServiceInfo asking that host for domain info, then
 * login with the credentials, sent to the portal address that the domain reply stored. Afterwards
 * sendHeartbeat and receiveHandshake keep the session alive and sendTerminate sends the logout.
 * State passed between these steps lives in static PortalSettings and PolicyConfig values: serial
 * number, share key, encrypt flag, timeouts, portal address, user id and auth time. login and
 * getServiceInfo close their connection when they finish, so sendHeartbeat and receiveHandshake,
 * which never open one, need a prior connect call.
 */
package com.dravaria.portal;

import android.os.Build;
import android.text.TextUtils;

import com.dravaria.IESException;
import com.dravaria.Logger;
import com.dravaria.IntKeyCipher;
import com.dravaria.emo.PolicyConfig;
import com.dravaria.util.ByteUtil;
import com.dravaria.util.KeyUtil;
import com.dravaria.util.UdpConnection;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

/**
 * Holds one UDP connection at a time; the request methods replace it through connect and drop it
 * through disconnect.
 */
final class PortalSession
{ private UdpConnection udpConnection = null;
  /**
   * When true, login adds attribute 54 with the text "Android" to the login packet.
   */
  private boolean androidClient = false;
  private String localHost;
  private short localPort;

  
  /**
   * Keeps the host argument; the port field becomes 0 and androidClient becomes true whatever
   * values are passed in.
   */
  PortalSession(String localHost, short localPort, boolean androidClient)
  { this.localHost=localHost;
    this.localPort=0;
    this.androidClient=true;
  }
  
  /**
   * Same as the three-argument form except that androidClient stays false, so login sends no
   * platform attribute.
   */
  PortalSession(String localHost, short localPort)
  { this.localHost=localHost;
    this.localPort=0;
    
  }
  
  /**
   * Each call builds a fresh UdpConnection and opens it on the stored host and port; the boolean
   * from open is returned unchanged.
   */
  final boolean connect()
  {
    udpConnection = new UdpConnection();
    return udpConnection.open(localHost, localPort, 1);
  }
  
  /**
   * Closes and clears the connection, so it can be called again, or before any connect, without
   * effect.
   */
  final void disconnect()
  { if(udpConnection!=null)
      { udpConnection.close(); udpConnection=null; }
  }
  
  static String getLocalIp() throws IESException
  { String LocalIp="";
    // emulator builds report a fixed address
    boolean isEmulator = "google_sdk".equals(Build.PRODUCT)
                         || "sdk".equals(Build.PRODUCT);
    if(isEmulator)
    { LocalIp = "0.0.0.0";
      return LocalIp;
    }
	
    LocalIp = ByteUtil.getLocalIp();
    return LocalIp;
  }
  
  /**
   * Sends one login request (type 100) to the portal IP and port stored by parseDomainRsp, waits
   * for the reply and passes it to processLoginRsp. The connection opened here is always closed in
   * the finally block.
   */
  final void login(String userName, String userPassword, String userDomain, boolean needBlank, boolean needPasswordPrefix) throws IESException
  {
    
    if(!connect())
      { throw new IESException(1); }

    // Header type 100 marks a login request; processLoginRsp then expects type 101 in the reply.
    PortalSettings loginSettings = new PortalSettings((byte)100);
    loginSettings.version= (byte)2;
    int serialNo;
    // The first login picks a random serial in 0..32766 and stores it, so later logins, heartbeats
    // and terminate packets all carry the same number until receiveHandshake replaces it.
    if(PortalSettings.getSerialNo()!=0)
      { serialNo= PortalSettings.getSerialNo(); }
    else
      { serialNo=(new Random()).nextInt(32767); PortalSettings.setSerialNo((short)serialNo); }
    loginSettings.serialNo=(short)serialNo;
    // The authenticator field holds the text bytes of the local IP, not a digest.
    loginSettings.authenticator=ByteUtil.getLocalIp().getBytes();
      
    PortalPacket packet = new PortalPacket(loginSettings);
    
    // Attribute 33 carries the IntKeyCipher header as bytes; the same header also begins the user
    // name when needBlank is set.
    packet.addAttribute(33, KeyUtil.toBytes(IntKeyCipher.getHeader()));
      
    packet.addAttribute(104, ByteUtil.getLocalIp());
    packet.addAttribute(103, ByteUtil.getLocalIp());
      
    if (androidClient)
    {
      packet.addAttribute(54, "Android");
    }
      
    String USERNAME = "";
    
    // With needBlank the user name begins with the cipher header text followed by two spaces, and
    // the byte form later gets two marker bytes in front.
    if (needBlank == true)
    {
      byte[] header = KeyUtil.toBytes(IntKeyCipher.getHeader());
      String header_str = new String(header);
      header_str += "  ";
      USERNAME = header_str;
    }
    
    // Only the first "@" splits the name, and spaces around both halves are trimmed; for example "
    // bob @ corp" becomes "bob@corp". userDomain is ignored in this branch.
    if (userName.indexOf("@") >= 0)
    {
      int localIndex = userName.indexOf("@");
      USERNAME = USERNAME + userName.substring(0, localIndex).trim() + "@"
             + userName.substring(localIndex + 1).trim();
    }
    else if ((userDomain != null) && !"".equals(userDomain))
    {
      // For example userName "bob" and userDomain "corp" give "bob@corp"; a null or empty domain
      // falls to the plain name below.
      USERNAME = USERNAME + userName + "@" + userDomain;
    }
    else
    {
      USERNAME = USERNAME + userName;
    }
      
    byte[] usernameUTF8byte;
    byte[] usernameWithHeadByte;
      
    try {
          usernameUTF8byte = USERNAME.getBytes("");
      } catch (UnsupportedEncodingException e1) {
          // If the named encoding is rejected, the platform default charset encodes the name
          // instead.
          usernameUTF8byte = USERNAME.getBytes();
      }
      
    if (needBlank == true)
    {
        // Two marker bytes 0x06 0x07 go in front of the name, so a 10-byte name becomes a 12-byte
        // attribute.
        int sizeWithHead = usernameUTF8byte.length + 2;
        usernameWithHeadByte = new byte[sizeWithHead];
        usernameWithHeadByte[0] = 0x06;
        usernameWithHeadByte[1] = 0x07;
      
        System.arraycopy(usernameUTF8byte, 0, usernameWithHeadByte, 2,
              usernameUTF8byte.length);
      }
    else
      {
        usernameWithHeadByte = new byte[usernameUTF8byte.length];
        System.arraycopy(usernameUTF8byte, 0, usernameWithHeadByte, 0,
              usernameUTF8byte.length);
      }
      packet.addAttribute(101, usernameWithHeadByte);
   
    // password prefixed with the 0xa1 marker byte
    byte[] password = userPassword.getBytes();
    byte[] USERPASSWORDByte;
    byte[] needaddbyte = { (byte)0xa1 };
    // For password "abc" this gives the four bytes 0xa1 'a' 'b' 'c'.
    USERPASSWORDByte = new byte[password.length + needaddbyte.length];
    System.arraycopy(needaddbyte, 0, USERPASSWORDByte, 0, needaddbyte.length);
    System.arraycopy(password, 0, USERPASSWORDByte, needaddbyte.length, password.length);
    
    // The encrypt flag comes from attribute 55 of the domain reply; parseDomainRsp turns it off
    // when that attribute is absent.
    if (PortalSettings.getEncryptFlag())
      {
      IntKeyCipher cipher = new IntKeyCipher();
      int[] arrayOfInt = { };
      // The cipher input is a fixed 32-byte buffer padded with zeros, so a password longer than 32
      // bytes (31 with the 0xa1 prefix) makes System.arraycopy throw IndexOutOfBoundsException.
      byte[] EnUSERPASSWORDByte = new byte[32];

      if (needPasswordPrefix == true)
        { System.arraycopy(USERPASSWORDByte, 0, EnUSERPASSWORDByte, 0, 1 + password.length); }
      else
        { System.arraycopy(userPassword.getBytes(), 0, EnUSERPASSWORDByte, 0, userPassword.getBytes().length); }
      byte[] encrUserPassPass = cipher.encrypt(EnUSERPASSWORDByte, arrayOfInt);
      packet.addAttribute(102, encrUserPassPass);
      // Attribute 56 with value 1 goes only with an encrypted password.
      packet.addAttribute(56, Byte.valueOf((byte)1));
    
      }
    else
    { if (needPasswordPrefix == true)
      { packet.addAttribute(102, USERPASSWORDByte); }
    else
      { packet.addAttribute(102, userPassword); }
    }
    
    // The auth time is stored in milliseconds and sent truncated to int; sendHeartbeat sends the
    // same truncated value again in attribute 113.
    PortalSettings.setAuthTime(new Date().getTime());
    packet.addAttribute(113,new Integer((int)PortalSettings.getAuthTime()));
    
    byte[] sendBuffer=null;
    
    // A non-empty share key is passed with its character count as the length; otherwise the packet
    // is encoded with no key.
    if(PortalSettings.getShareKey()!=null && !"".equals(PortalSettings.getShareKey()))
    { sendBuffer=packet.encode((PortalSettings.getShareKey().getBytes()), PortalSettings.getShareKey().length()); }
    else
      { sendBuffer=packet.encode(null,0); }
    
    packet.printPacket(100);
    
    try
    { if(!sendCommonData(sendBuffer, PortalSettings.getPortalIp(), PortalSettings.getPortalPort()))
        { throw new IESException(1, "sendData message udpconn failed. serverHost="+PortalSettings.getPortalIp()+"serverPort="+PortalSettings.getPortalPort()); }
    else
      { Logger.saveDetailInfo("sendData message udpconn success. serverHost="+PortalSettings.getPortalIp()+"serverPort="+PortalSettings.getPortalPort()); }
    

      int timeout=0;
      
      // The login timeout is stored in seconds and capped here at 8000 ms: 5 gives 5000 ms, 30
      // gives 8000 ms.
      if (PortalSettings.getLoginTimeout() * 1000 <= 8000)
        timeout = PortalSettings.getLoginTimeout() * 1000;
      else
        timeout = 8000;

      
      byte[] recvBuf=udpConnection.receive(timeout);
        
      // An empty reply buffer means nothing arrived before the timeout and is reported as code
      // 102.
      if (recvBuf.length == 0)
      { Logger.saveDetailInfo("portal onLogin:receive CODE_PP_LOGIN_RESPONSE is null.");
        throw new IESException(102); 
      }
      
      // A false result means the reply had the wrong type or lacked a required handshake
      // attribute; rejections throw their own codes from processLoginRsp and pass through the next
      // catch unchanged.
      if (!processLoginRsp(recvBuf))
      { Logger.saveDetailInfo("portal onLogin:receive CODE_PP_LOGIN_RESPONSE failed");
        throw new IESException(102);
        }
    }
  catch(IESException ex)
    { throw ex; }
  catch (Exception e)
    { Logger.saveExceptionToFile(e);
      // Any exception other than IESException is logged and reported as the generic code 102.
      throw new IESException(102);
    }
  finally
  { disconnect(); }
     
  }
  
  /**
   * Makes a single login attempt; only code 2003 (connection already exists) is rethrown as 101
   * with the server's message, and every other code passes through as is.
   */
  final void loginWithRetry(String userName, String userPassword, String userDomain, boolean needBlank, boolean needPasswordPrefix) throws IESException
    { try
          { login(userName, userPassword, userDomain, needBlank, needPasswordPrefix); }
        catch (IESException e)
          { if (e.getErrorCode() == 2003)
              { throw new IESException(101, e.getMessage()); }
          throw e;
          }
    }
  
  /**
   * Refuses an empty buffer without touching the network and otherwise returns the send result, so
   * the caller decides whether a failed send is fatal.
   */
  private boolean sendCommonData(byte[] sendData, String serverHost, int serverPort)
  { if(sendData.length == 0)
    { Logger.saveDetailInfo("portal sendCommonData sendData is empty");
      return false;
    
    }
    return this.udpConnection.send(sendData, serverHost, serverPort);

  } 
  
  /**
   * Returns false when the buffer is null, when the reply type is not 101, or when a success reply
   * lacks attribute 109 or 119. Error codes 1 to 4 and 124 to 127 throw, and any other error code
   * reaches the final return true.
   */
  private static boolean processLoginRsp(byte[] recvBuf)
    throws IESException
  {
    if (recvBuf == null)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " recvBuf is empty");
      return false;
    }
    
    PacketReader packetReader = new PacketReader();
        
    if (PortalSettings.getShareKey() == null)
    { packetReader.parse(recvBuf); }
    else
    { PortalSettings.getShareKey().getBytes();
      packetReader.parse(recvBuf);
    }
    int assistPort = 0;
    packetReader.printAttributes();
        
    Byte headerType = packetReader.getByte(PacketReader.KEY_HEAD_TYPE);
    if (101 != headerType.byteValue())
    { Logger.saveDetailInfo("portal processLoginRsp:" + " Must be Login Response.");
      return false;
    }
        
    byte errCode = packetReader.getByte(PacketReader.KEY_ERR_CODE);
    if (errCode == 0)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " ErrCode is CODE_SUCCESS");
      Long handshakeDelay = packetReader.getLong((byte)109);
      if (null == handshakeDelay)
      { Logger.saveDetailInfo("portal processLoginRsp:" + " CODE_PP_LOGIN_RESPONSE no EX_ATTR_HANDSHAKE_DELAY");
        return false;
      }
            
      // The reply gives milliseconds and the setting keeps seconds: 30000 becomes 30, and values
      // under 1000 become 0.
      PortalSettings.setHandshakeInterval((int)(handshakeDelay.longValue() / 1000L));
            
      Long handshakeOvertimeInt = packetReader.getLong((byte)119);
      if (null == handshakeOvertimeInt)
      { Logger.saveDetailInfo("portal processLoginRsp:" + " CODE_PP_LOGIN_RESPONSE no EX_ATTR_HANDSHAKE_OVERTIME");
        return false;
      }
      PortalSettings.setHandshakeTimeout((int)(handshakeOvertimeInt.longValue() / 1000L)); 
      
      // The agent IP comes as an int, is turned into bytes and formatted as a dotted address, and
      // is stored both as the EAD agent IP and as the EMO IP. When it is absent both are set to
      // "".
      Integer IntEadip = packetReader.getInt((byte)62);
      if (null == IntEadip)
      { Logger.saveDetailInfo("portal processLoginRsp:" + " CODE_PP_LOGIN_RESPONSE no EX_ATTR_EAD_AGENT_IP");
        PortalSettings.setEadAgentIp("");
        PolicyConfig.setEmoIp("");
      }
      else
      {
        try {
                byte[] IpByte = ByteUtil.intToBytes(IntEadip.intValue());
                InetAddress inetAddress = InetAddress.getByAddress(IpByte);
                String eadip = inetAddress.getHostAddress();
                PortalSettings.setEadAgentIp(eadip);
                PolicyConfig.setEmoIp(eadip);
                Logger.saveDetailInfo("portal get emo ip is " + eadip);
          } catch (IOException e1) {
                Logger.saveDetailInfo("portal processLoginRsp: IOException: " + e1.getMessage());
          }
      }
              
            
      // The EAD agent port set here can be overwritten by the checks on attributes 92 and 93
      // below. If 93 is missing it ends as 9058; else if 92 is missing it ends as 9059; else it is
      // the value of 63, or 9019 when that too is missing.
      Integer eadPort = packetReader.getInt((byte)63);
      if (null == eadPort)
        { Logger.saveDetailInfo("portal processLoginRsp:" + " CODE_PP_LOGIN_RESPONSE no EX_ATTR_EAD_AGENT_PORT");
          assistPort = 9019;
          PortalSettings.setEadAgentPort(assistPort);
        }
      else
      { assistPort = eadPort.intValue();
        PortalSettings.setEadAgentPort(assistPort);
        }
            
      Long myUserId = packetReader.getLong((byte)100);
      if (null == myUserId)
      { Logger.saveDetailInfo("portal processLoginRsp:" + " DomainRsp no EX_ATTR_USER_ID");
      }
      else
      { PortalSettings.setUserId(myUserId.longValue()); }
            
      // Stored as given, possibly empty or null; sendHeartbeat echoes it back in attribute 114.
      PortalSettings.setUserDevPort(packetReader.getString((byte)114));

      Integer isDeployEmo = packetReader.getInt((byte)91);
      if (null == isDeployEmo)
        { Logger.saveDetailInfo("portal processLoginRsp:" + " CODE_PP_LOGIN_RESPONSE no EX_ATTR_IF_DEPLOY_EMO");
        }
      else
        { PolicyConfig.setAssembleEmo(isDeployEmo); }  
      Integer emo_udp_port = packetReader.getInt((byte)92);
      if (null == emo_udp_port)
      { Logger.saveDetailInfo("portal processLoginRsp:" + " CODE_PP_LOGIN_RESPONSE no EX_ATTR_EMO_UDP_PORT"); 
        assistPort = 9059;
        PortalSettings.setEadAgentPort(assistPort);      
      }
      else
      { Logger.saveDetailInfo("portal get emo udp port is " + emo_udp_port.intValue());
        PolicyConfig.setPort(emo_udp_port);
      }
      Integer emo_tcp_port = packetReader.getInt((byte)93);
      if (null == emo_tcp_port)
      { Logger.saveDetailInfo("portal processLoginRsp:" + " CODE_PP_LOGIN_RESPONSE no EX_ATTR_EMO_TCP_PORT");
        assistPort=9058;
        PortalSettings.setEadAgentPort(assistPort);
      }
      else
        { Logger.saveDetailInfo("portal get emo tcp port is " + emo_tcp_port.intValue());
          PolicyConfig.setDefaultPort(emo_tcp_port.intValue());
        }
  }
  else if (errCode == 1)
  { Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: CODE_REJECT");
     
    // A reject with reply text throws 101 with that text, and without text throws 2002; codes 3, 4
    // and 124 to 127 follow the same pattern with their own fallback codes.
    String replyString = packetReader.getString((byte)115);

    if (!TextUtils.isEmpty(replyString))
    { Logger.saveDetailInfo(replyString);
      throw new IESException(101, replyString);
    }
    throw new IESException(2002);
  }
  else if (errCode == 2)
    {
    Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: CODE_CONN_ALR_EXIST");
     
    // Unlike the other rejections, code 2 always throws 2003 with the reply text, even an empty
    // one, which loginWithRetry then maps to 101.
    String replyString = packetReader.getString((byte)115);
    Logger.saveDetailInfo(replyString);
    throw new IESException(2003, replyString);
    }
    else if (errCode == 3)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: CODE_USER_IS_AUTHING");
      String replyString = packetReader.getString((byte)115);
        
      if (!TextUtils.isEmpty(replyString))
      { Logger.saveDetailInfo(replyString);
        throw new IESException(101, replyString);
      }
      throw new IESException(2004);
    }
    else if (errCode == 4)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: CODE_FAIL");
      String replyString = packetReader.getString((byte)115);
     if (!TextUtils.isEmpty(replyString))
     { Logger.saveDetailInfo(replyString);
        throw new IESException(101, replyString);
      }
      throw new IESException(2005);
    }
    else if (errCode == 126)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: PKT_ERR_CODE_DOMAIN_FAILURE");
      String replyString = packetReader.getString((byte)115);
      if (!TextUtils.isEmpty(replyString))
      { Logger.saveDetailInfo(replyString);
        throw new IESException(101, replyString);
      }
        throw new IESException(2009);
    }
    else if (errCode == 125)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: PKT_ERR_CODE_USERINFO_ERROR");
      String replyString = packetReader.getString((byte)115);
      if (!TextUtils.isEmpty(replyString))
      { Logger.saveDetailInfo(replyString);
      throw new IESException(101, replyString);
      }
      throw new IESException(2008);
    }
    else if (errCode == 127)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: PKT_ERR_CODE_SYSTEM_READY_STOP");
      String replyString = packetReader.getString((byte)115);
      if (!TextUtils.isEmpty(replyString))
      { Logger.saveDetailInfo(replyString);
        throw new IESException(101, replyString);
      }
      throw new IESException(2010);
    }
    else if (errCode == 124)
    { Logger.saveDetailInfo("portal processLoginRsp:" + " Error code: PKT_ERR_CODE_NETWORK_ERROR");
      String replyString = packetReader.getString((byte)115);
      if (!TextUtils.isEmpty(replyString))
      { Logger.saveDetailInfo(replyString);
        throw new IESException(101, replyString);
      }
      throw new IESException(2007);
    }
		
    return true;
  }
  
  /**
   * Sends a domain request (type 110) to transferIp at the stored transfer port and waits up to
   * 5000 ms. IESException propagates; any other exception is logged and null is returned. The
   * connection is closed in either case.
   */
  final PortalServiceInfo getServiceInfo(String transferIp)
      throws IESException
    {
    if(!this.connect())
      { throw new IESException(1); }

    PortalSettings domainRequestSettings = new PortalSettings((byte)110);
        
    domainRequestSettings.version=2;
    Logger.writeLog("PacketHeader set up");
        
    PortalPacket packet = new PortalPacket(domainRequestSettings);

    packet.addAttribute(104, ByteUtil.getLocalIp());

    packet.addAttribute(103, ByteUtil.getLocalIp());
        
    byte[] sendBuffer=null;
    if(PortalSettings.getShareKey()!=null && !"".equals(PortalSettings.getShareKey()))
    { sendBuffer=packet.encode( (PortalSettings.getShareKey().getBytes()), PortalSettings.getShareKey().length()); }
    else
    { sendBuffer=packet.encode(null,0); }
        
    packet.printPacket(110);
    
    PortalServiceInfo serviceInfo=null;
        
    try
        {
          if(sendCommonData(sendBuffer, transferIp, PortalSettings.getPortalTransferPort()) == false)
          { throw new IESException(1, "sendData message udpconn failed. serverHost="+transferIp+"serverPort="+PortalSettings.getPortalTransferPort()); }
          else
          { Logger.saveDetailInfo("portal sendData message udpconn success. serverHost="+transferIp+"serverPort="+PortalSettings.getPortalTransferPort()); }

          byte[] recvBuf = this.udpConnection.receive(5000);
        
          if(recvBuf.length == 0)
              {
                Logger.saveDetailInfo("portal domain:receive CODE_PP_DOMAIN_RESPONSE is null.");
                throw new IESException(102);
              }
          // On success, parseDomainRsp has already stored the portal IP, port, login timeout and
          // encrypt flag that login relies on.
          serviceInfo = parseDomainRsp(recvBuf);
        }
      catch(IESException ex)
        {
          throw ex;
        }
      catch(Exception e)
        {
          Logger.saveExceptionToFile(e);
        }
        finally
        {
          this.disconnect();
        }
      
      return serviceInfo;
    }

  /**
   * Validates a domain reply (type 110 request, type 111 reply) and fills PortalSettings and a
   * PortalServiceInfo. Every failure is thrown as code 102, and settings written before the
   * failing check keep their new values.
   */
  private PortalServiceInfo parseDomainRsp(byte[] recvBuf)
        throws IESException
  {

    if (recvBuf == null)
    { Logger.saveDetailInfo("portal parseDomainRsp" + ":received data is empty.");
      throw new IESException(102);
    }
        
    PortalServiceInfo serviceInfo = new PortalServiceInfo();
        
    PacketReader packetReader = new PacketReader();
        
    boolean parseSuccess;
          
    if (PortalSettings.getShareKey() != null && !"".equals(PortalSettings.getShareKey()))
    { PortalSettings.getShareKey().getBytes();
      parseSuccess = packetReader.parse(recvBuf);
    }
    else
     { parseSuccess=packetReader.parse(recvBuf); }
    
    if(!parseSuccess)
      { Logger.saveDetailInfo("portal parseDomainRsp" + " Failed to analyse response.");
        throw new IESException(102);
             }
           
      packetReader.printAttributes();
      Byte headerType = packetReader.getByte(PacketReader.KEY_HEAD_TYPE);
      if (111 != headerType.byteValue())
      { Logger.saveDetailInfo("portal parseDomainRsp" + " Must be Domain Response.");
        throw new IESException(102);
      }
          
      byte errCode = packetReader.getByte(PacketReader.KEY_ERR_CODE);
      if (errCode != 0)
      { Logger.saveDetailInfo("portal parseDomainRsp" + " Get domain info failed.");
        throw new IESException(102);
      }
          
      Byte flag = packetReader.getByte((byte)55);
      // A missing flag turns encryption off, and any value other than 1 turns it off as well.
      if (null == flag)
      { PortalSettings.setEncryptFlag(false);
        Logger.saveDetailInfo("portal parseDomainRsp" + " CODE_PP_DOMAIN_RESPONSE no EX_ATTR_ENCRYPT_FLAG");
      }
      else
      { PortalSettings.setEncryptFlag(flag.byteValue() == 1);
      }
          
      Long longTimeout = packetReader.getLong((byte)116);
      if (null == longTimeout)
      { Logger.saveDetailInfo("portal parseDomainRsp" + " CODE_PP_DOMAIN_RESPONSE no EX_ATTR_LOGIN_TIMEOUT");
        throw new IESException(102);
      }
      // Milliseconds become seconds, so 60000 is stored as 60; login later caps its wait at 8
      // seconds anyway.
      PortalSettings.setLoginTimeout((int)(longTimeout.longValue() / 1000L));
          
      String serverTypeId = packetReader.getString((byte)60);
      if("".equals(serverTypeId))
      { Logger.saveDetailInfo("portal parseDomainRsp" + " CODE_PP_DOMAIN_RESPONSE no EX_ATTR_SERVER_TYPE_ID");
      }
      // An empty id string still yields a list with one empty entry, so it can pair with an empty
      // description string in the check below.
      List<String> serviceIdList = splitByComma(serverTypeId);
      serviceInfo.setServiceIdList(serviceIdList);
          
      String serverTypeDesc = packetReader.getString((byte)61);
      if("".equals(serverTypeDesc))
        { Logger.saveDetailInfo("portal parseDomainRsp" + " CODE_PP_DOMAIN_RESPONSE no EX_ATTR_SERVER_TYPE_DESC"); }
      List<String> serviceDescList = splitByComma(serverTypeDesc);
      serviceInfo.setServiceDescList(serviceDescList);
      
      String defaultServiceId = packetReader.getString((byte)71);
      if("".equals(defaultServiceId))
      { Logger.saveDetailInfo("portal parseDomainRsp" + " CODE_PP_DOMAIN_RESPONSE no EX_ATTR_SERVER_TYPE_DEFAULT");
        serviceInfo.setDefaultServiceId("");
      }
      else
        { serviceInfo.setDefaultServiceId(defaultServiceId); }
          
      // ids and descriptions must pair up, and a given default id must be one of the ids
      boolean serviceTypeValid = false;
      // For ids "1,2", descriptions "a,b" and default "3" the check fails; with default "2" or ""
      // it passes.
      if(null != serviceInfo.getServiceDescList() && null != serviceInfo.getServiceIdList() 
              && serviceInfo.getServiceDescList().size() == serviceInfo.getServiceIdList().size()
              && (null==serviceInfo.getDefaultServiceId() || "".equals(serviceInfo.getDefaultServiceId()) 
                  || (serviceInfo.getServiceIdList().contains(serviceInfo.getDefaultServiceId()))))
      { serviceTypeValid = true; }
      if(!serviceTypeValid)
       { Logger.saveDetailInfo("portal parseDomainRsp" + " Parse service type failed.");
         throw new IESException(102);
         }
          
      // A missing portal IP is reported with the same log text as a missing port and is fatal, as
      // is the port check after it.
      String ip = packetReader.getString((byte)97);
      if("".equals(ip))
        { Logger.saveDetailInfo("portal parseDomainRsp" + " CODE_PP_DOMAIN_RESPONSE no EX_ATTR_PORTAL_SERVER_PORT");
          throw new IESException(102);
        }
      PortalSettings.setPortalIp(ip);
          
      Integer portInteger = packetReader.getInt((byte)98);
      if(null == portInteger)
        { Logger.saveDetailInfo("portal parseDomainRsp" + " CODE_PP_DOMAIN_RESPONSE no EX_ATTR_PORTAL_SERVER_PORT");
          throw new IESException(102);
        }
      PortalSettings.setPortalPort(portInteger.intValue());
        
      return serviceInfo;
    }
  
  /**
   * Splits on every comma and keeps empty pieces: "a,,b," gives ["a", "", "b", ""], and text with
   * no comma gives a single-element list holding the whole string.
   */
  private static List splitByComma(String string)
      {
      int num=0;
      int prePos=-1;
      List<String> list=null;
            
      if(null == string && "".equals(string))
      { return new ArrayList(); }
        
      list = new ArrayList<String>();
    
      for(int i=0; i<string.length();i++)
        { char c=string.charAt(i);
      
          if(',' == c)
            { num++;
                if(num==1)
                  { list.add(string.substring(0,i)); }
                else
                  { 
                    // Each later piece lies between the previous comma and this one, so two
                    // adjacent commas give an empty entry.
                    list.add(string.substring(prePos+1,i));
                  }
                prePos=i;
              }
        }
        if(num==0)
        { list.add(string); }
        else
        { if(prePos != -1 && prePos==string.length()-1)
               {
                 list.add(""); }
            else
               { list.add(string.substring(prePos+1)); }
          }
        return list;           

      }
  
  /**
   * Probes each entry of address in turn and stops at the first one whose probe returns non-blank
   * text. The result is "" when no probe succeeds, and an IESException from a probe ends the loop
   * early.
   */
  final String getTransferIp() throws IESException
  { String transferIp = "";
    String realTransferIp = "";
    int i, count_of_test = 3;
    String address[] = {"", "", ""};
    for (i = 0; i < count_of_test; i++)
    { realTransferIp = probeRedirectHost(address[i]);
      if(null == realTransferIp || "".equals(realTransferIp.trim()))
      { continue; }
      else
      { transferIp = realTransferIp;
        String msg = "getTransferIp:Retransfer result,transfer address is:" + transferIp;
        Logger.saveDetailInfo(msg);
        Logger.writeLog(msg);
        break;
      }
    }
    if(transferIp==null || "".equals(transferIp))
    { Logger.saveDetailInfo("getTransferIp:Retransfer address failed");

    }
    return transferIp;
    }
  
  // Sends an HTTP request to the address and takes the host from the Location header of the reply.
  private String probeRedirectHost(String transferIpOrSSIDorPortalIp) throws IESException
  {
    // Port 80 is used, with 6 s limits both on connecting and on each read.
    final int portalDstPort = 80;
    String transferIp = null;
    Socket socket = null;
    Scanner scanner = null;
    PrintWriter writer = null;
    try
    {
        socket = new Socket();
        socket.connect(new InetSocketAddress(transferIpOrSSIDorPortalIp, portalDstPort), 6000);
        socket.setSoTimeout(6000);
            
        scanner = new Scanner(socket.getInputStream());
        writer = new PrintWriter(socket.getOutputStream(), true);
            
        String httpReq = "GET / HTTP/1.1\r\n" 
                        + "Accept-Language: zh-cn\r\n" 
                        + "Accept-Encoding: gzip, deflate\r\n" 
                        + "Host: " + transferIpOrSSIDorPortalIp
                        + "\r\n\r\n";
        writer.print(httpReq);
        writer.flush();
        Logger.saveDetailInfo("httpReq="+httpReq);
        int lineNo = 0;
        while(scanner.hasNextLine())
        { String line = scanner.nextLine();
          lineNo++;
                
          // The status line must contain "HTTP" and one of 302, 301, 307 or 200, or reading stops
          // and null is returned; a 200 reply still has its headers scanned for a location line.
          if(lineNo == 1)
            { int pos = line.indexOf("HTTP");
              if(-1 == pos)
                  {
              
        break; }
              
        pos = line.indexOf("302");
        if(-1 == pos)
            { pos = line.indexOf("301");
                if(-1 == pos)
                  { pos = line.indexOf("307");
                    if(-1 == pos)
                    { pos = line.indexOf("200");
                        if(-1 == pos)
                          {
                  
          break; }
                 }
                      }
                }
            }
              
        else if(line.toLowerCase().contains("location"))
            { boolean useHttp = true;
              int pos = line.indexOf("http://");
              if(pos == -1)
                  { useHttp = false;
                    pos = line.indexOf("https://");
                    if(pos == -1)
                  { throw new IOException("Get transfer ip from Location failed."); }
                    }
                    pos += useHttp?7:8;
              String hostPart = line.substring(pos);
              pos = hostPart.indexOf("/");
              // If no "/" follows the host, substring throws; the generic catch logs it and the
              // method returns null.
              transferIp = hostPart.substring(0, pos);
              pos = transferIp.indexOf(":");
              if(pos > 0)
                  { transferIp = transferIp.substring(0, pos); }
              
              break;
            }
        }
            
      } catch (BindException e)
      { Logger.saveDetailInfo("Local address and port can not be binded");
      
      } catch (UnknownHostException e)
        { Logger.saveDetailInfo("Unknown Host");
      
      } catch (ConnectException e)
          { Logger.saveDetailInfo("Connection refused");
      
      } catch (SocketTimeoutException e)
          { if("".equals(transferIpOrSSIDorPortalIp))
                { throw new IESException(2); }
                }
      
        catch (IOException e)
      { Logger.saveExceptionToFile(e);
          
      } catch (Exception e) 
      { Logger.saveExceptionToFile(e);
              
      } finally
      {  if(socket != null)
        { try
          { socket.close(); }
          catch (IOException e)
          { Logger.saveDetailInfo("IOException: " + e.getMessage()); }
          }
              
          if(scanner != null)
          { scanner.close(); }
        }
  
    // Null unless a usable location line was parsed; every error case except the timeout on an
    // empty address is logged and swallowed.
    return transferIp;
    }
  
   
  
  /**
   * Builds a logout packet (type 102) carrying the stored serial number and user id. It goes to
   * StaIP when one is given, or to the portal IP otherwise, always on the portal port. Failures
   * are logged and never thrown.
   */
  final void sendTerminate(String StaIP, int userOfflineReason)
  {
		PortalSettings logoutSettings;

		try
		{
			if (!this.connect())
			{ throw new IESException(1, "create connect failed. localHost="+this.localHost+"localPort="+this.localPort); }

            logoutSettings = new PortalSettings((byte)102);
            logoutSettings.version =(byte)2;
            logoutSettings.serialNo= PortalSettings.getSerialNo();
			logoutSettings.authenticator = ByteUtil.getLocalIp().getBytes();

			PortalPacket packet = new PortalPacket(logoutSettings);
			packet.addAttribute(104, ByteUtil.getLocalIp());
			packet.addAttribute(103, ByteUtil.getLocalIp());
			packet.addAttribute(100, Long.valueOf(PortalSettings.getUserId()));

            byte[] sendBuffer=null;
			
			if(PortalSettings.getShareKey()!=null && !"".equals(PortalSettings.getShareKey()))
			{ sendBuffer=packet.encode(PortalSettings.getShareKey().getBytes(), PortalSettings.getShareKey().length()); }
			else
			{ sendBuffer=packet.encode(null,0); }
                
			packet.printPacket(102);

            if(StaIP==null)
            {	sendCommonData(sendBuffer, PortalSettings.getPortalIp(), PortalSettings.getPortalPort());
				sendCommonData(sendBuffer, PortalSettings.getPortalIp(), PortalSettings.getPortalPort());
            }
			else
			{	sendCommonData(sendBuffer, StaIP, PortalSettings.getPortalPort());
				sendCommonData(sendBuffer, StaIP, PortalSettings.getPortalPort());
            }
		} catch (Exception e)
		{ Logger.saveExceptionToFile(e); }
  }
  
    /**
     * Sends one heartbeat (type 104) over the already-open connection and returns whether the send
     * succeeded. It reuses the serial number, user id, device port and auth time stored by login.
     */
    final boolean sendHeartbeat()
    { boolean sentHeartbeat = false;
	
		PortalSettings heartBeatSettings = null;

		String localIp = "0.0.0.0"; 
        try
		{ localIp = ByteUtil.getLocalIp(); }
		catch (IESException e)
        { Logger.saveDetailInfo("SDK not init. localIp is" + localIp); }
        byte[] sendBuffer = null; 

        heartBeatSettings = new PortalSettings((byte)104);
		heartBeatSettings.version = (byte)2;
		heartBeatSettings.serialNo = PortalSettings.getSerialNo();
		heartBeatSettings.authenticator = localIp.getBytes();

	    PortalPacket packet = new PortalPacket(heartBeatSettings);	
		
		// The same local address is sent in four attributes: 127, 126, 104 and 103.
		packet.addAttribute(127,localIp);
		packet.addAttribute(126,localIp);
		packet.addAttribute(104,localIp);
		packet.addAttribute(103,localIp);
        packet.addAttribute(114,PortalSettings.getUserDevPort());
		packet.addAttribute(100,new Long(PortalSettings.getUserId()));
		packet.addAttribute(113,new Integer((int)PortalSettings.getAuthTime()));
		packet.addAttribute(125,Byte.valueOf((byte)0x63));
		packet.addAttribute(96,Byte.valueOf((byte)1));

		if (PortalSettings.getShareKey() != null && PortalSettings.getShareKey().length() != 0)
		  { sendBuffer = packet.encode(PortalSettings.getShareKey().getBytes(), PortalSettings.getShareKey().length()); }
        else
          { sendBuffer = packet.encode(null, 0); }

				packet.printPacket(104);

		
                sentHeartbeat = sendCommonData(sendBuffer, PortalSettings.getPortalIp(), PortalSettings.getPortalPort());
				
		return sentHeartbeat;
   }
   
   /**
    * Waits up to 20 s for a reply on the open connection and returns false when nothing arrives.
    * Type 118 throws 2011 and any type other than 105 throws 2017.
    */
   final boolean receiveHandshake() throws IESException
   {
	  byte[] recvBuf = udpConnection.receive(20000);
	 if (recvBuf.length > 0)
     {
       if (recvBuf == null)
       { Logger.saveDetailInfo( "portal processHandShakeRsp: " + "recvBuf is empty");
       return false;
       }
            
            PacketReader packetReader = new PacketReader();
            
       if (PortalSettings.getShareKey() == null)
       { packetReader.parse(recvBuf); }
       else
       { PortalSettings.getShareKey().getBytes();
         packetReader.parse(recvBuf);
       }
       packetReader.printAttributes();
            
       Byte headType = packetReader.getByte(PacketReader.KEY_HEAD_TYPE);
       if (118 == headType.byteValue())
      { Logger.saveDetailInfo("portal processHandShakeRsp: " + "process CODE_PP_PORTAL_NTF");
        throw new IESException(2011);
      }
      if (105 != headType.byteValue())
      { Logger.saveDetailInfo("portal processHandShakeRsp: " + "Error Head Type, receive again.");
        throw new IESException(2017);
      }
      Logger.saveDetailInfo("portal processHandShakeRsp: " + "process CODE_PP_HANDSHAKE_RESPONSE");
      Byte beatState = packetReader.getByte((byte)111);
        // A non-zero beat state means the handshake is not accepted. If the reply's serial differs
        // from the stored one, the new serial is stored and 2016 is thrown; otherwise false is
        // returned.
        if (0 != beatState.byteValue())
        { Logger.saveDetailInfo("portal processHandShakeRsp: " + "Beat State is " + beatState);
                

              short packetSerialno = packetReader.getShort(PacketReader.KEY_SERIAL_NO);
              if (PortalSettings.getSerialNo() != packetSerialno)
              { Logger.saveDetailInfo("SerialNo is not same. New is " + packetSerialno);
                PortalSettings.setSerialNo(packetSerialno);
                throw new IESException(2016);
              }
                return false;
          }
          
          // When present, the interval and timeout are updated from milliseconds to seconds just
          // as in processLoginRsp; when absent, the earlier values stay.
          Long handshakeInterval = packetReader.getLong((byte)109);
          if(null != handshakeInterval)
          { PortalSettings.setHandshakeInterval((int) (handshakeInterval.longValue() / 1000L));  }
          
          Long handshakeOvertime = packetReader.getLong((byte)119);
          if(null != handshakeOvertime)
          {  PortalSettings.setHandshakeTimeout((int) (handshakeOvertime.longValue() / 1000L));   }
          
          return true;
	  }
	else
    { return false; }
	  
  }
}
