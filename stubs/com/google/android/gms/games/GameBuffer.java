// Stand-in for Play Games Services: a buffer of the Game items that one load delivered.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;

public class GameBuffer extends DataBuffer<Game>
{
	public GameBuffer( Game... a_Items )
	{
		super( a_Items );
	}
}
