// Stand-in for Play Games Services: a buffer of the LeaderboardScore items that one load delivered.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;

public class LeaderboardScoreBuffer extends DataBuffer<LeaderboardScore>
{
	public LeaderboardScoreBuffer( LeaderboardScore... a_Items )
	{
		super( a_Items );
	}
}
