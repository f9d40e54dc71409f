// Stand-in for Play Games Services: the listener of a received invitation.
package com.google.android.gms.games.multiplayer;

public interface OnInvitationReceivedListener
{
	void onInvitationReceived( Invitation a_Invitation );
}
