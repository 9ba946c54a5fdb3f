// Stand-in for the 2C2P PGW SDK's APIEnvironment: which payment environment the SDK talks to.
package com.ccpp.pgw.sdk.android.enums;

public enum APIEnvironment {
  SANDBOX,
  PRODUCTION
}
