// Stand-in for Play Games Services: the listener of a request's result.
package com.google.android.gms.games.multiplayer;

public interface OnInvitationsLoadedListener
{
	void onInvitationsLoaded( int a_StatusCode, InvitationBuffer a_Buffer );
}
