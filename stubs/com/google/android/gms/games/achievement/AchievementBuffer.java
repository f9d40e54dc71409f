// Stand-in for Play Games Services: a buffer of achievements, logged and closed.
package com.google.android.gms.games.achievement;

public class AchievementBuffer
{
	/**
	 * Holds no achievements and does nothing on close, unlike the library's buffer.
	 */
	public void close( )
	{
	}
}
