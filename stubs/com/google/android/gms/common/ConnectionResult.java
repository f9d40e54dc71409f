// Stand-in for Play Games Services: the outcome of a failed connection.
package com.google.android.gms.common;

/**
 * Holds no error code, unlike the library's ConnectionResult.
 */
public class ConnectionResult
{
}
