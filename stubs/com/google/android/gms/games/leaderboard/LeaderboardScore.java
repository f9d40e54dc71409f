// Stand-in for Play Games Services: one score on a leaderboard, with the getters that the plug-in reads.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.games.Player;

public interface LeaderboardScore
{
	long getRank( );
	String getDisplayRank( );
	long getRawScore( );
	String getDisplayScore( );
	long getTimestampMillis( );
	Player getScoreHolder( );
	String getScoreHolderDisplayName( );
}
