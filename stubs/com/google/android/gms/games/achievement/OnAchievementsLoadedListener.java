// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games.achievement;

public interface OnAchievementsLoadedListener
{
	void onAchievementsLoaded( int a_StatusCode, AchievementBuffer a_Buffer );
}
