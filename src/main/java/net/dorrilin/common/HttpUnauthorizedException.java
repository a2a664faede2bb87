package net.dorrilin.common;

/** The server answered 401: the stored credentials are no longer valid. */
public class HttpUnauthorizedException extends Exception {

}
