/*
 * Wraps a blocking socket to the policy server with a 10-second connect and read timeout. send
 * writes raw bytes and flushes. receive gathers 1024-byte reads into one reply and drops a closing
 * CR LF CR LF or CR LF 0 trailer. close shuts both streams and then the socket.
 */
package com.dravaria.emo;

import com.dravaria.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

final class TcpConnection {
	private final Socket socket;
	private final InputStream inputStream;
	private final OutputStream outputStream;

	private static int connectTimeout = 10000;
	public TcpConnection(String ip, int port) throws IOException {
		socket = new Socket();
		socket.connect(new InetSocketAddress(ip, port), connectTimeout);
		socket.setSoTimeout(connectTimeout);
		Logger.saveDetailInfo("tcpip is:"+ip+"port is:"+port);
		outputStream = socket.getOutputStream();
		inputStream = socket.getInputStream();
	}

	public final void close() throws IOException {
		outputStream.close();
		inputStream.close();
		socket.close();
	}

	public final void send(byte[] data) throws IOException {
		outputStream.write(data);
		outputStream.flush();
	}

	/**
	 * The trailer is recognised only at the end of a single read, so a trailer split across two
	 * reads stays in the result. A first read shorter than 3 bytes returns null, end of stream
	 * returns the bytes gathered so far, and a silent server makes read throw after 10 seconds.
	 * For example, a 200-byte read ending in CR LF 0 returns 197 bytes.
	 */
	public final byte[] receive() throws IOException {
		byte[] result = null;
		byte[] buffer = new byte[1024];
		int length;
		while ((length = inputStream.read(buffer)) > 0)
        {
			if (length <= 0) continue; 
            if (result == null && length < '\003') break;
			if (length >= 4 && buffer[(length - 4)] == '\r' && buffer[(length - 3)] == '\n' && buffer[(length - 2)] == '\r' && buffer[(length - 1)] == '\n')
            {
                return appendBytes(buffer, result, length - 4);
            }
            else if (length >= 3 && buffer[(length - 3)] == '\r' && buffer[(length - 2)] == '\n' && buffer[(length - 1)] == 0)
            {
                return appendBytes(buffer, result, length - 3);
            }
            
            result = appendBytes(buffer, result, length);
            buffer = new byte[1024];
        }
		
		return result;
	}
	
	/**
	 * Returns a new array holding result followed by the first length bytes of buffer. A
	 * non-positive length returns result unchanged, which may be null.
	 */
	private static byte[] appendBytes(byte[] buffer, byte[] result, int length)
    {
        if (length <= 0) return result;
        byte[] r;
        if (result == null)
        {
            r = new byte[length];
            System.arraycopy(buffer, 0, r, 0, length);
        }
        else
        {
            r = new byte[result.length + length];
            System.arraycopy(result, 0, r, 0, result.length);
            System.arraycopy(buffer, 0, r, result.length, length);
        }
        return r;
    }
}
