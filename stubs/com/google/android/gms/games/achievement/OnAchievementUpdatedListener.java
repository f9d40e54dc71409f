// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games.achievement;

public interface OnAchievementUpdatedListener
{
	void onAchievementUpdated( int a_StatusCode, String a_AchievementId );
}
