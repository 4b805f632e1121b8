package com.dravaria.net;

/**
 * The SDK's HTTP client, which its TLS socket factory is built for; the requests themselves go
 * through ConnectionFactory.
 */
public class IESHttpClient {
}
