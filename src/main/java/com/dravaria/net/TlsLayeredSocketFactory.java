/*
 * Lets an Apache HttpClient scheme open TLS connections through a TLS context with default key and
 * trust managers, created on first use. connectSocket binds and connects with the timeouts from
 * the HTTP parameters, then checks the server's host name. The layered createSocket wraps an
 * already connected socket and checks the host name the same way.
 */
package com.dravaria.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

class TlsLayeredSocketFactory implements LayeredSocketFactory, SocketFactory {
  private SSLContext sslContext = null;
  
  /**
   * The client argument is not used.
   */
  TlsLayeredSocketFactory(IESHttpClient client) {

  }
  
  private static SSLContext createTlsContext() throws IOException {
	  try {
		  SSLContext tlsContext = SSLContext.getInstance("TLS");
	      tlsContext.init(null, null, null);
	      return tlsContext;
	  } catch (Exception e) {
	      // Only the original message survives; the cause is not attached.
	      throw new IOException (e.getMessage ());
	  }
  }
  
  private SSLContext getSslContext() throws IOException {
	  if( this.sslContext == null ) {
		  this.sslContext = createTlsContext();
	  }
	  
	  return this.sslContext;
  }
  
  @Override
  public Socket connectSocket(Socket socket, String host, int port,
      InetAddress localAddress, int localPort, HttpParams params)
      throws IOException, UnknownHostException, ConnectTimeoutException {
    int tmp_ConnectionTimeout = HttpConnectionParams.getConnectionTimeout(params);
    int tmp_SoTimeout = HttpConnectionParams.getSoTimeout(params);

    InetSocketAddress remoteAddress = new InetSocketAddress(host, port);

    // A socket passed in must already be an SSLSocket, such as one from createSocket().
    SSLSocket sslSocket = (SSLSocket) ((socket != null) ? socket : createSocket());

    if ((localAddress != null) || (localPort > 0)) {
      // Local port 0 or less binds an ephemeral port; a null local address with a positive port
      // binds the wildcard address.
      int i_localPort = (localPort > 0) ? localPort : 0;
      InetSocketAddress isa = new InetSocketAddress(localAddress, i_localPort);
      sslSocket.bind(isa);
    }

    sslSocket.connect(remoteAddress, tmp_ConnectionTimeout);
    // A certificate that does not match host throws an exception here, so the socket is never
    // returned.
    SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, sslSocket);

    // The read timeout is set only after connecting; the connect itself is bounded by the
    // connection timeout.
    sslSocket.setSoTimeout(tmp_SoTimeout);
    return sslSocket;
  }

  @Override
  public Socket createSocket() throws IOException {
    return getSslContext().getSocketFactory().createSocket();
  }

  @Override
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
      throws IOException, UnknownHostException {
    SSLSocket sslSocket = (SSLSocket) getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose);
    SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, sslSocket);
    return sslSocket;
  }

  @Override
  public boolean equals(Object obj) {
      // Every instance equals every other, matching hashCode, so schemes holding different
      // instances compare equal.
      return (obj != null) && (obj.getClass().equals(TlsLayeredSocketFactory. class));
  }

  @Override
  public int hashCode() {
      return TlsLayeredSocketFactory. class.hashCode();
  }

  @Override
  public boolean isSecure(Socket socket) throws IllegalArgumentException {
    // Always true, so HttpClient treats each socket from this factory as secure.
    return true;
  }
}
