// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games.leaderboard;

public interface OnLeaderboardScoresLoadedListener
{
	void onLeaderboardScoresLoaded( int a_StatusCode, LeaderboardBuffer a_LeaderboardBuffer, LeaderboardScoreBuffer a_ScoresBuffer );
}
