// Stand-in for Play Games Services: a player's details, with the getters that the plug-in reads.
package com.google.android.gms.games;

import android.net.Uri;

public interface Player
{
	String getPlayerId( );
	String getDisplayName( );
	long getRetrievedTimestamp( );
	boolean hasHiResImage( );
	Uri getHiResImageUri( );
	boolean hasIconImage( );
	Uri getIconImageUri( );
}
