// Stand-in for Play Games Services: a leaderboard's details, with the getters that the plug-in reads.
package com.google.android.gms.games.leaderboard;

import android.net.Uri;

public interface Leaderboard
{
	String getLeaderboardId( );
	String getDisplayName( );
	int getScoreOrder( );
	Uri getIconImageUri( );
}
