// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games.leaderboard;

public interface OnLeaderboardMetadataLoadedListener
{
	void onLeaderboardMetadataLoaded( int a_StatusCode, LeaderboardBuffer a_Buffer );
}
