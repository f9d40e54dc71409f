// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games.leaderboard;

public interface OnScoreSubmittedListener
{
	void onScoreSubmitted( int a_StatusCode, SubmitScoreResult a_Result );
}
