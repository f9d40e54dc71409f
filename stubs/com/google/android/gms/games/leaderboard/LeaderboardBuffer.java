// Stand-in for Play Games Services: a buffer of the Leaderboard items that one load delivered.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;

public class LeaderboardBuffer extends DataBuffer<Leaderboard>
{
	public LeaderboardBuffer( Leaderboard... a_Items )
	{
		super( a_Items );
	}
}
