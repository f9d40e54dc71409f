// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games;

public interface OnPlayersLoadedListener
{
	void onPlayersLoaded( int a_StatusCode, PlayerBuffer a_Buffer );
}
