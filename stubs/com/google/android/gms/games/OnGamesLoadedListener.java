// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games;

public interface OnGamesLoadedListener
{
	void onGamesLoaded( int a_StatusCode, GameBuffer a_Buffer );
}
