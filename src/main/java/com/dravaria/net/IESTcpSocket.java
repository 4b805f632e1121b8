/*
 * Wraps one TCP socket that either talks straight to the destination or, when both a VPN address
 * and a VPN uid are stored, opens a TLS connection to the VPN server and relays through it. In
 * relay mode a socket from KeyStoreSocketFactory reaches the VPN server, then negotiateTunnel
 * sends a text handshake naming the real destination, reads the reply with readResponse and
 * accepts it only on status 200. After that, the caller's streams carry the destination's traffic
 * over the same socket. Every constructor first runs checkInitialized, and the VPN settings are
 * read again on each call, not kept in fields.
 */
package com.dravaria.net;

import android.text.TextUtils;
import android.util.Log;

import com.dravaria.IESException;
import com.dravaria.IESSDK;
import com.dravaria.Logger;
import com.dravaria.portal.PortalSettings;
import com.dravaria.sslvpn.VpnConfigStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.net.ssl.SSLSocket;

public class IESTcpSocket {
	/**
	 * In relay mode this is the SSLSocket to the VPN server, otherwise a plain Socket; every
	 * public method works on it.
	 */
	private Socket socket = null;
	
	/**
	 * In relay mode this connects to the VPN server at once but negotiates no tunnel; connect()
	 * does that later and skips reconnecting because the socket is already connected. In direct
	 * mode the socket is left unconnected for bind() and connect().
	 */
	public IESTcpSocket() throws IOException, IESException {
		checkInitialized();
		
		KeyStoreSocketFactory sslFactory = null;
		if( !TextUtils.isEmpty(VpnConfigStore.getVpnAddress()) && !TextUtils.isEmpty(VpnConfigStore.getVpnUid()) ) {
			// A null path and password give a factory with no client certificate; the factory is a
			// singleton, so its first caller's arguments stay in effect.
			sslFactory = KeyStoreSocketFactory.getInstance( null, null );
			this.socket = (SSLSocket) sslFactory.createSocket( VpnConfigStore.getVpnServerHost(), 
															   VpnConfigStore.getVpnServerPort());
		}
		else {
		    this.socket = new Socket();
		}
	}
	
	public IESTcpSocket(InetAddress destAddress, int destPort, 
						InetAddress localAddress, int localPort ) throws IOException, IESException {
		// getHostName() may do a reverse lookup for an address built from an IP, and that name is
		// what the handshake or the direct connect uses.
		this(  destAddress.getHostName(), destPort, localAddress, localPort );
	}
	
	public IESTcpSocket( InetAddress destAddress, int destPort ) throws IOException, IESException {
		this( destAddress.getHostName(), destPort );
	}
	
	public IESTcpSocket( String destHost, int destPort, 
						 InetAddress localAddress, int localPort) throws IOException, IESException
	{
		checkInitialized();
		
		KeyStoreSocketFactory sslFactory = null;
		if( !TextUtils.isEmpty(VpnConfigStore.getVpnAddress()) && !TextUtils.isEmpty(VpnConfigStore.getVpnUid()) ) {
			sslFactory = KeyStoreSocketFactory.getInstance( null, null );
			this.socket = (SSLSocket) sslFactory.createSocket( VpnConfigStore.getVpnServerHost(), 
														       VpnConfigStore.getVpnServerPort(),
														       localAddress,
														       localPort );
			
			// On a failed handshake the relay socket is closed before the IESException propagates,
			// so no open connection is left behind.
			boolean negotiated = false;
			try {
				negotiateTunnel( destHost, destPort );
				negotiated = true;
			} finally {
				if( !negotiated ) {
					this.socket.close();
				}
			}
		}
		else {
			this.socket = new Socket( destHost, destPort, localAddress, localPort );
		}
	}
	
	public IESTcpSocket( String destHost, int destPort ) throws UnknownHostException, IOException, IESException  {
		checkInitialized();
		
		KeyStoreSocketFactory sslFactory = null;
		if( !TextUtils.isEmpty(VpnConfigStore.getVpnAddress()) && !TextUtils.isEmpty(VpnConfigStore.getVpnUid()) ) {
			sslFactory = KeyStoreSocketFactory.getInstance( null, null );
			this.socket = (SSLSocket) sslFactory.createSocket( VpnConfigStore.getVpnServerHost(), 
															   VpnConfigStore.getVpnServerPort());
			
			negotiateTunnel( destHost, destPort );
		}
		else {
			this.socket = new Socket( destHost, destPort );
		}
	}
	
	/**
	 * Enable/disable SO_KEEPALIVE.
	 * 
	 * @param keepAlive
	 *            if {@code true}, enable keep-alive; disable it otherwise
	 * @throws SocketException
	 *             if an error occurs while enabling or disabling the keep-alive
	 *             option
	 */
	public void setKeepAlive( boolean keepAlive ) throws SocketException {
		this.socket.setKeepAlive( keepAlive );
	}
	
	/**
	 * Sets the send buffer size for this socket.
	 * 
	 * <p>
	 * This option is used as a hint to the kernel to set the size of the
	 * buffers used for network I/O.
	 * </p>
	 * 
	 * @param size
	 *            the size (in bytes) to set (a positive number).
	 * 
	 * @throws IllegalArgumentException
	 *             if {@code size} is invalid.
	 * @throws SocketException
	 *             if an error occurs while setting the send buffer size option
	 *             or the socket is closed.
	 */
	public synchronized void setSendBufferSize( int size) throws SocketException {
		this.socket.setSendBufferSize( size );
	}
	
	/**
	 * Sets the SO_TIMEOUT (read timeout) for this socket.
	 * 
	 * When data is sent to this socket using its {@code InputStream} and this
	 * option is set to non-zero, then a call to the {@code read} method of the
	 * {@code InputStream} will block for only this amount of time by throwing a
	 * {@code SocketTimeoutException}.
	 * 
	 * @param timeout
	 *            the timeout in milliseconds or {@code 0}
	 * @throws SocketException
	 *             if an error occurs while setting the option value or the
	 *             socket is closed.
	 */
	public synchronized void setSoTimeout( int timeout) throws SocketException {
		// In relay mode negotiateTunnel sets a 10-second read timeout, so a value set here before
		// connect() is replaced; set it after connecting to keep it.
		this.socket.setSoTimeout( timeout );
	}
	
	public void bind(SocketAddress address) throws IOException {
		this.socket.bind( address );
	}
	
	public void connect( InetSocketAddress address ) throws IOException, IESException  {
		connect( address, 0 );
	}
	
	public void connect( InetSocketAddress endpoint, int timeout ) throws IOException, IESException {
		// In relay mode the endpoint is never connected to directly: the socket reaches the VPN
		// server, and the endpoint's host name and port go into the tunnel handshake. A timeout of
		// 0 waits without limit.
		if( !TextUtils.isEmpty(VpnConfigStore.getVpnAddress()) && !TextUtils.isEmpty(VpnConfigStore.getVpnUid()) ) {
			InetSocketAddress tunnelAddress = new InetSocketAddress( VpnConfigStore.getVpnServerHost(), 
				   													 VpnConfigStore.getVpnServerPort() );
			if( !this.socket.isConnected() ) {
				this.socket.connect( tunnelAddress, timeout );
			}
			negotiateTunnel( endpoint.getHostName(), endpoint.getPort() );
		}
		else {
			this.socket.connect( endpoint, timeout );
		}
	}
	
	public synchronized void close() throws IOException {
		this.socket.close();
	}
	
	public InputStream getInputStream() throws IOException {
		return this.socket.getInputStream();
	}
	
	public OutputStream getOutputStream() throws IOException {
		return this.socket.getOutputStream();
	}
	
	private void negotiateTunnel( String destHost, int destPort ) throws SocketException, IESException {
	    // 10 * 1000 ms = 10 seconds; it bounds each read of the handshake reply and stays on the
	    // socket afterwards.
	    int timeout = 1000 * 10;
		this.socket.setSoTimeout( timeout );
		((SSLSocket)socket).setUseClientMode( true );
		// Version 3 sends a resource id looked up for the destination, version 7 sends the
		// destination host itself, and any other version fails with 4008 before anything is sent.
		if( VpnConfigStore.getVersion() == 3 || VpnConfigStore.getVersion() == 7 ) {
			if( VpnConfigStore.getVersion() == 3 ) 
			{
				String keyDest = buildResourceKey( destHost, destPort );
				String resId = (String) VpnConfigStore.getResMap().get( keyDest );
				if( TextUtils.isEmpty(resId)) {
					throw new IESException( 9002 );
				}
				
				performHandshake( VpnConfigStore.getVpnUid(), resId, destPort );
			}
			else {
				performRemoteHandshake( VpnConfigStore.getVpnUid(), destHost, destPort );
			}
		}
		else {
			throw new IESException( 4008 );
		}
	}
	
	private static String buildResourceKey(String appHost, int appPort) {
		return new StringBuffer().append("iES_").append(appHost).append(":").append(appPort).toString();
	}
	
	// Hides the session cookie before a request is written to a log.
	private static String maskCookie(String request, String vpnUid) {
		// Only the exact text Cookie: directly followed by the uid is replaced, which matches how
		// buildHandshakeRequest writes it, with no space after the colon.
		return request.replace("Cookie:" + vpnUid, "Cookie:***");
	}
	
	private void performHandshake(String vpnUid, String appHost, int appPort) throws IESException {
		Logger.saveDetailInfo( "start handshake" );
		
		byte[] handshakeRequest = buildHandshakeRequest( vpnUid, appHost, appPort );
		Logger.saveDetailInfo( maskCookie(new String(handshakeRequest), vpnUid) );
		
	    // A read timeout becomes IESException(2); every other failure, including the
	    // IESException(1) thrown inside this try, is logged and rethrown as IESException(1).
	    try {
	    	// Send the request.
	    	if (sendBytes(handshakeRequest)) {
	    		Logger.saveDetailInfo( "sendData handshake success." + " resourceid=" + appHost + " resourceport=" + appPort );
	    	}
	    	else {
	    		Logger.saveDetailInfo( "sendData handshake failed." + " resourceid" + appHost + " resourceport" + appPort);
	    		throw new IESException( 1 );
	    	}
	    	
	    	// Get the response.
	    	byte[] hsResponse = readResponse();
	      
	    	// readResponse gives null when the stream ends early or the first read brings fewer
	    	// than three bytes.
	    	if( hsResponse == null || hsResponse.length == 0) {
	    		Logger.saveDetailInfo( "handshake response is null." );
	    		throw new IESException( 1 );
	    	}
	    	else {
	    		checkHandshakeResponse( hsResponse );
	    	}
	    	
	    } catch (SocketTimeoutException ste) {
	    	// Timeout.
	    	throw new IESException( 2 );
	    } catch (Exception e) {
	    	Logger.saveExceptionToFile(e);
	    	throw new IESException( 1 );
	    }
	 
	}
	
	/**
	 * Same sequence as performHandshake, but the real destination host is sent and a timeout is
	 * logged before becoming IESException(2).
	 */
	private void performRemoteHandshake(String vpnUid, String destIp, int destPort) throws IESException {
		Logger.saveDetailInfo( "start handshake" );
		
		byte[] handshakeRequest = buildHandshakeRequest( vpnUid, destIp, destPort );
		Logger.saveDetailInfo( maskCookie(new String(handshakeRequest), vpnUid) );
		
	    try {
	    	// Send the request.
	    	if (sendBytes(handshakeRequest)) {
	    		Logger.saveDetailInfo( "sendData handshake success." + " remoteIp=" + destIp + " remoteport=" + destPort );
	    	}
	    	else {
	    		Logger.saveDetailInfo( "sendData handshake failed." + " remoteIp=" + destIp + " remoteport=" + destPort );
	    		throw new IESException( 1 );
	    	}
	    	
	    	// Get the response.
	    	byte[] hsResponse = readResponse();
	      
	    	if( hsResponse == null || hsResponse.length == 0) {
	    		Logger.saveDetailInfo( "handshake response is null." );
	    		throw new IESException( 1 );
	    	}
	    	else {
	    		checkHandshakeResponse( hsResponse );
	    	}
	    	
	    } catch (SocketTimeoutException ste) {
	    	// Timeout.
	    	Logger.saveExceptionToFile(ste);
	    	throw new IESException( 2 );
	    } catch (Exception e) {
	    	Logger.saveExceptionToFile(e);
	    	throw new IESException( 1 );
	    }
	}
	
	/**
	 * The blank line after User-Agent ends the headers. Example: uid abc, host db, port 5432 give
	 * the lines Cookie:abc and SSLVPN-SERVER:db/5432.
	 */
	private static byte[] buildHandshakeRequest(String vpnUid, String appHost, int appPort) {

		StringBuilder sb = new StringBuilder();
		sb.append("TCP_RELAY / HTTP/1.1\r\n");
		sb.append("Cookie:" + vpnUid + "\r\n");
		sb.append("SSLVPN-SERVER:");
		sb.append(appHost);
		sb.append('/');
		sb.append(appPort);
		sb.append("\r\n");
		sb.append("Host: " + VpnConfigStore.getVpnAddress() + "\r\n") ;
		sb.append("User-Agent: SSLVPN-Client/7.0\r\n\r\n");
		Log.d("sdk_tcp", maskCookie(sb.toString(), vpnUid));
		
		// getBytes() uses the platform default charset.
		return sb.toString().getBytes();
   }

	private static boolean checkHandshakeResponse(byte[] response) throws IESException {
	  String msg = new String( response );
	  Log.d("sdk_tcp", msg);
	  Logger.saveDetailInfo(msg);
	  
	  String statusCode = null;
	  try {
		  // The status code is bytes 9 to 11, right after "HTTP/1.1 ": for HTTP/1.1 200 OK that is
		  // 200. A reply shorter than 12 bytes makes this throw, which the catch turns into
		  // IESException(1).
		  statusCode = new String( response, 9, 3 );
		  if( !statusCode.equals("200") ) {
			  Logger.saveDetailInfo(  "handshake failed." +"code = " + statusCode );
			  // The catch below also catches this and rethrows the same code 1 after logging.
			  throw new IESException( 1 );
	      }
	      else {
	    	  Logger.saveDetailInfo( "handshake success" );
	      }
	  
	  } catch( Exception e ) {
		  Logger.saveExceptionToFile(e);
		  throw new IESException( 1 );
	  }	
	  
	  return true;
	}
	
	/**
	 * Returns false without writing for a null stream or an empty request, and on an IOException
	 * from write or flush; an IOException from getOutputStream propagates.
	 */
	private boolean sendBytes( byte[] handshakeRequest) throws IOException {
    	boolean isOk = false;
    	OutputStream os = this.socket.getOutputStream();
    	
    	if( os == null ) return isOk;
    	
    	if( handshakeRequest.length == 0) return isOk;
    	
    	try {
    		os.write( handshakeRequest );
    		os.flush();
    		isOk = true;
    	} catch (IOException e) {
    		isOk = false;
    	}
    	
    	return isOk;
    }
    
    private byte[] readResponse() throws IOException {
    	InputStream is = this.socket.getInputStream();
    	byte[] msg = null;
    	
    	if( is == null ) return new byte[0];
    	
    	// Reads 1024-byte chunks until a terminator is seen or read returns 0 or -1; each read
    	// blocks for at most the 10-second timeout from negotiateTunnel.
    	byte[] msgBuffer = new byte[1024];
    	int numOfRead = 0;
    	
    	while ((numOfRead = is.read(msgBuffer)) > 0) {
    		if (numOfRead > 0) {
    			// A first read shorter than the three-byte status code ends the read.
    			if (msg == null && numOfRead < 3) break;
    			
    			byte[] joined = appendBytes(msgBuffer, msg, numOfRead);
    			// Example: one read of HTTP/1.1 200 OK\r\n\r\n (19 bytes) ends with CRLFCRLF, so
    			// msg becomes the 15 bytes HTTP/1.1 200 OK and the loop stops.
    			if (joined.length >= 4
    					&& joined[joined.length - 4] == '\r'
    					&& joined[joined.length - 3] == '\n'
    					&& joined[joined.length - 2] == '\r'
    					&& joined[joined.length - 1] == '\n') {
    				// Recognize end of response.
    				msg = Arrays.copyOf(joined, joined.length - 4);
    				break;
    			}
    			else if (numOfRead >= 3
    					&& msgBuffer[numOfRead - 3] == '\r'
    					&& msgBuffer[numOfRead - 2] == '\n'
    					&& msgBuffer[numOfRead - 1] == 0) {
    				// A chunk ending in CR, LF, NUL also ends the reply, with those three bytes
    				// dropped; this test looks at the current chunk only, not the joined bytes.
    				msg = appendBytes(msgBuffer, msg, numOfRead - 3);
    				break;
    			}
    			else {
    				msg = appendBytes(msgBuffer, msg, numOfRead);
    				msgBuffer = new byte[1024];
    			}
    		}
    	}
    	

	    return msg;
    }
	 
	/**
	 * Returns a new array holding msg followed by the first appendLimit bytes of buffer, or msg
	 * itself when appendLimit is 0 or less. Example: a 5-byte msg and appendLimit 3 give 8 bytes.
	 */
	private static byte[] appendBytes(byte[] buffer, byte[] msg, int appendLimit) {
		byte[] newMsg = null;
		
		if (appendLimit <= 0) return msg;
		
 		if (msg == null) {
 			newMsg = new byte[appendLimit];
			System.arraycopy( buffer, 0, newMsg, 0, appendLimit );
		}
 		else {
 			newMsg = new byte[msg.length + appendLimit];
			System.arraycopy( msg, 0, newMsg, 0, msg.length );
			System.arraycopy( buffer, 0, newMsg, msg.length, appendLimit);
		}
		return newMsg;
    }
	
	/**
	 * The SDK must be initialized, else 51. With user id 0 both VPN settings are required, else 9;
	 * with any other user id a missing setting just selects direct mode.
	 */
	private static void checkInitialized() throws IESException {
  	  if(!IESSDK.isIesInit()) {
  		throw new IESException(51);
  	  }
  	  
  	  if( PortalSettings.getUserId() == 0L ) {
  		   if(TextUtils.isEmpty(VpnConfigStore.getVpnAddress())
  				|| TextUtils.isEmpty(VpnConfigStore.getVpnUid())) {
  		     throw new IESException(9);
  		   }
  	  }
	}
}
