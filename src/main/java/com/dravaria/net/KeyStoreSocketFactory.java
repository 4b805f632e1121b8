/*
 * Supplies TLS sockets from one lazily created SSLContext, optionally carrying a client
 * certificate loaded from a BKS key store. Each create method makes an unconnected socket from the
 * context's factory, optionally binds it, then connects it with a 10-second timeout. For
 * IP-literal hosts it first stores the literal as the address's host name through reflection.
 */
package com.dravaria.net;

import android.text.TextUtils;

import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class KeyStoreSocketFactory extends SSLSocketFactory
{
	private final SSLSocketFactory socketFactorty;
	/**
	 * 10 * 1000 ms, applied to every connect made here.
	 */
	private static int connectTimeout = 1000 * 10;
	private static KeyStoreSocketFactory instance = null;
	
	public static KeyStoreSocketFactory getInstance( String certFilePath, String certFilePwd) {
		// The first call's path and password build the single instance; later arguments are
		// ignored.
		if( instance == null ) {
			instance = new KeyStoreSocketFactory( certFilePath, certFilePwd);
		}
		
		return instance;
	}
	
	private KeyStoreSocketFactory( String certFilePath, String certFilePwd )
	{
		SSLContext sslContext = null;

		try {
			sslContext = SSLContext.getInstance("TLS");
			KeyManager[] kms = null;
			try {
				// Without a path an empty key manager array is used, so no client certificate is
				// offered.
				if( !TextUtils.isEmpty(certFilePath) ) {
					KeyManagerFactory kmFactory = KeyManagerFactory.getInstance("X509");
					FileInputStream fis = new FileInputStream(certFilePath);
					KeyStore ks;
					try {
						ks = KeyStore.getInstance("BKS");
						// The password both opens the key store and unlocks its keys; a null
						// password with a path throws into the catch below.
						ks.load(fis, certFilePwd.toCharArray());
					} finally {
						fis.close();
					}
					kmFactory.init(ks, certFilePwd.toCharArray()); 
					kms = kmFactory.getKeyManagers();
				}
				else {
					kms = new KeyManager[0];
				}

			} catch( Exception e ) {
				Logger.writeLog("extract certificate error \n" + e.toString() );
				// With kms null, init falls back to the default key managers, so construction goes
				// on without the certificate.
				kms = null;
			}

			// Null trust managers and random select the platform defaults, so the server
			// certificate is checked against the default trust store.
			sslContext.init(kms, null, null);

		}catch(NoSuchAlgorithmException e) {
			Logger.saveExceptionToFile( e );

		} catch (KeyManagementException e) {
			Logger.saveExceptionToFile( e );

		}catch (Exception ex) {
			Logger.saveExceptionToFile( ex );
		}

		socketFactorty = sslContext.getSocketFactory();
	}

	@Override
	public final  Socket createSocket() throws IOException
	{
		return socketFactorty.createSocket();
	}

	@Override
	public final  Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		InetAddress myaddress = InetAddress.getByName(host);
		
		Logger.writeLog("inethostaddress:" + myaddress.getHostAddress() + 
					",inetaddress:" + myaddress.getAddress() );
		
		if(ByteUtil.isIpAddress(host)) {
			setHostNameField(myaddress, host);

		}
		
		if(ByteUtil.isIpv6Address(host)) {
			myaddress = Inet6Address.getByName(host);
			Logger.writeLog("inet6hostaddress:" + myaddress.getHostAddress() + 
						",inet6address:" + myaddress.getAddress() );
		}
		
		// Connecting a separately created socket lets the 10-second timeout apply; on failure the
		// socket is closed before the exception is rethrown.
		Socket ins = socketFactorty.createSocket();
		try {
			ins.connect(new InetSocketAddress(myaddress, port), connectTimeout);
		} catch (IOException e) {
			ins.close();
			throw e;
		}
		return ins;
	}

	@Override
	public final Socket createSocket(InetAddress ipAddr, int port) throws IOException {
		Socket ins = socketFactorty.createSocket();
		ins.connect(new InetSocketAddress(ipAddr, port), connectTimeout);
		return ins;
	}

	@Override
	public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
		InetAddress myaddress = InetAddress.getByName(host);
		
		if(ByteUtil.isIpAddress(host)) {
			setHostNameField(myaddress, host);

		}
		
		Socket ins = socketFactorty.createSocket();
		// Binding precedes connect so the connection leaves from the given local address and port.
		ins.bind(new InetSocketAddress(localHost, localPort));
		ins.connect(new InetSocketAddress(myaddress, port), connectTimeout);
		return ins;
	}

	@Override
	public final Socket createSocket(InetAddress ipAddr, int port,
			InetAddress localHost, int localPort) throws IOException {
		Socket ins = socketFactorty.createSocket();
		ins.bind(new InetSocketAddress(localHost, localPort));
		
		ins.connect(new InetSocketAddress(ipAddr, port), connectTimeout);
		return ins;

	}
	
	// Stores the given host name in the address so it is used instead of a lookup.
	private static void setHostNameField(InetAddress addr, String hostName) {
		try {
			// Reflection is needed because hostName is private in InetAddress; when the field is
			// absent or inaccessible, the catch below leaves the name unchanged.
			Field hostNameField = InetAddress.class.getDeclaredField("hostName");
			hostNameField.setAccessible(true);
			hostNameField.set(addr, hostName);
		} catch (Exception e) {
			// The host name is left unchanged.
		}
	}

	@Override
	public final Socket createSocket(Socket socket, String hostName, int port,
			boolean autoClose) throws IOException {
		InetAddress addr = socket.getInetAddress();
		// When the given socket is unconnected its address is null, so the reflective set throws
		// and is ignored before TLS is layered on.
		setHostNameField(addr, hostName);
		return socketFactorty.createSocket(socket, hostName, port, autoClose);
	}

	@Override
	public final String[] getDefaultCipherSuites() {
		return socketFactorty.getDefaultCipherSuites();
	}

	@Override
	public final String[] getSupportedCipherSuites() {
		return socketFactorty.getSupportedCipherSuites();
	}
}
