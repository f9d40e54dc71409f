// Stand-in for Play Games Services: a buffer of players, logged and closed.
package com.google.android.gms.games;

public class PlayerBuffer
{
	/**
	 * Holds no players and does nothing on close, unlike the library's buffer.
	 */
	public void close( )
	{
	}
}
