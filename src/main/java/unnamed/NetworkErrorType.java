/*
 * Enumerates network failure kinds, each tied to a fixed integer code. The two SDK-side kinds are
 * positive (1 and 2), and the rest run from -1 down to -16.
 */
package unnamed;

public enum NetworkErrorType {
  SDK_TIMEOUT(1),
  JSON_SERIALIZATION_ERROR(2),
  UNKNOWN(-1),
  HOST_LOOKUP(-2),
  UNSUPPORTED_AUTH_SCHEME(-3),
  AUTHENTICATION(-4),
  PROXY_AUTHENTICATION(-5),
  CONNECT(-6),
  IO(-7),
  TIMEOUT(-8),
  REDIRECT_LOOP(-9),
  UNSUPPORTED_SCHEME(-10),
  FAILED_SSL_HANDSHAKE(-11),
  BAD_URL(-12),
  FILE(-13),
  FILE_NOT_FOUND(-14),
  TOO_MANY_REQUESTS(-15),
  UNSAFE_RESOURCE(-16);

  /**
   * Set only by the constructor, and distinct for every constant.
   */
  public final int code;

  NetworkErrorType(int code) {
    this.code = code;
  }
}
